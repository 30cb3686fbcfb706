/*
 * Constants for matching formula calculation elements. They include preset category, element,
 * function-type and retrieval-rule ids, held as Long or String. They also include field keys for
 * elements, scenes and function parameter entities, and comma-separated field lists for querying
 * items and calculation elements. UNIQUECODE_PREFIX already ends with the UNIQUECODE_SPILT
 * character, so appending a code directly to it adds one more $-separated segment.
 */
package kd.wtc.wtp.constants.formula;

/**
 * @Description 公式常量,匹配计算元素
 */
public interface FormulaConstants {

    /**
     * 计算元素预置分类的id
     */
    String CAL_CATEGORY_ID="1860191730331029504";
    /**
     * 计算元素类型
     */
    String ELETYPE ="eletype";

    /**
     * 唯一编码
     */
    String UNIQUECODE ="uniquecode";

    /**
     * 长编码
     */
    String LONGNUMBER ="longnumber";
    /**
     * 考勤结果计算元素ID
     */
    Long CALELEMENT_OF_ATTRESULT = 1860238375143869440L;

    /**
     *结果项目
     */
    String RESULTITEM ="resultitem";

    /**
     *父级 计算分类
     */
    String PARENT ="parent";

    /**
     *数据类型
     */
    String DATATYPE="datatype";
    /**
     * 项目查询字段组合
     */
    String QUERY_FIELDS_OF_ITEM="id,name,number,description";
    /**
     * Holds the same value, "attitem", as ATTITEM below, so either constant yields the same key.
     */
    String CATEGORY_ATTITEM = "attitem";//考勤项目分类
    /**
     * 计算元素查询字段
     */
    String CALELEMENT_QUERYFIELD="id,name,longnumber,uniquecode,number,parent,datatype";
    /**
     * 考勤项目
     */
    String ATTITEM ="attitem";
    /**
     * This separator appears between each segment of the prefix below and of the preset unique
     * code further down.
     */
    String UNIQUECODE_SPILT="$";
    String UNIQUECODE_PREFIX="FM$B$wtbd_attitem$";

    /**
     * 语法检查
     */
    String GRAMMARCHECK  = "grammarcheck";

    // 场景
    String FIELD_SCENE = "scene";
    // 辅助函数
    String FIELD_DEPENDENTFUNC = "dependentfunc";
    // 参数设置-辅助函数分录 - 关联计算要素
    String FIELD_DEPENDENTCALITEMFORFUNC = "dependentcalitemforfunc";
    // 关联计算要素
    String FIELD_DEPENDENTCALITEM = "dependentcalitem";
    /**
     * Entity key with no description, kept beside the dependent-function field keys.
     */
    String HRCS_FUNCTION = "hrcs_function";
    // 字段参数配置
    String WTBD_SCENEFIELDCFG = "wtbd_scenefieldcfg";
    // 计算类型
    String WTBD_SCENEFIELDCFG_CALCTYPE = "calctype";
    // 规则参数配置
    String WTBD_SCENERULECFG = "wtbd_scenerulecfg";
    // 预置公式：A-属性标准函数类型
    Long PRESET_FUNC_AE = 1868301311099811840L;
    // 预置公式：Q-取数函数、检索条件函数类型
    Long PRESET_FUNC_QE = 1925423470905166848L;
    // 预置公式函数类型 属性标准函数 函数类型编号
    String PRESET_FUNC_TYPE_AE_NUMBER = "1090_S";
    // 预置公式函数类型 取数函数 函数类型编号
    String PRESET_FUNC_TYPE_QE_NUMBER = "1100_S";
    // 预置计算元素-查询方案
    Long PRESET_QT_RESULTITEM_ID = 1929089173524957184L;
    // 预置计算元素-查询方案-源编码
    String PRESET_QT_RESULTITEM_NUMBER = "QE_1010_S";
    // 预置计算元素-查询方案-唯一性编码
    String PRESET_QT_RESULTITEM_UNICODE = "FM$A$A$3101_S";
    // 检索条件：1070
    Long PRESET_RETRIEVALRULE_AE_1070_S = 1924809696967929856L;
    // 检索条件：1080
    Long PRESET_RETRIEVALRULE_QE_1080_S = 1945650358516723712L;
}
