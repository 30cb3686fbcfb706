/*
 * Collects the string keys used by the attendance coordination code: entity and field names, form
 * control and operation keys, cache keys, result-map keys, and service and method names. Because
 * this is an interface, every field is implicitly public static final and initialised with a
 * literal. That makes each value a compile-time constant copied into the classes that use it, so
 * those classes must be recompiled to see a changed value. Some constants share one value under
 * different names, and some values differ only in letter case, so choose by the exact string and
 * not by the name.
 */
package kd.wtc.wtp.common.coordination;

/**
 * description: 考勤协同常量
 */
public interface CoordinationConstants {

    String WTIS_COORDINATION_LOG = "wtis_coordinationlog";
    /**
     * Three spellings of one reference: the bare key, the underscore column form ending in _id,
     * and the dotted path that reaches the referenced object's id. As strings they are not
     * interchangeable.
     */
    String MSG_CENTER_BO = "msgcenterbo";
    String MSG_CENTER_BO_ID = "msgcenterbo_id";
    String MSG_CENTER_BO_DOT_ID = "msgcenterbo.id";

    String LOG = "log";
    String TASK_THREAD_NAME_ONE = "wtc_wtis_coordination";

    String RECORD_ID = "recordId";
    String MSG_CONTENT = "msgcontent";
    String MSG_ACTION = "msgaction";
    /**
     * Short lowercase codes. hpfs, hrpi and hrcs each match the prefix of one service name in this
     * interface: IHPFS..., IHRPI... and IHRCS....
     */
    String HP_FS = "hpfs";
    String HR_PI = "hrpi";
    String HR_CS = "hrcs";

    /**
     * A service name followed on the next line by its method name. SERVICE_NAME/METHOD_NAME and
     * API_SERVICE_NAME/API_METHOD_NAME below are kept in the same pairing.
     */
    String IHRCSSTRATEGYSERVICE = "IHRCSStrategyService";
    String GETHRBUBYBUSINESSTYPE = "getHrBuByBusinessType";

    String SERVICE_NAME = "IHPFSPersonChgService";
    String METHOD_NAME = "getChgInfoDetailByRecordId";

    String API_SERVICE_NAME = "IHRPIPersonSyncService";
    String API_METHOD_NAME = "listInfo";

    String DATA = "data";
    String EFFECT_TIME = "effectTime";
    String ENTITY = "entity";
    /**
     * This key uses an underscore, while recordId, effectTime and entityName above are camelCase,
     * so match the case and separator exactly when looking a value up by these keys.
     */
    String PERSON_ID = "person_id";
    String ENTITY_NAME = "entityName";
    /**
     * idafter and idbefore form a pair that differs only in the last word.
     */
    String BO_ID_AFTER = "idafter";
    String BO_ID_BEFORE = "idbefore";

    /**
     * Entity keys that carry the hrpi_ prefix; HR_PI above is the same prefix without the
     * underscore.
     */
    String HRPI_PERSON = "hrpi_person";
    String HRPI_PERTSPROP = "hrpi_pertsprop";
    String HRPI_PERNONTSPROP = "hrpi_pernontsprop";
    String HRPI_EMPLOYEE = "hrpi_employee";
    String HRPI_EMPENTREL = "hrpi_empentrel";
    String HRPI_TRIALPERIOD = "hrpi_trialperiod";
    String HRPI_EMPJOBREL = "hrpi_empjobrel";
    String HRPI_CMPEMP = "hrpi_cmpemp";
    String HRPI_CONTRWORKLOC = "hrpi_contrworkloc";
    String HRPI_EMPPOSORGREL = "hrpi_empposorgrel";
    String CHG_MODE = "chgmode";

    /**
     * MSG_SUB_NO is camelCase msgSubNo, while MSGSUBNO below is all lowercase msgsubno. They are
     * two different strings, so a case-sensitive lookup with one will not find a value stored
     * under the other.
     */
    String MSG_CENTER_ID = "msgCenterId";
    String MSG_SUB_NO = "msgSubNo";
    String MSGSUBNO = "msgsubno";
    String HANDLE_STATUS = "handleStatus";

    String IHRCSMSGSERVICE = "IHRCSMsgService";
    String UPDATECONSUMEMSGINFO = "updateConsumeMsgInfo";

    /**
     * TASK_STATUS and FIELD_TASKSTATUS further down both hold taskstatus, so either name yields
     * the same string.
     */
    String TASK_STATUS = "taskstatus";
    String TASK_TYPE = "tasktype";
    String TASK_FAIL_CAUSE = "taskfailcause";
    /**
     * The creation status and its failure cause are a separate pair from taskstatus and
     * taskfailcause above.
     */
    String TASK_CREATE_STATUS = "taskcreatestatus";
    String TASK_CREATE_FAIL_CAUSE = "taskcreatefailcause";
    String CONTEXT_OBJECT = "contextobject";


    String ORG = "org";

    /**
     * 需要协同的工作台id
     */
    String KEY_WORKPLACE_ID="workplace_id";
    /**
     * 员工生育信息
     */
    String HRPI_FERTILITYINFO = "hrpi_fertilityinfo";
    /**
     *调用考勤档案基础服务类-单例服务名
     */
    String ATT_FILE_AND_PERSON_OPERATE_SERVICE="IAttFileAndPersonOperateService";
    /**
     * Method-name strings in camelCase. SYN_ATT_PERSON, SYN_ATT_CMP and SYN_ATT_EMP_POS_ORG_REL
     * further down hold the same words all in lowercase without the Dy suffix, and they are
     * different strings.
     */
    String SYN_ATT_PERSON_DY="synAttPersonDy";
    String SYN_ATT_CMP_DY="synAttCmpDy";
    String SYN_ATT_EMP_POS_ORG_REL_DY="synAttEmpPosOrgRelDy";
    String ADD_ATT_FILE="addAttFile";
    String UPDATE_ATT_FILE="updateAttFile";


    /**
     * 业务事件日志
     */
    String FIELD_BUSINESSEVENTLOG = "businesseventlog";
    /**
     * 业务操作
     */
    String FIELD_BUSINESSOP = "businessop";
    /**
     * 执行状态
     */
    String FIELD_EXECUTIONSTATUS = "executionstatus";
    /**
     * 执行方式
     */
    String FIELD_EXECUTIONMODE = "executionmode";
    /**
     * 任务状态
     */
    String FIELD_TASKSTATUS = "taskstatus";
    /**
     * 执行日期
     */
    String FIELD_EXECUTIONDATE = "executiondate";

    /**
     * 协同记录
     */
    String FIELD_COORDINATIONLOG = "coordinationlog";

    /**
     * 协同记录名称
     */

    String FIELD_COORDINATIONLOGNAME = "coordinationlogname";

    /**
     * msgactionname is one flat key, whereas FIELD_MSGACTION_NAME below is the dotted path that
     * reads the name property through msgaction.
     */
    String FIELD_MSGACTIONNAME = "msgactionname";

    String FIELD_MSGACTION_NAME = "msgaction.name";

    /**
     * 确认更新
     */
    String STR_CONFIRMUPDATE = "confirmUpdate";
    /**
     * 事件入库
     */
    String BTN_EXECUTE = "execute";
    /**
     * 事件废弃
     */
    String BTN_DISCARD = "discard";

    /**
     * 条件默认适用的范围
     */
    String CONTROL_RETURNDEFAULT = "returndefault";


    /**
     * 选择条件容器
     */
    String CONTROL_DEFAULTRESULTAP = "defaultresultap";

    /**
     * 选择条件容器
     */
    String CONTROL_DEFAULTRESULTFLEX = "defaultresultflex";

    /**
     * 树形容器
     */
    String CONTROL_TREEVIEWAP = "treeviewap";

    /**
     * 检索容器
     */
    String CONTROL_SEARCHAP = "searchap";

    /**
     * 缓存树节点数据
     */
    String CACHE_COORDINATION_TREE_NODE_DATA = "cache_coordination_tree_node_data";


    /**
     * 树节点类型
     */
    String FIELD_TYPE = "type";
    /**
     * 协同策略单据
     */
    String FIELD_POLICY = "policy";
    /**
     * 协同策略单据id
     */
    String FIELD_POLICY_ID = "policy.id";
    /**
     * 创建业务单元
     */
    String FIELD_CREATEBU = "createbu";

    /**
     * 创建组织id
     */
    String FIELD_CREATEORG_ID = "createorg.id";


    /**
     * 条件分录
     */
    String ENTRY_RULELIST = "entryrulelist";

    /**
     * 修改状态
     */
    String STR_MODIFYSTATUS = "modifystatus";

    /**
     *修改
     */
    String STR_MODIFY = "modify";

    /**
     * 业务规则应用标识
     */
    String STR_BRM = "brm";

    /**
     * The method-name strings for this service follow: addPolicy, batchAddPolicy, modifyPolicy,
     * batchModifyPolicy and deletePolicy. STR_POLICYIDCONS and POLICY_ID both hold policyId.
     */
    String STR_IBRM_POLICY_SERVICE = "IBRMPolicyService";

    /**
     * 新增策略
     */
    String ADD_POLICY = "addPolicy";

    /**
     * 批量新增策略
     */
    String BATCH_ADD_POLICY = "batchAddPolicy";

    /**
     * 修改策略
     */
    String MODIFY_POLICY = "modifyPolicy";

    /**
     * 批量修改策略
     */
    String BATCH_MODIFY_POLICY = "batchModifyPolicy";

    /**
     * 策略id
     */
    String STR_POLICYIDCONS = "policyId";

    /**
     * 响应码
     */
    String RESULT_CODE = "resultCode";

    /**
     * 错误信息
     */
    String ERROR_MSG = "errorMsg";

    /**
     * 结果
     */
    String POLICY_RESULTS = "policyResults";

    /**
     * 删除策略
     */
    String DELETE_POLICY = "deletePolicy";

    /**
     * 记录传入类型
     */
    String CURR_TYPE = "curr_type";

    /**
     * 树形容器，包含树形和检索
     */
    String CONTROL_ADVCONTOOLBARAP = "advcontoolbarap";

    /**
     * 场景id
     */
    String STR_SCENEID = "sceneId";

    /**
     * 条件次序
     */
    String FIELD_SHOWNUMBER = "shownumber";
    /**
     * 条件名称
     */
    String FIELD_SHOWNAME = "showname";
    /**
     * 条件描述
     */
    String FIELD_SHOWCONDITION = "showcondition";
    /**
     * 条件结果描述
     */
    String FIELD_SHOWRESULT = "showresult";
    /**
     * 应用条件
     */
    String FIELD_CONDITION = "condition";
    /**
     * 动作结果
     */
    String FIELD_RESULT = "result";
    /**
     * 条件分录(展示)
     */
    String ENTRY_ENTRYENTITYSHOW = "entryentityshow";

    /**
     * 条件分录(编辑)
     */
    String ENTRY_ENTRYENTITY = "entryentity";

    /**
     * 默认适用的范围
     */
    String DEFAULTRESULTAP = "defaultresultap";


    /**
     * 策略编号
     */
    String POLICY_NUMBER = "policyNumber";

    /**
     * 策略id
     */
    String POLICY_ID = "policyId";

    /**
     * 协同消息订阅编号
     */
    String MSGSUBSCRIBER_MSGSUBNO = "msgsubscriber.msgsubno";

    /**
     * 协同消息订阅id
     */
    String MSGSUBSCRIBER_ID = "msgsubscriber.id";
    /**
     * 协同引擎中订阅关联字段
     */
    String MSGSUBSCRIBER = "msgsubscriber";

    /**
     * 扩展服务类名
     */
    String ENTRY_SCENE ="kd.sdk.wtc.wtis.business.coordination.NewAttFileCoordinationExpService";

    /**
     * 档案修改
     */
    String FILE_MODIFY = "file_modify";

    /**
     * All-lowercase counterparts of the camelCase synAtt...Dy method names above.
     */
    String SYN_ATT_PERSON = "synattperson";
    String SYN_ATT_CMP = "synattcmp";
    String SYN_ATT_EMP_POS_ORG_REL = "synattempposorgrel";
    /**
     * 任务执行消息
     */
    String FIELD_TASKRUNMSG="taskrunmsg";
    /**
     * 策略接口服务名称
     */
    String SERVICE_ICOORDINATIONSERVICE ="ICoordinationService";
    /**
     * Method-name strings kept with SERVICE_ICOORDINATIONSERVICE just above.
     */
    String METHOD_LOAD="load";
    String METHOD_UPDATE="update";

    /**
     * 排班表
     */
    String SCENE_WTBD_WORSCHEDULE="wtbd_workschedule";

    /**
     * 考勤标签
     */
    String SCENE_WTBD_ATTENDTAG="wtbd_attendtag";

    /**
     * 时区
     */
    String SCENE_INTE_TIMEZONE="inte_timezone";

    /**
     * Uppercase strings, unlike the lowercase keys elsewhere; compare them in the same case.
     */
    String STR_VIEW = "VIEW";
    String STR_EDIT = "EDIT";

    /**
     * 策略内容
     **/
    String FIELD_POLICYJSON = "policyjson";
    /**
     * 无匹配规则
     */
    String FIELD_NOMATCHRULES = "nomatchrules";
    /**
     * 无匹配规则组
     */
    String FIELD_NOMATCHRULESGROUP = "nomatchrulesgroup";
    /**
     * 保持原样集合
     */
    String NOMATCHRULES_KEEPORIGINSET ="A";
    /**
     * 保持为空
     */
    String NOMATCHRULES_KEEPEMPTY ="B";

    /**
     * 申请组织分录
     */
    String APPLY_ORG_ENTRY = "applyentryentity";

    /**
     * 申请组织字段
     */
    String APPLY_ORG = "applyorg";
    /**
     * 新增申请组织操作
     */
    String OP_ADD_APPLY_ORG = "addapplyorg";

    /**
     * 协同配置初始化
     */
    String COORDINATIONCONFINIT = "coordinationConfInit";
}
