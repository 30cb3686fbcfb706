/*
 * Tests the save validators for increase/decrease plans and rules through OpTestSupport.save. It
 * checks the need for a date, a rule unless a policy binds the plan, configs no later than bsed,
 * non-empty entries and repeats. A save with several invalid objects yields their messages in
 * object order.
 */
package kd.wtc.wtp.opplugin.web.incrdecrrules.validate;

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

public class IncrDecrValidatorTest {

    private static final String PLAN = "wtp_incdecplan";

    private static final String RULE = "wtp_incdecrule";

    @Before
    public void setUp() {
        DataStore.clear();
    }

    /**
     * The name "N" plus id is what the messages quote, for example N7 and N3.
     */
    private static DynamicObject config(long id, String firstbsed) {
        return obj("wtp_incdecconfig", "id", id, "name", "N" + id, "firstbsed", date(firstbsed));
    }

    @Test
    public void planNeedsDateAndRuleNotLaterThanBsed() {
        DynamicObject rule = config(7L, "2024-05-01");
        // The policy binds plan 4, so plan 4 passes without setruleway or a rule.
        DataStore.save("brm_policy", obj("brm_policy", "id", 90L, "planid", 4L));
        assertEquals(emptyList(), save(PLAN, new IncrDecrPlanValidator(),
            obj(PLAN, "id", 1L, "setruleway", "1", "bsed", date("2024-05-01"), "incdecrulef7", rule),
            obj(PLAN, "id", 4L, "bsed", date("2024-01-01"))));
        // Plan 2 has no bsed and no rule, giving two messages; plan 3's bsed is a day before N7's
        // date.
        assertEquals(asList("请先选择生效日期。", "增减规则不能为空。", "增减规则“N7”的生效日期晚于当前数据生效日期，请修改。"),
            save(PLAN, new IncrDecrPlanValidator(),
                obj(PLAN, "id", 2L, "setruleway", "1"),
                obj(PLAN, "id", 3L, "setruleway", "1", "bsed", date("2024-04-30"), "incdecrulef7", rule)));
    }

    @Test
    public void ruleNeedsEntriesWithoutRepeatsAndDatedConfigs() {
        // Config 1 appears in two different entries without counting as a repeat, and its date
        // equals bsed, which is allowed.
        DynamicObject ok = obj(RULE, "bsed", date("2024-05-01"));
        row(ok, "wtp_rulessettingentity", "incdecconfig", config(1L, "2024-05-01"));
        row(ok, "wtp_rulessettingentity", "incdecconfig", config(2L, "2024-01-01"));
        row(ok, "daydetailentry", "dayincdecconfig", config(1L, "2024-01-01"));
        assertEquals(emptyList(), save(RULE, new IncrDecrRuleValidator(), ok));

        // empty has a periodentry row yet still gets the both-empty message, so that row alone
        // does not satisfy the check.
        DynamicObject empty = obj(RULE, "bsed", date("2024-05-01"));
        row(empty, "periodentry", "periodincdecconfig", config(3L, "2024-01-01"));
        // bad adds config 3 twice to periodentry (the N3 repeat) and has no bsed (the date
        // message).
        DynamicObject bad = obj(RULE);
        row(bad, "wtp_rulessettingentity", "incdecconfig", config(1L, "2024-01-01"));
        row(bad, "periodentry", "periodincdecconfig", config(3L, "2024-01-01"));
        row(bad, "periodentry", "periodincdecconfig", config(3L, "2024-01-01"));
        // late's only config is dated one day after bsed.
        DynamicObject late = obj(RULE, "bsed", date("2024-04-30"));
        row(late, "wtp_rulessettingentity", "incdecconfig", config(1L, "2024-05-01"));
        assertEquals(asList("“日明细增减”与“期间汇总增减”不能均为空，请至少添加一条增减配置数据。",
            "N3重复添加。", "请先选择生效日期。", "增减配置“N1”的生效日期晚于当前数据生效日期，请修改。"),
            save(RULE, new IncrDecrRuleValidator(), empty, bad, late));
    }
}
