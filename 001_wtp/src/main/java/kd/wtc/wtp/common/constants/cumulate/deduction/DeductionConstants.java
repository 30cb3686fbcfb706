package kd.wtc.wtp.common.constants.cumulate.deduction;

/**
 * description:累计扣减规则单据常量
 *
 */
public interface DeductionConstants {

    /**扣减方式*/
    String ELEMENT_DEDUCTIONTYPE = "deductiontype";

    /**累计设置分录*/
    String BILL_CUMULATSETENTRY = "cumulatsetentry";

    /**累计设置*/
    String ELEMENT_CUMULATSETID = "cumulatsetid";

    /**扣减规则*/
    String BILL_DEDUCTIONRULE = "deductionrule";

    /**排序字段*/
    String ELEMENT_SORTFIELD = "sortfield";

    /**排序类型*/
    String ELEMENT_SORTTYPE = "sorttype";
}
