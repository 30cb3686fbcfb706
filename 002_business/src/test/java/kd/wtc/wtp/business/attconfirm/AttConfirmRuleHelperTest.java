/*
 * Drives AttConfirmRuleHelper against the in-memory DataStore and a BillView of the generation
 * rule entity. A person-filter config row, linked to rule 801 by basedataid, holds the stored
 * condition JSON. setPersonRange opens a child page that shows that condition. beforeDoOperation
 * checks what was typed into the child page's TargetCondition control. afterDoOperation writes the
 * value back to the config and adjusts the recipient control. The page cache key "perscope" holds
 * the id that links the parent view to its child page.
 */
package kd.wtc.wtp.business.attconfirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import kd.bos.bill.BillShowParameter;
import kd.bos.bill.OperationStatus;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.ext.hr.ruleengine.controls.TargetCondition;
import kd.bos.form.FormShowParameter;
import kd.bos.form.events.AfterDoOperationEventArgs;
import kd.bos.form.events.BeforeDoOperationEventArgs;
import kd.bos.form.operate.FormOperate;
import kd.bos.mvc.base.BaseView;
import kd.bos.mvc.bill.BillView;
import kd.bos.orm.DataStore;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class AttConfirmRuleHelperTest {

    private static final String RULE = "wtp_attconfirmgenrule";

    private static final String CONFIG = "wtbd_perfilterconfig";

    private final AttConfirmRuleHelper helper = AttConfirmRuleHelper.getInstance();

    /**
     * Builds a one-expression condition with the given param, operator "in" and value "1";
     * condition("") yields an expression with an empty param.
     */
    private static String condition(String param) {
        return "{\"conditionExpressList\":[{\"param\":\"" + param + "\",\"operators\":\"in\",\"value\":\"1\"}]}";
    }

    /**
     * The value must be set on the child control first because the check reads it from there; the
     * child view is found through the page id cached under "perscope". The method returns whether
     * the operation was cancelled.
     */
    private boolean cancelled(BillView view, String operateKey, String value) {
        ((TargetCondition) view.getView(view.getPageCache().get("perscope")).getControl("targetconditionap")).setValue(value);
        BeforeDoOperationEventArgs args = new BeforeDoOperationEventArgs(new FormOperate(operateKey));
        helper.beforeDoOperation(args, view.getPageCache(), view, "perscope");
        return args.isCancel();
    }

    // C8: the rule's person range is shown in its child page, checked before saving and stored after
    @Test
    public void personRange() {
        // Clearing the store keeps rows saved by other tests from reaching the config lookup.
        DataStore.clear();
        // Registers a factory so the views can create a TargetCondition control for the key
        // "targetconditionap".
        BaseView.CONTROL_KINDS.put("targetconditionap", TargetCondition::new);
        DynamicObject config = BusinessDataServiceHelper.newDynamicObject(CONFIG);
        config.set("metanumber", RULE);
        // basedataid 801 ties this config row to the rule saved below with id 801.
        config.set("basedataid", 801L);
        config.set("conditions", condition("adminorg"));
        new HRBaseServiceHelper(CONFIG).saveOne(config);
        DynamicObject rule = BusinessDataServiceHelper.newDynamicObject(RULE);
        rule.set("id", 801L);
        rule.set("status", "C");
        new HRBaseServiceHelper(RULE).saveOne(rule);
        BillShowParameter parameter = new BillShowParameter();
        parameter.setStatus(OperationStatus.EDIT);
        BillView view = new BillView(RULE, parameter);
        // The model's id must match 801 so the helper finds the stored config for this rule.
        view.getModel().getDataEntity().set("id", 801L);
        view.getModel().getDataEntity().set("status", "C");

        helper.setPersonRange(view, view.getModel(), view.getPageCache(), "perscope", RULE, 801L);
        // The first form shown by the view is expected to be the person filter page.
        FormShowParameter shown = view.shownForms.get(0);
        assertEquals("wtbd_personfilter", shown.getFormId());
        // The child page is expected in VIEW status even though the bill itself opened in EDIT.
        assertEquals(OperationStatus.VIEW, shown.getStatus());
        TargetCondition target = view.getView(view.getPageCache().get("perscope")).getControl("targetconditionap");
        // The stored condition is expected to be copied into the child page's control unchanged.
        assertEquals(condition("adminorg"), target.getValue());

        // Save and submit are cancelled for an empty expression list, for an expression without a
        // param, for an empty param and for a null value.
        assertTrue(cancelled(view, "save", "{\"conditionExpressList\":[]}"));
        assertTrue(cancelled(view, "submit", "{\"conditionExpressList\":[{\"operators\":\"is_or_isSub\"}]}"));
        assertTrue(cancelled(view, "save", condition("")));
        assertTrue(cancelled(view, "save", null));
        // The third message the view shows is expected to be the row-1 incomplete-condition tip.
        assertEquals("tip: 第1行条件不完整。", view.shown.get(2));
        // Audit is not checked, so even a null condition does not cancel it.
        assertFalse(cancelled(view, "audit", null));
        // A complete condition passes and stays in the control; the save handled next writes this
        // "position" value.
        assertFalse(cancelled(view, "save", condition("position")));

        // After save, the control's value is expected to replace the config row's conditions.
        helper.afterDoOperation(new AfterDoOperationEventArgs(new FormOperate("save"), "save", new OperationResult()),
            view.getPageCache(), view, view.getModel(), "perscope");
        assertEquals(condition("position"), new HRBaseServiceHelper(CONFIG)
            .loadDynamicObject(new QFilter("basedataid", "=", 801L)).getString("conditions"));

        // A row is added to pussetentity before pusnewentry runs, and afterwards the recipient
        // control is expected to be disabled.
        view.getModel().getEntryEntity("pussetentity").addNew();
        helper.afterDoOperation(new AfterDoOperationEventArgs(new FormOperate("pusnewentry"), "pusnewentry",
            new OperationResult()), view.getPageCache(), view, view.getModel(), "perscope");
        assertFalse(view.getControl("recipientplugin").isEnable());
    }
}
