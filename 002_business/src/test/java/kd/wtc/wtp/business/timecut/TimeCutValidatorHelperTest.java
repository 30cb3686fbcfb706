/*
 * Checks the condition helpers of time cuts against JSON conditions that the test builds by hand,
 * each with an expression type and a list of items that compare the date type with a value. The
 * cases cover which conditions pass checkCondition, when two conditions count as different, and
 * whether every item equals one expression. They also pin the exact KDBizException messages for
 * malformed items, broken JSON and a rule string that does not parse. The last test runs the
 * missing-operator check through SwShiftPlanService, which returns the messages instead of
 * throwing.
 */
package kd.wtc.wtp.business.timecut;

import static org.junit.Assert.*;

import org.junit.Test;

import kd.bos.exception.KDBizException;
import kd.wtc.wtp.business.swshift.SwShiftPlanService;

public class TimeCutValidatorHelperTest {

    /**
     * Joins the items by plain concatenation, so nothing is escaped; with no items the list is
     * empty, as in cond("0"), which the first test expects to pass.
     */
    private static String cond(String type, String... items) {
        return "{\"conditionExpressType\":\"" + type + "\",\"conditionList\":[" + String.join(",", items) + "]}";
    }

    /**
     * The param is always datetype, and name, operator and value go in verbatim, so an empty op or
     * value gives an empty JSON string.
     */
    private static String item(String name, String op, String value) {
        return "{\"name\":\"" + name + "\",\"param\":\"datetype\",\"operators\":\"" + op + "\",\"value\":\"" + value + "\"}";
    }

    /**
     * Passes only when checkCondition throws KDBizException with exactly this message; a normal
     * return reaches fail(), whose AssertionError is not caught here.
     */
    private static void assertRefused(String condition, String message) {
        try {
            TimeCutValidatorHelper.checkCondition("工作日", condition);
            fail();
        } catch (KDBizException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void timeCutConditions() {
        String holiday = item("c1", "==", "holiday");
        String rest = item("c2", "==", "rest");
        // Items asking for both holiday and rest are expected to fail the check, while an empty
        // string or an empty item list passes.
        assertFalse(TimeCutValidatorHelper.checkCondition("工作日", cond("0", holiday, rest)));
        assertTrue(TimeCutValidatorHelper.checkCondition("工作日", ""));
        assertTrue(TimeCutValidatorHelper.checkCondition("工作日", cond("0")));
        // Item order does not matter, but counts do: two holiday and one rest differ from one
        // holiday and two rest.
        assertFalse(TimeCutValidatorHelper.unSameCondition(cond("0", holiday, rest), cond("0", rest, holiday)));
        assertTrue(TimeCutValidatorHelper.unSameCondition(cond("0", holiday, holiday, rest), cond("0", holiday, rest, rest)));
        // Different expression types differ, and type "2" is expected to differ even from an
        // identical copy of itself.
        assertTrue(TimeCutValidatorHelper.unSameCondition(cond("0", holiday), cond("1", holiday)));
        assertTrue(TimeCutValidatorHelper.unSameCondition(cond("2", holiday), cond("2", holiday)));
        // isAllSame needs every item to match the expression and is false for an empty condition,
        // while isAllSameTimeCut treats empty as true.
        assertTrue(TimeCutValidatorHelper.isAllSame(cond("0", holiday, holiday), "datetype==holiday"));
        assertFalse(TimeCutValidatorHelper.isAllSame(cond("0", holiday, rest), "datetype==holiday"));
        assertFalse(TimeCutValidatorHelper.isAllSame("", "datetype==holiday"));
        assertTrue(TimeCutValidatorHelper.isAllSameTimeCut("", "datetype==holiday"));
    }

    @Test
    public void conditionErrors() {
        assertRefused(cond("0", item("c1", "==", "")), "工作日范围的c1条件不合法。");
        assertRefused(cond("0", item("c1", "", "holiday")), "工作日：条件“c1”未设置比较符。");
        assertRefused("{not json", "工作日日期条件不合法。");
        try {
            // A JSON array holding a number is refused with the parse-failure message.
            TimeCutValidatorHelper.readRuleFromJsonStr("[1]");
            fail();
        } catch (KDBizException e) {
            assertEquals("规则参数解析失败", e.getMessage());
        }
    }

    @Test
    public void shiftSwapCondition() {
        SwShiftPlanService service = SwShiftPlanService.getInstance();
        // A null return means no item lacks an operator; otherwise one prefix is followed by one
        // sentence per such item, in item order.
        assertNull(service.validateCondition(cond("0", item("c1", "==", "holiday"))));
        assertEquals("限定条件：条件“c1”未设置比较符。条件“c2”未设置比较符。",
                service.validateCondition(cond("0", item("c1", "", "a"), item("c2", "", "b"))));
    }
}
