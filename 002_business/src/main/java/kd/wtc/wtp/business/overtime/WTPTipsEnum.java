/*
 * Maps the letter codes "A" to "E" to overtime deduction modes, each with a localized label, and
 * resolves a code back to its constant.
 */
package kd.wtc.wtp.business.overtime;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

public enum WTPTipsEnum {

	/**
	 * 不扣减
	 */
	NO_DEDUCTION("A", new MultiLangEnumBridge("不扣减", "WTPTipsEnum_0", "wtc-wtp-common")),
	/**
	 * 扣减固定时长
	 */
	DEDUCTION_FIXED_DURATION("B", new MultiLangEnumBridge("扣减固定时长", "WTPTipsEnum_1", "wtc-wtp-common")),
	/**
	 * 扣减休息时段
	 */
	DEDUCTION_RESTRERIOD("C", new MultiLangEnumBridge("扣减休息时段", "WTPTipsEnum_2", "wtc-wtp-common")),
	/**
	 * 满减扣除
	 */
	FULL_DEDUCTION("D", new MultiLangEnumBridge("满减扣除", "WTPTipsEnum_3", "wtc-wtp-common")),
	/**
	 * 扣减固定时段
	 */
	DEDUCTION_FIXED_PERIOD_TIME("E", new MultiLangEnumBridge("扣减固定时段", "WTPTipsEnum_4", "wtc-wtp-common"));

	String type;

	private MultiLangEnumBridge desc;

	WTPTipsEnum(String type, MultiLangEnumBridge desc) {
		this.type = type;
		this.desc = desc;
	}

	public String getType() {
		return type;
	}

	/**
	 * Loads the label again on each call, so it follows the current language.
	 */
	public String getDesc() {
		return desc.loadKDString();
	}

	public static WTPTipsEnum getEnumByType(String type) {
		for (WTPTipsEnum value : WTPTipsEnum.values()) {
			// The match is case-sensitive and calls equals on the argument, so type must be
			// non-null; a code with no match, such as "F", yields null.
			if (type.equals(value.getType())) {
				return value;
			}
		}
		return null;
	}
}
