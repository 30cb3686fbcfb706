/*
 * Holds the entry and field keys of the overtime deduction rule, its shared option codes and its
 * time unit names.
 */
package kd.wtc.wtp.common.constants.overtime;

/**
 * description:加班扣减规则常量类
 *
 */
public interface OtSubConstans {

    /** 公共枚举 */
    String ENUM_B = "B";
    /**
     * Further shared single-letter option codes, following ENUM_B.
     */
    String ENUM_C = "C";
    String ENUM_D = "D";
    String ENUM_E = "E";

    /**加班扣减分录*/
    String ENT_OTSUB = "entryentity";
    /**起止时间*/
    String FIELD_STARTTIME = "starttime";
    /**
     * End of the time range, paired with starttime.
     */
    String FIELD_ENDTIME = "endtime";
    /**加班类型*/
    String FIELD_SUBTYPE = "subtype";
    /**选配加班类型*/
    String FIELD_SELECTSUB = "selectsub";
    /**固定扣减次数*/
    String FIELD_DESTIMES = "destimes";
    /**
     * Key kept next to destimes in the fixed deduction count group.
     */
    String FIELD_FIXTIMES = "fixtimes";

    /**
     * Field keys for the satisfied hours and deducted hours values.
     */
    String FIELD_SATISFYHOURS = "satisfyhours";
    String FIELD_DEDUCTHOURS = "deducthours";

    /** 时间单位 */
    String TIME_UNIT_DAY = "day";
    /**
     * Time unit names, alongside "day".
     */
    String TIME_UNIT_MONTH = "month";
    String TIME_UNIT_YEAR = "year";

}
