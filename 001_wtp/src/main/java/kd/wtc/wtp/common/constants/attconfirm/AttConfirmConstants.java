/*
 * Collects the string keys for the attendance-confirmation pages, operations, fields and UI
 * controls, plus two long template ids, a date pattern and a one-element set, so that callers
 * share one spelling of each key. Interface fields are implicitly public, static and final, and
 * the String values are compile-time constants that get inlined into callers, so changing a value
 * means recompiling those callers. Several names hold the same value, so code that compares
 * against one also matches the other. Dotted values join a field key with a sub-property key.
 * IGNOREFIELDSET is a single Guava HashSet instance shared by every caller and holds only "id" as
 * declared.
 */
package kd.wtc.wtp.common.constants.attconfirm;

import com.google.common.collect.Sets;

import java.util.Set;

public interface AttConfirmConstants {
    String PAGE_WTP_ATT_CONFIRM_RECORD_GEN = "wtam_attconfirmrecordgen";
    String PAGE_WTP_ATT_CONFIRM_RECORD = "wtam_attconrecord";
    String PAGE_WTP_ATT_CONFIRM_PUSHRECORD_GEN = "wtam_attconpushrecordgen";
    //推送异常结果
    String PAGE_WTP_ATT_CONFIRM_PUSH_RECORD = "wtam_attconpushrecord";
    String PAGE_WTP_WTP_ATT_CON_OP_RESULT = "wtam_attconopresult";
    String PAGE_WTAM_ATT_CON_VIEW_DETAIL = "wtam_attconviewdetail";

    /**
     * The bill page and its history page differ only by the "his" suffix, the same pattern the
     * period-scheme keys use.
     */
    String PAGE_WTP_ATT_CONFIRM_BILL = "wtam_attconfirmbill";
    String PAGE_WTP_ATT_CONFIRM_BILL_HIS = "wtam_attconfirmbillhis";
    //推送异常跟踪明细
    String PAGE_WTP_ATT_CONFIRM_PUSH_DETAIL = "wtam_attconpushdetail";
    //KEY
    String OP_GEN = "gen";
    /**
     * These operation keys share their text with control keys further down: BUTTON_PUSH holds
     * "push" and PROXY holds "proxy". A value such as "push" alone therefore does not show whether
     * it came from an operation or a button.
     */
    String OP_CONFIRM_GEN = "confirmgen";
    String OP_PUSH = "push";
    String OP_ROLLBACK = "rollback";
    String OP_PROXY = "proxy";
    String OP_VIEWDETAIL = "viewdetail";
    //考勤档案
    String FILE = "attfile";
    /**
     * This is FILE ("attfile") plus a dot and a property key. If FILE's text ever changes, this
     * path has to change with it.
     */
    String FILE_PERSON_NUM = "attfile.personnum";
    /**
     * The value starts with FILE_VERSION's text. LINK_TEXT_NAME holds "attfileversion_textname"
     * with an underscore instead, so the two strings are not interchangeable.
     */
    String FILE_NAME = "attfileversion.textname";
    String FILE_VERSION = "attfileversion";
    String PER_ATT_PERIOD = "perattperiod";
    String CONFIRM_TIME = "confirmtime";
    String CONFIRM_END_TIME = "confirmendtime";
    String REVOKE_TIME = "revoketime";
    String CONFIRM_ER = "confirmer";
    String CONFIRM_MODE = "confirmmode";
    String OVER_HANDLE_TYPE = "overhandletype";
    /**
     * SHOW_LAST and SHOWLAST hold the same text "showlast", so either constant matches the same
     * field.
     */
    String SHOW_LAST = "showlast";
    String CONFIRM_LOCK = "confirmlock";
    String RECEIVER = "receiver";
    String REVOKER = "revoker";
    //生成方案单据
    String T_SOURCE = "source";
    /**
     * T_SOURCE, T_PUSH_SOURCE and ATT_CONFIRM_BILL_SOURCE all hold "source", so a value alone
     * cannot tell which of these contexts it came from.
     */
    String T_GENRULE = "genrule";

    //推送结果
    String T_PUSH_SOURCE = "source";
    String T_PUSH_RULE = "pushrule";

    //考勤确认推送规则
    String WTP_ATT_CONFIRM_PUSH_RULE = "wtp_attconfirmpushrule";
    //考勤确认产生规则
    String WTP_ATT_CONFIRM_GEN_RULE = "wtp_attconfirmgenrule";
    // 考勤确认规则参数
    String KEY_SELECT_RULE_ID = "select_rule_id";

    //单据
    String NUMBER = "number";
    String DAY = "day";
    String PERIOD = "period";
    String CONDITIONS = "conditions";
    String ATT_FILE_WTP_ATT_FILE_BASE = "attfile.wtp_attfilebase";
    String ATTPERSON_WTP_ATTENDPERSON = "attperson.wtp_attendperson";

    String OPEN_BY_DAY = "openbyday";
    String GEN_SCOPE_BY_DAY = "genscopebyday";
    String SCOPEUNIT = "scopeunit";
    String AC_BY_DAY = "acbyday";
    String AC_UNIT = "acunit";
    String OVER_BY_DAY = "overbyday";

    //不生成考勤确认，覆盖考勤确认
    String NO_GEN = "nogen";
    String NO_GEN_PR = "nogenpr";
    //校对周期之前
    String SHOW_CONFIRM = "showconfirm";
    //上一份考勤确认
    String SHOWLAST = "showlast";

    /**
     * These are the period-based counterparts of the by-day keys above: AC_BY_DAY pairs with
     * AC_BY_PERIOD, and OVER_BY_DAY pairs with OVERBYPR.
     */
    String OPEN_BY_PERIOD = "openbyperiod";
    String GENERATE_SCOPE_BY_PERIOD = "genscopebyperiod";
    String AC_BY_PERIOD = "acbyperiod";
    String START_MONTH = "startmonth";
    String START_DAYS = "startdays";
    String END_MONTH = "endmonth";
    String END_DAYS = "enddays";
    String OVERBYPR = "overbypr";
    String SHOW_CONFIRM_PR = "showconfirmpr";
    String SHOW_LAST_BY_PR = "showlastbypr";
    //agent--考勤信息确认下发记录查看下发打开参数
    String CACHE_ATT_CONFIRM_RECORD_OP_RESULT = "AttConfirmRecordOpResult";
    String LINK_TEXT_NAME = "attfileversion_textname";
    String IS_SUCCESS = "isSucess";
    //推送异常面单
    String FIELD_ATT_CONFIRM_RECORD = "attconrecord";
    String FIELD_SEND_TIME = "sendtime";
    String FIELD_SENDER = "sender";
    String FIELD_MSG_TEMPLATE = "msgtemplate";
    String FIELD_MSG_TPL_SCENE = "msgtplscene";
    /**
     * Despite the _0 in its name, this constant holds "msgschme". MSG_SCHME_ID is that text plus
     * ".id". The _PR keys repeat the same set with a "pr" suffix, as in "msgschmepr.id".
     */
    String FIELD_MSG_TPL_SCENE_0 = "msgschme";
    String FIELD_MSG_TPL_SCENE_PR = "msgschmepr";
    String FIELD_MSG_TEMPLATE_PR = "msgtemplatepr";
    String PUSH_RANGE = "pushrange";
    String MSG_SCHME_ID = "msgschme.id";
    String MSG_TEMPLATE_ID = "msgtemplate.id";
    String MSGCONTENT = "msgtemplate.msgtemplate";
    String MSGCHANNEL = "msgtemplate.msgchannel";
    String PUSH_RANGE_PR = "pushrangepr";
    String MSG_SCHME_PR_ID = "msgschmepr.id";
    String MSG_TEMPLATE_PR_ID = "msgtemplatepr.id";
    String MSGCONTENT_PR = "msgtemplatepr.msgtemplate";
    String MSGCHANNEL_PR = "msgtemplatepr.msgchannel";
    String FIELD_FAIL_MSG = "failmsg";
    String FIELD_MSG_ID = "msgid";
    String ATTPERSON = "attperson";
    /**
     * ATTFILE holds the same text as FILE, and ATTPERSON holds the same text as the attperson part
     * of ATTPERSON_WTP_ATTENDPERSON.
     */
    String ATTFILE = "attfile";
    String CONFIRM_ROLLBACK_PROXY_FORM_TITLE = "confirmtitle";
    String CONFIRM_ROLLBACK_PROXY_FORM_TIPS = "confirmtips";
    /**
     * 考勤确认推送短信内容模板
     */
    //按天考勤信息确认推送
    long TPL_WTC_ATTPUSH_DAY_YUNZHIJIA_ID = 1919498283231739904L;
    //按期间考勤信息确认推送
    long TPL_WTC_ATTPUSH_PERIOD_YUNZHIJIA_ID = 1919501400539136000L;

    /**
     * In the standard Java date-pattern syntax this gives a four-digit year, a hyphen and a
     * two-digit month. Uppercase MM means month, while lowercase mm would mean minutes.
     */
    String YYYY_MM = "yyyy-MM";

    /**
     * Despite its name, this constant holds a hyphen, the same separator used inside YYYY_MM.
     */
    String DOT_SPT = "-";
    /**
     * 考勤确认单据列表
     */
    String ATT_CONFIRM_BILL_SOURCE = "source";
    String ATT_CONFIRM_BILL_SOURCE_DETAIL = "detail";
    String ATT_CONFIRM_BILL_ID = "attConfirmBillId";
    /**
     * Each of these record paths starts with "attconrecord", the text of FIELD_ATT_CONFIRM_RECORD,
     * followed by a dot and a property key.
     */
    String ATT_CONFIRM_RECORD_TYPE = "attconrecord.type";
    String ATT_CONFIRM_RECORD_STARTDATE = "attconrecord.startdate";
    String ATT_CONFIRM_RECORD_ENDDATE = "attconrecord.enddate";
    String ATT_CONFIRM_RECORD_PERATTPERIOD = "attconrecord.perattperiod";
    String ATT_CONFIRM_RECORD_ATTFILE = "attconrecord.attfile";
    String ATT_CONFIRM_BILL_ATTITEM = "attitem";
    //考勤确认流程代办，提示和按钮控制
    String FLEX_PERSONTIPSFLEX = "persontipsflex";
    String FLEX_PERBUTTONFLEX = "perbuttonflex";
    String FLEX_RESULTVALUE = "resultvalue";
    //详细信息弹框
    String BUTTON_DETAILCLOSE = "detailclose";
    String BUTTON_PUSH = "push";
    String BUTTON_ROLLBACK = "rollback";
    String PROXY = "proxy";
    String STATUS = "status";
    String FLEX_DETAILBUTTONFLEX = "detailbuttonflex";
    String SELECTED_ROW_IDS = "selectedRowIds";

    /**
     * This lists six property keys in a single comma-separated string. Spacing after the commas is
     * uneven: there is none before attperson.
     */
    String SELECT_PROPERTIES = "id, attfileid, attfilevid, startdate, enddate,attperson";
    /**
     * 考勤确认单保存辅助K
     */
    Set<String> IGNOREFIELDSET = Sets.newHashSet("id");
    //考勤确认产生前检查弹框
    String ADDITEMFLEX = "additemflex";
    String REMOVEITEMFLEX = "removeitemflex";

    String LATESTVALUE = "latestvalue";
    String LASTVALUE = "lastvalue";
    String DEFAULTFLEX = "defaultflex";
    String VALUE = "value";


    String ADDITEMENTRY = "additementry";
    String ADDITEM_ITEMID = "additem_itemid";
    /**
     * ATTITEM repeats the text of ATT_CONFIRM_BILL_ATTITEM ("attitem").
     */
    String ATTITEM = "attitem";
    String ADDITEM_VALUE = "additem_value";
    String REMOVEITEMENTRY = "removeitementry";
    String REMOVEITEM_ATTITEM = "removeitem_attitem";
    String REMOVEITEM_VALUE = "removeitem_value";
    String CONTENTFLEX = "contentflex";
    String DEFAULTTIPS = "defaulttips";
    //考勤信息定人定时推送设置
    String FLEXPANELAP = "flexpanelap";
    String STARTDATE = "startdate";
    String PERNOTCONFIRMTIPFLEX = "pernotconfirmtipflex";
    String PEROVERDUETIPFLEX = "peroverduetipflex";
    String PERCONFIRMTIPFLEX = "perconfirmtipflex";

    String PK_ID = "pkId";

    String NO_CUL_RESULT = "noculresult";

    //定人定时中可以给出考勤信息的变化描述
    String CHANGEDESCRIPTION = "changedescription";
    /**
     * These are three distinct one-letter codes. Any code that reads them has to match exactly
     * "A", "B" or "C".
     */
    String CHANGE_ADD = "A";
    String CHANGE_MODIFY = "B";
    String CHANGE_REMOVE = "C";

    String ISSHOWDIFF = "isshowdiff";
    String DIFFENTRYENTITY = "diffentryentity";
}
