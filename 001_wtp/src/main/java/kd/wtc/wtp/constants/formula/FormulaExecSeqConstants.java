package kd.wtc.wtp.constants.formula;

/**
 * @Description 调整核算计算顺序，对应单据字段
 */
public interface FormulaExecSeqConstants {


    /**
     * 顺序-操作 字段
     */
    String FIELD_MOVETOSEQ ="movetoseq";

    /**
     * 消息 字段
     */
    String FIELD_MSG ="msg";

    /**
     * 确认
     */
    String OP_ENSURE ="ensure";

    /**
     * 返回父页面最小顺序
     */
    String MIN_SEQ ="minSeq";

    /**
     * 返回父页面最大顺序
     */
    String MAX_SEQ ="maxSeq";

    /**
     * 调整顺序反调子页面窗体类型
     */
    String FORM_TYPE ="formType";

    /**
     * 调整顺序反调子页面窗体类型-信息框
     */
    String FORM_TYPE_MSG = "msg";
    /**
     * 调整顺序反调子页面窗体类型-调整方案内的公式顺序
     */
    String FORM_TYPE_ADJUST_SEQ = "adjustSeq";
}
