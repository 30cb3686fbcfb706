/*
 * Key strings for the attendance-period selection dialog: its two buttons, two list controls, and
 * parameter keys for excluded periods, multi-select mode and primary key values.
 */
package kd.wtc.wtp.constants.attperiod;

/**
 * 考勤期间f7选择插件
 */
public interface AttPeriodF7Constants {


    /**
     * 按钮标示
     */
    String BTN_BTNOK = "btnok";
    String BTN_BTNCLOSE = "btnclose";

    /**
     * 缓存标示
     */
    String FIELD_BILLLISTAP = "billlistap";
    String FIELD_SELECTEDLISTAP = "selectedlistap";
    String PERIODID = "periodid";

    String STRING = "";

    /**
     * 参数排除的考勤期间id
     */
    String PERPERIODID = "perperiodid";

    /**
     * 是否多选类型
     */
    String MULTI_TYPE = "multiType";

    String PK_VALS = "pkVals";

    /**
     * 考勤期间元数据
     */
    String PERPERIOD = "perperiod";

    String ATTPERIODID = "attperiodid";

    String ENTITY = "entity";
}
