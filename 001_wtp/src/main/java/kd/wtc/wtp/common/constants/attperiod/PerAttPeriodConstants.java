/*
 * Gathers string keys for per-person attendance periods: list columns, filter fields, sync-task
 * fields and operations, toolbar and export keys, and a default custom day held both as text and
 * as an int. Values are compile-time constants inlined into callers, so changing one means
 * recompiling those callers. Dotted values such as periodsyntask.id extend a plain key with a
 * property path. PERIODSYN_TASK_CLICK_CLASS holds a fully qualified class name as plain text,
 * which the compiler does not check, so moving or renaming that class leaves the string pointing
 * at the old name.
 */
package kd.wtc.wtp.common.constants.attperiod;

/**
 * @Description 考勤期间相关属性常量
 *
 */
public interface PerAttPeriodConstants {


    /**
     * 序号
     */
    String SEQ = "seq";

    /**
     * 名称
     */
    String NAME = "name";

    /**
     * 考勤档案编号
     */
    String ATTPERINFNUMBER = "attperinfnumber";

    /**
     * 期间编号
     */
    String PERIOD = "period";

    /**
     * 考勤期间开始日期
     */
    String PERATTBEGINDATE = "perattbegindate";

    /**
     * 考勤期间结束日期
     */
    String PERATTENDDATE = "perattenddate";

    /**
     * 过期时间（暂无）
     * 定义：过期时间是指一次任务过期时间
     */
    String PERATTOVERDATE = "perattoverdate";

    /**
     * 组织名称
     */
    String ORGIDNAME = "orgidname";


    /**
     * 公司名称
     */
    String COMPANYCOMPANYNAME = "companycompanyname";

    /**
     * 部门
     */
    String DEPARTMENTNAME = "departmentname";

    /**
     * 岗位
     */
    String POSITIONIDNAME = "positionidname";

    /**
     * 职务
     */
    String JOBIDNAME = "jobidname";

    /**
     * 所属年月
     */
    String ASCRIPTIONYEARMONTH = "ascriptionyearmonth";

    /**
     * 天数
     */
    String DAYNUMBER = "daynumber";

    /**
     * 周期类型
     */
    String LOOPTYPE = "looptype";
    /**
     * 所属历史考勤档案
     */
    String MHSA = "mhsa";

    /**
     * 考勤期间
     */
    String ATTPERIOD = "attperiod";

    /**
     * 更新状态
     */
    String STORAGESTATUS = "storagestatus";

    /**
     *创建时间
     */
    String CREATTIME = "creattime";

    /**
     * 是否冻结
     */
    String KEY_ISFREEZE = "isfreeze";

    //考勤期间过滤条件 --------------------------------------

    /**
     * 任职组织
     */
    String KEY_ORG = "orgid";

    /**
     * 部门
     */
    String KEY_DEPARTMENT = "department";

    /**
     * 员工
     */
    String KEY_ATTPERSON = "attperson";



    /**
     * 考勤期间相关方法位置
     */
    String WTC_WTP_FORMPLUGIN = "wtc-wtp-formplugin";

    /**
     * 公共业务模块
     */
    String WTC_WTP_BUSINESS = "wtc-wtp-business";

    /**
     * 返回结果vo
     */
    String PERPERIOD_TASK_REP_VO = "PerPeriodTaskRepVo";

    /**
     * 档案版本与期间关联唯一标识
     */
    String FIELD_UNIQUESIGN = "uniquesign";

    /**
     * 最末次生成事件类型
     */
    String LAST_STORAGE = "laststorage";
    /**
     * 首次未生成事件类型
     */
    String FIRST_NOT_STORAGE = "firstnotstorage";

    String FIELD_EXCAUSE = "excause";

    /**
     * 错误信息
     */
    String ERR_MSG = "errMsg";

    /**
     * 展示错误信息回调
     */
    String SHOW_DETAIL_CALLBACK = "showdetailcallback";

    /**
     * 同步校验状态
     */
    String FIELD_SYNSTATUS = "synstatus";

    /**
     * 任务id
     */
    String FIELD_PERIODSYNTASK = "periodsyntask";

    /**
     * 任务
     */
    String TASK = "task";

    /**
     * PageID
     */
    String PAGE_ID = "pageId";

    /**
     * This key and the OP_ keys below ("periodsynlog", "taskdetail", "rerun", "terminate") are
     * matched by exact text, so each one has to stay distinct.
     */
    String OP_SYNATTPERIOD = "synattperiod";

    /**
     * 考勤期间日志
     */
    String OP_PERIODSYNLOG = "periodsynlog";

    /**
     * 考勤同步任务跟踪-查看明细
     */
    String OP_TASKDETAIL = "taskdetail";

    /**
     * 考勤同步任务跟踪-重跑
     */
    String OP_RERUN = "rerun";

    /**
     * 考勤同步任务跟踪-终止
     */
    String OP_TERMINATE = "terminate";

    /**
     * 考勤期间相关场景
     */
    String QUERY_PERIODSYNTASK_TASKSTATUS = "periodsyntask.taskstatus";

    /**
     * This is FIELD_PERIODSYNTASK followed by two more path steps, one step deeper than
     * FIELD_PERIODSYNTASK_ID ("periodsyntask.id"). QUERY_PERIODSYNTASK_TASKSTATUS, just above,
     * starts with the same prefix.
     */
    String QUERY_PERIODSYNTASK_CREATOR_POINT_ID = "periodsyntask.creator.id";

    /**
     * 任务id过滤字段名
     */
    String FIELD_PERIODSYNTASK_ID = "periodsyntask.id";


    /**
     * 执行期间
     */
    String FIELD_RUNPERIOD = "runperiod";

    /**
     * 执行成功人数
     */
    String FIELD_RUNSUCCESS = "runsuccess";

    /**
     * 失败人数
     */
    String FIELD_RUNFAIL = "runfail";

    /**
     * 不需要执行
     */
    String FIELD_NORUN = "norun";
    /**
     * 考勤档案
     */
    String ATTFILEVID = "attfilevid";


    /**
     * 分录-期间字段
     */
    String PERIOD_ENTRY = "periodentry";

    /**
     * 自定义日期默认15日
     */
    String CUSTOM_DAY_DEFAULT = "15";

    /**
     * This is the int form of CUSTOM_DAY_DEFAULT ("15"). Nothing here ties the two together, so
     * both must change at the same time or they will disagree.
     */
    int CUSTOM_DAY_DEFAULT_INT = 15;

    /**
     * result
     */
    String PERIOD_SYN_RESULT = "periodsynresult";

    /**
     * This is PERIOD_SYN_RESULT ("periodsynresult") plus ".number", so it follows that key if it
     * is ever renamed.
     */
    String PERIOD_SYN_RESULT_NUMBER = "periodsynresult.number";

    /**
     * 过滤条件
     */
    String FILTER_ATTFILEID_NAME = "attfileid.name";

    /**
     * task跳转
     */
    String PERIODSYN_TASK_CLICK_CLASS = "kd.wtc.wtp.formplugin.web.attperiod.PeriodTaskClick";

    /**
     * This is PERIOD_ENTRY ("periodentry") plus ".name". FILTER_ATTFILEID_NAME builds
     * "attfileid.name" the same way from FIELD_ATTFILEID.
     */
    String FIELD_PERIODENTRY_NAME = "periodentry.name";

    /**
     * 期间明细toolbar配置
     */
    String TAB_KEY = "tabKey";

    /**
     * 期间同步任务明细重跑配置
     */
    String EXPORT_NAME = "exportName";

    /**
     * RERUN_ALL and RERUN_SELECT are separate keys. EXPORT, EXPORT_DETAILS and EXPORT_LIST
     * likewise hold three distinct strings, each matched only by its own text.
     */
    String RERUN_ALL = "rerunall";

    /**
     * 重跑选中考勤档案 组织集合
     */
    String RERUN_SELECT = "rerunselect";

    /**
     * 导出
     */
    String EXPORT = "export";

    /**
     * 导出版本
     */
    String EXPORT_DETAILS = "exportdetails";


    /**
     * 调整期间跳转考勤期间列表前校验
     */
    String VIEW_PERATTPERIOD = "viewperattperiod";

    /**
     * 选中考勤期间集合
     */
    String ID_SET = "idset";

    /**
     * 列表选中行重跑导出名
     */
    String EXPORT_LIST = "exportlist";

}
