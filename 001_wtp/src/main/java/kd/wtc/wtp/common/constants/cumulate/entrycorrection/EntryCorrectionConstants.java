package kd.wtc.wtp.common.constants.cumulate.entrycorrection;

/**
 * description: 额度校正单据常量
 *
 */
public interface EntryCorrectionConstants {

    /**额度校正类型*/
    String ELEMENT_ENTRYCORRECTTYPE = "entrycorrecttype";

    /**周期校正类型*/
    String ELEMENT_PERIODCORRECTTYPE = "periodcorrecttype";

    /**按考勤周期折算系数*/
    String ELEMENT_COEFFICIENT = "coefficient";

    /**考勤周期客开面板*/
    String FLEX_PERIODFLEXPANELAP = "periodflexpanelap";

    /**离职重算面板-客开*/
    String ADVCONAP = "advconap";

    /**表体分录*/
    String BILL_BODY = "entryentity";

    /**考勤开始周期*/
    String BILL_BODY_BEGINPERIOD = "beginperiod";

    /**考勤结束周期*/
    String BILL_BODY_ENDPERIOD = "endperiod";

    /**折算天*/
    String BILL_BODY_PERIODVAL = "periodval";
}
