/*
 * Keys and option codes for the accumulation-and-carry-forward rule: category and unit codes, the
 * lower-limit field, an entry table and an order table. The category codes (A, B) and unit codes
 * (D, H) have the same values as in QTTypeConstants. In the order table, sort field takes A to E
 * and sort rule takes A (ascending) or B (descending).
 */
package kd.wtc.wtp.common.constants.cumulate;

/**
 * 累计与结转-累计与结转规则
 */
public interface QTDeductRuleConstants {

    /**
     * 规则类别
     */
    String CATEGORY = "category";
    /**
     * 类别:假期类-字符
     */
    String CATEGORY_ABSENCE = "A";
    /**
     * 类别:考勤类-字符
     */
    String CATEGORY_ATTEND = "B";


    /**
     * 单位
     */
    String UNIT = "unit";
    /**
     * 单位-日-字符
     */
    String UNIT_DAY = "D";
    /**
     * 单位-小时-字符
     */
    String UNIT_HOUR = "H";

    /**
     * 可使用余额下限值
     */
    String LOWER_LIMIT = "lowerlimit";

    /**
     * Same text as QTBillConstants.ENTRYENTITY, but each is read against its own entity.
     */
    String ENTRYENTITY="entryentity";
    /**
     * 累计与结转类型
     */
    String QTTYP="qttype";

    /**
     * 排序字段
     */
    String SORT_FIELD="sortfield";
    /**
     * 累计与结转types
     */
    String SORT_FIELD_QT_TYPE="A";
    /**
     * 额度开始日期
     */
    String SORT_FIELD_US="B";
    /**
     * 额度结束日期
     */
    String SORT_FIELD_UE="C";
    /**
     * 额度生成日期
     */
    String SORT_FIELD_GS="D";
    /**
     * 额度生成结束日期
     */
    String SORT_FIELD_GE="E";
    /**
     * 排序规则
     */
    String SORT_RULE="sortrule";
    /**
     * 升序
     */
    String SORT_RULE_ASC="A";
    /**
     * 降序
     */
    String SORT_RULE_DESC="B";

    /**
     * 排序设置
     */
    String ORDER_ENTITY="orderentity";
}
