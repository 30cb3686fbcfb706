/*
 * Supplies localized labels and validation messages for time-cut configuration, each through
 * ResManager.loadKDString with a resource key in the "wtc-wtp-common" project. Three methods
 * return the before, same and after day labels, and a group returns edit-form prompts, some taking
 * arguments for %s or {0}/{1} slots. Six more return names stored under the TimeCutUpgrade keys.
 * The class holds no state.
 */
package kd.wtc.wtp.common.kdstring;

import kd.bos.dataentity.resource.ResManager;

/**
 * <b>工时切分单据相关国际化</b>
 *
 */
public class TimeCutKDString {

	/**
	 * Private, so no instance is ever created and the class serves only as a holder of static
	 * lookups.
	 */
	private TimeCutKDString() {
	}
	
	/**
	 * 前一天。
	 *
	 * @return KDString 前一天。
	 */
	public static String getBeforeDayStr(){
		// The three day labels use TimeCutEDIT keys 1 to 3. Renaming a key breaks the lookup of
		// translations already stored under it.
		return ResManager.loadKDString("前一天",  "TimeCutEDIT_1", "wtc-wtp-common", new Object[0]);
	}
	

	/**
	 * 当天。
	 *
	 * @return KDString 当天。
	 */
	public static String getDayStr(){
		return ResManager.loadKDString("当天",  "TimeCutEDIT_2", "wtc-wtp-common", new Object[0]);
	}

	/**
	 * 后一天。
	 *
	 * @return KDString 后一天。
	 */
	public static String getAfterDayStr(){
		return ResManager.loadKDString("后一天",  "TimeCutEDIT_3", "wtc-wtp-common", new Object[0]);
	}

	/**
	 * 切分配置中至少需要添加一行数据。
	 *
	 * @return KDString 切分配置中至少需要添加一行数据。
	 */
	public static String getNeedOneStr(){
		return ResManager.loadKDString( "切分配置中至少需要添加一行数据。","TimeCutEDIT_0",
				"wtc-wtp-common", new Object[0]);
	}

	/**
	 * 请设置当天日期条件“日期类型时段”。
	 *
	 * @return KDString 请设置当天日期条件“日期类型时段”。
	 */
	public static String getConfigEditNotifyStr0(){
		return ResManager.loadKDString( "请设置当天日期条件“日期类型时段”。","TimeCutConfigEdit_0",
				"wtc-wtp-common", new Object[0]);
	}

	/**
	 * 请设置当天日期属性或日期类型。
	 *
	 * @return KDString 请设置当天日期属性或日期类型。
	 */
	public static String getConfigEditNotifyStr1(){
		return ResManager.loadKDString( "请设置当天日期属性或日期类型。","TimeCutConfigEdit_1",
				"wtc-wtp-common", new Object[0]);
	}

	/**
	 * 请设置前一天或后一天的日期属性或日期类型。
	 *
	 * @return KDString 请设置前一天或后一天的日期属性或日期类型。
	 */
	public static String getConfigEditNotifyStr2(){
		// Covers the case where the before-day or after-day side, not the same day, lacks a date
		// attribute or date type.
		return ResManager.loadKDString( "请设置前一天或后一天的日期属性或日期类型。","TimeCutConfigEdit_2",
				"wtc-wtp-common", new Object[0]);
	}
	
	/**
	 * 当天日期条件不能与%s日期条件相同，请检查。
	 *
	 * @return KDString 当天日期条件不能与%s日期条件相同，请检查。
	 */
	public static String getConfigEditNotifyStr3(String args){
		// The single argument fills %s. For example, passing "前一天" gives 当天日期条件不能与前一天日期条件相同，请检查。
		return ResManager.loadKDString( "当天日期条件不能与%s日期条件相同，请检查。","TimeCutConfigEdit_3",
				"wtc-wtp-common", new Object[]{args});
	}

	/**
	 * 已存在相同条件的工时切分配置，请检查。
	 *
	 * @return KDString 已存在相同条件的工时切分配置，请检查。
	 */
	public static String getConfigEditNotifyStr4(){
		return ResManager.loadKDString( "已存在相同条件的工时切分配置，请检查。","TimeCutConfigEdit_4",
				"wtc-wtp-common", new Object[0]);
	}

	/**
	 * {0}范围的{1}条件不合法。
	 *
	 * @return KDString {0}范围的{1}条件不合法。
	 */
	public static String getConfigEditNotifyStr6(Object... args){
		// The varargs array goes to loadKDString unchanged. Its first element belongs with {0} and
		// its second with {1}.
		return ResManager.loadKDString( "{0}范围的{1}条件不合法。","TimeCutConfigEdit_6",
				"wtc-wtp-common", args);
	}

	/**
	 * 检测到您有更改内容，是否不保存直接退出？
	 * 若不保存，将丢失这些更改。
	 *
	 * @return KDString 检测到您有更改内容，是否不保存直接退出？<br/>
	 * 若不保存，将丢失这些更改。
	 */
	public static String getCloseNotify(){
		// The CRLF is part of the source text, so the prompt shows the question on one line and
		// the warning about lost changes on the next.
		return ResManager.loadKDString( "检测到您有更改内容，是否不保存直接退出？\r\n"
				+ "若不保存，将丢失这些更改。","TimeCutConfigEdit_7",
				"wtc-wtp-common", new Object[0]);
	}

	/**
	 * {0}日期条件输入长度超出限定范围[0,4000]，请检查。
	 *
	 * @return KDString {0}日期条件输入长度超出限定范围[0,4000]，请检查。
	 */
	public static String getConditionStrOverLengthNotify(Object... args){
		// The bound of 4000 appears only in the message; this method performs no length check.
		return ResManager.loadKDString( "{0}日期条件输入长度超出限定范围[0,4000]，请检查。","TimeCutConfigEdit_8",
				"wtc-wtp-common", args);
	}

	/**
	 * “工时切分配置”第{0}行，条件结果设置“{1}条件”输入长度超出限定范围[0,4000]。
	 *
	 * @return KDString “工时切分配置”第{0}行，条件结果设置“{1}条件”输入长度超出限定范围[0,4000]。
	 */
	public static String getConditionStrOverLengthNotify2(Object... args){
		// {0} takes the row number of the configuration entry and {1} the condition name, both
		// passed through as given.
		return ResManager.loadKDString( "“工时切分配置”第{0}行，条件结果设置“{1}条件”输入长度超出限定范围[0,4000]。","TimeCutConfigEdit_9",
				"wtc-wtp-common", args);
	}
	
	/**
	 * {0}日期条件不合法。
	 *
	 * @return KDString {0}日期条件不合法。
	 */
	public static String getConditionValidateFailStr(Object... args){
		return ResManager.loadKDString("{0}日期条件不合法。","TimeCutConfigEdit_10",
				"wtc-wtp-common", args);
	}

	/**
	 * 节假日连工作日日期属性切割。
	 *
	 * @return KDString 节假日连工作日日期属性切割。
	 */
	public static String getOldTimeCutStr1(){
		// The six TimeCutUpgrade labels each name one ordered pair of adjacent day attributes
		// among holiday, workday and rest day. Keys 1 to 6 match the method suffixes.
		return ResManager.loadKDString( "节假日连工作日日期属性切割","TimeCutUpgrade_1",
				"wtc-wtp-common", new Object[0]);
	}

	/**
	 * 工作日连节假日日期属性切割。
	 *
	 * @return KDString 工作日连节假日日期属性切割。
	 */
	public static String getOldTimeCutStr2(){
		return ResManager.loadKDString( "工作日连节假日日期属性切割","TimeCutUpgrade_2",
				"wtc-wtp-common", new Object[0]);
	}

	/**
	 * 工作日连休息日日期属性切割。
	 *
	 * @return KDString 工作日连休息日日期属性切割。
	 */
	public static String getOldTimeCutStr3(){
		return ResManager.loadKDString( "工作日连休息日日期属性切割","TimeCutUpgrade_3",
				"wtc-wtp-common", new Object[0]);
	}

	/**
	 * 休息日连工作日日期属性切割。
	 *
	 * @return KDString 休息日连工作日日期属性切割。
	 */
	public static String getOldTimeCutStr4(){
		return ResManager.loadKDString( "休息日连工作日日期属性切割","TimeCutUpgrade_4",
				"wtc-wtp-common", new Object[0]);
	}

	/**
	 * 节假日连休息日日期属性切割。
	 *
	 * @return KDString 节假日连休息日日期属性切割。
	 */
	public static String getOldTimeCutStr5(){
		return ResManager.loadKDString( "节假日连休息日日期属性切割","TimeCutUpgrade_5",
				"wtc-wtp-common", new Object[0]);
	}

	/**
	 * 休息日连节假日日期属性切割。
	 *
	 * @return KDString 休息日连节假日日期属性切割。
	 */
	public static String getOldTimeCutStr6(){
		// The rest-day-then-holiday pair completes all six ordered pairs of the three attributes.
		return ResManager.loadKDString( "休息日连节假日日期属性切割","TimeCutUpgrade_6",
				"wtc-wtp-common", new Object[0]);
	}
}
