/*
 * Lists the variable dates companyage, workage and age, each with a localized name. getRetDesc
 * returns that name for an exact code match and null otherwise; for example, getRetDesc("age")
 * gives the description of AGE.
 */
package kd.wtc.wtp.common.enums;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

/**
 * description: 可变日期枚举
 **/
public enum QtVarDateEnum {
	/**司龄*/
	COMPANY_AGE("companyage",new MultiLangEnumBridge("司龄", "QtVarDateEnum_0","wtc-wtp-formplugin")),
	/**工龄*/
	WORK_AGE("workage",new MultiLangEnumBridge("工龄", "QtVarDateEnum_1","wtc-wtp-formplugin")),
	/**年龄*/
	AGE("age",new MultiLangEnumBridge("年龄", "QtVarDateEnum_2","wtc-wtp-formplugin"));

	/**
	 * Not final, but assigned only in the constructor.
	 */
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
		for (QtVarDateEnum qtVarDateEnum : values()) {
			if (qtVarDateEnum.code.equals(code)) {
				return qtVarDateEnum.getDesc();
			}
		}
		return null;
	}

	private QtVarDateEnum(String code, MultiLangEnumBridge desc) {
		this.code = code;
		this.desc = desc;
	}
}
