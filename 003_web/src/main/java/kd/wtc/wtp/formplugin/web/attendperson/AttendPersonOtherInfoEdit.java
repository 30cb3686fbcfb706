/*
 * Lets a user edit one person's other-info field, the QT first effective date, in place on the
 * form, and browse that field's history. The form starts read-only: beforeBindData locks the field
 * and shows only the edit button, then a permission check and a cached usable status can hide
 * further buttons. Toolbar clicks switch between read-only and edit modes through
 * resetEnableAndVisible. Edit unlocks the field and shows save and cancel; cancel locks it again;
 * save sends the value to the update service and locks the field only on success. The history
 * button opens a list of history records filtered to this person in a new tab.
 */
package kd.wtc.wtp.formplugin.web.attendperson;

import com.google.common.collect.Maps;

import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.bill.OperationStatus;
import kd.bos.context.RequestContext;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.operate.result.IOperateInfo;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.form.ShowType;
import kd.bos.form.control.Toolbar;
import kd.bos.form.control.events.ItemClickEvent;
import kd.bos.form.events.AfterDoOperationEventArgs;
import kd.bos.list.ListFilterParameter;
import kd.bos.list.ListShowParameter;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.bos.servicehelper.permission.PermissionServiceHelper;
import kd.hr.hbp.formplugin.web.HRDynamicFormBasePlugin;
import kd.wtc.wtbs.business.util.WTCDynamicObjectUtils;
import kd.wtc.wtbs.business.web.attendperson.AttendPersonUpdateServiceImpl;

/**
 *
 * description: 人员其他信息编辑插件
 *
 */
public class AttendPersonOtherInfoEdit extends HRDynamicFormBasePlugin {
    /**
     * Toolbar item keys. They are matched in itemClick and shown or hidden by
     * resetEnableAndVisible, so they must equal the item keys defined on the toolbar.
     */
    private static final String BAR_OTHERINFO_SAVE = "bar_otherinfo_save";
    private static final String BAR_OTHERINFO_CANCLE = "bar_otherinfo_cancle";
    private static final String BAR_OTHERINFO_EDIT = "bar_otherinfo_edit";
    private static final String BAR_OTHERINFO_VIEWHIS = "bar_otherinfo_viewhis";


    @Override
    public void registerListener(EventObject e) {
        super.registerListener(e);
        // Routes clicks on this toolbar to itemClick; without this listener none of the four
        // buttons would do anything.
        Toolbar toolbar = this.getControl("tbmain_otherinfo");
        toolbar.addItemClickListener(this);
    }

    @Override
    public void beforeBindData(EventObject evt) {
        super.beforeBindData(evt);

        String appId = this.getView().getFormShowParameter().getAppId();
        // Sets read-only mode first, so the checks below can only hide more buttons and never show
        // one again.
        resetEnableAndVisible(false);
        // 其他信息权限控制
        boolean hasOtherInfoPerm = PermissionServiceHelper.checkPermission(RequestContext.get().getCurrUserId(),
                appId,"wtp_attperotherinfo","4715a0df000000ac");
        // Without the modify permission the save, cancel and edit buttons are all hidden, so the
        // field cannot be unlocked from this form.
        if (!hasOtherInfoPerm) {
            this.getView().setVisible(Boolean.FALSE, new String[]{BAR_OTHERINFO_CANCLE, BAR_OTHERINFO_SAVE, BAR_OTHERINFO_EDIT});
        }

        String usableStatus = getPageCache().get("usablestatus");
        // A cached usable status of "-1" hides only the edit button; save and cancel are already
        // hidden by the earlier read-only reset.
        if ("-1".equals(usableStatus)) {
            this.getView().setVisible(Boolean.FALSE, new String[]{BAR_OTHERINFO_EDIT});
        }
    }

    @Override
    public void itemClick(ItemClickEvent evt) {
        super.itemClick(evt);

        String itemKey = evt.getItemKey();
        switch (itemKey) {
            case BAR_OTHERINFO_EDIT: {
                // 编辑
                boolean hasOtherInfoPerm = PermissionServiceHelper.checkPermission(RequestContext.get().getCurrUserId(),
                        this.getView().getFormShowParameter().getAppId(),"wtp_attperotherinfo","4715a0df000000ac");
                // The modify permission is checked again on click, not only when the form binds. A
                // failed check shows an error and leaves the form as it was.
                if (!hasOtherInfoPerm) {
                    String tips = ResManager.loadKDString("无”人员其他信息“的“修改”权限，请联系管理员。", "AttendPersonOtherInfoEdit_1", "wtc-wtp-formplugin", new Object[0]);
                    this.getView().showErrorNotification(tips);
                    return;
                }
                resetEnableAndVisible(true);
                break;
            }
            // Only the controls are locked again; a value already typed into the field is not
            // reset by this branch.
            case BAR_OTHERINFO_CANCLE:
                // 取消不保存数据，设置界面不可编辑
                resetEnableAndVisible(false);
                break;
            case BAR_OTHERINFO_SAVE:
                // 保存数据
                saveAttPerOtherInfoData();
                break;
            case BAR_OTHERINFO_VIEWHIS: {
                // 查看历史数据
                boolean hasOtherInfoViewPerm = PermissionServiceHelper.checkPermission(RequestContext.get().getCurrUserId(),
                        this.getView().getFormShowParameter().getAppId(),"wtp_attperotherinfo","47150e89000000ac");
                // Viewing history is checked against a separate permission item from editing, so
                // one can be granted without the other.
                if (!hasOtherInfoViewPerm) {
                    String tips = ResManager.loadKDString("无”人员其他信息“的“查询”权限，请联系管理员。", "AttendPersonOtherInfoEdit_0", "wtc-wtp-formplugin", new Object[0]);
                    this.getView().showErrorNotification(tips);
                    return;
                }
                // 查看历史记录
                genShowAttPerOtherInfoPage();
                break;
            }
            default:
                break;
        }
    }


    /**
     * 保存人员其他信息数据
     */
    private void saveAttPerOtherInfoData(){
        // Only one field is sent, keyed by its field name. Adding another editable field means
        // adding it here and in resetEnableAndVisible.
        Map<String, Object> fieldMap = Maps.newHashMapWithExpectedSize(16);

        // QT首次有效任职日期
        Object qtFirstEffectDate = this.getModel().getValue("qtfirsteffectdate");
        fieldMap.put("qtfirsteffectdate", qtFirstEffectDate);

        HashMap<Long,Map<String,Object>> personOtherInfoMap = new HashMap<>();
        Long personId = WTCDynamicObjectUtils.getBaseDataId(this.getModel().getDataEntity(),"attendperson");
        // The service takes a map from person id to field values; here it holds a single entry for
        // the person bound to this form. Its second argument is passed as null.
        personOtherInfoMap.put(personId, fieldMap);
        OperationResult operationResult = AttendPersonUpdateServiceImpl.getInstance().updateOtherInfo(personOtherInfoMap,null);
        // On failure only the first error or validation message is shown, and the form stays
        // editable so the user can change the value and save again.
        if (! operationResult.isSuccess()){
            List<IOperateInfo> allErrorOrValidateInfo = operationResult.getAllErrorOrValidateInfo();
            if (! CollectionUtils.isEmpty(allErrorOrValidateInfo) && allErrorOrValidateInfo.size() > 0){
                this.getView().showErrorNotification(allErrorOrValidateInfo.get(0).getMessage());
            }

        }else{
            // On success the field is locked and the buttons return to read-only mode before the
            // success message is shown.
            resetEnableAndVisible(false);
            this.getView().showSuccessNotification(ResManager.loadKDString("保存成功。", "AttendPersonOtherInfoEdit_2", "wtc-wtp-formplugin", new Object[0]));
        }
    }

    /**
     * 显示人员其他信息历史记录页面
     */
    private void genShowAttPerOtherInfoPage() {
        Long personId = WTCDynamicObjectUtils.getBaseDataId(this.getModel().getDataEntity(),"attendperson");

        ListShowParameter listShowParameter = new ListShowParameter();
        listShowParameter.setFormId("bos_list");
        listShowParameter.setBillFormId("wtp_attperotherinfohis");
        // Opens the generic list form for history records in a new main tab, with its title hidden
        // and multi-select enabled.
        listShowParameter.getOpenStyle().setShowType(ShowType.MainNewTabPage);
        listShowParameter.setShowTitle(false);

        ListFilterParameter listFilterParameter = new ListFilterParameter();
        // Limits the list to history rows whose person equals the person bound to this form.
        listFilterParameter.setFilter(new QFilter("person", "=", personId));
        listShowParameter.setListFilterParameter(listFilterParameter);
        listShowParameter.setMultiSelect(true);
        this.getView().showForm(listShowParameter);
    }

    /**
     * 重置页面上控件可用可见性
     *
     * @param isEdit 是否处于编辑状态
     */
    private void resetEnableAndVisible(boolean isEdit) {
        // The field and the save and cancel buttons take isEdit, and the edit button takes its
        // opposite. After this call either edit is visible or save and cancel are, never both.
        this.getView().setEnable(isEdit, new String[]{"qtfirsteffectdate"});
        this.getView().setVisible(isEdit, new String[]{BAR_OTHERINFO_CANCLE, BAR_OTHERINFO_SAVE});
        this.getView().setVisible(!isEdit, new String[]{BAR_OTHERINFO_EDIT});
    }

    @Override
    public void afterDoOperation(AfterDoOperationEventArgs afterDoOperationEventArgs) {
        super.afterDoOperation(afterDoOperationEventArgs);
        String key = afterDoOperationEventArgs.getOperateKey();
        // Checks for a null result before isSuccess. Only a successful operation with key "save",
        // in any letter case, switches the view to view status.
        if (afterDoOperationEventArgs.getOperationResult() != null && afterDoOperationEventArgs.getOperationResult().isSuccess() && "save".equalsIgnoreCase(key)) {
            // 保存成功后切换为查看状态
            this.getView().setStatus(OperationStatus.VIEW);

        }
    }
}
