/*
 * Edits a quota rule whose entry grid "entryentity" holds calculation-rule rows that the user
 * never types into directly. After an addrow, copyrow or editrow operation, a modal
 * calculation-rule form opens with the header's bsed, createorg and status, plus the chosen row's
 * references. That form closes with action "btnok", and closedCallBack writes its returned map
 * into the row named by rowIndex, or into a new row when no rowIndex comes back. Save, submit,
 * save-and-new and confirm-change are cancelled when the grid is empty or when a referenced
 * configuration or qualification takes effect after the rule's bsed.
 */
package kd.wtc.wtp.formplugin.web.quota;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Map;

import kd.bos.bill.OperationStatus;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.ObjectUtils;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.datamodel.AbstractFormDataModel;
import kd.bos.form.CloseCallBack;
import kd.bos.form.FormShowParameter;
import kd.bos.form.ShowType;
import kd.bos.form.control.EntryGrid;
import kd.bos.form.control.events.BeforeItemClickEvent;
import kd.bos.form.events.AfterDoOperationEventArgs;
import kd.bos.form.events.BeforeDoOperationEventArgs;
import kd.bos.form.events.ClosedCallBackEvent;
import kd.bos.form.events.HyperLinkClickEvent;
import kd.bos.form.events.HyperLinkClickListener;
import kd.bos.form.operate.FormOperate;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hbp.formplugin.web.HRDataBaseEdit;

/**
 * 定额规则：定额规则是一个规则容器，分录中维护【计算规则】。
 *
 */
public class QTRuleEdit extends HRDataBaseEdit implements HyperLinkClickListener {

    /**
     * Wires the three event paths this plugin depends on: hyperlink clicks in the grid
     * (hyperLinkClick), the save-style toolbar buttons, and toolbar "tbmain" items
     * (beforeItemClick).
     */
    public void registerListener(EventObject object) {
        super.registerListener(object);
        EntryGrid entryGrid = this.getView().getControl("entryentity");
        entryGrid.addHyperClickListener(this);
        super.addClickListeners("bar_save", "bar_submit", "bar_saveandnew");
        super.addItemClickListeners("tbmain");
    }

    /**
     * Runs before a toolbar item fires, repeating the same two guards that beforeDoOperation
     * applies to the save operations. Either failing guard cancels the click, so the operation
     * behind it never starts.
     */
    public void beforeItemClick(BeforeItemClickEvent evt) {
        String itemKey = evt.getItemKey();
        if ("bar_save".equals(itemKey) || "bar_submit".equals(itemKey) || "confirmchange".equals(itemKey)
                || "bar_saveandnew".equals(itemKey)) {
            DynamicObjectCollection entity = this.getView().getModel().getEntryEntity("entryentity");
            // Both checks run even when the first has already cancelled, so an empty grid and a
            // bad reference can each show their own message.
            if (CollectionUtils.isEmpty(entity)) {
                this.getView().showErrorNotification(ResManager.loadKDString("计算规则中至少需要添加一行数据。",
                        "QTRuleEdit_0", "wtc-wtp-formplugin"));
                evt.setCancel(true);
            }
            if (hasInvalidReference()) {
                evt.setCancel(true);
            }
        }
    }

    @Override
    public void afterBindData(EventObject e) {
        super.afterBindData(e);
        Map<String, Object> customParams = this.getView().getFormShowParameter().getCustomParams();
        Object hisAction = customParams.get("his_action");
        // Only when the form was opened with custom param his_action equal to
        // "open_insert_new_data_page" are the copied-in rows discarded. Any other value, or no
        // value, keeps the bound entry rows.
        if ("open_insert_new_data_page".equals(hisAction)) {
            // 以插入新数据页面打开时清空分录
            this.getModel().deleteEntryData("entryentity");
        }
    }

    /**
     * Splits operations into two groups. Row operations first need an effective date and a valid
     * selection (checkEffDate). Save-type operations need at least one entry row and no reference
     * that starts later than the rule.
     */
    @Override
    public void beforeDoOperation(BeforeDoOperationEventArgs args) {
        super.beforeDoOperation(args);
        FormOperate formOperate = (FormOperate) args.getSource();
        String operateKey = formOperate.getOperateKey();
        switch (operateKey) {
            case "addrow":
            case "editrow":
            case "copyrow":
                // A cancel here stops the operation, so afterDoOperation never opens the modal for
                // it.
                checkEffDate(args);
                break;
            case "save":
            case "submit":
            case "confirmchange":
            case "submitandaudit":
                DynamicObjectCollection entity = this.getView().getModel().getEntryEntity("entryentity");
                if (CollectionUtils.isEmpty(entity)) {
                    this.getView().showErrorNotification(ResManager.loadKDString("计算规则中至少需要添加一行数据。",
                            "QTRuleEdit_0", "wtc-wtp-formplugin"));
                    args.setCancel(true);
                }
                // hasInvalidReference shows its own notification, so only the cancel is needed here.
                if (hasInvalidReference()) {
                    args.setCancel(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Blocks every row operation until bsed is filled, because the modal receives bsed as its
     * default. It then checks the selection. Copyrow and editrow with nothing selected are
     * cancelled. Copyrow with two or more rows selected is cancelled. Editrow with several rows
     * selected, say rows 1 and 3, passes, and afterDoOperation then edits the focus row instead.
     */
    private void checkEffDate(BeforeDoOperationEventArgs args) {
        if (this.getModel().getValue("bsed") == null) {
            this.getView().showTipNotification(ResManager.loadKDString("请先填写“生效日期“。",
                    "QTRuleEdit_1", "wtc-wtp-formplugin"));
            args.setCancel(true);
            return;
        }
        // 复制、编辑分录行验证
        FormOperate formOperate = (FormOperate) args.getSource();
        String operateKey = formOperate.getOperateKey();
        EntryGrid entryGrid = this.getControl("entryentity");
        // Selected rows hold entry indexes. Addrow ignores them.
        int[] selectedRows = entryGrid.getEntryState().getSelectedRows();
        if ("copyrow".equals(operateKey) || "editrow".equals(operateKey)) {
            if (ObjectUtils.isEmpty(selectedRows)) {
                this.getView().showTipNotification(ResManager.loadKDString("请选择要执行的数据。",
                        "QTRuleEdit_2", "wtc-wtp-formplugin"));
                args.setCancel(true);
            } else if (selectedRows.length > 1) {
                if ("copyrow".equals(operateKey)) {
                    this.getView().showTipNotification(ResManager.loadKDString("请选择一条数据。",
                            "QTRuleEdit_3", "wtc-wtp-formplugin"));
                    args.setCancel(true);
                }
            }
        }
    }

    /**
     * Opens the calculation-rule modal once a row operation has passed its checks. Copyrow seeds
     * the modal from the first selected row but passes no rowIndex, so the callback appends a new
     * row rather than overwriting the source. Addrow passes no row at all. Editrow passes the
     * focus row index so the callback can update that same row.
     */
    @Override
    public void afterDoOperation(AfterDoOperationEventArgs evt) {
        super.afterDoOperation(evt);
        String operation = evt.getOperateKey();
        if("copyrow".equals(operation) || "addrow".equals(operation) || "editrow".equals(operation)){
            DynamicObjectCollection entryEntity = this.getModel().getEntryEntity("entryentity");
            EntryGrid entryGrid = this.getControl("entryentity");
            int[] selectedRows = entryGrid.getEntryState().getSelectedRows();
            // Guards the selectedRows[0] access below. Addrow needs no selection, so it is exempt.
            if (("copyrow".equals(operation) || "editrow".equals(operation)) && ObjectUtils.isEmpty(selectedRows)) {
                return;
            }
            switch (operation){
                case "copyrow":
                    DynamicObject dynamicObject = entryEntity.get(selectedRows[0]);
                    FormShowParameter formShowParameter = this.getFormShowCustom(dynamicObject, null, operation);
                    openCalculRule(formShowParameter, null);
                    break;
                case "addrow":
                    formShowParameter = this.getFormShowCustom(null, null, operation);
                    openCalculRule(formShowParameter, null);
                    break;
                case "editrow":
                    // Editrow reads the focus row rather than the selection, so with several rows
                    // selected the row under focus is the one edited.
                    int rowIndex = entryGrid.getEntryState().getFocusRow();
                    dynamicObject = this.getModel().
                            getEntryEntity("entryentity").get(rowIndex);
                    formShowParameter = this.getFormShowCustom(dynamicObject, rowIndex, operation);
                    // EDIT status opens the modal editable with existing values. The other paths
                    // pass null, which openCalculRule turns into ADDNEW.
                    openCalculRule(formShowParameter, OperationStatus.EDIT);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 分录行引用的【XXX配置】和【XXX限定】的生效日期不允许晚于【定额规则】的生效日期
     *
     * @return : boolean [存在不合规的引用时返回true]
     */
    private boolean hasInvalidReference() {
        // getErrMsg returns null when bsed is empty and "" when nothing is late, and both count as
        // not blank-false here. Its notification has already been shown when this returns true.
        return StringUtils.isNotBlank(this.getErrMsg());
    }


    /**
     * 构建报错信息
     *
     *
     * @return : java.lang.String [报错信息]
     */
    private String getErrMsg(){
        // 定额规则生效日期
        Date firstDate = (Date)this.getModel().getValue("bsed");
        // 未填写生效日期时不校验
        if (firstDate == null){
            // Returning null makes hasInvalidReference() false, so a rule without an effective date is
            // never blocked by this check.
            return null;
        }
        // Each late reference is appended as column label, record name, then separator, for
        // example "【生成配置】：A、【使用限定】：B、", before the trailing separator is removed below.
        StringBuilder errMsg = new StringBuilder();
        String separator = ResManager.loadKDString("、", "OverWorkRuleEdit_9", "wtc-wtp-formplugin");
        // 多个分录的helper，防止多次new
        DynamicObjectCollection entity = this.getModel().getEntryEntity("entryentity");
        // Helpers are built once per check and reused across all rows, instead of being created
        // inside the nested loop.
        Map<String,HRBaseServiceHelper> helperMap = getHelper();
        // 遍历
        for (DynamicObject entryRow : entity) {
            // 【生成配置】、【生成限定】、【使用配置】、【使用限定】、【透支配置】、【透支限定】、【结转配置】、【结转限定】
            for(String sign:QTRuleConstants.QT_RULE_ENTRY_HIS) {
                // 查询行引用的【XXX配置】和【XXX限定】的firstbsed字段
                HRBaseServiceHelper serviceHelper = helperMap.get(sign);
                // Issues one query per row and per reference column. A grid with 3 rows and 8
                // columns makes 24 queries. The id comes from the row's reference field, for
                // example "qtgenconfig.id".
                DynamicObject dynamicObject = serviceHelper.queryOne("firstbsed,name", new QFilter[]{
                        new QFilter("id", "=", entryRow.get(sign + DOT_ID))
                });
                // A reference that is not set, or whose record is not found, returns null and is
                // skipped rather than reported.
                if (dynamicObject != null) {
                    Date firstBsed = dynamicObject.getDate("firstbsed");
                    // Only a strictly later firstbsed is reported. The same date as bsed, or an
                    // empty firstbsed, passes.
                    if (firstBsed != null && firstBsed.after(firstDate)) {
                        errMsg.append(QT_RULE_ENTRY_COLUMN_NAME_MAP.get(sign));
                        errMsg.append(dynamicObject.getString("name")).append(separator);
                    }
                }
            }
        }
        if (!StringUtils.isEmpty(errMsg)) {
            // Cuts from the last separator to the end, dropping only the trailing "、" so the
            // message lists the names without a dangling separator.
            errMsg.replace(errMsg.lastIndexOf(separator), errMsg.length(), "");
            this.getView().showErrorNotification(ResManager.loadKDString("【定额规则】下的【计算规则】中{0}的生效日期晚于当前创建的【定额规则】的生效日期，请调整。",
                    "QTRuleEdit_18", "wtc-wtp-formplugin",errMsg.toString()));
        }
        // Returns the trimmed text. An empty builder yields "", which hasInvalidReference treats
        // as valid.
        return errMsg.toString();
    }

    /**
     * Maps each reference column key to the service helper for the entity it points at. The map
     * holds eight keys, and getErrMsg looks up every key in QT_RULE_ENTRY_HIS here.
     */
    private Map<String, HRBaseServiceHelper> getHelper() {
        Map<String, HRBaseServiceHelper> map = Maps.newHashMapWithExpectedSize(QTRuleConstants.QT_RULE_ENTRY_HIS.size());
        // All four qualification columns (genqc, useqc, overqc, carryqc) point at the same entity,
        // so one helper instance is shared among them.
        HRBaseServiceHelper qcServiceHelper = new HRBaseServiceHelper(WTP_QTQUALIFICATION);
        map.put("qtgenconfig",new HRBaseServiceHelper(WTP_QTGENCONFIG));
        map.put("genqc", qcServiceHelper);
        map.put("qtuseconfig", new HRBaseServiceHelper(WTP_QTUSECONFIG));
        map.put("useqc", qcServiceHelper);
        map.put("qtoverdraw", new HRBaseServiceHelper(WTP_QTOVERDRAW));
        map.put("overqc", qcServiceHelper);
        map.put("qtcarrydown", new HRBaseServiceHelper(WTP_QTCARRYDOWN));
        map.put("carryqc", qcServiceHelper);
        return map;
    }

    /**
     * 打开【计算规则】
     * 
     * @param formShowParameter
     * @param operationStatus
     */
    private void openCalculRule(FormShowParameter formShowParameter, OperationStatus operationStatus) {
        // A null parameter falls back to an empty one, so the modal still opens with caption, form
        // id and callback but without custom params.
        if (formShowParameter == null) {
            formShowParameter = new FormShowParameter();
        }
        formShowParameter.setCaption(ResManager.loadKDString("计算规则", "QTRuleEdit_4",
                "wtc-wtp-formplugin"));
        formShowParameter.setFormId(WTP_QTCALRULE);
        formShowParameter.getOpenStyle().setShowType(ShowType.Modal);
        // A null status means a new row, so add and copy open in ADDNEW.
        formShowParameter.setStatus(operationStatus == null ? OperationStatus.ADDNEW : operationStatus);
        // The "btnok" action id is the one closedCallBack accepts. Returns under another id are
        // ignored.
        formShowParameter.setCloseCallBack(new CloseCallBack(this, "btnok"));
        this.getView().showForm(formShowParameter);
    }

    /**
     * 设置弹框上的默认参数状态和默认生效日期
     * 
     * @param dynamicObject
     * @param rowIndex 行号
     * @return : kd.bos.form.FormShowParameter
     */
    private FormShowParameter getFormShowCustom(DynamicObject dynamicObject, Integer rowIndex, String operation) {
        // Builds the modal's parameters. Header values go in as separate custom params, and the
        // defaults and row values go into one map under "entryRow".
        FormShowParameter formShowParameter = new FormShowParameter();
        formShowParameter.setCustomParam("datastatus", this.getModel().getValue("datastatus"));
        Map<String, Object> map = new HashMap<>(16);
        // 带上默认参数
        DynamicObject org = (DynamicObject)this.getModel().getValue("createorg");
        map.put("bsed", this.getModel().getValue("bsed"));
        // 带上主表数据
        formShowParameter.setCustomParam("entryRow", map);
        formShowParameter.setCustomParam("status", this.getModel().getValue("status"));
        formShowParameter.setCustomParam("operation",operation);
        // createorg is optional. Without it the key is simply absent from the map.
        if(org != null){
            map.put("createorg", org.getPkValue());
        }
        // 若是"新增"，则没有dynamicObject
        if (dynamicObject == null) {
            return formShowParameter;
        }
        // Row values are copied as the referenced ids, for example "qtuseconfig.id", not as whole
        // objects. The modal's returned map is expected to hold values that updateEntryRow can set
        // back under the same keys.
        QTRuleConstants.QT_RULE_ENTRY.forEach(sign -> {
            map.put(sign, dynamicObject.get(sign + DOT_ID));
        });
        map.put("ruledesc", dynamicObject.get("ruledesc"));
        // rowIndex is set only when a row was passed. Copyrow passes null here, which makes the
        // callback add a row instead of updating one.
        formShowParameter.setCustomParam("rowIndex", rowIndex);
        return formShowParameter;
    }

    // 弹框回调
    @Override
    public void closedCallBack(ClosedCallBackEvent event) {
        super.closedCallBack(event);
        // createorg is disabled on every modal close, including a close with no returned data,
        // because this runs before the null check.
        this.getView().setEnable(Boolean.FALSE, "createorg");
        String actionId = event.getActionId();
        @SuppressWarnings("unchecked")
        final Map<String, Object> returnData = (Map<String, Object>)event.getReturnData();
        if (returnData == null) {
            return;
        }
        if ("btnok".equals(actionId)) {
            // A rowIndex in the returned map means update that row. Without one, a new row is
            // appended. The modal must echo back the rowIndex it received for edits to land on the
            // original row.
            Integer rowIndex = (Integer)returnData.get("rowIndex");
            if (rowIndex != null) {
                updateEntryRow(returnData, rowIndex);
            } else {
                addEntryRow(returnData);
            }
        }
    }

    /**
     * Clicking the qttype link opens the selected row read-only. VIEW status means the modal is
     * not meant to return data, and the operation key passed is "viewrow".
     */
    public void hyperLinkClick(HyperLinkClickEvent args) {
        String name = args.getFieldName();
        if ("qttype".equals(name)) {
            int rowIndex = args.getRowIndex();
            DynamicObject dynamicObject =
                this.getModel().getEntryEntity("entryentity").get(rowIndex);
            FormShowParameter formShowParameter = getFormShowCustom(dynamicObject, rowIndex, "viewrow");
            openCalculRule(formShowParameter, OperationStatus.VIEW);
        }
    }

    /**
     * 添加分录行
     * 
     * @param returnData
     */
    private void addEntryRow(Map<String, Object> returnData) {
        // createNewEntryRow appends the row and returns its index, which is then filled like an
        // edited row.
        int rowIndex = this.getModel().createNewEntryRow("entryentity");
        updateEntryRow(returnData, rowIndex);
    }

    /**
     * 根据rowIndex更新分录数据
     * 
     * @param returnData
     * @param rowIndex
     */
    @SuppressWarnings("deprecation")
    private void updateEntryRow(Map<String, Object> returnData, Integer rowIndex) {
        // The cast reaches the setValue overload that takes a row index. That overload is
        // deprecated, hence the suppression.
        AbstractFormDataModel model = (AbstractFormDataModel) this.getModel();
        QTRuleConstants.QT_RULE_ENTRY.forEach(sign -> {
            model.setValue(sign, returnData.get(sign), rowIndex);
        });
        model.setValue("ruledesc", returnData.get("ruledesc"), rowIndex);
    }

    /**
     * 各列对应名称
     */
    private static final Map<String, String> QT_RULE_ENTRY_COLUMN_NAME_MAP = Maps.newHashMap();
    /**
     * 元数据相关标识
     */
    private static final String WTP_QTGENCONFIG = "wtp_qtgenconfig";
    private static final String WTP_QTUSECONFIG = "wtp_qtuseconfig";
    private static final String WTP_QTOVERDRAW = "wtp_qtoverdraw";
    private static final String WTP_QTCARRYDOWN = "wtp_qtcarrydown";
    private static final String WTP_QTQUALIFICATION = "wtp_qtqualification";
    private static final String WTP_QTCALRULE = "wtp_qtcalrule";
    /**
     * Suffix that turns a reference column key into the path of the referenced record's id, for
     * example "genqc" becomes "genqc.id".
     */
    private static final String DOT_ID = ".id";

    static {
        // Labels are loaded once per class load and serve as the prefixes in the late-reference
        // message built by getErrMsg.
        QT_RULE_ENTRY_COLUMN_NAME_MAP.put("qtgenconfig", ResManager.loadKDString("【生成配置】：", "QTRuleEdit_10",
            "wtc-wtp-formplugin"));
        QT_RULE_ENTRY_COLUMN_NAME_MAP.put("genqc", ResManager.loadKDString("【生成限定】：", "QTRuleEdit_11",
            "wtc-wtp-formplugin"));
        QT_RULE_ENTRY_COLUMN_NAME_MAP.put("qtuseconfig", ResManager.loadKDString("【使用配置】：", "QTRuleEdit_12",
            "wtc-wtp-formplugin"));
        QT_RULE_ENTRY_COLUMN_NAME_MAP.put("useqc", ResManager.loadKDString("【使用限定】：", "QTRuleEdit_13",
            "wtc-wtp-formplugin"));
        QT_RULE_ENTRY_COLUMN_NAME_MAP.put("qtoverdraw", ResManager.loadKDString("【透支配置】：", "QTRuleEdit_14",
            "wtc-wtp-formplugin"));
        QT_RULE_ENTRY_COLUMN_NAME_MAP.put("overqc", ResManager.loadKDString("【透支限定】：", "QTRuleEdit_15",
            "wtc-wtp-formplugin"));
        QT_RULE_ENTRY_COLUMN_NAME_MAP.put("qtcarrydown", ResManager.loadKDString("【结转配置】：", "QTRuleEdit_16",
            "wtc-wtp-formplugin"));
        QT_RULE_ENTRY_COLUMN_NAME_MAP.put("carryqc", ResManager.loadKDString("【结转限定】：", "QTRuleEdit_17",
            "wtc-wtp-formplugin"));
    }
}
