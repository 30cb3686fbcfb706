/*
 * Supplies the localized user messages for attendance-organization coordination. Each static
 * method calls ResManager.loadKDString with a fixed Chinese source text, a resource key and the
 * "wtc-wtp-common" project, so translations are looked up per key. Methods with parameters pass
 * them in order for the %n$s placeholders, and the rest pass an empty argument array.
 */
package kd.wtc.wtp.common.kdstring;

import kd.bos.dataentity.resource.ResManager;

/**
 * <b>考勤组织协同相关国际化</b>
 *
 */
public class CoordinationKDString {

	/**
	 * 该消息人员的行政组织没有关联考勤组织。
	 *
	 * @return KDString 该消息人员的行政组织没有关联考勤组织。
	 */
	public static String cannotMapOrgId() {
		return ResManager.loadKDString("该消息人员的行政组织没有关联考勤组织。", "RuleCoordination_01", "wtc-wtp-common",
				new Object[0]);
	}

	/**
	 * 该消息人员的考勤组织找不到对应的人员协同配置。<br/>
	 *
	 * @return KDString 该消息人员的考勤组织找不到对应的人员协同配置。<br/>
	 */
	public static String cannotFindRuleConf() {
		return ResManager.loadKDString("该消息人员的考勤组织找不到对应的人员协同配置。", "RuleCoordination_02", "wtc-wtp-common",
				new Object[0]);
	}

	/**
	 * 系统其他未知异常，请联系系统管理员。
	 *
	 * @return KDString 系统其他未知异常，请联系系统管理员。
	 */
	public static String sysUnKnowError() {
		return ResManager.loadKDString("系统其他未知异常，请联系系统管理员。", "CoordinationTask_1", "wtc-wtp-common",
				new Object[0]);
	}
	
	/**
	 * 请按要求填写字段取值设置中“新增/变更考勤档案”的“%1$s”的“%2$s”的“默认值”字段。
	 *
	 * @return KDString 请按要求填写字段取值设置中“新增/变更考勤档案”的“%1$s”的“%2$s”的“默认值”字段。
	 */
	public static String defaultValueErrorTips() {
		// The text holds %1$s and %2$s, but no arguments are passed here. The caller gets the
		// placeholders back and must fill in the two names itself.
		return ResManager.loadKDString("请按要求填写字段取值设置中“新增/变更考勤档案”的“%1$s”的“%2$s”的“默认值”字段。",
				"CoordinationKDString_1", "wtc-wtp-common", new Object[0]);
	}
	
	/**
	 * 适用组织中“%1$s”与编码为“%2$s”的协同配置存在冲突。
	 *
	 * @param orgStr 适用组织
	 * @param confName 冲突配置
	 * @return KDString 适用组织中“%1$s”与编码为“%2$s”的协同配置存在冲突。
	 */
	public static String existsConfTips(String orgStr, String confName) {
		// orgStr fills %1$s and confName fills %2$s. Swapping them would put the configuration
		// code where the organization belongs.
		return ResManager.loadKDString("适用组织中“%1$s”与编码为“%2$s”的协同配置存在冲突。", "CoordinationKDString_2",
				"wtc-wtp-common", new Object[] { orgStr, confName });
	}
	
	/**
	 * %1$s.%2$s：“%3$s”，编码“%4$s”。
	 *
	 * @return KDString %1$s.%2$s：“%3$s”，编码“%4$s”。
	 */
	public static String hasNotCreateOrgPermTips(String index, String baseDataName, String planName, String planNumber) {
		// Arguments map in order to %1$s through %4$s. For example, "1", "班次", "早班", "ZB01" gives
		// 1.班次：“早班”，编码“ZB01”。
		return ResManager.loadKDString("%1$s.%2$s：“%3$s”，编码“%4$s”。", "CoordinationKDString_3",
				"wtc-wtp-common", new Object[] { index, baseDataName, planName, planNumber });
	}
	
	/**
	 * 创建组织或适用组织没有以下基础资料的使用权限，请修改：
	 *
	 * @return KDString 创建组织或适用组织没有以下基础资料的使用权限，请修改：
	 */
	public static String hasNotApplyOrgPermTips() {
		return ResManager.loadKDString("创建组织或适用组织没有以下基础资料的使用权限，请修改：", "CoordinationKDString_4",
				"wtc-wtp-common", new Object[0]);
	}
	
	/**
	 * 适用组织不能为空，请填写。
	 *
	 * @return KDString 适用组织不能为空，请填写。
	 */
	public static String applyOrgEntryIsNotEmpty() {
		return ResManager.loadKDString( "适用组织不能为空，请填写。","CoordinationKDString_5",
				"wtc-wtp-common", new Object[0]);
	}
	
	/**
	 * 超出数量限制，适用组织最多可添加100个。
	 *
	 * @return KDString 超出数量限制，适用组织最多可添加100个。
	 */
	public static String applyOrgEntryQuantityLimit() {
		// The limit of 100 exists only in this text; nothing in this method checks a count.
		return ResManager.loadKDString( "超出数量限制，适用组织最多可添加100个。","CoordinationKDString_6",
				"wtc-wtp-common", new Object[0]);
	}

	/**
	 * Tells the user to rerun the coordination task by hand after the HR business rule service
	 * call fails. It takes no arguments.
	 */
	public static String callRuleEngineFailTips() {
		return ResManager.loadKDString("调用HR基础服务云的业务规则服务失败，请稍后手动重新执行协作任务。", "CoordinationKDString_7",
				"wtc-wtp-common", new Object[0]);
	}

}
