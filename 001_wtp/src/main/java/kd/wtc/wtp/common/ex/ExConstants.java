/*
 * Collects string keys and numeric limits shared by the attendance-exception standard pages: page
 * ids, exception numbers ending in "_S", comparison operators, duration units and limits, and keys
 * of fields, tabs, buttons and page parameters. As interface fields they are all implicitly public
 * static final. Some keys share one value: ENTRY and PROCESS_ENTRYENTITY are both "entryentity",
 * KEY_EXATTRIBUTE and PROCESS_ATTRIBUTE are both "exattribute", and NO_STAGE_TYPE, VALUE_LOGIC and
 * VALUE_DEALMETHOD are all "A", so a value alone does not show which meaning is intended. The
 * limits agree with each other: 24 hours × 60 = 1440 minutes, and 1440 × 60 = 86400.
 */
package kd.wtc.wtp.common.ex;

import kd.wtc.wtbs.common.predata.wtp.PreDataExConfig;

/**
 * 考勤异常标准管理页面常量类
 */
public interface ExConstants {

    /**
     * 异常处理列表页面
     */
    String PAGE_WTP_EXCONFIG = "wtp_exconfig";

    /**
     * 异常处理设置页面
     */
    String PAGE_WTP_EXCONDITIONSET = "wtp_exconditionset";

    /**
     * 异常注册元数据->页面元数据
     */
    String PAGE_WTP_EXCONFIGUREDETAIL = "wtp_exconfiguredetail";

    /**
     * 异常配置明细->页面元数据
     */
    String PAGE_WTP_EXCONFIGDETAILNOCON = "wtp_exconfigdetailnocon";

    /**
     * 缺勤异常配置列表
     */
    String PAGE_WTP_EXABS = "wtp_exabs";

    /**
     * 考勤异常编号--迟到-S
     */
    String EX_LATE_NUMBER = "1010_S";

    /**
     * 考勤异常编号--早退-S
     */
    String EX_LEAVE_EARLY_NUMBER = "1020_S";

    /**
     * 考勤异常编号--旷工-S
     */
    String EX_ABSENTEEISM_NUMBER = "1030_S";

    /**
     * 考勤异常编号--缺卡-S
     */
    String EX_MISS_CARD_NUMBER = "1040_S";

    /**
     * 考勤异常编号--早到-S
     */
    String EX_ARRIVE_EARLY_NUMBER = "1050_S";

    /**
     * 考勤异常编号--晚到-S
     */
    String EX_LEAVE_LATE_NUMBER = "1060_S";

    /**
     * 不区分阶段类型
     */
    String NO_STAGE_TYPE = "A";

    /**
     * 按照阶段类型区分
     */
    String STAGE_TYPE = "B";

    /**
     * 表达式--大于等于
     */
    String VALUE_ARE = ">=";

    /**
     * 表达式--大于
     */
    String VALUE_GREATER = ">";

    /**
     * 时间数值:>=0
     */
    int VALUE_CULVALUE = 0;

    /**
     * 时间数值:<=86400
     */
    int MAX_VALUE = 86400;

    /**
     * 一天最大时长（分钟）
     */
    int MAX_APPOINT_VALUE = 1440;

    /**
     * 最大时长（小时）
     */
    int MAX_APPOINT_HOUR_VALUE = 24;

    /**
     * 时长单位：second
     */
    String VALUE_CULUNIT_SECOND = "second";

    /**
     * 时长单位：minute
     */
    String VALUE_CULUNIT_MINUTE = "minute";

    /**
     * 时长单位：day
     */
    String VALUE_UNIT_DAY = "day";

    /**
     * 时长单位：hour
     */
    String VALUE_UNIT_HOUR = "hour";

    /**
     * 逻辑关系：A
     */
    String VALUE_LOGIC = "A";

    /**
     * 表达式--小于
     */
    String VALUE_BRE = "<";

    /**
     * 处理方式：A按条件处理
     */
    String VALUE_DEALMETHOD = "A";

    /**
     * 处理方式：B指定处理
     */
    String VALUE_APPOINT = "B";

    /**
     * 异常维度：考勤接口
     */
    String KEY_PERIODFILTER = "periodfilter";

    /**
     * 异常维度：考勤接口
     */
    String KEY_PERIODFILTER_INTERFACE = "interface";

    /**
     * 考勤接口对应的值
     * 个人考勤统计接口
     */
    long VALUE_PERIODFILTER_INTERFACE = PreDataExConfig.PD_PERIODFILTER_INTERFACE;

    /**
     * 是【自定义】异常
     */
    String KEY_ISCUSTOM = "iscustom";

    /**
     * 是【全部打卡】异常
     */
    String KEY_ISALLPUNCHCARD = "isallpunchcard";

    /**
     * 是【灵活考勤期间】异常  //右边单据显示此字段为true且左边是考勤接口
     */
    String KEY_ISFLEXIBLEATTPERIOD = "isflexibleattperiod";

    /**
     * 是(日历)【其它休假】异常  //右边单据显示此字段为true且左边是考勤接口
     */
    String KEY_ISOFFSHIFT = "isoffshift";

    /**
     * 异常对象标签页面ID
     */
    String PUNCHCARD_LABELAP = "punchcardlabelap";

    /**
     * 标签页面ID
     */
    String LABELAP = "labelap";

    /**
     * 规则标签页面ID
     */
    String RULELABELAP = "rulelabelap";

    /**
     * 显示异常对象的字段前缀
     */
    String SHOW_KEY_PUNCHCARDSHOW = "punchcardshow";

    /**
     * 显示异常对象的字段前缀
     */
    String SHOW_KEY_ORIGINALITEMSHOW = "originalitemshow";

    /**
     * 显示异常对象的字段前缀(原考勤项目)
     */
    String SHOW_KEY_ORIGINALITEMSHOWTWO = "originalitemshowtwo";

    /**
     * 显示异常对象的字段前缀
     */
    String SHOW_KEY_ATTITEMSSHOW = "attitemsshow";

    /**
     * 显示异常对象的字段前缀
     */
    String SHOW_KEY_DEALTYPESHOW = "dealtypeshow";


    /**
     * 异常对象列表实体
     */
    String ENTRY = "entryentity";

    /**
     * 显示条件筛选字段
     */
    String KEY_CONDITIONFILTERSHOW = "conditionfiltershow";

    /**
     * 显示【A登规则】字段
     */
    String KEY_ARULESHOW = "aruleshow";

    /**
     * 显示【B规则】字段
     */
    String KEY_BRULESHOW = "bruleshow";

    /**
     * 显示【A结果】字段
     */
    String KEY_ARESULTSHOW = "aresultshow";

    /**
     * 显示【B结果】字段
     */
    String KEY_BRESULTSHOW = "bresultshow";

    /**
     * 条件筛选字段
     */
    String KEY_CONDITIONFILTER = "conditionfilter";

    /**
     * 条件处理--【A】表达式
     */
    String KEY_ARE = "are";

    /**
     * 条件处理--时长数值
     */
    String KEY_CULVALUE = "culvalue";

    /**
     * 条件处理--时长单位
     */
    String KEY_CULUNIT = "culunit";

    /**
     * 条件处理--逻辑关系
     */
    String KEY_LOGIC = "logic";

    /**
     * 条件处理--【B】表达式
     */
    String KEY_BRE = "bre";

    /**
     * 条件处理--【B】最大值
     */
    String KEY_MAXVALUE = "maxvalue";

    /**
     * 条件处理--【B】最大时长单位
     */
    String KEY_MAXUNIT = "maxunit";

    /**
     * 取舍规则
     */
    String KEY_ROUNDRULE = "roundrule";

    /**
     * 处理方式
     */
    String KEY_DEALMETHOD = "dealmethod";

    /**
     * 处理方式--A按条件处理--时长
     */
    String KEY_TIMEVALUE = "timevalue";

    /**
     * 处理方式--A按条件处理--指定值
     */
    String KEY_APPOINTVALUE = "appointvalue";

    /**
     * 处理方式--A按条件处理--天
     */
    String KEY_DAY_APPOINTVALUE = "dayappointvalue";

    /**
     * Field key of the specified value when it is entered in hours, formed like
     * KEY_DAY_APPOINTVALUE as the unit name plus "appointvalue". Here "hour" is the same text as
     * VALUE_UNIT_HOUR and the code of UnitDataEnum.HOUR. The hour limit declared in this interface
     * is MAX_APPOINT_HOUR_VALUE, which is 24.
     */
    String KEY_HOUR_APPOINTVALUE = "hourappointvalue";

    /**
     * Minute counterpart of the keys above, "minute" plus "appointvalue", with unit text equal to
     * VALUE_CULUNIT_MINUTE. MAX_APPOINT_VALUE, 1440, is the one-day limit in minutes declared
     * here, so 25 hours entered as minutes would be 1500, which is above that limit.
     */
    String KEY_MINUTE_APPOINTVALUE = "minuteappointvalue";
    /**
     * 处理方式--A按条件处理--最大值单位
     */
    String KEY_APPOINTUNIT = "appointunit";

    /**
     * 异常对象标签页---打卡
     */
    String KEY_PUNCHCARD = "punchcard";

    /**
     * 异常对象标签页---原始项目
     */
    String KEY_ORIGINALITEM = "originalitem";

    /**
     * 异常对象标签页---考勤项目
     */
    String KEY_ATTITEMS = "attitems";

    /**
     * 异常对象标签页---处理对象
     */
    String KEY_DEALTYPE = "dealtype";

    /**
     *  规则下隐藏键值后加存放异常属性ID
     */
    String EXATTRIBUTEID = "exAttributeId";

    /**
     * 单据右侧需要显示的字段List
     */
    String SHOWCONDITION = "showcondition";

    /**
     * 标签页-【公共异常】
     */
    String FLEX_COMMON = "commonflex";

    /**
     * 标签页-【专项异常】
     */
    String FLEX_APEC = "specflex";

    /**
     * 标签页-【缺勤异常-自定义异常维度】
     */
    String FLEX_ABSENTEEISMFLEX = "absenteeismflex";

    /**
     * 标签页-【缺勤异常-合并类】
     */
    String FLEX_ABSMERGEFLEX = "absmergeflex";

    /**
     * 标签页-【缺勤异常-不合并类】
     */
    String FLEX_ABSNOMERGEFLEX = "absnomergeflex";

    /**
     * 标签页-【新增规则】
     */
    String ADD_LABELAP = "addlabelap";

    /**
     * 标签页-【提示】
     */
    String FLEX_TIPSFLEX = "tipsflex";

    /**
     * 异常配置(列表)索引字段名称
     */
    String INDEX_PUNCHCARD = "wtam_excep_punchcard_index";

    /**
     * 异常配置(列表)索引字段名称（缺勤非请假）
     */
    String INDEX_PUNCHCARD_ABS = "wtam_exabs_punchcard_index";

    /**
     * 异常借助属性页面ID
     */
    String KEY_EXATTRIBUTE = "exattribute";

    /**
     * 取字段--考勤期间标签页考勤期间表单
     */
    String TARGETCONDITIONAP = "targetconditionap";

    /**
     * 原考勤项目分录
     */
    String KEY_LIMITFILTER = "limitfilter";

    /**
     * Name of the base-data id sub-field. The same text appears after a dot in
     * ExPushRuleConstants' "msgscenevalue.fbasedataid", where it follows a parent field key.
     */
    String KEY_FBASEDATAID = "fbasedataid";

    /**
     * Same text as VALUE_CULUNIT_SECOND and as the code of UnitDataEnum.SECOND. Because
     * String.equals compares content, a stored unit matches either constant, and
     * UnitDataEnum.getRetDesc(SECOND) finds the second unit. Changing only one of these strings
     * would make them stop matching.
     */
    String SECOND = "second";

    /**
     * 按钮--新增一条异常（打卡层）
     */
    String BUTTON_ADDPUNCHCARDSET = "addpunchcardset";

    /**
     * 按钮--新增一条异常（缺勤层）
     */
    String BUTTON_ADDABSSET = "addabsset";

    /**
     * 不合并类
     */
    String FLEX_NOTMERGEFLEX = "notmergeflex";

    /**
     * 自定义异常维度
     */
    String FLEX_DYNAMIC = "dynamicflex";

    /**
     * 自定义异常维度
     */
    String FLEX_ABSFLEX = "absflex";

    /**
     * 自定义异常维度
     */
    String FLEX_ABSDYNAMICFLEX = "absdynamicflex";

    /**
     * 是否跳转下一个页面打开常量
     */
    String CUSTOMEKEY_NEXTSHEET = "nextsheet";

    /**
     * 是否跳转下一个查看页面打开常量
     */
    String CUSTOMEKEY_NEXTSHEET_VIEW = "nextsheetview";

    /**
     * 是否跳转下一个页面异常实体中的实体数据
     */
    String CUSTOMEKEY_EXENTRYENTITYDATA = "exentryentitydata";

    /**
     * 是否跳转下一个页面打开常量(异常标准除外)
     */
    String CUSTOMEKEY_ABS_NEXTSHEET = "absnextsheet";

    /**
     * 是否跳转下一个查看页面打开常量(异常标准除外)
     */
    String CUSTOMEKEY_ABS_NEXTSHEET_VIEW = "absnextsheetview";

    /**
     * 是否跳转下一个页面异常实体中的实体数据(异常标准除外)
     */
    String CUSTOMEKEY_ABS_EXENTRYENTITYDATA = "absexentryentitydata";

    /**
     * 需要跳转下一个页面配置
     */
    String CUSTOMEKEY_EXCONFIG_DETAIL = "exconfigdetail";

    /**
     * 异常属性
     */
    String PROCESS_ATTRIBUTE = "exattribute";

    /**
     * 异常配置明细
     */
    String PROCESS_ENTRYENTITY = "entryentity";

    /**
     * 考勤项目
     */
    String PROCESS_ATTITEM = "attitem";

    /**
     * 异常配置明细
     */
    String CONFIGURE = "configure";


    /**
     * 操作列
     */
    String OPERATIONCOLUMNAP = "operationcolumnap";

    /**
     * 查看操作列
     */
    String OPERATIONCOLUMNAP_SEE = "operationcolumnapsee";

    /**
     * 操作列修改按钮
     */
    String OP_MODIFYENTRY = "modifyentry";

    /**
     * 操作列删除按钮
     */
    String OP_DELETEENTRY = "deleteentry";

    /**
     * Operation-column key for viewing an entry. Together with "modifyentry", "deleteentry" and
     * "add", the four operation keys are all distinct, so an exact comparison of a clicked key
     * matches at most one of them.
     */
    String OP_SEE = "see";


    /**
     * Must be compared by full string equality: "add" is not equal to "addpunchcardset" or
     * "addabsset", but a prefix test such as startsWith("add") would match all three and could not
     * tell this key from the two add-button keys above.
     */
    String OP_ADD = "add";
}
