package kd.wtc.wtp.constants.formula;

/**
 * @Description 计算规则常量
 */
public interface FormulaRuleConstants {

    /**
     * 核算方案
     */
    String FIELD_ACCOUNTPLAN ="accountplan";

    /**
     * 计算规则实体 wtp_formularuleentity
     */
    String FIELD_WTP_FORMULARULEENTITY ="wtp_formularuleentity";

    /**
     * 计算公式
     */
    String FIELD_FORMULACONFIG = "formulaconfig";

    /**
     * 公式名称
     */
    String FIELD_CONFNAME = "confname";

    /**
     * 公式属性
     */
    String FIELD_CONFATTR = "confattr";

    /**
     * 核算阶段
     */
    String FIELD_ACCSTEP ="accstep";
    /**
     * 执行顺序
     */
    String FIELD_EXECORDER = "execorder";
    /**
     * 执行顺序显示值
     */
    String FIELD_EXECORDERTEXT ="execordertext";
    /**
     * 计算公式分录
     */
    String ENTRY_ENTITY = "entryentity";

    /**
     * 计算公式F7
     */
    String F7_FORMULACONFIG = "formulaconfigf7";

    /**
     * 新增分录操作编码
     */
    String OP_TBNADD ="addentry";

    /**
     * 排序分录操作编码
     */
    String OP_TBNSORT ="sort";

    /**
     * 删除分录操作编码
     */
    String OP_TBNDEL ="deleteentry";

    /**
     * 上移分录操作编码
     */
    String OP_TBNMOVEUP ="moveentryup";

    /**
     * 下移分录操作编码
     */
    String OP_TBNMOVEDOWN ="moveentrydown";

    /**
     * 移动至分录操作编码
     */
    String OP_TBNMOVETO ="moveto";

    /**
     * 确认删除弹出框点击后的返回事件代码
     */
    String PAGE_CALL_BACK_FROM_CONFIRMDELETE ="PAGE_CALL_BACK_FROM_CONFIRMDELETE";

    /**
     * 确认排序弹出框点击后的返回事件代码
     */
    String PAGE_CALL_BACK_FROM_CONFIRMSORT ="PAGE_CALL_BACK_FROM_CONFIRMSORT";

    /**
     * 预置数据
     * 标识：dafo
     * 编号：1010_S
     */
    Long PD_DAFO_1010_S =1857912391698743296L;

    /**
     * 预置数据
     * 标识：prfo
     * 编号：1010_S
     */
    Long PD_PRFO_1010_S =1857913138972734464L;
    /**
     * 预置数据
     * 标识：qufo
     * 编号：1010_S
     */
    Long QUFO_1010_S = 1929866746181727232L;
    /**
     * 空字符串符号
     */
    String EMPTY_STR ="";

    // 执行顺序显示值模板
    String EXECORDERTEXT_PATTERN ="%s-%d";

    /**
     * 查询属性 id,resultitem.id
     */
    String QUERY_PROPERTIES_RESULTITEM ="id,resultitem.id";

    /**
     * 查询属性 id,name
     */
    String QUERY_PROPERTIES_RESULTITEM_NAME ="id,name";

    /**
     * 场景
     */
    String FIELD_SCENE ="scene";
}
