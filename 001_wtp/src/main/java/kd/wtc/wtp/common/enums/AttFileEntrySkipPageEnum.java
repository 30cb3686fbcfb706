/*
 * Routes the shortcut entries on an attendance file page. Each constant ties a short key to a page
 * identifier and to a flag that says whether access to that page is checked. getPageSig turns a
 * key into its page identifier, and getNeedCheckSkipPageEnum lists the entries whose flag is set.
 */
package kd.wtc.wtp.common.enums;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * description:
 * 考勤档案分录页面快捷入口跳转路由
 */
public enum AttFileEntrySkipPageEnum {
    /**
     * 考勤期间查询
     */
    PAGE_PERIOD("period","wtp_attperiod",true),
    /**
     * 排班表查询
     */
    PAGE_WORKSCH("ws","wtbd_workschedule",true),
    /**
     * 请假方案查询
     */
    PAGE_VACATION_PLAN("vp","wtp_vacationplan",true),
    /**
     * 出差方案查询
     */
    PAGE_TRAVEL_PLAN("tp","wtp_taplan",true),
    /**
     * 加班方案查询
     */
    PAGE_OT_PLAN("otp","wtp_otplan",true),
    /**
     * 异常方案查询
     */
    PAGE_EXCEPTION_PLAN("ex","wtp_exscheme",true),
    /**
     * 补签方案查询
     */
    PAGE_TAKE_CARD("ad","wtp_suppleplan",true),
    /**
     * 增减勤方案查询
     */
    PAGE_ID_PLAN("idp","wtp_incdecplan",true),
    /**
     * 工时归属方案查询
     */
    PAGE_MHSASCRIPTION("mhs","wtp_timeresolve",false),
    /**
     * 考勤计算方案
     */
    PAGE_ATT("att","wtp_attendplan",true),
    /**
     * 快捷查询 公式计算方案
     */
    PAGE_FM("fm","wtp_formulaplan",true),
    /**
     * 快捷查询 查询取数方案
     */
    PAGE_QT("qt","wtp_qtscheme",true),
    /**
     * 快捷查询 换班方案
     */
    PAGE_SWSHIFT("swshift", "wtp_swshiftplan", true),
    /**
     * 时区
     */
    PAGE_TIMEZONE("tz","inte_timezone",false),
    /**
     * 合规检测方案
     */
    PAGE_COMPLIANCE("cp","",false),
    /**
     * 快捷查询-打卡方案
     */
    PAGE_MOB("mob","wtp_mobilescheme",false);

    private final String key;
    private final String value;
    /**
     * True for twelve of the sixteen constants; mhs, tz, cp and mob are false.
     */
    private final boolean checkAuth;

    AttFileEntrySkipPageEnum(String key,String value,boolean checkAuth) {
        this.key = key;
        this.value = value;
        this.checkAuth=checkAuth;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isCheckAuth() {
        return checkAuth;
    }

    /**
     * A case-insensitive linear scan, so WS and ws both give wtbd_workschedule. An unknown or null
     * key matches nothing, and the method returns an empty string rather than null.
     */
    public static String getPageSig(String key) {

        AttFileEntrySkipPageEnum[] values = AttFileEntrySkipPageEnum.values();

        for (AttFileEntrySkipPageEnum value : values) {
            if (value.getKey().equalsIgnoreCase(key)) {
                return value.getValue();
            }
        }
        return "";
    }

    /**
     * Filters values() in declaration order and collects the result into a new list on each call.
     * With the current flags it returns twelve entries, PAGE_PERIOD through PAGE_SWSHIFT without
     * PAGE_MHSASCRIPTION.
     */
    public static List<AttFileEntrySkipPageEnum> getNeedCheckSkipPageEnum() {
        return Arrays.stream(AttFileEntrySkipPageEnum.values()).filter(value -> (null != value && value.isCheckAuth())).collect(Collectors.toList());
    }
}
