/*
 * Checks that RulePreviewUtil turns rule condition JSON and result JSON into readable Chinese
 * preview text.
 */
package kd.wtc.wtp.business.ruleenging;

import static org.junit.Assert.*;

import org.junit.Test;

public class RulePreviewUtilTest {

    @Test
    public void conditionAndResultPreview() {
        // conditionExpressList orders the conditions and supplies the brackets and joining words:
        // c1 opens "(" and is joined by "and" (并且), while c2 closes ")" and its "or" is the last
        // logical, which is not printed.
        String conditions = "{\"conditionList\":[{\"name\":\"c1\",\"displayParam\":\"部门\",\"operators\":\"is_or_is_sub\","
                + "\"displayValue\":\"研发部\"},{\"name\":\"c2\",\"displayParam\":\"工龄\",\"operators\":\"!=\",\"displayValue\":\"3\"}],"
                + "\"conditionExpressList\":[{\"name\":\"c1\",\"leftBracket\":\"(\",\"logical\":\"and\"},"
                + "{\"name\":\"c2\",\"rightBracket\":\")\",\"logical\":\"or\"}]}";
        assertEquals("( 部门 是或者是研发部的下级 并且 工龄 不等于 3 ) ", RulePreviewUtil.getConditionPreviewStr(conditions));
        // Empty input and empty lists both render as "".
        assertEquals("", RulePreviewUtil.getConditionPreviewStr(""));
        assertEquals("", RulePreviewUtil.getConditionPreviewStr("{\"conditionList\":[],\"conditionExpressList\":[]}"));
        // Each result renders as display param, operator word and display value, followed by " ;
        // ".
        assertEquals("工时切分 等于 标准切分 ; ", RulePreviewUtil.getResultPreviewStr("{\"resultList\":[{\"param\":\"wtp_timecut\","
                + "\"displayParam\":\"工时切分\",\"operators\":\"==\",\"displayValue\":\"标准切分\"}]}"));
    }
}
