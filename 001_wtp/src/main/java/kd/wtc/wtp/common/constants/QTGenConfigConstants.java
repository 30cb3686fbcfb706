/*
 * Holds page ids, field keys, button keys and code values for quota generation configuration as
 * interface constants.
 */
package kd.wtc.wtp.common.constants;

/**
 * 休假配置常量
 */
public interface QTGenConfigConstants {
    //休假生成
    String WTP_QT_GEN_CONFIG = "wtp_qtgenconfig";
    //休假生成配置详情
    String WTP_QTGENCONFIGDETAIL = "wtp_qtgenconfigdetail";
    //动态休假生成配置详情
    String WTP_QTDYGENCONFIGDETAIL = "wtp_qtdygenconfigdetail";
    String ADD_CALL_BACK = "addCallBack";
    /**
     * 生成类型
     */
    String GEN_TYPE = "gentype";
    /**
     * Generation types are the single letters "A" and "B", kept as Strings. KEY_TRANSFERMANGORG_A
     * uses the same "A", so the value alone does not show which field it came from.
     */
    String GEN_TYPE_A = "A";
    String GEN_TYPE_B = "B";
    String QT_TYPE= "qttype";
    /**
     * The text of QT_TYPE, a dot and GEN_TYPE, written as one literal, so renaming either part
     * leaves this key unchanged.
     */
    String QT_TYPE_GENTYPE= "qttype.gentype";

    /**
     * 单位
     */
    String UNIT = "unit";

    /**
     * 关联休假类型及请假计量单位
     */
    String FLEX_CONFITIONFLEX = "confitionflex";

    /**
     * 条件筛选
     */
    String KEY_CONDITION_FILTER = "conditionfilter";

    String KEY_CONDITIONFILTERSHOW = "conditionfiltershow";

    /**
     * 计算结果指标
     */
    String KEY_RES_ATT_ITEM = "resultattitem";


    /**
     * 适用指标
     */
    String KEY_ENJOY_ATTITEM = "enjoyattitem";


    /**
     * 可用于作为条件过滤的指标
     */
    String KEY_USABLE_ATTITEM = "usableattitem";

    String CUSTOMEKEY_EXCONFIG_DETAIL = "configdetail";
    String EDIT_ACTIONID = "editconfiguredetail";

    String KEY_ROUNDRULE="roundrule";
    String KEY_VALUE ="value";
    String KEY_ITEM_VALUE="itemvalue";
    String KEY_ATT_ITEM="attitem";
    /**
     * KEY_ATT_ITEM_ID and KEY_ATT_ITEM_NAME extend KEY_ATT_ITEM "attitem" with ".id" and ".name".
     */
    String KEY_ATT_ITEM_ID="attitem.id";
    String KEY_ATT_ITEM_NAME = "attitem.name";
    String KEY_QUALIFICATION="qualification";

    /**
     * 最大剩余可分配指标
     */
    String KEY_MAX_ATT_ITEM = "maxattitem";

    /**
     * 当月工作日占比
     */
    String KEY_PERCENT = "percent";
    String KEY_ROUND_PRIORITY="roundpriority";
    String KEY_RESULT_SHOW="resultshow";
    String KEY_ATT_ITEM_SHOW="attitemshow";

    /**
     * 操作栏
     */
    String  OPERATIONCOLUMNAP = "operationcolumnap";
    /**
     * OPERATIONCOLUMNAP with "see" appended.
     */
    String  OPERATIONCOLUMNAP_SEE = "operationcolumnapsee";
    String  ADD_LABELAP = "addlabelap";
    String  KEY_CYCSET = "cycset";


    String  BUTTON_CLOSE = "close";
    String  BUTTON_CANCEL = "cancel";
    String  BUTTON_SURE  = "sure";


    String KEY_TRANSFERMANGORG = "transfermangorg";
    String KEY_TRANSFERMANGORG_A = "A";



}
