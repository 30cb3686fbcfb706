/*
 * Maps the five stored unit codes "day", "hour", "minute", "second" and "time" to display text
 * held in MultiLangEnumBridge objects. getRetDesc scans values() in declaration order, returns the
 * text of the first constant whose code matches, and gets that text through getDesc.
 */
package kd.wtc.wtp.common.enums;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

/**
 * 单位类型
 */
public enum UnitDataEnum {
    /**
     * 天
     */
    DAY("day", new MultiLangEnumBridge("天", "PerSumSourceEdit_0", "wtc-wtp-formplugin")),

    /**
     * 小时
     */
    HOUR("hour", new MultiLangEnumBridge("小时", "PerSumSourceEdit_1", "wtc-wtp-formplugin")),

    /**
     * 分钟
     */
    MINUTE("minute", new MultiLangEnumBridge("分钟", "PerSumSourceEdit_2", "wtc-wtp-formplugin")),

    /**
     * 秒
     */
    SECOND("second", new MultiLangEnumBridge("秒", "PerSumSourceEdit_3", "wtc-wtp-formplugin")),

    /**
     * 次
     */
    TIME("time", new MultiLangEnumBridge("次", "PerSumSourceEdit_4", "wtc-wtp-formplugin")),
    ;

    /**
     * 本枚举的代码
     */
    private String code;

    /**
     * 本枚举的描述，即中文含义
     */
    private MultiLangEnumBridge desc;

    /**
     * 取本枚举的code
     *
     * @return 本枚举的code
     */
    public String getCode() {
        return code;
    }

    /**
     * 取本枚举的desc
     *
     * @return 本枚举的desc
     */
    public String getDesc() {
        // The text is produced by loadKDString on each call rather than kept in a String field.
        return desc.loadKDString();
    }

    /**
     * A null or unknown code returns null.
     */
    public static String getRetDesc(String code) {
        for (UnitDataEnum unitDataEnum : UnitDataEnum.values()) {
            // The match is exact and case-sensitive, so "Hour" finds nothing. Calling equals on
            // the constant's code, not on the argument, is what lets a null argument fall through
            // without an exception.
            if (unitDataEnum.code.equals(code)) {
                return unitDataEnum.getDesc();
            }
        }
        return null;
    }

    /**
     * 构造枚举
     *
     * @param code 本枚举的code
     * @param desc 本枚举的描述
     */
    UnitDataEnum(String code, MultiLangEnumBridge desc) {
        this.code = code;
        this.desc = desc;
    }
}
