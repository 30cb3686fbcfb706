/*
 * Holds string keys for attendance period schemes, their entry rows and history entities, toolbar
 * and operation keys, and short code values for update sources and period ownership. All values
 * are compile-time String constants reached through an interface, so their text is inlined into
 * callers. Entry paths are built by prefixing a plain field key with KEY_ATT_PERIOD_ENTRY and a
 * dot. Numeric codes are stored as strings, so comparisons have to use equals on the text, not
 * numeric equality.
 */
package kd.wtc.wtp.common.constants.attperiod;

/**
 * @description:考勤期间相关通用项
 */
public interface AttPeriodConstants {

    String KEY_STATUS = "status";
    String KEY_ENABLE = "enable";

    String KEY_MODIFY_TIME = "modifytime";

    String KEY_MASTER_ID = "masterid";
    String KEY_ID = "id";
    String KEY_NUMBER = "number";
    String KEY_NAME = "name";
    String KEY_BUTTON_STATUS = "buttonStatus";

    //考勤档案所属历史表
    String KEY_WTP_MHSASCRIPTION = "wtp_mhsascription";
    /**
     * Each history entity key is its base key plus "his", as here and for KEY_WTP_ATT_PERIOD_HIS
     * and KEY_PER_ATT_PERIOD_HIS.
     */
    String KEY_WTP_MHSASCRIPTION_HIS = "wtp_mhsascriptionhis";
    //考勤期间分录标识
    String KEY_ATT_PERIOD_ENTRY = "attperiodentry";
    //考勤期方案
    String KEY_WTP_ATT_PERIOD = "wtp_attperiod";
    //考勤期间方案历史
    String KEY_WTP_ATT_PERIOD_HIS = "wtp_attperiodhis";
    //批量新增考勤方案
    String KEY_ATT_PERIOD_BATCH_ADD = "wtp_attperiodbatchadd";

    String KEY_PER_ATT_PERIOD_HIS = "wtp_perattperiodhis";

    String KEY_PER_ATT_PERIOD = "wtp_perattperiod";
    //考勤期间修改规则 - 刷新期间方案的过滤条件
    String KEY_IS_UPDATE_DATE = "isupdatedate";

    String KEY_NAME_PREFIX = "nameprefix";

    String KEY_NAME_MAIN = "namemain";

    String KEY_NAME_POSTFIX = "namepostfix";

    String KEY_SERIAL_NUMBER = "serialnumber";

    String KEY_NAME_DEMO = "namedemo";

    String KEY_DEFAULT_MHSA = "defaultmhsa";

    String KEY_LOOP_TYPE = "looptype";

    String KEY_PERIOD_DATE = "perioddate";

    String KEY_FIRST_PERIOD_DATE = "firstperioddate";

    String KEY_SECOND_PERIOD_DATE = "secondperioddate";

    String KEY_LOOP_BEGIN_DATE = "loopbegindate";

    String KEY_PERIOD_DAYS = "perioddays";

    String KEY_PERIOD_NUMBER = "periodnumber";

    String KEY_PERIOD_NAME = "periodname";

    //计算考勤期间的编号
    String KEY_PERIOD_CODE = "periodcode";
    String KEY_BEGIN_DATE = "begindate";
    /**
     * "attperiodentry.begindate" is KEY_ATT_PERIOD_ENTRY, a dot and KEY_BEGIN_DATE. The entry keys
     * for enddate, mhsa and ascriptionmonth follow the same rule, so renaming a plain key or the
     * entry key means changing these too.
     */
    String KEY_ENTRY_BEGIN_DATE = "attperiodentry.begindate";
    String KEY_END_DATE = "enddate";
    String KEY_ENTRY_END_DATE = "attperiodentry.enddate";
    String KEY_REFRESH = "refresh";
    String KEY_TOTAL_DAYS = "totaldays";
    String KEY_ASCRIPTION_YEAR_VIEW = "ascriptionyearview";
    String KEY_ASCRIPTION_MONTH = "ascriptionmonth";
    String KEY_MHSA = "mhsa";
    String KEY_ENTRY_MHSA = "attperiodentry.mhsa";
    String KEY_ENTRY_ASCRIPTIONMONTH = "attperiodentry.ascriptionmonth";
    String KEY_ENTRY_PERIODCODE = "attperiodentry.periodcode";
    String KEY_ENTRY_PERIODNAME = "attperiodentry.periodname";
    String KEY_ENTRY_ASCRIPTION_YEAR_VIEW = "attperiodentry.ascriptionyearview";
    String KEY_ENTRY_ASCRIPTIONYEAR = "attperiodentry.ascriptionyear";
    String KEY_ENTRY_SEQ = "attperiodentry.seq";

    /**
     * 期间所属年|月的开始日期
     */
    String KEY_PERIOD_BEGIN_DATE = "periodbegindate";

    /**
     * 定期定时的截取类型
     */
    String KEY_TIME_RULE = "timerule";

    /**
     * 截取日期类型
     */
    String KEY_CUT_TYPE = "cuttype";

    /**
     * 截取日期
     */
    String KEY_CUT_NUMBER = "cutnumber";

    /**
     * 后置期间
     */
    String KEY_BACK_NUMBER = "backnumber";

    /**
     * 默认截取日期类型
     */
    String KEY_DEFAULT_CUT_TYPE = "defaultcuttype";

    /**
     * 默认截取日期
     */
    String KEY_DEFAULT_CUT_NUMBER = "defaultcutnumber";

    /**
     * 默认后置期间
     */
    String KEY_DEFAULT_BACK_NUMBER = "defaultbacknumber";

    /**
     * 是否封存
     */
    String KEY_IS_SEAL_UP = "issealup";

    /**
     * 考勤档案id
     */
    String KEY_ATT_FILE_ID = "attfile.id";

    /**
     * 考勤档案
     */
    String KEY_ATT_FILE = "attfile";

    //互斥功能
    String KEY_LAST_DAY = "31";
    /**
     * These operation keys are matched by exact text. KEY_SAVE_SUBMIT_AUDIT ("save-submit-audit")
     * and KEY_SUBMIT_AUDIT ("submitandaudit") are different strings, and neither matches the
     * other.
     */
    String KEY_AUDIT = "audit";
    String KEY_SUBMIT = "submit";
    String KEY_SAVE = "save";
    String KEY_EDIT = "edit";
    String KEY_MODIFY = "modify";
    /**
     * The bar_ keys mirror the plain operation keys: KEY_BAR_MODIFY pairs with KEY_MODIFY, and
     * KEY_BAR_SAVE pairs with KEY_SAVE.
     */
    String KEY_BAR_MODIFY = "bar_modify";
    String KEY_BAR_SAVE = "bar_save";
    String KEY_SAVE_SUBMIT_AUDIT = "save-submit-audit";
    String KEY_SUBMIT_AUDIT = "submitandaudit";
    String KEY_SUBMIT_EFFECT = "submiteffect";
    String KEY_CONFIRM_CHANGE = "confirmchange";
    String KEY_UN_AUDIT = "unaudit";
    String KEY_UN_SUBMIT = "unsubmit";
    String KEY_DISABLE = "disable";
    /**
     * The donothing- keys use a hyphen prefix, so "donothing-edit" and "edit" never compare equal.
     */
    String KEY_DO_NOTHING_EDIT = "donothing-edit";
    String KEY_DO_NOTHING_BATCH_ADD = "donothing-batch-add";
    String KEY_DO_NOTHING_MAINTAIN = "donothing-maintain";

    String KEY_DELETE_ENTRY = "deleteentry";
    String KEY_BAR_SUBMIT = "bar_submit";
    String KEY_BAR_UN_AUDIT = "bar_unaudit";
    String KEY_VIEW_HIS = "viewhis";
    String KEY_EDIT_BUTTON = "editbutton";
    String KEY_MAINTAIN = "maintain";
    String KEY_BATCH_GENERATE = "batchgenerate";
    String KEY_ADD_LINE = "addline";
    String KEY_DELETE_LINE = "deleteline";
    String KEY_ENTRY_SAVE ="entrysave";
    String KEY_ENTRY_CANCEL ="entrycancel";

    /**
     * KEY_BATCH_ADD, KEY_DO_NOTHING_BATCH_ADD and KEY_ATT_PERIOD_BATCH_ADD hold three different
     * strings. Each one matches only its own exact text.
     */
    String  KEY_BATCH_ADD = "batchadd";
    String KEY_SWITCH_RULE = "switchrule";
    String KEY_BAR_UN_SUBMIT = "bar_unsubmit";
    String KEY_BAR_AUDIT = "bar_audit";

    //方案调整改规则的数据
    String KEY_DATA = "data";

    /**
     * 定期定时默认截止日期和截取时间
     */
    String IS_CUT_DATE = "iscutdate";
    String CUT_DATE = "cutdate";
    String DEFAULT_CUT_TIME = "defaultcuttime";
    String DEFAULT_CUT_FLEX = "defaultcutflex";
    /**
     * 控制单据是否可以展示维护按钮
     */
    String IS_SHOW_MAINTENANCE = "isShowMaintenance";

    /**
     * FIELD_ATTFILEID, FIELD_ATTFILEVID and FIELD_ENTRYID are flat field names, unlike the dotted
     * attfile.id path in KEY_ATT_FILE_ID.
     */
    String FIELD_ATTFILEID = "attfileid";
    String FIELD_TYPE = "type";
    /**
     * 考勤期间更新来源 1-期间方案修改（影响所有已生成人员期间）（尚未计算）
     */
    String UPDATE_FOR_ATTPERIOD = "1";
    /**
     *考勤期间更新来源 3-期间方案导入（同方案生成所有期间，不存在则新增）（尚未计算）
     */
    String UPDATE_FOR_PERIODSCHEDULE_IMPORT = "3";
    /**
     *考勤期间更新来源 4-考勤档案基础信息导入（根据员工的入离职产生考勤期间，导入产生入职期间，四舍五入）（尚未计算）
     */
    String UPDATE_FOR_ATTFILEBASE_IMPORT = "4";
    /**
     *考勤期间更新来源 5-重算参数修改时（尚未计算）
     */
    String UPDATE_FOR_SYSPARAMCULT = "5";

    /**
     * 更新同步标志，未处理，待用户手动点击更新后执行
     */
    String NEED_TASK_EXECUTE = "6";

    /**
     * 考勤期间更新来源 7-考勤信息导入（比较正常期间方案和导入期间方案时间，不存在重叠时新增，考勤期间方案型新增由考勤信息导入生成）（尚未计算）
     */
    String UPDATE_FOR_ATTINFO_IMPORT = "7";

    /**
     * The update-source codes above ("1", "3", "4", "5", "7") and NEED_TASK_EXECUTE ("6") share
     * one space of text values. A new code has to avoid all of them.
     */
    String WTP_PERIODSCHEDULE = "wtp_periodschedule";
    String FIELD_ENTRYID = "entryid";
    String FIELD_ATTFILEVID = "attfilevid";
    String FIELD_PERIODENTRY = "periodentry";

    /**
     * These ownership codes reuse "1" and "3", which are also update-source codes. The field a
     * value is read from, not the value itself, decides which set it belongs to.
     */
    String BELONG_TO_LAST = "1";
    String BELONG_TO_FIRST = "2";
    String BELONG_TO_CUSTOMER = "3";

    String WTP_PERIODSYNRETY = "wtp_periodsynrety";
}
