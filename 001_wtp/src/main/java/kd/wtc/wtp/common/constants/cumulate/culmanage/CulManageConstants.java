/*
 * Holds the string keys that the cumulative-leave code uses for forms, controls, entity fields,
 * entry tables, cache entries and coded option values, so that every caller spells each key the
 * same way. The members are interface fields and so are public, static and final. Each one except
 * PAGE_VIEWNAME_TO_COUNT is a constant string literal, and classes that read such a constant keep
 * its value in their own code, so they must be rebuilt when a value here changes. Many different
 * names share one literal, so a stored value alone does not show which name wrote it. The
 * interface declares no methods and holds no mutable state.
 */
package kd.wtc.wtp.common.constants.cumulate.culmanage;

import kd.bos.dataentity.resource.ResManager;

/**
 * description:累积假期常量
 *
 *
 */
public interface CulManageConstants {

    /**
     * Single-letter codes with no meaning of their own. The same literals "A" to "D" are also used
     * by the postpone date types, slot units and bill statuses below, so a stored "A" can only be
     * read together with the field it came from.
     */
    String STR_A = "A";
    String STR_B = "B";
    String STR_C = "C";
    String STR_D = "D";

    /**
     * Despite the QUOTA in its name, this value is a cul page key. The similarly named
     * WTP_QUOTAVADETAIL and WTP_QUOTADURADETAIL further down hold wtp_quota... values, so the two
     * pairs address different forms and cannot stand in for each other.
     */
    String PAGE_WTP_QUOTAVADETAIL       = "wtp_culvadetail";//?假期可用详情
    String PAGE_WTP_QUOTADURADETAIL     = "wtp_culduradetail";//?假期持续详情
    String PAGE_WTP_CULAVAILDETAIL      = "wtp_culavaildetail";//累积可用
    String PAGE_WTP_CULCALCULATE        = "wtp_culcalculate";//累积计算
    String PAGE_WTP_CULMANAGEHIS        = "wtp_culmanagehis";//历史数据
    String PAGE_WTP_CULMANAGE           = "wtp_culmanage";//累积管理
    /**
     * Unlike every other member, this is not a constant literal. It is the result of a
     * ResManager.loadKDString call, made once when the interface is initialized, with the text, a
     * resource key and a project key as arguments. The String it returns is then kept for the rest
     * of the run.
     */
    String PAGE_VIEWNAME_TO_COUNT       = ResManager.loadKDString("累积计算", "CulManageConstants_0", "wtc-wtp-common", new Object[0]);

    //HR手动生产
    String PAGE_WTP_CULGENRES           = "wtp_culgenres";

    String WTP_CLICK_FIELD              = "wtpquotamaclidkfield";

    String WTP_CUSTOM_PARAM_KEY_PK      = "wtp_custom_param_key_pk";
    String WTP_CULPOSTPONEWIN           = "wtp_culpostponewin";
    String WTP_CULCARRYDWIN             = "wtp_culcarrydwin";

    String KEY_QUOTA_MA_SELECTROW       = "quota_ma_selectrow";

    //wtp_culmanage
    String FIELD_ATTFILE                = "attfile";
    /**
     * Several keys in this block reappear with identical literals under other names further down,
     * such as currdura, isgive, cyclename, iscr, crtype and crquota in the WIN_DETAIL group and
     * startdate in several groups. Editing one of these values leaves the equal-valued names
     * unchanged, so the keys then no longer match.
     */
    String FIELD_ATTPER                 = "attper";
    String FIELD_ORG                    = "org";
    String FIELD_ADD_ORG                = "addorg";
    String FIELD_CYCLENAME              = "cyclename";
    String FIELD_CYCLERULE              = "cyclerule";
    String FIELD_ISGIVE                 = "isgive";
    String FIELD_LASTDURA               = "lastdura";
    String FIELD_CURRDURA               = "currdura";
    String FIELD_AVAILDURA              = "availdura";
    String FIELD_FREEDURA               = "freedura";
    String FIELD_USEDDURA               = "useddura";
    String FIELD_OWNDURA                = "owndura";
    String FIELD_CREDURA                = "credura";
    String FIELD_PDEDURA                = "pdedura";
    String FIELD_CULCONF                = "culconf";
    String FIELD_STARTDATE              = "startdate";
    String FIELD_ENDDATE                = "enddate";
    String FIELD_DESTARTDATE            = "destartdate";
    String FIELD_DEENDDATE              = "deenddate";
    String FIELD_ISCR                   = "iscr";
    String FIELD_CRDATE                 = "crdate";
    String FIELD_CRTYPE                 = "crtype";
    String FIELD_CRQUOTA                = "crquota";
    /**
     * The plain field key culgenres differs from the page key PAGE_WTP_CULGENRES only by the wtp_
     * prefix, so passing one where the other is expected addresses a different object.
     */
    String FIELD_CULGENRES              = "culgenres";
    /**
     * 推迟日期类型
     */
    String FIELD_POSTPONE_DATE_TYPE = "postponedatetype";
    String FIELD_POSTPONE_DATE_TYPE_END_DATE = "A";
    String FIELD_POSTPONE_DATE_TYPE_PAY_END_DATE = "B";
    String FIELD_POSTPONE_DATE_TYPE_CD_END_DATE = "C";

    String FIELD_POSTPONE_VALUE         = "postponevalue";

    String FIELD_POSTPONE_UNIT          = "postponeunit";
    /**
     * These five unit literals are repeated exactly by UNIT_YEAR through UNIT_DAY further down, so
     * a value written with one set compares equal to the matching constant of the other.
     */
    String FIELD_POSTPONE_UNIT_YEAR     = "YEAR";
    String FIELD_POSTPONE_UNIT_MONTH    = "MONTH";
    String FIELD_POSTPONE_UNIT_QUARTER  = "QUARTER";
    String FIELD_POSTPONE_UNIT_WEEK     = "WEEK";
    String FIELD_POSTPONE_UNIT_DAY      = "DAY";
    String FIELD_SEQNUM                 = "seqnum";
    String PRE_DE_ENTRY                 = "predeentry";
    String DE_ENTRY                     = "deentry";

    /**
     * This is the only form key in the interface with the wtabm_ prefix instead of wtp_.
     */
    String WTABM_VASUITRULE             = "wtabm_vasuitrule";//假期适用规则
    String KEY_ENTRYENTITY              = "entryentity";
    String KEY_SUBENTRYENTITY           = "subentryentity";
    /**
     * 插件控件标识
     */
    String FLEX_EXCEPPANEL              = "flexsub";//侧滑容器
    String FLEX_COMPANELPREFIX          = "companelap";//子面板flex容器前缀
    String FLEX_FLEXP                   = "flexp";//侧滑面板容器
    String BTN_ADDEXPDISPOSE            = "addexpdispose";
    String BTN_DELETE                   = "deletebtn";

    String FLEXPANELAP                  = "flexpanelap";//侧滑面板的flex容器
    String CUSTOMEKEY_NEXTSHEET         = "nextsheet";//侧滑的表格控件标识
    String KEY_FILTERGRIDAP             = "filtergridap";
    /**
     * 排班班次字段
     */
    String KEY_HOLIDAY                  = "holiday";
    String KEY_NUMBER                   = "number";
    String KEY_SORTCOLUMN               = "sortcolumn";

    String WTBD_GENDER                  = "gender";//性别
    String WTBD_STARTDATE               = "startdate";//入职日期
    /**
     * Unlike the plain keys around it, this is a dotted path: the laborrelstatus property followed
     * by its name property. It therefore reads a sub-property, not the status reference itself.
     */
    String WTBD_LABORRELSTATUS          = "laborrelstatus.name";//劳动关系状态

    /**
     * 假期字段
     */
    String FIELD_VACATIONTYPE           = "vacationtype";//假期类别
    /**
     * This is a single flat key, not the dotted vacationtype.id form used for reference ids
     * elsewhere in this interface, so it addresses a field of its own. FIELD_VACATIONTYPE and
     * FIELD_VACATIONITEM carry the same description but different values.
     */
    String FIELD_VACATIONTYPEID         = "vacationtypeid";//假期类别ID
    String FIELD_VACATIONITEM           = "vacationitem";//假期类别
    String FIELD_VACATIONSET            = "vacationset";//假期套ID
    String FIELD_DEDUCTRULE             = "deductrule";//扣减规则ID
    String FIELD_ROUNDRULE              = "roundrule";//取整规则
    String FIELD_QUOTARULE              = "quotarule";//额度计算规则
    String FIELD_CONDITIONS             = "conditions";//条件
    String FIELD_ADMINORG             = "adminorg";//所属行政组织
    String FIELD_ATTGROUP               = "attgroup";//考勤组
    String FIELD_ADDATTPERINF             = "addattperinf";//添加人员信息
    String FIELD_DELATTPERINF             = "delattperinf";//移除人员信息

    /**
     * 假期元数据字段
     */
    String VACATION_INDEX_NEXT          = "wtp_vacation_index_next";//假期成功之后的下次index
    String VACATION_DATE_TO_SHOW        = "wtp_vacation_date_to_show";//假期当前开始展示哪天
    String VACATION_PAGE_IDS            = "wtp_vacation_page_ids";//假期页面ids
    /**
     * 特殊节假日标识 一次性
     */
    String VACATION_ONLY_ONCE_HOLIDAY   = "wtp_vacation_only_once_holiday";
    /**
     * 授权元数据字段
     */
    String VACATION_VALIDATOR   = "vacationvalidator";//校验引擎
    String FIELD_ISDISPOSABLE           = "isdisposable";//排班人员使用的字段
    String WTP_VACATIONPARAM            = "wtp_vacationparam";//假期参数缓存字段
    String WTP_QUOTAVADETAIL            = "wtp_quotavadetail";//额度
    String WTP_QUOTADURADETAIL          = "wtp_quotaduradetail";//持续

    /**
     * 缓存相关
     */
    String CACHE_APPKEY                 = "wtc_wtp";
    String KEY_PARENT_FLEX              = "parentflex"; // 父flex面板

    /**
     * The literal value is also held by BILL_DETAIL_VALUE at the end of the interface, so the two
     * names address the same key.
     */
    String FIELD_VALUE                  = "value";//天数或小时数
    String FIELD_RATIO                  = "ratio";//抵扣比例

    /**
     * 假期规则
     */
    String KEY_ADDVACOUNTRULE           = "addvacountrule"; //追加规则
    String KEY_ADDBTN                   = "addbtn";
    String KEY_DELETEVADNTRY            = "deletevadntry";
    /**
     * 假期计算按钮相关
     */
    String ENTRY_COUNT                  = "wtp_va_entry_count";
    String KEY_COUNT_TYPE               = "counttype";
    String KEY_VACO                     = "vacount"; //计算按钮
    String KEY_GENATTITEM               = "genattitem";
    //字段标识
    String WTP_SERVICELEN               = "servicelen";//服务时长（根据开始时间计算）
    String WTP_ENTSERVICELEN            = "entservicelen";//服务时长（根据入职日期计算）
    /**
     * crquotaval and crquotavalstr are two distinct keys under one description. The description
     * alone does not show which key a caller needs.
     */
    String WTP_CRQUOTAVAL               = "crquotaval";//出差转调休额度值
    String WTP_CRQUOTAVALSTR            = "crquotavalstr";//出差转调休额度值
    /**
     * This literal equals FIELD_CRQUOTA and WIN_DETAIL_CRQUOTA, so three names resolve to one key.
     */
    String WTP_CRQUOTA                  = "crquota";//加班转调休额度
    //bar按钮相关
    String BAR_TOHIS                    = "bar_tohis";
    /**
     * KEY_VACO above carries the same compute-button description but the value vacount, so the two
     * keys name different controls.
     */
    String KEY_TO_COUNT                 = "quotacobtn"; //计算按钮
    //新增弹窗，格式：wtp_{弹窗简写}
    String PAGE_WTP_SAVEMODAL           = "wtp_savemodal";
    String PAGE_CALL_BACK_FROM_SAVEMODAL = "page_call_back_from_savemodal";
    //弹窗，格式：wtp_{弹窗简写}
    String WTP_MOVEMODAL                = "wtp_movemodal";
    String PAGE_CALL_BACK_FROM_CRMODAL  = "page_call_back_from_crmodal";
    //延期弹窗，格式：wtp_{弹窗简写}
    String WTP_DELAYMODAL               = "wtp_delaymodal";
    String PAGE_CALL_BACK_FROM_DELAYMODAL = "PAGE_CALL_BACK_FROM_delaymodal";
    //前端传递后台参数时间范围
    String KEY_TIMERANGE                = "timerange";
    /**
     * rastartdate and raenddate are separate from the startdate and enddate keys used elsewhere. A
     * value stored under them is not found through FIELD_STARTDATE or FIELD_ENDDATE.
     */
    String KEY_RASTARTDATE              = "rastartdate";
    String KEY_RAENDDATE                = "raenddate";
    String KEY_QUOTAMACO                = "quotamaco";
    //累积历史明细详情
    String KEY_TOVIEWHIS                = "toviewhis";
    //累积手动调整元数据相关
    String WTP_CORAADDENTRY             = "wtp_coraaddentry";
    String KEY_ENTRY_CORASOENTRY        = "soentry";
    String KEY_ENTRY_CORAADDENTRY       = "addentry";
    String KEY_ENTRY_CORADELENTRY       = "delentry";
    String KEY_ENTRY_CORAVAENTRY        = "vaentry";
    /**
     * The delete side has three keys (person number, org, admin org), while the add side in this
     * group has only person number and admin org. The addorg literal is instead held by
     * FIELD_ADD_ORG.
     */
    String ADD_ATT_PER_NUMBER           = "addattpernumber";
    String ADD_ADMIN_ORG                = "addadminorg";
    String DEL_ATT_PER_NUMBER           = "delattpernumber";
    String DEL_ORG                      = "delorg";
    String DEL_ADMIN_ORG                = "deladminorg";
    //programeStyle
    String KEY_TABAP                    = "tabap";
    String KEY_ADDTAB                   = "addtab";
    String KEY_DELTAB                   = "deltab";
    /**
     * Despite the BAR_ prefix on their names, these four values carry no bar_ prefix, unlike the
     * KEY_BAR_ values below.
     */
    String BAR_ADDBTNA                  = "addbtna";
    String BAR_DELBTNA                  = "delbtna";
    String BAR_ADDBTNB                  = "addbtnb";
    String BAR_DELBTNB                  = "delbtnb";
    String KEY_TAB                      = "tab";
    String KEY_BAR_YES                  = "bar_yes";
    String KEY_BAR_NEXTSTEP             = "bar_nextstep";
    String KEY_BAR_SAVECO               = "bar_saveco";
    String KEY_BAR_DELETE               = "bar_delete";
    String KEY_BAR_TESTCOUNT            = "bar_testcount";
    /**
     * Give, delay and cr each have a matching cancel key, formed by putting cancel_ after bar_.
     * That makes three action and cancel pairs in this group.
     */
    String KEY_BAR_GIVE                 = "bar_give";
    String KEY_BAR_CANCEL_GIVE          = "bar_cancel_give";
    String KEY_BAR_DELAY                = "bar_delay";
    String KEY_BAR_CANCEL_DELAY         = "bar_cancel_delay";
    String KEY_BAR_CR                   = "bar_cr";
    String KEY_BAR_CANCEL_CR            = "bar_cancel_cr";
    String KEY_BAR_PRESTEP              = "bar_prestep";
    String KEY_BAR_IMPORT               = "bar_import";

    String CACHE_KEY_QUOTAMACO          = "cache_key_quotamaco";
    String SAVE_CO                      = "saveco";
    String TEST_COUNT                   = "testcount";
    String BTN_SAVE                     = "btnsave";
    String BTN_CANCEL                   = "btncancel";
    /**
     * Pattern letters are case-sensitive. yyyy is the four-digit year, MM the month, dd the day of
     * the month, HH the hour on a 0 to 23 clock, mm the minutes and ss the seconds. Swapping MM
     * with mm, or HH with hh, changes which field is read or written.
     */
    String DAY_PATTERN_YYYY_TO_SS = "yyyy-MM-dd HH:mm:ss";

    String FIELD_NAME                   = "name";
    String FIELD_SHARE                  = "share";

    String FIELD_QUOTA_TYPE             = "type";
    /**
     * The literal unit also equals SLOT_UNIT, so the quota and slot groups share one key.
     */
    String FIELD_QUOTA_UNIT             = "unit";

    String WTP_QUOTAMASAVE              = "wtp_quotamasave";
    String WTP_QUOTAMAHISSAVE           = "wtp_quotamahissave";
    //开始页面加载额度告警传输参数定义
    String KEY_OVER_TYPE                = "overtype";
    /**
     * warning and forbid each come as a pair: a base key and the same key with str appended.
     */
    String KEY_WARNING                  = "warning";
    String KEY_WARNING_STR              = "warningstr";
    String KEY_FORBID                   = "forbid";
    String KEY_FORBID_STR               = "forbidstr";
    String KEY_WORK_LATER               = "worklate";
    String KEY_OFF_WORK_EARLY           = "offworkearly";
    String KEY_GAP_LATER                = "gaplater";
    String KEY_GAP_EARLY                = "gapearly";
    /**
     * 前端在LAP时候的使用的字段
     */
    String KEY_VA_TYPE                  = "vatype";//假期类别
    String KEY_VA_DE                    = "vade";//假期持续
    String KEY_VA_GEN                   = "vagen";//假期生成
    String KEY_QUOTA_TYPE               = "quotatype";//假期类别
    /**
     * Three of the LAP keys are their base key with lap appended (vagen, vade, vatype). vacrlap
     * has no base key here. KEY_VA_TYPE holds the same literal as VAB_VA_TYPE.
     */
    String KEY_VA_GEN_LAP               = "vagenlap";//假期生成
    String KEY_VA_DE_LAP                = "vadelap";//假期持续
    String KEY_VA_CR_LAP                = "vacrlap";
    String KEY_QUOTA_OVER_LAP           = "quotaoverlap";//共享恒负
    String KEY_GEN_PERIOD_LAP           = "genperiodlap";//生成周期
    String KEY_VA_TYPE_LAP              = "vatypelap";//休假期间
    String KEY_IS_CAN_CR                = "iscancr";//是否可调休

    String CACHE_WTP_NEWSHOWLIST        = "wtp_quota_manage_newShowList";//历史的结果
    /**
     * This key and the one above carry the same description but are separate cache keys. Both
     * values contain upper-case letters, unlike most keys here.
     */
    String CACHE_WTP_HISTABLESAVELIST   = "wtp_quota_manage_hisTableSaveList";//历史的结果
    String CACHE_WTP_QUOTAMA_SELECT_ROW_INDEX = "cache_wtp_quotama_select_row_index";
    /****推迟传递的旧值 cache*****/
    String CACHE_WTP_QUOTAMA_DELAY_OLD_VALUE = "cache_wtp_quotama_delay_old_value";

    /**
     * 假期个人详情相关
     */
    String FIELD_ATTITEM                = "attitem";//假期类别
    String FIELD_CRVALIDDATE            = "crvaliddate";
    String FIELD_CRSTATUS               = "crstatus";
    String FIELD_ISOVERDRAW             = "isoverdraw";
    /**
     * The literal overdrawvalue is also held by SLOT_OVERDRAW_VALUE and WIN_DETAIL_OVERDRAWVALUE,
     * and attitem above is also held by ENTRY_FIELD_ATT_ITEM and WIN_DETAIL_ATTITEM.
     */
    String FIELD_OVERDRAWVALUE          = "overdrawvalue";
    String FIELD_COUNTDATE              = "countdate";//结转时点
    String ISNEEDAPPLY                  = "isneedapply";//是否需要授权
    String ADVANCETIME                  = "advancetime";//提前时长
    String ISCONTROLFREQUENCY           = "iscontrolfrequency";//是否控制次数
    String FREQUENCY                    = "frequency";//次数与单位
    String FREQUENCYLIMIT               = "frequencylimit";//频次规则
    String ENCLOSURELIMIT               = "enclosurelimit";//附件规则
    String CONDITION                    = "condition";//限制条件
    String EXCESSVAL                    = "excessval";//额度
    String ISMUTEX                      = "ismutex";
    String MUTEXHOLIDAYTYPE             = "mutexholidaytype";
    String ISVACATIONSIGN               = "isvacationsign";
    String VACATIONSIGN                 = "vacationsign";
    String ISDISPLAYALENDAR             = "isdisplayalendar";
    String ISDISPLAYINSTITUTIONAL       = "isdisplayinstitutional";
    String INSTITUTIONAL                = "institutional";
    String ISCLOUDCHANGEVAL             = "iscloudchangeval";
    String ISCLOUDACROSS                = "iscloudacross";

    String ISREASONREQUIRE              = "isreasonrequire";
    String REASONWAY                    = "reasonway";

    /**
     * The literal is the same as FIELD_VACATIONTYPE, so either name reaches the same key.
     */
    String VACATIONTYPE                 = "vacationtype";//假期类别
    String VACATIONPARAM                = "vacationparam";


    /**
     * 假期模拟校验表单
     */
    String WTP_VACATIONPLANFORM         = "wtp_vacationplanform";
    String VACATIONRULE                 = "vacationrule";

    String UNIT_YEAR                    = "YEAR";
    String UNIT_MONTH                   = "MONTH";
    String UNIT_QUARTER                 = "QUARTER";
    String UNIT_WEEK                    = "WEEK";
    String UNIT_DAY                     = "DAY";

    /**
     * These codes are digit strings, not numbers, so they compare as text. "1" and "2" are also
     * the values of OVER_DRAFT_MODE_FIX and OVER_DRAFT_MODE_PERCENT, so a stored digit is
     * meaningful only together with its field.
     */
    String WITH_DRAW_START_DATE         = "1";
    String WITH_DRAW_END_DATE           = "2";
    String WITH_DRAW_SPEC_DATE          = "3";

    /**
     * Only two overdraft modes are named, fixed and percent. A field that uses these codes has no
     * named third value.
     */
    String OVER_DRAFT_MODE_FIX          = "1";
    String OVER_DRAFT_MODE_PERCENT      = "2";

    String PAGE_WTP_DEDUCTION               = "wtp_deduction";             // 扣减规则页面
    String FIELD_DEDUCTION_TYPE             = "deductiontype";             // 扣减规则类型
    String ENTRY_CUMULAT_SET_ENTRY          = "cumulatsetentry";           // 适用累积包分录标识
    String ENTRY_FIELD_CUMULAT_SET_ID       = "cumulatsetid";              // 累积包字段标识
    /**
     * This key is cumulatsetid with .id appended. Because the base key already ends in id, the two
     * constant names differ only by the final _ID.
     */
    String ENTRY_FIELD_CUMULAT_SET_ID_ID    = "cumulatsetid.id";
    String ENTRY_DEDUCTION_RULE             = "deductionrule";             // 累积包分录-扣减规则分录标识
    String ENTRY_FIELD_SORT_FIELD           = "sortfield";                 // 累积包分录-排序字段
    String ENTRY_FIELD_SORT_TYPE            = "sorttype";                  // 累积包分录-排序类型

    String PAGE_WTP_CULRULE               = "wtp_culrule";               // 累计规则页面
    String ENTRY_ADD_ENTITY               = "addentity";                 // 区间分录标识
    String ENTRY_FIELD_ATT_ITEM           = "attitem";                   // 区间分录-假期类别
    String ENTRY_FIELD_CUL_SET            = "culset";                    // 区间分录-累积包
    /**
     * culset.id is the culset key with .id appended. The same pair of literals recurs as
     * SLOT_CUL_SET with SLOT_CUL_SET_BID and as VAB_CUL_SET with VAB_CUL_SET_ID.
     */
    String ENTRY_FIELD_CUL_SET_ID         = "culset.id";
    String ENTRY_SUB_ENTITY               = "subentity";                 // 区间子分录标识
    String ENTRY_FIELD_TC_ATT_ITEM        = "tcattitem";                 // 区间子分录-休假类别
    String ENTRY_FIELD_DEDUCTION          = "deduction";                 // 区间子分录-扣减规则
    String ENTRY_FIELD_DEDUCTION_ID       = "deduction.id";

    String PAGE_WTP_CULSUMMARY                 = "wtp_culsummary";                       // 累计总表页面
    String PAGE_WTP_CULSUMMARY_HIS             = "wtp_culsummaryhis";                    // 累计总表历史页面
    String WTP_CULSUMMARY_DETAIL               = "detail_entryentity";                   // 累计总表-详情分录
    String PAGE_WTP_CULDETAIL                  = "";                                     // 累积个人折叠

    //------------------------------累计表基本字段--------------------
    String SLOT_ATT_PERSON            = "attperson";      // 累计槽-假期申请人
    String SLOT_ATT_PERSON_ID         = "attperson.id";
    String SLOT_CAL_ATT_ITEM          = "calattitem";     // 累计槽-计算假期类别
    String SLOT_CAL_ATT_ITEM_ID       = "calattitem.id";
    String SLOT_CUL_SET               = "culset";         // 累计槽-累计包
    String SLOT_CUL_SET_BID           = "culset.id";
    String SLOT_PCYCLE                = "pcycle";         // 累计槽-周期版本
    String SLOT_PCYCLE_ID             = "pcycle.id";
    /**
     * pcycleindex is a key of its own, not a path under pcycle. It stays separate from both pcycle
     * and pcycle.id.
     */
    String SLOT_PCYCLE_INDEX          = "pcycleindex";    // 累计槽-周期版本索引
    String SLOT_ATT_PERSON_NUMBER     = "attpersonnumber";// 累计槽-假期申请人编号
    String SLOT_ATT_PERSON_NAME       = "attpersonname";  // 累计槽-假期申请人姓名
    /**
     * attfilevid is a separate key from the attfile field key of the culmanage form, so values
     * stored under one are not found under the other.
     */
    String SLOT_ATT_FILE_VID          = "attfilevid";     // 累计槽-当前考勤档案版本
    String SLOT_EMP_POS_ORG_REL       = "empposorgrel";   // 累计槽-发生时间段任职关系
    String SLOT_EMP_POS_ORG_REL_ID    = "empposorgrel.id";// 累计槽-发生时间段任职关系ID
    /**
     * The literal gendate is also held by WIN_DETAIL_GENDATE, and basedate appears again only with
     * a d prefix in the detail group.
     */
    String SLOT_GEN_DATE              = "gendate";        // 累计槽-最近发生该累积项目生成时点
    String SLOT_BASE_DATE             = "basedate";        // 累积槽-基准日期
    String SLOT_ANALYZE_DATE          = "analyzeDate";        // 累积槽-分析日期
    String SLOT_ASSIGN_DATE           = "assigndate";     // 累积槽-授予时间（漏配置假期跳过天数）
    String SLOT_VERSION_NUMBER        = "versionnumber";  // 累积槽-当前版本号
    String SLOT_PAY_ATT_ITEM          = "payattitem";     // 累积槽-发薪计算时长的假期
    String SLOT_PAY_ATT_ITEM_ID       = "payattitem.id";

    //------------------------------周期规则--------------------
    String SLOT_GIVE                  = "give";           // 累计槽-是否发放（周期规则）
    String SLOT_UNIT                  = "unit";           // 累积槽-单位（周期规则使用）
    /**
     * Only day and hour are named for the slot unit field. These single letters are unrelated to
     * the word codes such as DAY used for postponement units.
     */
    String SLOT_UNIT_DAY              = "A";              // 累积槽-单位-天
    String SLOT_UNIT_HOUR             = "B";              // 累积槽-单位-小时

    //------------------------------顺延（早于生成日期）--------------------
    String SLOT_PAY                   = "pay";            // 累积槽-是否早于生成日期
    /**
     * These pay date keys are distinct from the plain startdate and enddate slot keys below.
     */
    String SLOT_PAY_START_DATE        = "paystartdate";   // 累积槽-早于生成日期-发放起始日期
    String SLOT_PAY_END_DATE          = "payenddate";     // 累积槽-早于生成日期-发放截止日期

    //------------------------------额度告警--------------------
    String SLOT_OVER_DRAW             = "overdraw";       // 累积槽-是否透支
    /**
     * alertvalue and forbidvalue are slot field keys distinct from the warning and forbid
     * parameter keys defined earlier. Values stored under one set are not found through the other.
     */
    String SLOT_ALERT_VALUE           = "alertvalue";     // 累积槽-额度告警线
    String SLOT_FORBID_VALUE          = "forbidvalue";    // 累积槽-额度禁用线
    String SLOT_OVERDRAW_VALUE        = "overdrawvalue";  // 累积槽-额度透支线

    //------------------------------结转--------------------
    String SLOT_NEED_CARRY_DOWN       = "needcarrydown";  // 累积槽-是否结转
    String SLOT_CARRY_DOWN_MODE       = "carrydownmode";  // 累积槽-结转方式
    /**
     * This is the one key in the carry-down group whose name lacks the SLOT_ prefix. Its value
     * also has no slot-specific marking.
     */
    String CARRY_DOWN_ATT_ITEMS       = "carrydownattitems";  // 累积假期类别
    /**
     * The target-period keys start with tar. Without that prefix they would equal
     * TRAIL_CARRY_DOWN_START_DATE and TRAIL_CARRY_DOWN_END_DATE in the tracking group, so the
     * prefix keeps the slot and tracking fields apart.
     */
    String SLOT_TAR_CARRY_DOWN_START_DATE   = "tarcarrydownstartdate";   // 累积槽-结转目标周期开始日期
    String SLOT_TAR_CARRY_DOWN_END_DATE     = "tarcarrydownenddate";     // 累积槽-结转目标周期结束日期
    String SLOT_CARRY_DOWN_TYPE       = "carrydowntype";  // 累积槽-结转类型
    String SLOT_CD_QUOTA              = "cdquota";        // 累积槽-结转额度

    //------------------------------用于存储各种额度值--------------------
    String SLOT_OWN_VALUE             = "ownvalue";       // 累积槽-实际拥有
    String SLOT_USABLE_VALUE          = "usablevalue";    // 累积槽-实际可用
    String SLOT_FREEZE_VALUE          = "freezevalue";    // 累积槽-实际冻结
    String SLOT_USED_VALUE            = "usedvalue";      // 累积槽-实际消耗
    String SLOT_CARRY_DOWN_VALUE      = "carrydownvalue"; // 累积槽-当前结转值
    String SLOT_CUR_PERIOD_VALUE      = "curperiodvalue"; // 累积槽-本周期额度（周期由周期规则决定）
    String SLOT_PAST_VALUE            = "pastvalue";      // 累积槽-本周期之前额度（周期由周期规则决定）
    /**
     * The literals startdate and enddate here equal FIELD_STARTDATE, FIELD_ENDDATE,
     * VAB_START_DATE, BILL_DETAIL_START_DATE and others, so each of those names reaches the same
     * key.
     */
    String SLOT_START_DATE            = "startdate";      // 累积槽-开始时间
    String SLOT_END_DATE              = "enddate";        // 累积槽-结束时间

    //------------------------------额度详情--------------------
    String DETAIL_DETAIL_TYPE         = "detailtype";     // 额度详情-详情类型
    /**
     * Detail keys are slot keys with a leading d. For example, usablevalue becomes dusablevalue,
     * startdate becomes dstartdate and gendate becomes dgendate. As a result, no key in this group
     * equals a slot key.
     */
    String DETAIL_GEN_VALUE           = "dgenvalue";      // 额度详情-生成天数
    String DETAIL_USABLE_VALUE        = "dusablevalue";   // 额度详情-剩余可用天数
    String DETAIL_FREEZE_VALUE        = "dfreezevalue";   // 额度详情-冻结天数
    String DETAIL_USED_VALUE          = "dusedvalue";     // 额度详情-已休天数
    String DETAIL_START_DATE          = "dstartdate";     // 额度详情-发放起始日期
    String DETAIL_END_DATE            = "denddate";       // 额度详情-发放截止日期
    String DETAIL_GEN_DATE            = "dgendate";       // 额度详情-生成日期
    String DETAIL_BASE_DATE           = "dbasedate";      // 额度详情-基准日期

    //------------------------------Key-value额度明细追踪元数据--------------------
    String TRAIL_ATT_PERSON_NUMBER = "tlattpersonnumber"; // 追踪-考勤人员编号
    String TRAIL_ORG               = "tlorg";             // 追踪-考勤人员组织
    String TRAIL_ADMIN_ORG         = "tladminorg";        // 追踪-考勤人员管理组织
    String TRAIL_CLUE              = "tlclue";            // 追踪-线索
    /**
     * Unlike the tl-prefixed tracking keys just above, the last four tracking keys carry no tl
     * prefix.
     */
    String TRAIL_CARRY_DOWN_START_DATE = "carrydownstartdate";   // 额度明细追踪-当前生命周期开始日期
    String TRAIL_CARRY_DOWN_END_DATE   = "carrydownenddate";     // 额度明细追踪-当前生命周期结束日期
    String TRAIL_SLOT_CACHE_STR        = "slotcachestr";         // 额度明细追踪-槽位快照
    String TRAIL_DETAIL_CACHE_STR      = "detailcachestr";       // 额度明细追踪-详情快照

    //------------------------------月度报表归属时间详情--------------------
    String WIN_DETAIL_YEAR             = "year";          // 累积年份
    /**
     * isgive and currdura here use the same literals as FIELD_ISGIVE and FIELD_CURRDURA of the
     * culmanage field block.
     */
    String WIN_DETAIL_ISGIVE           = "isgive";        // 是否发放
    String WIN_DETAIL_CURRDURA         = "currdura";      // 当前槽周期

    String WIN_DETAIL_GENTYPE          = "gentype";       // 生成类型
    String WIN_DETAIL_CYCLENAME        = "cyclename";     // 周期名称
    String WIN_DETAIL_GENDATE          = "gendate";       // 生成日期
    String WIN_DETAIL_STARTDATE        = "startdate";     // 开始日期
    String WIN_DETAIL_ENDDATE          = "enddate";       // 结束日期

    /**
     * The ai-prefixed keys are separate from the plain startdate and enddate keys just above, so
     * the two ranges are stored under different fields.
     */
    String WIN_DETAIL_AISTARTDATE      = "aistartdate";   // 假期适用开始日期
    String WIN_DETAIL_AIENDDATE        = "aienddate";     // 假期适用结束日期

    String WIN_DETAIL_ISCR             = "iscr";          // 是否转调休
    String WIN_DETAIL_CRTYPE           = "crtype";        // 调休类型
    String WIN_DETAIL_CRQUOTA          = "crquota";       // 生成调休额度
    String WIN_DETAIL_ATTITEM          = "attitem";       // 调休假期类别
    String WIN_DETAIL_CRSTARTDATE      = "crstartdate";   // 额度生效开始日期
    String WIN_DETAIL_CRENDDATE        = "crenddate";     // 额度生效结束日期
    /**
     * isoverdraw is also the value of FIELD_ISOVERDRAW.
     */
    String WIN_DETAIL_ISOVERDRAW       = "isoverdraw";    // 定生后是否允许透支
    String WIN_DETAIL_OVERDRAWVALUE    = "overdrawvalue"; // 允许透支额度

    //------------------------------累积假期申请单--------------------
    /**
     * 页面标识
     */
    String PAGE_WTP_CULVAAPPLYBILL = "wtp_culvaapplybill";
    /**
     * 字段标识
     */
    String VAB_ATT_PERSON            = "attperson";       // 假期申请-人员
    String VAB_ATT_PERSON_ID         = "attperson.id";    // 假期申请-人员ID
    String VAB_VA_TYPE               = "vatype";          // 假期申请-假期类别
    String VAB_VA_TYPE_ID            = "vatype.id";       // 假期申请-假期类别ID
    /**
     * vaapplybillid is a flat key, not a dotted .id path, unlike attperson.id and vatype.id just
     * above.
     */
    String VAB_VA_APPLY_BILL_ID      = "vaapplybillid";   // 假期申请-假期申请单ID
    String VAB_APPLY_DATE            = "applydate";       // 假期申请-申请日期
    /**
     * vaapplynumber is separate from the number key that BILL_DETAIL_NUMBER uses for the detail
     * entries below.
     */
    String VAB_VA_APPLY_NUMBER       = "vaapplynumber";   // 假期申请-申请次数
    String VAB_START_DATE            = "startdate";       // 假期申请-开始日期
    String VAB_END_DATE              = "enddate";         // 假期申请-结束日期
    String VAB_APPLY_VALUE           = "applyvalue";      // 假期申请-申请额度
    String VAB_APPLY_UNIT            = "applyunit";       // 假期申请-申请单位
    String VAB_BILL_STATUS           = "billstatus";      // 假期申请-流程状态

    /**
     * 单据状态
     */
    String VAB_BILL_STATUS_IN_FLOW  = "D";                //审批流状态-审批中
    String VAB_BILL_STATUS_COMPLETE = "C";                //审批流状态-审批完成

    /**
     * 关键累积假期标识
     */
    String VAB_CUL_SET                     = "culset";                    // 累积假期申请-累积包
    String VAB_CUL_SET_ID                  = "culset.id";                 // 累积假期申请-累积包ID
    String VAB_CUL_DEDUCTION               = "culdeduction";              // 累积假期申请-扣减规则
    String VAB_CUL_DEDUCTION_ID            = "culdeduction.id";           // 累积假期申请-扣减规则ID
    /**
     * culsummary is the page key PAGE_WTP_CULSUMMARY without its wtp_ prefix, and culsummary.id is
     * that key with .id appended.
     */
    String VAB_ENTRY_CULSUMMARY            = "culsummary";                // 累积假期申请-关联累计总表
    String VAB_ENTRY_CULSUMMARY_ID         = "culsummary.id";             // 累积假期申请-关联累计总表ID
    /**
     * dapplyvalue differs from the header key applyvalue only by the leading d, so the per-entry
     * amount and the bill amount sit under different fields.
     */
    String VAB_ENTRY_DAPPLYVALUE           = "dapplyvalue";               // 累积假期申请-申请额度明细
    String VAB_ENTRY_DSLOTAPPLYDETAIL      = "dslotapplydetail";          // 累积假期申请-槽额度利用明细
    String VAB_ENTRY_DOVERDRAWVALUE        = "doverdrawvalue";            // 累积假期申请-本次请假透支额度
    /**
     * 假期申请单假期申请明细
     */
    String BILL_DETAIL_NUMBER           = "number";                // 累积假期申请-申请期间次数
    String BILL_DETAIL_START_DATE       = "startdate";             // 累积假期申请-申请期间开始时间
    String BILL_DETAIL_END_DATE         = "enddate";               // 累积假期申请-申请期间结束时间
    String BILL_DETAIL_VALUE            = "value";                 // 累积假期申请-申请期间申请额度
    String BILL_DETAIL_STATUS           = "status";                // 累积假期申请-申请期间消耗状态
}
