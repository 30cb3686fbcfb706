package kd.wtc.wtp.constants.busitrip;

/**
 * 公出类型修改字段常量
 */
public interface TripChangeSetConstants {

    /**
     * 公出时间类型
     */
    String BGTIMETYPE = "bgtimetype";
    /**
     * 字段名
     */
    String FIELDNAME = "fieldname";

    /**
     * 字段描述
     */
    String FIELDDESC = "fielddesc";

    /**
     * 字段状态
     */
    String FIELDSTATUS = "fieldstatus";

    /**
     * 枚举A
     */
    String ENUM_A ="A";

    /**
     * 枚举B
     */
    String ENUM_B ="B";

    /**
     * 是否交通工具
     */
    String ISVEHICLE = "isvehicle";

    /**
     * 是否目的地
     */
    String ISDESTINATION = "isdestination";

    /**
     * 公出类型 字段
     */
    String TRAVELTYPE = "traveltype";
}
