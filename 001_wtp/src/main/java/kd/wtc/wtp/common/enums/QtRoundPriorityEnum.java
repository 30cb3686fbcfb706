/*
 * Defines the two rounding-priority codes: A rounds before multiplying, and B multiplies before
 * rounding. Each has a localized description that getRetDesc looks up.
 */
package kd.wtc.wtp.common.enums;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

/**
 * description: 舍入优先级枚举
 **/
public enum QtRoundPriorityEnum {
    /**
     * 先舍后乘
     */
    PRIORITY_A("A",new MultiLangEnumBridge("先舍后乘", "QtRoundPriorityEnum_0","wtc-wtp-common")),
    /**先乘后舍*/
    PRIORITY_B("B",new MultiLangEnumBridge("先乘后舍", "QtRoundPriorityEnum_1","wtc-wtp-common"));


    private String code;
    private MultiLangEnumBridge desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc.loadKDString();
    }

    /**
     * 根据编码获取描述
     */
    public static String getRetDesc(String code) {
        // An exact match on code: getRetDesc("B") returns the description of B, and an unknown,
        // lowercase or null code returns null.
        for (QtRoundPriorityEnum qtRoundPriorityEnum : values()) {
            if (qtRoundPriorityEnum.code.equals(code)) {
                return qtRoundPriorityEnum.getDesc();
            }
        }
        return null;
    }

    private QtRoundPriorityEnum(String code, MultiLangEnumBridge desc) {
        this.code = code;
        this.desc = desc;
    }
}
