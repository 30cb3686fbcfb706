/*
 * Marks whether a period is cut or left whole.
 */
package kd.wtc.wtp.enums.attperiod;

public enum PeriodCutTypeEnum {
    /**
     * 切割
     */
    CUT,
    /**
     * 不切割
     */
    NOT_CUT
}
