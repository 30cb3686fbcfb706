/*
 * String keys and codes shared by the rule-detail page code: page and F7 form ids, entry entity
 * and field keys, dotted property paths that read through the exconfigid reference, unit codes,
 * deal type codes, and operation and action keys. As interface fields they are implicitly public,
 * static and final, so any class reads them by name. Each value must match the key defined on the
 * form or entity it names.
 */
package kd.wtc.wtp.common.ex.rule;

public interface ExRuleConstants {
	public static final String PAGE_WTP_EXRULEDETAIL = "wtp_exruledetail";
	public static final String RULE_ENTRYENTITY_FLAG = "ruleentryentity";
	public static final String KEY_EXCONFIG = "exconfig";
	public static final String CONVERT_ENTRYENTITY = "entryentity";
	public static final String DPENTITY_EXCONFIGID = "exconfigid";
	/**
	 * Dotted path to the id of the fbasedataid reference. KEY_FBASEDATAID_ID holds the underscore
	 * form, which is a different key, so the two can't be swapped.
	 */
	public static final String FBASEDATAID_ID = "fbasedataid.id";
	public static final String FBASEDATAID = "fbasedataid";
	/**
	 * These paths start at the exconfigid field and follow its references, so they stay valid only
	 * while DPENTITY_EXCONFIGID keeps that same key.
	 */
	public static final String DPENTITY_EXCONFIG_ATTID = "exconfigid.exattribute.id";
	public static final String DPENTITY_EXCONFIG_ID = "exconfigid.id";
	public static final String DPENTITY_ENTRY = "exconfigid.entryentity";//加班规则实体
	public static final String DPENTITY_AENTRY_ORIGINALITEM_ID  = "originalitem.id";//加班来源——关联考勤项目
	public static final String DPENTITY_AENTRY_ATTITEMS  = "attitems";//加班明细-设置加班计算规则-加班属性
	public static final String ADVCONTOOLBAR_AP = "advcontoolbarap";
	public static final String RULESHOW = "ruleshow";
	public static final String RESULTSHOW = "resultshow";
	public static final String ATTITEM = "attitem";
	public static final String RELA = "rela";//关系
	public static final String VALUE = "value";
	public static final String VUNIT = "vunit";//单位
	/**
	 * Unit codes; the minute code equals the value VunitEnum.MINUTES.getValue() returns.
	 */
	public static final String UNIT_VALUE_MINUTE = "minute";
	public static final String UNIT_VALUE_HOUR = "hour";
	public static final String UNIT_VALUE_DAY = "day";
	/**
	 * Second relation, value and unit, paired with RELA, VALUE and VUNIT in the same way as the
	 * two field groups of ExEntryEntityAttItemVo.
	 */
	public static final String RELAS = "relas";//关系
	public static final String VALUES = "values";
	public static final String VUNITS = "vunits";//最大单位

	/**
	 * DEAL_TYPE_A and DEALTYPE_APPOINT_VALUE are the two codes defined here for the field keyed by
	 * DEALTYPE.
	 */
	public static final String DEAL_TYPE_A = "A";//加班属性规则处理方式（-=A时，在结果中扣除）
	public static final String DEALTYPE = "dealtype";//加班属性规则处理方式
	public static final String DEALTYPE_APPOINT_VALUE = "B";//加班属性规则处理方式（-=B时，在结果中指定值）
	public static final String ADDVALUE = "addvalue";//加班明细关系加班属性结果关联字段

	/**
	 * Appointed value keys, one for each of the day, hour and minute units, plus the key of the
	 * chosen unit.
	 */
	public static final String KEY_APPOINTVALUE = "appointvalue";
	public static final String KEY_DAY_APPOINTVALUE = "dayappointvalue";
	public static final String KEY_HOUR_APPOINTVALUE = "hourappointvalue";
	public static final String KEY_MINUTE_APPOINTVALUE = "minuteappointvalue";
	public static final String KEY_APPOINTUNIT = "appointunit";

	public static final String RESATTITEM = "resattitem";//加班属性规则处理方式（-=B时，在结果中关联指定的考勤项目）
	public static final String RESATTITEM_ID = "resattitem.id";
	public static final String EXATTRIBUTE = "exattribute";
	public static final String EXATTRIBUTE_ID = "exattribute.id";
	public static final String EX_CONFIG_ATTRID = "exconfigid.exattribute.name";//参数加班属性名称
	public static final String EX_CONFIG_NAME = "exconfigid.name";//参数加班名称
	/**
	 * Differs from DPENTITY_AENTRY_ATTITEMS only in letter case. Keys are matched as exact
	 * strings, so the two are distinct.
	 */
	public static final String KEY_PARAM_ATTE = "attItems";//参数考勤项目
	public static final String FORM_ID_ATTITEMS = "bos_listf7";//考勤项目f7表单标识
	public static final String BILL_FORM_ID_ATTITEMS = "wtbd_attitem_ex";//考勤项目f7表单标识
	public static final String KEY_FBASEDATAID_ID = "fbasedataid_id";//简单工时加班列表中关联的考勤项目字段标识
	public static final String CALL_BACK_EVENT = "callBackEvent";//回调事件
	public static final String KEY_ITEMTYPE = "itemtype";//项目类型

	public static final String KEY_DATATYPE = "datatype";//数据类型
	public static final String KEY_UNIT = "unit";//最小单位

	public static final String KEY_ADDENTRY = "addentry";
	public static final String OP_ADD = "add";
	public static final String OP_MODIFYENTRY = "modifyentry";
	public static final String OP_SEE = "see";
	public static final String KEY_EXRULEDETAILVIEW = "exruledetailview";
	public static final String ACTION_EXRULEDETAILVIEW_ADD = "exruledetail_add";
	public static final String ACTION_EXRULEDETAILVIEW_EDIT = "exruledetail_edit";
	public static final String OPERATIONCOLUMNAP = "operationcolumnap";
	public static final String OPERATIONCOLUMNAP_SEE = "operationcolumnapsee";
}
