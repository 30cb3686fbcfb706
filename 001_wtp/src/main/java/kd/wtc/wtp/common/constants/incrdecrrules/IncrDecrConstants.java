package kd.wtc.wtp.common.constants.incrdecrrules;

/**
 * description:自动增减数规则单据常量
 *
 */
public interface IncrDecrConstants{

    /**
     * 是否全局同步
     */
    String IS_SYN = "IS_SYN";

    /**
     * 触发类型
     */
    String TRIGGER_TYPE = "triggertype";

    /**
     * 触发类型之属性项
     */
    String TRIGGER_TYPE_OF_ATT_ITEM = "A";

    /**
     * 触发类型之固定时间
     */
    String TRIGGER_TYPE_OF_FIX_TIME = "B";

    /**
     * 触发类型之属性项
     */
    String TRIGGERTYPE_ATTITEM = "checkboxfield";

    /**
     * 触发类型之固定时间
     */
    String TRIGGERTYPE_FIXTIME = "checkboxfield1";

    /**
     * 日期型属性
     */
    String IS_DATE_ATTR = "isdateattr";

    /**
     * 日期类型
     */
    String IS_DATE_TYPE = "isdatetype";

    /**
     * 日期段
     */
    String IS_DATE_PART = "isdatepart";

    /**
     * 属性项目之判断条件(flex)
     */
    String DATE_ATTR_FLEX = "flex1";

    /**
     * 日期属性分录
     */
    String DATE_ATTR_ENTRY = "dateattentry";

    /**
     * 日期属性项
     */
    String DATE_ATTR = "dateproperty";

    /**
     * 日期类型配置之判断条件(flex)
     */
    String DATE_TYPE_AND_FLEX = "and1";

    /**
     * 日期类型配置之判断条件(flex)
     */
    String DATE_TYPE_FLEX = "flex2";

    /**
     * 日期类型分录
     */
    String DATE_TYPE_ENTRY = "datetypeentry";

    /**
     * 日期类型
     */
    String DATE_TYPE = "datetype";

    /**
     * 排班类型
     */
    String ROSTER_TYPE = "rostertype";


    /**
     * 日期段配置之判断条件(flex)
     */
    String DATE_PART_AND_FLEX = "and2";

    /**
     * 日期段配置之判断条件(flex)
     */
    String DATE_PART_FLEX = "flex3";

    /**
     * 日期段分录
     */
    String DATE_PART_ENTRY = "datepartentry";

    /**
     * 数据类型
     */
    String DATA_PART_DATA_TYPE = "datatype";

    /**
     * 日期段
     */
    String DATE_PART = "datetypeperiod";

    /**
     * 上下限面板
     */
    String LIMIT_DIV = "advconap";

    /**
     * 上下限分录
     */
    String LIMIT_ENTRY = "limitentry";

    /**
     * 上下限
     */
    String LIMIT_INDEX = "limitindex";

    /**
     * 属性项目
     */
    String ATT_ITEMS = "attitems";

    /**
     * 上限单位
     */
    String LIMIT_UNIT = "limitunit";

    /**
     * 上限数据类型
     */
    String LIMIT_DATATYPE = "limitdatatype";

    /**
     * 保底逻辑
     */
    String FLOOR_LOGIC = "floorlogic";

    /**
     * 保底值
     */
    String FLOOR_VALUE = "floorvalue";

    /**
     * 条件
     */
    String CONDITION = "condition";

    /**
     * 判断条件类型
     */
    String CONDITION_TYPE = "conditiontype";

    /**
     * 判断条件逻辑
     */
    String CONDITION_LOGIC = "conditionlogic";

    /**
     * 触发时点
     */
    String TRIGGER_TIME = "triggertime";

    /**
     * 目标属性项目
     */
    String TAR_ATT_ITEM = "tarattitem";


    /**
     * 增减关系
     */
    String INC_DEC_RELATION = "incdecrelation";

    /**
     * 增加
     */
    String INC_DEC_RELATION_ADD = "A";

    /**
     * 减少
     */
    String INC_DEC_RELATION_CUT = "B";

    /**
     * 增减数值
     */
    String INC_DEC_VALUE = "incdecvalue";

    /**
     * 增减数值(供UI界面进行控制)
     */
    String FAKE_INC_DEV_VALUE = "fakeincdecvalue";

    /**
     * 时钟段
     */
    String CLOCK_PERIOD = "clockperiod";

    /**
     * 语义标签
     */
    String SEMANTIC = "semantic";


    ////////////////////////////////////    ↓↓↓前台实体↓↓↓    //////////////////////////////////////////


    /**
     * 增减规则明细分录编码
     */
    String INC_DEC_RULE_SUB_ENTRY = "wtp_rulessettingentity";


    /**
     * 增减规则配置页签
     */
    String INC_DEC_CONFIG = "incdecconfig";


    /**
     * 增减规则下的F7
     */
    String INC_DEC_RULE_F7 = "incdecrulef7";



    ////////////////////////////////////    ↑↑↑前台实体↑↑↑    //////////////////////////////////////////

}
