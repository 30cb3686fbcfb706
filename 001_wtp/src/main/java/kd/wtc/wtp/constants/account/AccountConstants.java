/*
 * Gives the carry-forward forms one shared spelling for each of their keys: entity numbers, field
 * and entry names, operation and control keys, and the codes stored in the type and mode fields.
 * Interface fields are implicitly public static final, so any class can read them directly or by
 * implementing the interface. Per the bitindex rule, each step's value is a distinct power of two,
 * so a set of steps can be held as one sum. For example, 1 and 4 give 5, which no other set
 * produces, while a value of 3 would be indistinguishable from 1+2.
 */
package kd.wtc.wtp.constants.account;

/**
 * Field and entity keys for the carry-forward plan and scheme forms.
 */
public interface AccountConstants {
    /**
     * 结转计划单据
     */
    String WTP_ACCOUNTSTEPS = "wtp_accountsteps";
    /**
     * 结转方案单据
     */
    String WTP_ACCOUNTPLAN = "wtp_accountplan";
    /**
     * 考勤组织单据
     */
    String WTP_ORGTREEVIEW = "wtp_orgtreeview";
    /**
     * 业务结转步骤单据和字段
     */
    String WTP_ACCOUNTSTEPSYW = "wtp_accountstepsyw";
    /**
     * 计算规则
     */
    String CALRULE = "calrule";

    /**
     * 结果类型
     */
    String RESULTTYPE = "resulttype";

    /**
     * 开始日期
     */
    String STARTDATE = "bsed";

    /**
     * 结束日期
     */
    String ENDDATE = "bsled";

    /**
     * 顺序
     */
    String INDEX = "index";

    /**
     * 组合-顺序，按位递增，每个阶段下的结转步骤的顺序值必须按照二进制来：1，2，4，8，16，32...
     */
    String BITINDEX = "bitindex";

    /**
     * 计算实现类
     */
    String CALIMPLCLASS = "calimpclass";

    /**
     * 过滤实现类
     */
    String FILTER_TRUE_CLASS = "filtertrueclass";

    /**
     * 计算公式ID
     */
    String CALMULAID = "calmulaid";

    /**
     * 系统预置
     */
    String ISSYSPRESET = "issyspreset";

    /**
     * 结转计划单据-分录实体
     */
    String ENTRYENTITY = "entryentity";

    /**
     * 结转计划单据-子级分录实体
     */
    String SUBENTRYENTITY = "subentryentity";

    String CUSTOMCONTROLAP = "customcontrolap";

    /**
     * 修改时间
     */
    String MODIFYTIME = "modifytime";

    /**
     * 修改人
     */
    String MODIFIER = "modifier";

    /**
     * 阶段名称
     */
    String PHASENAME = "phasename";

    String PHASE_NAME_LANG = "phasenamelang";

    String DEL = "del";

    String STEPDEL = "stepdel";

    /**
     * Reference field to a step; STEP_RESULTTYPE, STEP_ID and STEP_ACCOUNT_TYPE below read through
     * it as dot paths, so changing this value means changing those three as well.
     */
    String STEPID = "stepid";

    String STEPNAME = "stepname";

    /**
     * NUM0 and NUM1 are strings, not numbers, so they match string field values through equals.
     */
    String NUM0 = "0";

    String NUM1 = "1";

    String ADDPHASE = "addphase";

    String SAVEDATA = "savedata";
    String SAVEDATANEW = "savedatanew";

    String SUBMITDATA = "submitdata";

    String SAVEAUDITDATA = "saveauditdata";
    /**
     * 位置：阶段和分隔符。
     */
    String POSITION = "position";

    String EDITPHASE = "editphase";

    String PHASE = "phase";

    String PHASENUMBER = "phasenumber";

    String STEPS = "steps";

    String OTHERSTEPS = "othersteps";

    String OTHERSTEPSNAME = "otherstepsname";

    String EVENT = "event";

    String EDITSTEPS = "editsteps";

    /**
     * Integer flags holding the same digits as NUM0 and NUM1; compare each with a value of its own
     * type, since "1".equals(1) is false.
     */
    int VIEW_TYPE_1 = 1;

    int VIEW_TYPE_0 = 0;

    /**
     * PHASETYPENUMBER and PHASETYPEID below are dot paths that start with this key, so the three
     * must stay consistent.
     */
    String PHASETYPE = "phasetype";

    String PHASETYPENUMBER = "phasetype.number";

    String PHASETYPEID = "phasetype.id";

    String STEP_RESULTTYPE = "stepid.resulttype";

    String STEP_ID = "stepid.id";

    String MOVE = "move";

    String PHASE_RESULT_DEAL = "phaseresultdeal";

    String PHASE_SAVE = "phasesave";

    String NO_RETURN_HANDLER = "noreturnhandler";

    String STEP_NO_RETURN_HANDLER = "stepnoreturnhandler";

    String OTHERPHASENAMES = "otherphasenames";

    String OTHERPHASEIDS = "otherphaseids";

    String STEPMOVE = "stepmove";

    String DESCRIPTION= "description";
    /**
     * 顺序
     */
    String SEQ = "seq";

    /**
     * 同步标识
     */
    String SYNC = "sync";

    /**
     * 结转方案分录字段（阶段类型）
     */
    String WTP_ACCOUNTSTAGETYPE = "wtp_accountstagetype";

    String FILTER_RULE = "filterrule";

    /**
     * 初始化状态处理标识
     */
    String POSITIONCHANGE = "positionChange";

    /**
     * 动作编辑
     */
    String EDIT = "edit";

    /**
     * 结转方案-结转组合类型
     */
    String ACCOUNT_TYPE = "accounttype";

    /**
     * 结转组合计划类型A
     */
    String ACCOUNT_TYPE_A = "A";

    /**
     * 结转组合计划类型B
     */
    String ACCOUNT_TYPE_B = "B";

    /**
     * 结转组合计划类型C
     */
    String ACCOUNT_TYPE_C = "C";

    /**
     * 结转计划-计算方式
     */
    String ACCOUNT_MODE = "accountmode";

    /**
     * 结转计划-计算方式：扣款
     */
    String ACCOUNT_MODE_DEDUCT = "B";
    /**
     * 结转计划-计算方式：全额
     */
    String ACCOUNT_MODE_FULL = "C";

    /**
     * Reads accounttype through the stepid reference; check the result against ACCOUNT_TYPE_A, B
     * or C, not against the accountmode codes, because "B" appears in both sets with different
     * meanings.
     */
    String STEP_ACCOUNT_TYPE = "stepid.accounttype";
}
