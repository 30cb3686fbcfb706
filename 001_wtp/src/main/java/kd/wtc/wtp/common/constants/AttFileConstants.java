/*
 * Holds the string keys, field paths, page ids and fixed codes that attendance-file code shares,
 * as implicit public static final fields of an interface. The three page-id sets are built from
 * AttFileScheduleEnum when the interface is first initialized. LABRELSTATUSPRD_STOP_ID is read
 * from PreDataAttFileInfo at that same point. Several constants carry the same text under
 * different names, so once a value is stored or passed on, nothing shows which name produced it.
 */
package kd.wtc.wtp.common.constants;

import com.google.common.collect.Sets;

import java.util.Set;

import kd.wtc.wtbs.common.enums.AttFileScheduleEnum;
import kd.wtc.wtbs.common.predata.wtp.PreDataAttFileInfo;

/**
 * 常量类
 */
public interface AttFileConstants {

    /**
     * Each entry is a schedule page id with "_dg" appended, the same text as
     * ATT_FILE_GROUP_SUFFIX.
     */
    Set<String> TIME_HIS_PAGE_SET = Sets.newHashSet(AttFileScheduleEnum.WS.getPageId() + "_dg", AttFileScheduleEnum.PERIOD.getPageId() + "_dg", AttFileScheduleEnum.MODE.getPageId() + "_dg", AttFileScheduleEnum.CARD.getPageId() + "_dg", AttFileScheduleEnum.TZ.getPageId() + "_dg");

    /**
     * Built from ten enum entries, none of which is among the five used in TIME_HIS_PAGE_SET.
     * Sets.newHashSet gives a mutable HashSet that every user of the interface shares, so an add
     * or remove made anywhere is seen by all readers.
     */
    Set<String> PLAN_PAGE_SET = Sets.newHashSet(
            AttFileScheduleEnum.VP.getPageId() + "_dg",
            AttFileScheduleEnum.TP.getPageId() + "_dg",
            AttFileScheduleEnum.OTP.getPageId() + "_dg",
            AttFileScheduleEnum.EX.getPageId() + "_dg",
            AttFileScheduleEnum.AD.getPageId() + "_dg",
            AttFileScheduleEnum.IDP.getPageId() + "_dg",
            AttFileScheduleEnum.ATT.getPageId() + "_dg",
            AttFileScheduleEnum.QT.getPageId() + "_dg",
            AttFileScheduleEnum.FM.getPageId() + "_dg",
            AttFileScheduleEnum.SWSHIFT.getPageId() + "_dg");

    /**
     * Writes out again all fifteen enum entries of TIME_HIS_PAGE_SET and PLAN_PAGE_SET instead of
     * joining those two sets. A page added to either of them must also be added here, or the sets
     * fall out of step. For example, the WS page id plus "_dg" is found both here and in
     * TIME_HIS_PAGE_SET.
     */
    Set<String> GROUP_PAGE_SET = Sets.newHashSet(
            AttFileScheduleEnum.WS.getPageId() + "_dg",
            AttFileScheduleEnum.PERIOD.getPageId() + "_dg",
            AttFileScheduleEnum.MODE.getPageId() + "_dg",
            AttFileScheduleEnum.CARD.getPageId() + "_dg",
            AttFileScheduleEnum.TZ.getPageId() + "_dg",
            AttFileScheduleEnum.VP.getPageId() + "_dg",
            AttFileScheduleEnum.TP.getPageId() + "_dg",
            AttFileScheduleEnum.OTP.getPageId() + "_dg",
            AttFileScheduleEnum.EX.getPageId() + "_dg",
            AttFileScheduleEnum.AD.getPageId() + "_dg",
            AttFileScheduleEnum.IDP.getPageId() + "_dg",
            AttFileScheduleEnum.ATT.getPageId() + "_dg",
            AttFileScheduleEnum.QT.getPageId() + "_dg",
            AttFileScheduleEnum.FM.getPageId() + "_dg",
            AttFileScheduleEnum.SWSHIFT.getPageId() + "_dg");


    String ATTFILE_GROUP_ENTITYTYPE_ID = "1462394575858434048";
    String VAFILE_GROUP_ENTITYTYPE_ID = "1570289083270300672";

    String PERSON_ID = "person_id";
    String ADMIN_ORG_ID = "adminorg_id";
    String CMPEMP_ID = "cmpemp_id";
    String EMPLOYEE_ID = "employee_id";
    String ORG_ID = "org_id";
    String DEPEMP_ID = "depemp_id";
    /**
     * "workplace_id" and WORK_PLACE_ID's "workplace.id" differ only in the separator, so one
     * cannot stand in for the other in an exact-name lookup.
     */
    String WORK_PLACEID = "workplace_id";
    String WORK_PLACE_ID = "workplace.id";
    String HRPI_EMPPOSORGREL = "hrpiempposorgrel";
    /**
     * The text of HRPI_EMPPOSORGREL followed by ".id", written as its own literal, so renaming the
     * base key leaves this one unchanged.
     */
    String HRPI_EMPPOSORGREL_ID = "hrpiempposorgrel.id";
    String DEPENDENCYTYPE_ID = "dependencytype_id";
    String ATTFILEID_ID = "attfileid.id";
    /**
     * Same text "attfilevid" as FIELD_ATT_FILE_VID.
     */
    String ATTFILEVID = "attfilevid";
    String IWTTEINFOSERVICE = "IwtteInfoService";
    String LABRELSTATUSPRD_ID = "labrelstatusprd_id";
    /**
     * A boxed Long rather than a String like its neighbours. Comparing it with == against another
     * Long compares references, so equals is needed to compare values.
     */
    Long LABRELSTATUSPRD_STOP_ID = PreDataAttFileInfo.PD_LABRELSTATUSPRD_STOP_ID;


    String SHOW_NEW_CONFIRM = "showNewConfirm";
    String ATTFILES_JSON = "ATTFILES_JSON";
    String LABRELSTATUSPRD_STOP = "labrelstatusprd_stop";

    String COLLEGE_REVISERECORD = "college_reviseRecord";
    //业务终止日期
    String ENDDATE = "enddate";
    String OP_TYPE_EDIT = "edit";
    String OP_TYPE_REVISE_RECORD = "reviserecord";
    //变更操作类型
    String OP_TYPE_ADJUST = "adjust";

    String WTP_ATT_FILE_BASE_ADJUST = "wtp_attfilebaseadjust";

    String PARAM_KEY_FROM_PAGE = "fromPage";
    // 根据参数openVersionPage展开单据列表
    String OPEN_VERSION = "openVersionPage";
    // 根据参数fromHisViewWindow获取源来自于历史人员档案
    String FROM_HIS_VIEW_WINDOW = "fromHisViewWindow";
    //历史授权查看 按钮
    String HIS_AUTH_VIEW_BUTTON = "hisauthview";
    //档案信息查看 按钮
    String FILE_INFO_VIEW_BUTTON = "fileinfoview";
    //废弃查看按钮 按钮
    String DISCARD_VIEW_BUTTON = "discard";

    String BTN_OK = "btnok";
    String ATTPERSON_NAME = "attperson_name";
    String ATT_TAG_STATUS = "atttag.attendstatus";
    String ATTEND_STATUS = "attendstatus";
    //跳转动态表单的引入业务实体是多个需要做循环处理的标识字段
    String KEY_LOOP_TYPE = "looptype";
    String ATT_TAG_STATUS_NAME = "attfilevid.atttag.name";

    String CARD = "card";
    String MODE = "mode";
    String PERIOD = "period";
    String PERIOD_ID = "period.id";
    String WORKSCH = "ws";
    String TIMEZONE = "tz";
    String AD_PLAN= "ad";
    String VACATION_PLAN= "vp";
    String TRAVEL_PLAN= "tp";
    /**
     * Upper-case form of TRAVEL_PLAN. String.equals is case-sensitive, so "TP" and "tp" match only
     * through equalsIgnoreCase.
     */
    String TRAVEL_PLAN_UPPERCASE= "TP";
    String OT_PLAN= "otp";
    String EXCEPTION_PLAN= "ex";
    /**
     * Has the same value "ad" as AD_PLAN, so the two cannot be told apart at run time.
     */
    String SUPPLE_PLAN= "ad";
    String ID_PLAN= "idp";
    String MHSASCRIPTION = "mhs";
    String ATT = "att";
    String COMPLIANCE = "cp";
    String FM = "fm";
    String QT = "qt";

    String SELECT_PERSON = "selectperson";
    String IMPORT_ATTFILE = "importattfile";
    String SAVE_FILE = "savefile";
    String BUSISTATUS = "busistatus";
    String PANEL_PAGEIMPLANTPANEL = "pageimplantpanel";

    String FLEX_PERSON_HEADER = "personheader";
    String FLEX_FILE_MAIN = "filemain";
    String FLEX_FILE_SCHEDULE = "fileschedule";
    //新增版本按钮
    String BUTTON_ADD_VERSION = "addversion";
    //新增按钮
    String OP_ADD = "add";
    //新增规则按钮
    String OP_ADDRULE = "addrule";
    //删除按钮
    String OP_DELETE = "delete";
    //作废按钮
    String OP_INVALID = "invalid";

    String IS_INVALID= "is_invalid";

    //删除历史
    String OP_DELETEHIS = "deletehis";
    //保存规则
    String OP_SAVERULE = "saverule";

    //批量导入考勤标签
    String OP_BATCHIMPORT = "importtag_of_datasource";
    String IMPORT_TYPE = "importtype";
    //操作保存成功
    String OP_SAVE_SUCCESS_FLG="op_save_success_flg";

    /**
     * Ends in the same "_dg" as ATT_FILE_GROUP_SUFFIX.
     */
    String PAGE_WTP_CARDSCHEDULE_DG = "wtp_cardschedule_dg";
    //编辑按钮
    String OP_EDITRULE = "editrule";
    String ATTFILEVID_TYPE = "attfilevid.type";
    String FIELD_TYPE = "type";
    String BAR_ITEMAP = "baritemap";
    //导出按钮
    String BAR_TBEXPORT = "tbexport";
    /**
     * Same text "attfileid" as TRANS_ATTFILEID below.
     */
    String FIELD_ATTFILEID =  "attfileid";
    String FIELD_ATT_FILE_VID =  "attfilevid";
    //历史视图后缀
    String ATT_FILE_GROUP_SUFFIX = "_dg";
    String FIELD_ATT_FILE_VID_ID= "attfilevid.id";
    // 作用在 考勤档案绑定的考勤方式表的 考勤档案
    String WTTE_INFO = "wtteinfo";
    String WTTE_INFO_ID = "wtteinfo.id";
    //加班分类字段 --- 表单带回标识
    String OTCLASSIFY = "otclassify";

    /**
     * 页面传参转换对象相关常量
     */
    //业务数据id
    String TRANS_ATTFILEID = "attfileid";
    //点击新增关联出来的单据的单据类型
    String FORM_ID = "formId";
    //是否新增
    String TRANS_ISADDNEW = "isAddNew";
    //用于表单保存之后的处理
    String IS_BILL_SAVE = "is_bill_save";
    //用于表单保存之后的处理的值
    String IS_BILL_SAVE_VALUE = "is_bill_save_value";
    //是否显示历史数据
    String TRANS_ISSHOWHISVERSION = "isShowHisVersion";
    String EMPGROUP_NAME_DG = "attfilevid.empgroup.name";
    //关联基础排班标识
    String TRANS_ISBASESCHE = "isBaseSche";

    //排班表单新增因为某些原因，需要校验数据是否存在，然后做一些处理。
    String NEED_CHECK_EXIST = "need_check_exist";
    //操作标识
    String OPERATION = "operation";
    String TRANS_ISHAVEPLAN = "isHavePlan";
    //页面参数转换对象中当前关联页面标识
    String TRANS_CURRENTRELATEPAGE = "currentRelatePage";
    String TRANS_ROWID = "rowid";
    //触发方标识
    String TRANS_LISTSOURCE = "listsource";
    String TRANS_DETAILS = "details";


    /**
     * 当前主应用ID
     */
    String CURR_APP_ID = "currappid";
    String SAVE_SCHEDULE = "saveschedule";
    String CATCH_DATE_PICKER_START = "datepickerstart";
    String CATCH_DATE_PICKER_END = "datepickerend";

    String STR_EMPTY = "";

    /**
     * The same four names as STR_ARRAY_TIMEHIS_QUERYFIELD, joined by ", " into one string. A
     * change to one of them has to be made in the other as well.
     */
    String STR_QUERYCOMMONFIELD = "boid, bsed, bsled, description";
    /**
     * Uses startdate and enddate where STR_QUERYCOMMONFIELD uses bsed and bsled, and adds
     * busistatus as a fifth name.
     */
    String STR_NOTHISQUERYFIELD = "boid, startdate, enddate, description,busistatus";
    /**
     * An array field in an interface is final only as a reference. Any code holding it can still
     * replace its elements for every other user.
     */
    String[] STR_ARRAY_TIMEHIS_QUERYFIELD = new String[]{"boid", "bsed", "bsled", "description"};
    String FIELD_CHKSHOWDISABLEFILE = "chkshowdisablefile";

    /**
     * 班次相关接口
     */
    String WS_ID = "ws_id";
    String WTS_SCHEDULE_SERVICE = "IScheduleService";
    //班次公共部分，返回checkResult对象
    String METHOD_IS_SHIFT_PERIOD_OVERLAP = "isShiftPeriodOverlap";
    //查询排班数据
    String METHOD_SYNC_ROSTER_DATA = "syncRosterData";
    String STR_CACHEID  = "cacheId";
    String STR_ROWNUM   = "rowNum";
    String STR_QFILTER  = "qfilter";
    String STR_OLDQFILTER  = "oldQFilter";
    String COMPANY_ID = "company_id";
    String POSITION_ID = "position_id";
    String JOB_ID = "job_id";
    String DATESCOPEFLEX="datescopeflex";
    String CURRENTFILTER = "currentFilter";
    /**
     * 历史人员档案
     */
    //版本按钮，用于筛选
    String HISVERSION = "hisversion";

    String BTNTREEFILTERF7 = "btntreefilterf7";
    String DEPEMPF7 = "depempf7";
    String DEPEMPF7_ID = "depempf7_id";
    //考勤人员列表当前页数据
    String ATTENDPERSONCURRRESULT = "attendpersoncurrresult";
    /**
     * 考勤档案规则设置
     */
    String  FILE_CORE_DATA_VO = "fileCoreDataVo";
    String  QP_BIZ_KEY = "bizKey";
    /**
     * Start and end each come as a pair: a date key, followed by a key for the work schedule id
     * that belongs to that date.
     */
    String QP_START_DATE = "startDate";
    String QP_START_DATE_WORK_SCHEDULE_ID = "startDateWorkScheduleId";
    String QP_END_DATE = "endDate";
    String QP_END_DATE_WORK_SCHEDULE_ID = "endDateWorkScheduleId";
    /**
     * Dotted form of the underscore key WS_ID "ws_id"; the two are different strings.
     */
    String WS_POINT_ID = "ws.id";

    /**
     *换班相关
     */

    String ONLYSHOWLIST ="onlyShowList";
    String CHANGE_WITH_NOT_SEQUENCE_AND_HAVE_BUSINESS_DATA = "changeWithNotSequenceAndHaveBusinessData";
    /**
     * Same text as CHANGE_WITH_NOT_SEQUENCE_AND_HAVE_BUSINESS_DATA with "Op" appended.
     */
    String CHANGE_WITH_NOT_SEQUENCE_AND_HAVE_BUSINESS_DATA_OP = "changeWithNotSequenceAndHaveBusinessDataOp";
    //卡表单跳转业务单据
    String I_OVER_TIME_APPLY_BILL_SERVICE = "IOverTimeApplyBillService";
    String PERSON_HAS_OT_BILL = "personHasOtBill";
    /**
     * Service names and "personHas...Bill" keys alternate. Each I...Service string is followed by
     * the key for the same bill kind: OT, VA, BT and SUP in turn.
     */
    String I_VA_APPLY_BILL_SERVICE = "IVaApplyBillService";
    String PERSON_HAS_VA_BILL = "personHasVaBill";
    String I_BUSI_TRIP_BILL_SERVICE = "IBusitripBillService";
    String PERSON_HAS_BT_BILL = "personHasBtBill";
    String I_SUP_SIGN_SERVICE = "ISupSignService";
    String PERSON_HAS_SUP_BILL = "personHasSupBill";
    String SYN_FILE_VID = "synFileVid";

    String BEGIN_DATE = "begindate";
    /**
     * Same text "enddate" as ENDDATE, so comparisons treat the two names as one value.
     */
    String END_DATE = "enddate";
    String MASTERID_NUMBER = "masterid.number";
    String MASTER_ID_ID = "masterid.id";
    String MASTERID_NAME = "masterid.name";
    /**
     * Concatenated from the five constants above into "masterid.id , begindate , enddate ,
     * masterid.number , masterid.name ". It keeps a space on each side of every comma and a
     * trailing space. Changing any of the five parts changes this string.
     */
    String SELECT_FIELDS = MASTER_ID_ID + " , " + BEGIN_DATE + " , " + END_DATE + " , " + MASTERID_NUMBER + " , " + MASTERID_NAME +" ";

    //换班重新设置同班次下首个班次
    String CHANGETOFIRSTEMP = "changeToFirstEmp";
    /**
     * Both are Strings holding "1" and "2", not ints. They match only text such as "1" through
     * equals.
     */
    String PLAN_INT_ONE="1";
    String PLAN_INT_TWO="2";



    String SCHEDULE_BUSISTATUS_INVALID="0";
    /**
     * Has the same text "1" as PLAN_INT_ONE, so a stored "1" does not say which of the two codes
     * it came from.
     */
    String SCHEDULE_BUSISTATUS_EFFECT="1";

    String STOP_FILE_CHECK_BILL = "attfilecheck";

    //排班数据的导入vo
    String PLAN_IMPORT_LIST = "importList";
    //排班数据特殊导入至等待生成计划队列的数据
    String PLAN_NEW_LIST = "newList";

    String STR_IMPORTEMPPOORGRELFAILLIST="importEmpPoOrgRelFailList";

    String STR_ISATTFILEINITED="isAttFileInited";

    String CACHE_BOID = "cache_boid";
    String OP_BO_ID_VARIABLES = "op_org_variables";
    /*联动废弃业务单据联动单据bo*/
    String DISCARD_BO="discard_bo";
    /**
     * 单据业务数据的key
     */
    String TP_BILL_DATA = "tpBillData";
    String VA_BILL_DATA = "vaBillData";
    String OT_BILL_DATA = "otBillData";
    String SUP_BILL_DATA = "supBillData";

    /**
     * 刷卡表单业务数据
     */
    String SIGN_CARD_DATA="signCardData";
    /**
     * 考勤异常推送业务数据
     */
    String ATT_PUSH_DATA="attPushData";
    /**
     * 新增废弃按钮存储业务数据类别
     */
    String BUSINESS_DATA_TYPE = "businessdatatype";
    /**
     * 新增废弃按钮存储业务检查处理方式
     */
    String CHECK_BUS_TYPE = "checkbustype";
    /**
     * 单据数量
     */
    String COUNTS = "counts";
    /**
     * 业务检查处理方式
     */
    String HANDLE_WAY = "handleway";
    //新增单据针对无业务数据的提醒
    String CARD_CONFIRM_NOBUSI_DATA = "wtp_discardconfirms";
    /**
     * Differs from CARD_CONFIRM_NOBUSI_DATA only in its last letter, m versus s.
     */
    String CARD_CONFIRM_BUSI_DATAS = "wtp_discardconfirmm";
    /**
     * 业务提示语
     */
    String WARN_TEXT= "warntext";
    String FILE_REMOVE_BO_ID= "fileRemoveBoId";

    String CHECK_DATA_MAP= "checkDataMap";

    String STR_FILESTATUS       =  "filestatus";

    String FROM_COORDINATION="fromCoordination";
    String STR_COORDINATION_TYPE="coordinationType";

    String PER_ATT_PERIOD_LIST_DEFAULT_ORG ="perAttPeriodListDefaultOrg";

    String ROLLBACK_FILE_ONLY="rollbackFileOnly";
    String STR_TEXT_NAME = "textname";
    //过滤字段
    String FILTER_BO = "filterbo";


    /*
     * 班表错误代码
     */
    String ROSTER_SYN_ERR_CODE = "E2001";
    String SOURCE_TYPE = "sourcetype";
}
