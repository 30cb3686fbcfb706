/*
 * Defines the quantity units day (D) and hour (H). Each links a one-letter code to an attendance
 * item unit string and a localized name. Both static lookups scan values() and return null for an
 * unknown code.
 */
package kd.wtc.wtp.common.enums;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

/**
 * description: 取数单位枚举
 **/
public enum QtTypeUnitEnum {
    /**天*/
    DAY("D","day",new MultiLangEnumBridge("天", "PerSumSourceEdit_0","wtc-wtp-formplugin")),
    /**小时*/
    HOUR("H","hour",new MultiLangEnumBridge("小时", "PerSumSourceEdit_1","wtc-wtp-formplugin"));

    private String code;
    /**
     * A lowercase unit word, day or hour, kept separate from the one-letter code.
     */
    private String attItemUnit;
    private MultiLangEnumBridge desc;
    public String getCode() {
		return code;
	}

	public String getDesc() {
        return desc.loadKDString();
    }
	
	public String getAttItemUnit() {
		return attItemUnit;
	}

    /**
     * 根据编码获取描述
     */
    public static String getRetDesc(String code) {
        for (QtTypeUnitEnum qtTypeUnitEnum : values()) {
            if (qtTypeUnitEnum.code.equals(code)) {
                return qtTypeUnitEnum.getDesc();
            }
        }
        return null;
    }

    private QtTypeUnitEnum(String code, String attItemUnit, MultiLangEnumBridge desc) {
        this.code = code;
        this.desc = desc;
        this.attItemUnit=attItemUnit;
    }
    /**
     * 根据编码获取考勤项目单位
     */
    public static String getAttItemUnit(String code) {
        // getAttItemUnit("H") returns hour, while getAttItemUnit("h") returns null because the
        // comparison is case-sensitive.
        for (QtTypeUnitEnum qtTypeUnitEnum : values()) {
            if (qtTypeUnitEnum.code.equals(code)) {
                return qtTypeUnitEnum.getAttItemUnit();
            }
        }
        return null;
    }
}
