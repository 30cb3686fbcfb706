package kd.wtc.wtp.enums.attperiod;

/**
 * 发生时间点类型
 */
public enum PeriodTimePointTypeEnum {
    /**
     * 考勤档案
     */
    FILE,
    /**
     * 考勤档案结合当前排班
     */
    FILE_SCH,
    /**
     * 周期分录
     */
    PERIOD_ENTRY;


}
