/*
 * Tests the save validators of vacation base sets and vacation calculation rules. baseSet starts
 * from fixed values and applies key/value pairs on top, so each case states only the fields it
 * changes. ruleRow fills a calculation-rule row the same way. Several records often share one
 * save, and their messages must appear in record order.
 */
package kd.wtc.wtp.opplugin.web.vacation.validate;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static kd.wtc.wtp.opplugin.web.OpTestSupport.obj;
import static kd.wtc.wtp.opplugin.web.OpTestSupport.row;
import static kd.wtc.wtp.opplugin.web.OpTestSupport.save;
import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.DataStore;
import kd.wtc.wtbs.common.enums.bill.BaseSetUnitTypeEnum;

public class VacationValidatorTest {

    private static final String BASESET = "wtp_vabaseset";

    private static final String RULE = "wtp_varule";

    @Before
    public void setUp() {
        // The store is cleared before each test so records from one test never reach another.
        DataStore.clear();
    }

    private static DynamicObject baseSet(Object... keyValues) {
        // In these defaults aheadmaxunit is the PERIOD code with aheadmaxval 0, which the first
        // test shows passing. A non-PERIOD unit with no value fails in the second test.
        DynamicObject set = obj(BASESET, "isahead", true, "aheadperiod", "A", "maxaheadtime_real", 3,
            "isaheadmax", true, "aheadmaxunit", BaseSetUnitTypeEnum.PERIOD.getCode(), "aheadmaxval", 0,
            "isrepair", false, "maxrepairtime_real", 0, "minholidaytime", new BigDecimal(4),
            "maxholidaytime", new BigDecimal(8), "isspecialholiday", false);
        // Arguments are read in pairs, key then value. An odd count throws
        // ArrayIndexOutOfBoundsException at the last key, and a non-String key throws
        // ClassCastException.
        for (int i = 0; i < keyValues.length; i += 2) {
            set.set((String) keyValues[i], keyValues[i + 1]);
        }
        return set;
    }

    @Test
    public void baseSetNeedsPositiveLimitsAndBreastRows() {
        DynamicObject ok = baseSet("isspecialholiday", true);
        // With isspecialholiday on, one complete breast-feeding row with baby count, daily time
        // and unit is enough.
        row(ok, "wtp_vabasesetbreast", "babynum", 1, "offtimeperday", new BigDecimal("1.5"), "offtimeunit", "A");
        assertEquals(emptyList(), save(BASESET, new VacationBaseSetValidate(), ok));
        // One record can yield several messages: the zero maxaheadtime_real and the missing entry
        // are both reported, in that order.
        assertEquals(asList("“maxaheadtime_real”需大于0。", "请填写“哺乳假配置分录”。"), save(BASESET,
            new VacationBaseSetValidate(), baseSet("maxaheadtime_real", 0, "isspecialholiday", true)));
    }

    @Test
    public void baseSetChecksByUnitRowAndRange() {
        // This record breaks four rules: a non-PERIOD unit with no aheadmaxval, repair turned on
        // with -1, a bad breast-feeding row, and a minimum of 8 above a maximum of 4.
        DynamicObject first = baseSet("isspecialholiday", true, "aheadmaxunit", "A", "aheadmaxval", null,
            "isrepair", true, "repairperiod", "A", "maxrepairtime_real", -1,
            "minholidaytime", new BigDecimal(8), "maxholidaytime", new BigDecimal(4));
        // Baby count 0, zero daily time and a blank-only unit all count as missing, so row 1 lists
        // all three fields. Row 2 passes and is not mentioned.
        row(first, "wtp_vabasesetbreast", "babynum", 0, "offtimeperday", BigDecimal.ZERO, "offtimeunit", " ");
        row(first, "wtp_vabasesetbreast", "babynum", 2, "offtimeperday", BigDecimal.ONE, "offtimeunit", "A");
        // the empty entry returns before the range check; a zero maximum sets no range
        DynamicObject second = baseSet("isspecialholiday", true, "minholidaytime", new BigDecimal(8));
        // With aheadperiod set to the PERIOD code, maxaheadtime_real 0 is not reported, unlike
        // with the default period "A" in the first test.
        DynamicObject third = baseSet("aheadperiod", BaseSetUnitTypeEnum.PERIOD.getCode(), "maxaheadtime_real", 0,
            "minholidaytime", new BigDecimal(8), "maxholidaytime", BigDecimal.ZERO);
        assertEquals(asList("“aheadmaxval”需大于0。", "“maxrepairtime_real”需大于0。",
            "请填写“哺乳假配置分录”第1行：“本次胞胎数”、“单日可休时长”、“单位”。",
            "“最大休假时长”必须大于等于“最小休假时长”。", "请填写“哺乳假配置分录”。"),
            save(BASESET, new VacationBaseSetValidate(), first, second, third));
    }

    /**
     * These keys are both written into each row and named in the expected messages, which list
     * them in this order.
     */
    private static final String[] RULE_FIELDS = {"vatype", "vabasesetid", "vaitem", "timebyshiftitem", "resultitem",
        "deductrule", "roundruleitem"};

    private static DynamicObject ruleRow(DynamicObject rule, Object filled, boolean isQuota, Object roundRule,
        String dateRange) {
        // isquota, roundrule and daterangecondition are set on their own because the cases vary
        // them; the seven listed fields then all receive the same value.
        DynamicObject row = row(rule, "entryentity", "isquota", isQuota, "roundrule", roundRule,
            "daterangecondition", dateRange);
        for (String field : RULE_FIELDS) {
            row.set(field, filled);
        }
        return row;
    }

    @Test
    public void ruleRowsNeedTheirFields() {
        DynamicObject ok = obj(RULE);
        ruleRow(ok, 1L, true, 2L, "[]");
        // A non-quota row with neither roundrule nor deductrule passes.
        ruleRow(ok, 1L, false, null, "[]").set("deductrule", null);
        assertEquals(emptyList(), save(RULE, new VacationRuleValidate(), ok));

        DynamicObject bad = obj(RULE);
        // Row 1 has all fields filled, quota on and no roundrule, and it gives no message.
        ruleRow(bad, 1L, true, null, "[]");
        // Row 2 is a quota row with everything empty and a null date range, so all seven fields
        // plus daterangecondition are listed.
        ruleRow(bad, null, true, 2L, null);
        // Row 3 is a non-quota row with "[]" as its date range. Only the first five fields are
        // listed, so deductrule is expected only on quota rows and "[]" counts as filled.
        ruleRow(bad, null, false, null, "[]");
        // The empty record comes first in the save, so its message precedes those of bad. Rows are
        // numbered from 1.
        assertEquals(asList("计算规则中至少需要添加一行数据。",
            "请填写“计算规则”第2行：“vatype”、“vabasesetid”、“vaitem”、“timebyshiftitem”、“resultitem”、“deductrule”、"
                + "“roundruleitem”、“daterangecondition”。",
            "请填写“计算规则”第3行：“vatype”、“vabasesetid”、“vaitem”、“timebyshiftitem”、“resultitem”。"),
            save(RULE, new VacationRuleValidate(), obj(RULE), bad));
    }
}
