/*
 * Fills the confirmation dialog shown when a single attendance file is discarded, and returns
 * "success" to the opener when OK is clicked. setTabDetail runs after new data is created and
 * fills three labels in one of three ways chosen by coordinationType. Type 1210 gets coordination
 * text from a helper called with "S"; type 1110 gets the rollback message; any other value gets
 * the normal discard text. In the last two cases the warnings are split between labelap2 and
 * labelap3 by comparing each message with a notice string.
 */
package kd.wtc.wtp.formplugin.web.attfile;

import com.alibaba.fastjson.JSONArray;

import java.util.EventObject;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kd.bos.form.FormShowParameter;
import kd.bos.form.IFormView;
import kd.bos.form.control.Button;
import kd.bos.form.control.Control;
import kd.bos.form.control.Label;
import kd.bos.form.control.events.BeforeClickEvent;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.util.CollectionUtils;
import kd.wtc.wtp.business.attfile.AttFileHelper;
import kd.wtc.wtp.common.kdstring.AttFileKDString;

/**
 *   过期的唯一协同档案--过期的唯一协同档案部分作废时弹出的界面弹框
 *
 */
public class AttFileBaseDiscardConfirmSPlugin extends AbstractFormPlugin {
    private static final Log log = LogFactory.getLog(AttFileBaseDiscardConfirmSPlugin.class);

    @Override
    public void registerListener(EventObject event) {
        super.registerListener(event);
        Button btnOk = this.getControl("btnok");
        btnOk.addClickListener(this);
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
        setTabDetail();
    }

    /**
     * 设置弹框提示
     */
    private void setTabDetail() {
        FormShowParameter formShowParameter = this.getView().getFormShowParameter();
        // coordinationType must arrive as a numeric string; Long.parseLong throws on a null or
        // non-numeric value.
        long coordinationType = Long.parseLong((String) formShowParameter.getCustomParam("coordinationType"));
        if (1210L == coordinationType) {
            String personName = formShowParameter.getCustomParam("person.name");
            Object customParam = formShowParameter.getCustomParam("discard_bo");
            Set<Long> discardFileSet = new HashSet<>();
            // A null discard_bo leaves the set empty; otherwise the JSON array is converted to
            // Long ids.
            if (customParam != null){
                discardFileSet.addAll(((JSONArray)customParam).toJavaList(Long.class));
            }
            String tips = AttFileHelper.getDiscardPageTopTipsByCoordination((Long) formShowParameter.getCustomParam("person.id"), personName,"S",discardFileSet);
            Label labelap2 = this.getView().getControl("labelap2");
            labelap2.setText(tips);
            Label labelap1 = this.getView().getControl("labelap1");
            labelap1.setText(AttFileKDString.discardConfirmByCoordination());
            //隐藏提示标签
            this.getView().setVisible(Boolean.FALSE, new String[]{"labelap3"});
        } else if (1110L == coordinationType) {//考勤档案撤回
            String rollbackBaseMsg = AttFileKDString.rollbackBaseMsg();
            List<String> warnMsgList = formShowParameter.getCustomParam("warntext");
            StringBuilder firstStr = new StringBuilder(rollbackBaseMsg);
            StringBuilder secondStr = new StringBuilder();
            // A warning equal to the pleaseNotice text is appended after the rollback message in
            // labelap2; all others are joined in order into labelap3. For example, [notice, "X",
            // "Y"] gives the rollback message plus the notice, and "XY".
            if (CollectionUtils.isNotEmpty(warnMsgList)) {
                for (int i = 0; i < warnMsgList.size(); i++) {
                    String msg = warnMsgList.get(i);
                    if (msg.equals(AttFileKDString.pleaseNotice())) {
                        firstStr.append(msg);
                    } else {
                        secondStr.append(msg);
                    }
                }
            }
            Label firstLabel = this.getView().getControl("labelap2");
            firstLabel.setText(firstStr.toString());

            Label secondLabel = this.getView().getControl("labelap3");
            secondLabel.setText(secondStr.toString());
            Label thirdLabel = this.getView().getControl("labelap1");
            thirdLabel.setText(AttFileKDString.discardConfirm());
        } else {
            String personName = formShowParameter.getCustomParam("person.name");
            String number = formShowParameter.getCustomParam("number");
            String text = AttFileKDString.discardNormalAttBase(personName, number);

            List<String> warnMsgs = formShowParameter.getCustomParam("warntext");
            StringBuilder firstStr = new StringBuilder(text);
            StringBuilder secondStr = new StringBuilder();

            // Here a warning goes to labelap2 when it contains the needNotice text anywhere, not
            // only when it is equal to it.
            if (CollectionUtils.isNotEmpty(warnMsgs)) {
                for (String msg : warnMsgs) {
                    if (msg.contains(AttFileKDString.needNotice())) {
                        firstStr.append(msg);
                    } else {
                        secondStr.append(msg);
                    }
                }
            }

            Label labelap2 = this.getView().getControl("labelap2");
            labelap2.setText(firstStr.toString());
            Label labelap3 = this.getView().getControl("labelap3");
            labelap3.setText(secondStr.toString());
            // Both non-coordination branches put the same generic confirmation text in labelap1.
            Label labelap1 = this.getView().getControl("labelap1");
            labelap1.setText(AttFileKDString.discardConfirm());
        }
    }
}
