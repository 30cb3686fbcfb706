/*
 * Edit-form plugin for a vacation plan whose rule field varule depends on the rule-setting mode
 * setruleway. When setruleway is anything but "2", varule is mandatory; when it is "2", varule is
 * not required. On load only the mandatory flag is set, while a change of setruleway also clears
 * and hides or shows the field. Choosing a rule requires the effective date bsed first and lists
 * only rules whose firstbsed is on or before it. Save, submit and confirm-style operations are
 * cancelled when the rule's earliest effective time is later than the plan's effective date, or
 * when a required rule is empty.
 */
package kd.wtc.wtp.formplugin.web.vacation.vacationplan;

import java.util.Date;
import java.util.EventObject;
import java.util.Objects;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.datamodel.events.PropertyChangedArgs;
import kd.bos.form.control.events.RowClickEventListener;
import kd.bos.form.events.BeforeDoOperationEventArgs;
import kd.bos.form.field.BasedataEdit;
import kd.bos.form.field.events.BeforeF7SelectEvent;
import kd.bos.form.field.events.BeforeF7SelectListener;
import kd.bos.form.operate.FormOperate;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.formplugin.web.HRDataBaseEdit;
import kd.wtc.wtp.utils.AttPlanUtils;

import org.apache.commons.lang3.StringUtils;

public class VacationPlanPlugin extends HRDataBaseEdit implements RowClickEventListener, BeforeF7SelectListener {
    @Override
    public void afterBindData(EventObject e) {
        super.afterBindData(e);
        BasedataEdit businessfield = this.getView().getControl("varule");
        businessfield.setMustInput(!"2".equals(this.getModel().getValue("setruleway")));
    }

    @Override
    public void registerListener(EventObject e) {
        super.registerListener(e);
        BasedataEdit businessfield = this.getView().getControl("varule");
        // Routes every F7 lookup on varule to beforeF7Select below.
        businessfield.addBeforeF7SelectListener(this);
    }

    @Override
    public void beforeDoOperation(BeforeDoOperationEventArgs args) {
        super.beforeDoOperation(args);
        FormOperate formOp = (FormOperate) args.getSource();
        String operateKey = formOp.getOperateKey();
        if (args.isCancel()) {
            // 已经被取消的话，就不需要重复提示
            return;
        }
        if (StringUtils.equalsAny(operateKey, "submit", "save", "submitandaudit", "confirmchangenoaudit", "confirmchange")) {
            // A failure here cancels the operation but does not return, so the required-rule check
            // below still runs and both tips can appear.
            boolean isSuccess = AttPlanUtils.validateBsed(this.getModel().getDataEntity(), null, "varule");
            if (!isSuccess) {
                this.getView().showTipNotification(ResManager.loadKDString("规则最早生效时间不能晚于生效日期。", "VacationPlanPlugin_2", "wtc-wtp-formplugin"));
                args.setCancel(true);
            }
            String setRuleWay = (String) this.getModel().getValue("setruleway");
            if (!StringUtils.equals("2", setRuleWay)) {
                Object value = this.getModel().getValue("varule");
                if (Objects.isNull(value)) {
                    this.getView().showTipNotification(ResManager.loadKDString("请按要求填写“休假规则”。", "VacationPlanPlugin_4", "wtc-wtp-formplugin"));
                    args.setCancel(true);
                }
            }
        }
    }

    @Override
    public void beforeF7Select(BeforeF7SelectEvent beforeF7SelectEvent) {
        Date bsed = (Date) this.getModel().getValue("bsed");
        if (bsed == null) {
            this.getView().showTipNotification(ResManager.loadKDString("请先选择生效日期。", "VacationPlanPlugin_3", "wtc-wtp-formplugin"));
            beforeF7SelectEvent.setCancel(true);
        } else {
            // Example: if bsed is the first of a month, a rule whose firstbsed falls later that
            // month is excluded from the lookup list.
            QFilter oFilter = new QFilter("firstbsed", "<=", bsed);
            beforeF7SelectEvent.addCustomQFilter(oFilter);
        }
    }


    @Override
    public void propertyChanged(PropertyChangedArgs e) {
        super.propertyChanged(e);
        String propertyName = e.getProperty().getName();
        if ("setruleway".equals(propertyName)) {
            boolean isInput = !"2".equals(this.getModel().getValue("setruleway"));
            BasedataEdit businessfield = this.getView().getControl("varule");
            businessfield.setMustInput(isInput);
            if (!isInput) {
                // Clears the value so a previously chosen rule is not kept in the model once the
                // field is hidden.
                this.getModel().setValue("varule",null);
            }
            // Visibility changes only here, so a record loaded with mode "2" keeps varule visible
            // until setruleway changes.
            businessfield.setVisible("varule", isInput);


        }
    }
}
