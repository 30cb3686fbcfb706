/*
 * Constants shared by the vacation base-setting forms: a row limit, a default row count, and
 * multilingual prompt texts, each built from a default Chinese text, a resource key and the
 * wtc-wtp-formplugin resource project.
 */
package kd.wtc.wtp.formplugin.web.vacation.common;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

/**
 * 休假基础信息常量接口类
 *
 */
public interface VaBaseSetConstants {

    int MAX_ROWS = 10;
    int DEFAULT_ROWS = 3;

    MultiLangEnumBridge RES0 = new MultiLangEnumBridge("请按要求填写预提周期。", "VacationBaseSetPlugin_0", "wtc-wtp-formplugin");
    MultiLangEnumBridge RES1 = new MultiLangEnumBridge("请按要求填写预提最大期限。", "VacationBaseSetPlugin_1", "wtc-wtp-formplugin");
    MultiLangEnumBridge RES2 = new MultiLangEnumBridge("请按要求填写补提周期。", "VacationBaseSetPlugin_2", "wtc-wtp-formplugin");
    MultiLangEnumBridge RES3 = new MultiLangEnumBridge("请按要求填写补提最大期限。", "VacationBaseSetPlugin_3", "wtc-wtp-formplugin");
    MultiLangEnumBridge RES4 = new MultiLangEnumBridge("只能从最后一行开始删除。", "VacationBaseSetPlugin_4", "wtc-wtp-formplugin");
    /**
     * The limit is concatenated into the default text, so changing MAX_ROWS also changes this
     * prompt's number.
     */
    MultiLangEnumBridge RES5 = new MultiLangEnumBridge("最多增加"+MAX_ROWS+"行。","VacationBaseSetPlugin_5", "wtc-wtp-formplugin");
    MultiLangEnumBridge RES6 = new MultiLangEnumBridge("哺乳假的休假单位为小时，请调整计量单位为小时。","VacationBaseSetPlugin_6", "wtc-wtp-formplugin");
    MultiLangEnumBridge RES7 = new MultiLangEnumBridge("只有考勤期间才可设置最大期限数为0。", "VacationBaseSetPlugin_01", "wtc-wtp-formplugin");


}
