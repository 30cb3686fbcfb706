/*
 * Gathers string keys for vacation rule, balance and base-setting fields. As interface constants
 * they are inlined into callers, so changing a value requires recompiling every class that uses
 * it.
 */
package kd.wtc.wtp.common.vacation;

/**
 * 假期常量
 */
public interface VacationConstants {
    // 规则中含有迟到超过n分钟
    String KEY_WORK_LATER = "worklate";

    // 规则中含有早退超过n分钟
    String KEY_OFF_WORK_EARLY = "offworkearly";

    // 规则中含有迟到考勤间隔超过n分钟
    String KEY_GAP_LATER = "gaplater";

    // 规则中含有早退考勤间隔超过n分钟
    String KEY_GAP_EARLY = "gapearly";

    /**
     * 基础设置时长类型
     */
    String KEY_VA_TYPE = "vatype";


    /**
     * 假期结余是否动态计算
     */
    String ISVACATIONSIGN = "isvacationsign";

    /**
     * 假期余额是否以制度中维护的标准显示
     */
    String ISDISPLAYINSTITUTIONAL = "isdisplayinstitutional";

    /**
     * 基础设置
     */
    String WTP_VABASESET = "wtp_vabaseset";

    /**
     * VARULE, ISCLOUDCHANGEVAL and ISCLOUDCHANGETYPE carry no comment; their key strings equal
     * their names in lowercase.
     */
    String VARULE = "varule";

    String ISCLOUDCHANGEVAL = "iscloudchangeval";

    String ISCLOUDCHANGETYPE = "iscloudchangetype";

    /**
     * 替换规则详情
     */
    String CHANGEVAL = "changeval";

    /**
     * 规则详情
     */
    String RULECONTENT = "rulecontent";

    /**
     * 假期余额是否动态计算的“假期签核”ID
     */
    String VACATIONSIGNID = "vacationsignid";

}
