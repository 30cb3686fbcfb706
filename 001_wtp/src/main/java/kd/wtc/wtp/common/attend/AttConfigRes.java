/*
 * Enumerates the messages and labels used by attendance configuration checks, each wrapping a
 * MultiLangEnumBridge of default Chinese text, resource key and project name.
 */
package kd.wtc.wtp.common.attend;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

public enum AttConfigRes {

	ATTITEM_EMPTY(new MultiLangEnumBridge("请先选择出勤项目。", "AttConfigRes_1", "wtc-wtp-common")),

	AT_LEAST_ONE_PLUS(new MultiLangEnumBridge("自定义出勤时长中至少需要有一条数据的计算方式为“加”。", "AttConfigRes_2",
			"wtc-wtp-common")),

	ATTCUSTIME(new MultiLangEnumBridge("自定义出勤时长", "AttConfigRes_3", "wtc-wtp-common")),

	COND(new MultiLangEnumBridge("附加条件", "AttConfigRes_4", "wtc-wtp-common")),

	/**
	 * Template with a %s placeholder, like PLEASE_DEL_COND; load returns it unfilled, so callers
	 * must format it themselves.
	 */
	PLEASE_DEL(new MultiLangEnumBridge("请先清除%s。", "AttConfigRes_5", "wtc-wtp-common")),

	PLEASE_DEL_COND(new MultiLangEnumBridge("考勤项目“%s”已经被附加条件引用，不可删除或变更。", "AttConfigRes_6",
			"wtc-wtp-common")),

	IDEOGRAPHIC_COMMA(new MultiLangEnumBridge("、", "AttConfigRes_10", "wtc-wtp-common")),

	COND_EMPTY(new MultiLangEnumBridge("请按要求填写附加条件。", "AttConfigRes_7", "wtc-wtp-common")),

	ATT_PLAN(new MultiLangEnumBridge("出勤方案", "AttConfigRes_8", "wtc-wtp-common"));

	private MultiLangEnumBridge description;

	private AttConfigRes(MultiLangEnumBridge bridge) {
		this.description = bridge;
	}

	/**
	 * Resolves the localized text through the bridge on each call.
	 */
	public String load() {
		return description.loadKDString();
	}

	/**
	 * Hands out the bridge itself so callers can resolve the text later.
	 */
	public MultiLangEnumBridge loadBridge() {
		return description;
	}
}
