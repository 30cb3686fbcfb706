/*
 * Runs SuppleTimeLimitOp through OperationServiceHelper.executeOperate on two rules. It then
 * prints each error or validation message of the result, followed by each row DataStore holds for
 * the entity. SuppleTimeLimitExampleTest asserts these printed lines.
 */
package kd.wtc.wtp.example;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.operate.result.IOperateInfo;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.orm.DataStore;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.OperationServiceHelper;
import kd.wtc.wtp.opplugin.web.supple.SuppleTimeLimitOp;

/**
 * Plays the platform for one save of supplementary-card time-limit rules: the operation plug-in
 * and its validator run in the platform's order, then the rules that pass reach the store.
 */
public class SuppleTimeLimitExample {

    public static void main(String[] args) {
        // Rule F has no advance days and no day type. The test expects both fields to be reported
        // for it and the rule not to be stored.
        DynamicObject scopeF = rule("rule F", "F", 0, null);
        // The test expects rule B to be saved with advdaysco 0 and daytype "A" rather than 5 and
        // "C", so the operation changes these fields before they reach the store.
        DynamicObject otherScope = rule("rule B", "B", 5, "C");
        OperationResult result = OperationServiceHelper.executeOperate("save", ENTITY,
            new DynamicObject[] {scopeF, otherScope}, OperateOption.create(), new SuppleTimeLimitOp());
        for (IOperateInfo info : result.getAllErrorOrValidateInfo()) {
            System.out.println("error: " + info.getMessage());
        }
        // The rows are loaded from the store, so the printout shows the values as saved, not the
        // objects built above.
        for (DynamicObject saved : DataStore.load(ENTITY)) {
            System.out.println("saved " + saved.getString("name") + ": timescope=" + saved.getString("timescope")
                + " advdaysco=" + saved.getInt("advdaysco") + " daytype=" + saved.getString("daytype"));
        }
    }

    /**
     * This is a static constant, so it is set before main runs even though it is declared after
     * it.
     */
    private static final String ENTITY = "wtp_suppletimelimit";

    private static DynamicObject rule(String name, String timeScope, int advDaySco, String dayType) {
        // newDynamicObject gives an empty object of the entity, and the rule carries only the four
        // fields set here.
        DynamicObject rule = BusinessDataServiceHelper.newDynamicObject(ENTITY);
        rule.set("name", name);
        rule.set("timescope", timeScope);
        rule.set("advdaysco", advDaySco);
        rule.set("daytype", dayType);
        return rule;
    }
}
