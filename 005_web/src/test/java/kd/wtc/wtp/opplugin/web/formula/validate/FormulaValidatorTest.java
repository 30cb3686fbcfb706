/*
 * Tests the save validators for formula plans and formula rules through OpTestSupport.save,
 * comparing the full list of error messages. Each invalid object in a single save contributes its
 * own message, in the order the objects are passed. Referenced objects are built by ref with a
 * given first effective date, so the date checks can be tested around the rule's bsed.
 */
package kd.wtc.wtp.opplugin.web.formula.validate;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static kd.wtc.wtp.opplugin.web.OpTestSupport.date;
import static kd.wtc.wtp.opplugin.web.OpTestSupport.obj;
import static kd.wtc.wtp.opplugin.web.OpTestSupport.row;
import static kd.wtc.wtp.opplugin.web.OpTestSupport.save;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.DataStore;

public class FormulaValidatorTest {

    private static final String PLAN = "wtp_formulaplan";

    private static final String RULE = "wtp_formularule";

    @Before
    public void setUp() {
        DataStore.clear();
    }

    /**
     * The id is name.hashCode(), so two refs with the same name (such as "S" in different rows)
     * share an id even when their dates differ.
     */
    private static DynamicObject ref(String name, String firstbsed) {
        return obj("wtp_ref", "id", (long) name.hashCode(), "name", name, "firstbsed", date(firstbsed));
    }

    @Test
    public void planNeedsRuleNotLaterThanBsed() {
        DynamicObject rule = ref("R1", "2024-02-01");
        // A rule dated the same day as bsed is accepted, so "not later than" includes equality.
        assertEquals(emptyList(), save(PLAN, new FormulaPlanSaveValidator(),
            obj(PLAN, "id", 1L, "setruleway", "1", "bsed", date("2024-02-01"), "formularule", rule)));
        // Plan 2's bsed is one day before R1's date, giving the date error; plan 3 has no rule and
        // gets the empty-rule error.
        assertEquals(asList("公式规则“R1”的生效日期晚于当前数据生效日期，请修改。", "公式规则不能为空。"),
            save(PLAN, new FormulaPlanSaveValidator(),
                obj(PLAN, "id", 2L, "setruleway", "1", "bsed", date("2024-01-31"), "formularule", rule),
                obj(PLAN, "id", 3L, "setruleway", "1", "bsed", date("2024-01-31"))));
    }

    @Test
    public void enginePlansNeedNoRule() {
        // The policy's planid 5 binds plan 5 to the rule engine.
        DataStore.save("brm_policy", obj("brm_policy", "id", 90L, "planid", 5L));
        // "2" or, with setruleway empty, a policy bound to the plan: no rule needed
        assertEquals(asList("公式规则不能为空。"), save(PLAN, new FormulaPlanSaveValidator(),
            obj(PLAN, "id", 4L, "setruleway", "2", "bsed", date("2024-01-01")),
            obj(PLAN, "id", 5L, "bsed", date("2024-01-01")),
            obj(PLAN, "id", 6L, "bsed", date("2024-01-01"))));
    }

    @Test
    public void ruleNeedsDatedAccountPlanConfigsAndSteps() {
        // The plan and step share bsed's date and the config is earlier, so every date check
        // passes.
        DynamicObject ok = obj(RULE, "bsed", date("2024-03-01"), "accountplan", ref("P", "2024-03-01"));
        row(ok, "entryentity", "formulaconfig", ref("C", "2024-01-01"), "accstep", ref("S", "2024-03-01"));
        assertEquals(emptyList(), save(RULE, new FormulaRuleSaveValidator(), ok));

        DynamicObject latePlan = obj(RULE, "bsed", date("2024-02-01"), "accountplan", ref("P", "2024-03-01"));
        DynamicObject noEntry = obj(RULE, "bsed", date("2024-02-01"));
        DynamicObject blank = obj(RULE, "bsed", date("2024-02-01"));
        row(blank, "entryentity", "accstep", ref("S", "2024-01-01"));
        row(blank, "entryentity");
        DynamicObject noStep = obj(RULE, "bsed", date("2024-02-01"));
        row(noStep, "entryentity", "formulaconfig", ref("C", "2024-01-01"));
        DynamicObject late = obj(RULE, "bsed", date("2024-02-01"));
        row(late, "entryentity", "formulaconfig", ref("C", "2024-02-02"), "accstep", ref("S", "2024-02-02"));
        row(late, "entryentity", "formulaconfig", ref("C2", "2024-01-01"), "accstep", ref("S", "2024-01-01"));
        // One message per faulty object: latePlan's plan is late, noEntry has no config, blank has
        // rows without a config, noStep lacks a step, and in late only the first row's C and S are
        // after bsed.
        assertEquals(asList("核算方案“P”的生效日期晚于当前数据生效日期，请修改。",
            "请至少关联1个公式配置。",
            "存在空白的分录，请在该分录的“编码”一列选择公式配置。",
            "存在未填写“关联核算步骤”的分录，请填写。",
            "公式配置“C”的生效日期晚于当前数据生效日期，请修改。",
            "关联核算步骤“S”的生效日期晚于当前数据生效日期，请修改。"),
            save(RULE, new FormulaRuleSaveValidator(), latePlan, noEntry, blank, noStep, late));
    }
}
