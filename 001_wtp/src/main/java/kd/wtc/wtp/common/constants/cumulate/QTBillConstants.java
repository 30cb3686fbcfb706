/*
 * Entity and field names for the accumulation-and-carry-forward bill: a main table, its entry
 * table, key fields, apply-status codes and the references to the rule and summary records. The
 * status codes are A (frozen), B (used), AA (frozen change) and BA (used change).
 * APPLYSTATUS_ALTER_FLAG is "A", the second character of both change codes, and it has the same
 * value as APPLYSTATUS_FROZEN. The explicit public static final modifiers change nothing, because
 * interface fields already have them.
 */
package kd.wtc.wtp.common.constants.cumulate;

/**
 * 累积与结转出勤单据
 *
 */
public interface QTBillConstants {

    //主单据-表
    String WTP_QTBILL = "wtp_qtbill";

    //分录-表
    public static final String WTP_QTBILLENTRY = "wtp_qtbillentry";

    //单据编码
    String FID = "fid";

    //单据类型
    String BILLTYPE = "billtype";

    //主单据号
    String MAINBILLID = "mainbillid";

    //业务单据号
    public static final String BILLID = "billid";

    //申请人日期
    public static final String APPLYDATE = "applydate";

    /**
     * 申请人证明单据号码
     */
    public static final String MAINBILLNUMBER = "mainbillnumber";

    /**
     * 申请状态
     */
    public static final String APPLYSTATUS = "applystatus";
    /**
     * 冻结申请状态标识:A
     */
    public static final String APPLYSTATUS_FROZEN = "A";
    /**
     * 使用申请状态标识:B
     */
    public static final String APPLYSTATUS_USED = "B";
    /**
     * 冻结变更申请状态标识:AA
     */
    public static final String APPLYSTATUS_FROZEN_ALTER = "AA";
    /**
     * 使用变更申请状态标识:BA
     */
    public static final String APPLYSTATUS_USED_ALTER = "BA";

    /**
     * 变更申请状态标识:A(如果以后多了变更标识，需要再补充)
     */
    public static final String APPLYSTATUS_ALTER_FLAG = "A";

    /**
     * 申请值
     */
    public static final String APPLYVALUE = "applyvalue";

    /**
     * 申请值单位
     */
    public static final String APPLYUNIT = "applyunit";

    /**
     * 开始时间
     */
    public static final String STARTDATE = "startdate";

    /**
     * 结束时间
     */
    public static final String ENDDATE = "enddate";

    /**
     * 累计与结转规则
     */
    public static final String DEDUCTRULEVID = "deductrulevid";
    /**
     * Property path to the id inside DEDUCTRULEVID; it must stay that key followed by .id.
     */
    public static final String DEDUCTRULEVID_ID = "deductrulevid.id";

    /**
     * 分录表
     */
    public static final String ENTRYENTITY = "entryentity";

    /**
     * 序号
     */
    public static final String SEQ = "seq";

    /**
     * 数据汇总记录ID
     */
    public static final String QTSUMMARY = "qtsummary";
    /**
     * Same pattern as DEDUCTRULEVID_ID: the QTSUMMARY key plus .id.
     */
    public static final String QTSUMMARY_ID = "qtsummary.id";

    /**
     * 数据汇总明细Id
     */
    String QTSUMMARYDETAILID = "qtsummarydetailid";

    /**
     * 申请值(带小数位)
     */
    String DAPPLYVALUE = "dapplyvalue";
}
