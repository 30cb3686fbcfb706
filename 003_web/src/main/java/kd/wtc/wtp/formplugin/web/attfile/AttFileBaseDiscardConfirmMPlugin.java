/*
 * Fills the confirmation dialog shown when part of a set of attendance files is discarded, and
 * returns "success" to the opener when OK is clicked. Everything shown comes from custom
 * parameters of the show parameter. coordinationType chooses between the coordination wording for
 * type 1210 and the normal wording with optional warnings. checkDataMap gives a count per business
 * data type for the detail grid. Clicking a count in the grid passes that row's type and the
 * discarded ids to the discard check service, which handles what is shown next.
 */
package kd.wtc.wtp.formplugin.web.attfile;

import com.alibaba.fastjson.JSONArray;

import java.util.EventObject;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.datamodel.AbstractFormDataModel;
import kd.bos.entity.datamodel.TableValueSetter;
import kd.bos.form.FormShowParameter;
import kd.bos.form.IFormView;
import kd.bos.form.control.Button;
import kd.bos.form.control.Control;
import kd.bos.form.control.EntryGrid;
import kd.bos.form.control.Label;
import kd.bos.form.control.events.BeforeClickEvent;
import kd.bos.form.events.HyperLinkClickEvent;
import kd.bos.form.events.HyperLinkClickListener;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.util.CollectionUtils;
import kd.wtc.wtbs.common.util.WTCStringUtils;
import kd.wtc.wtp.business.attfile.AttFileDiscardCheckService;
import kd.wtc.wtp.business.attfile.AttFileHelper;
import kd.wtc.wtp.common.enums.FileCheckBusDataEnum;
import kd.wtc.wtp.common.kdstring.AttFileKDString;

/**
 *   过期的唯一协同档案--过期的唯一协同档案部分作废时弹出的界面弹框
 *
 */
public class AttFileBaseDiscardConfirmMPlugin extends AbstractFormPlugin implements HyperLinkClickListener {
    private static final Log log = LogFactory.getLog(AttFileBaseDiscardConfirmMPlugin.class);
    /**
     * Key of the detail grid listing the affected business data per type.
     */
    public static final String DISCARD_ENTRY_ENTITY = "discardentity";
    @Override
    public void registerListener(EventObject event) {
        super.registerListener(event);
        Button btnOk = this.getControl("btnok");
        btnOk.addClickListener(this);
        EntryGrid entryGrid = this.getView().getControl(DISCARD_ENTRY_ENTITY);
        // Sends hyperlink clicks in the detail grid to hyperLinkClick.
        entryGrid.addHyperClickListener(this);
    }

    @Override
    public void beforeClick(BeforeClickEvent evt) {
        super.beforeClick(evt);
        Control source = (Control) evt.getSource();
        String key = source.getKey();
        // Confirmation is signalled by returning "success" to the opener just before the dialog
        // closes.
        if ("btnok".equals(key)) {
            IFormView view = this.getView();
            view.returnDataToParent("success");
            view.close();
        }
    }


    @Override
    public void afterCreateNewData(EventObject eventObject) {
        super.afterCreateNewData(eventObject);
        // Labels and the grid are filled once, when the dialog's new data is created.
        setTabDetail();

    }

    /**
     * 设置弹框提示与明细
     */
    private void setTabDetail() {
        FormShowParameter formShowParameter = this.getView().getFormShowParameter();
        //设置顶部提示
        initDiscardPageTopTips(formShowParameter);
        initDiscardPageBottomTips(formShowParameter);
        initDiscardEntryEntity(formShowParameter);
    }


    private void initDiscardPageBottomTips(FormShowParameter formShowParameter) {
        // coordinationType must arrive as a numeric string; it is parsed with Long.parseLong,
        // which throws on a null or non-numeric value.
        long coordinationType = Long.parseLong((String) formShowParameter.getCustomParam("coordinationType"));
        // For type 1210 both warning rows are hidden and labelap1 gets the coordination
        // confirmation text.
        if (1210L == coordinationType) {
            //隐藏底部两行共同提示
            this.getView().setVisible(false, new String[]{"flexpanelap3"});
            this.getView().setVisible(false, new String[]{"labelap2"});
            Label label = this.getView().getControl("labelap1");
            label.setText(AttFileKDString.discardConfirmByCoordination());
        } else {
            List<String> warnMsgs = formShowParameter.getCustomParam("warntext");
            StringBuilder str = new StringBuilder();

            // Otherwise the warnings are joined with no separator into labelap2, so ["A.", "B."]
            // becomes "A.B."; with no warnings that row is hidden.
            if (CollectionUtils.isNotEmpty(warnMsgs)) {
                for (String msg : warnMsgs) {
                    str.append(msg);
                }
                //显示第二行标签的提示
                Label label = this.getView().getControl("labelap2");
                label.setText(str.toString());
            } else {
                //隐藏标签
                this.getView().setVisible(false, new String[]{"flexpanelap3"});
                this.getView().setVisible(false, new String[]{"labelap2"});
            }
            Label label = this.getView().getControl("labelap1");
            label.setText(AttFileKDString.discardConfirm());
        }
    }

    private void initDiscardPageTopTips(FormShowParameter formShowParameter) {
        String text = null;
        String personName = formShowParameter.getCustomParam("person.name");
        long coordinationType = Long.parseLong((String) formShowParameter.getCustomParam("coordinationType"));
        if (1210L == coordinationType) {
            Object customParam = formShowParameter.getCustomParam("discard_bo");
            Set<Long> discardFileSet = new HashSet<>();
            // discard_bo arrives as a JSON array and is converted to Long ids; if it is null the
            // set stays empty. The helper is called with the letter "M".
            if (customParam != null){
                discardFileSet.addAll(((JSONArray)customParam).toJavaList(Long.class));
            }

            text = AttFileHelper.getDiscardPageTopTipsByCoordination((Long) formShowParameter.getCustomParam("person.id"), personName,"M",discardFileSet);
        } else {
            // The non-coordination text is built from the person's name and the "number"
            // parameter.
            String number = formShowParameter.getCustomParam("number");
            text = AttFileKDString.discardNormalAttBase1(personName, number);
        }
        Label labelap3 = this.getView().getControl("labelap3");
        labelap3.setText(text);
    }



    private void initDiscardEntryEntity(FormShowParameter formShowParameter) {
        // checkDataMap maps each business data type key to the count of affected records.
        Map<String, Integer> checkDataMap = formShowParameter.getCustomParam("checkDataMap");
        AbstractFormDataModel model = (AbstractFormDataModel) this.getModel();
        // Clears existing rows first, so filling the grid again does not duplicate them.
        model.deleteEntryData(DISCARD_ENTRY_ENTITY);
        //判断是否要插入行
        TableValueSetter vs = new TableValueSetter();
        int i = 0;
        // Rows follow enum order, and only types with a count above zero get a row. For example,
        // counts A=0, B=3, C=2 give two rows, B at index 0 and C at 1. i advances only when a row
        // is added, so it always equals the new row's position.
        for (FileCheckBusDataEnum value : FileCheckBusDataEnum.values()) {
            Integer size = checkDataMap.get(value.getKey());
            if (size != null && size > 0) {
                TableValueSetter tableValueSetter = vs.addRow();
                tableValueSetter.set("checkbustype", value.getKey(), i);
                tableValueSetter.set("businessdatatype", value.getDescription(), i);
                tableValueSetter.set("counts", size, i);
                tableValueSetter.set("handleway", value.getHandleWay(), i);
                i++;
            }
        }
        // The prepared rows are added to the grid between beginInit and endInit, and then only the
        // grid is refreshed on screen.
        model.beginInit();
        model.batchCreateNewEntryRow(DISCARD_ENTRY_ENTITY, vs);
        model.endInit();
        this.getView().updateView(DISCARD_ENTRY_ENTITY);
    }

    @Override
    public void hyperLinkClick(HyperLinkClickEvent hyperLinkClickEvent) {
        String fieldName = hyperLinkClickEvent.getFieldName();
        // Only the counts column acts as a link.
        if ("counts".equals(fieldName)) {
            int rowIndex = hyperLinkClickEvent.getRowIndex();
            DynamicObject entryIndexDy = getModel().getEntryEntity(DISCARD_ENTRY_ENTITY).get(rowIndex);
            if (entryIndexDy != null) {
                String checkBusType = entryIndexDy.getString("checkbustype");
                if (WTCStringUtils.isNotEmpty(checkBusType)) {
                    // Passes the row's type key, this view and the discarded ids to the service,
                    // which decides what to show for that type.
                    List<Long> boIdList = this.getView().getFormShowParameter().getCustomParam("discard_bo");
                    AttFileDiscardCheckService.getInstance().checkDataHyperLinkClick(checkBusType, this.getView(), boIdList);
                }
            }
        }
    }
}
