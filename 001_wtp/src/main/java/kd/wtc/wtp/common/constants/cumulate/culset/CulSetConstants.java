package kd.wtc.wtp.common.constants.cumulate.culset;

/**
 * description:累计设置单据常量
 *
 */
public interface CulSetConstants{

    /**计算单位*/
    String UNIT = "unit";
    /**累计单位*/
    String ADDENTITY = "addentity";
    /**小计单位*/
    String SUBENTITY = "subentity";
    /**聚合单位*/
    String ADDUNIT = "addunit";
    /**是否支持滚存结转*/
    String ISPAY = "ispay";
    /**是否结转*/
    String ISCARRYOVER = "iscarryover";
    /**是否透支*/
    String ISOVERDRAW = "isoverdraw";
    /**滚存*/
    String WITHDRAW = "withdraw";
    /**结转周期*/
    String CLCARRYDOWN = "clcarrydown";
    /**透支周期*/
    String CLOVERDRAFT = "cloverdraft";
    /**累计生成方式*/
    String BUILDTYPE = "buildtype";
    /**属性项目*/
    String ATTITEM = "attitem";
    /**生成方式-系统自动生成*/
    String BUILDTYPE_A = "A";
    /**累计生成分录代码*/
    String ENT_CUMULATBUILD = "cumulatbuild";
    /**基准日期*/
    String ENT_REFDATE = "refdate";
    /**关系*/
    String ENT_RELA = "rela";
    /**值*/
    String ENT_VALUE = "value";
    /**值单位*/
    String ENT_VUNIT = "vunit";
    /**判断对象类型*/
    String ENT_JUDGETYPE = "judgetype";
    /**计算方式*/
    String ENT_CROCALTYPE = "crocaltype";

    /**计算单位-按天A**/
    String UNIT_A = "A";

    /**计算单位-按考勤周期B**/
    String UNIT_B = "B";

    /**累计生成逻辑**/
    String LOGIC = "logic";

    /**累计生成逻辑-且LOGIC_B**/
    String LOGIC_B = "B";

    /**值**/
    String VALUE = "value";

    /**值单位**/
    String VUNIT = "vunit";

    /**关系**/
    String RELA = "rela";

    /**关系-小于等于**/
    String RELA_C = "C";

    /**值集合**/
    String VALUES = "values";

    /**值单位集合**/
    String VUNITS = "vunits";

    /**关系集合**/
    String RELAS = "relas";
    
    /**值单位**/
    /**自然小时**/
    String VUNIT_A = "A";

    /**自然天**/
    String VUNIT_B = "B";

    /**自定义类型**/
    String VUNIT_C = "C";

    /**天数**/
    String VUNIT_D = "D";

    /**小时数**/
    String VUNIT_E = "E";

}
