package kd.wtc.wtp.constants.busitrip;

/**
 * @Description 公出信息单单据常量类
 */
public interface TripConfigConstants {


    /**
     * 允许提前申请，Field
     */
    String FIELD_ADVANCEAPPLE ="isadvanceapple";

    /**
     * 申请时间间隔 number Filed
     */
    String FIELD_ADVANCENUMBER ="advancenumber";

    /**
     * 申请时间间隔 period，Filed
     */
    String FIELD_ADVANCEUNIT ="advanceunit";

    /**
     * 允许事后申请 Filed
     */
    String FIELD_ISAFTERAPPLE ="isafterapple";

    /**
     * 申请时间间隔 period
     */
    String FIELD_AFTERUNIT ="afterunit";

    /**
     * 申请时间间隔 number
     */
    String FIELD_AFTERNUMBER ="afternumber";

    /**
     * 公出类型
     */
    String FIELD_TRAVELTYPE ="traveltype";

    /**
     * 允许修改类型 Field
     */
    String FIELD_ISTYPECHANGE ="istypechange";
    /**
     * 公出类型分录
     */
    String ENTITY_TRAVELTYPES="traveltypes";
    /**
     * 申请时间段条件
     */
    String FIELD_DATERANGECONDITION ="daterangecondition";
    /**
     * 申请时间段条件面板
     */
    String KEY_TARGETCONDITIONAP = "targetconditionap";

}
