package kd.wtc.wtp.constants.busitrip;

/**
 * 公出方案常量
 */
public interface TripPlanConstants {

    /**
     * 公出规则字段
     */
    String TRAVELRULE = "triprule";

}
