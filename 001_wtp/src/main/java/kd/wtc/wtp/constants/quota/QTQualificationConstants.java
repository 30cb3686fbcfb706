/*
 * Field and control keys for the leave qualification rule form. They cover entry operation
 * buttons, the rule entry's columns, condition logic, and the sub-entries for fixed and variable
 * conditions. The entry column keys are also gathered into the ENTRYFIELDS list.
 */
package kd.wtc.wtp.constants.quota;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * @Description:  假期资质引擎字段定义
 */
public interface QTQualificationConstants {

    /**
     * 新增分录按钮
     */
    String NEW_ENTRY_OPKEY = "newentry";
    /**
     * 修改分录按钮
     */
    String ENTRY_EDIT = "modfiy";
    /**
     * 删除分录按钮
     */
    String DELETEENTRY = "deleteentry";

    /**
     * This is the key of the view-entry operation, alongside the new, modify and delete entry keys
     * above.
     */
    String ENTRY_VIEW = "see";

    /**
     * 满足类型
     */
    String BSED = "bsed";

    /**
     * 分录
     */
    String ENTRYTAG = "entry";

    /**
     * 格式id
     */
    String INFO_FORMID = "wtp_qtqualificationinfo";

    /**
     * 自定义参数
     */
    String CUSTOMPARAM_KEY = "createorg";
    /**
     * 创建组织
     */
    String CREATEORG = "createorg";
    /**
     * 基本信息集合
     */
    String RULECONDITION = "rulecondition";
    /**
     * From here down to LIMITMETHOD are the rule entry's column keys. Several carry an m suffix in
     * their stored value, and that suffix must be kept when reading them.
     */
    String RESULT = "resultm";
    String INSPECTRANG = "inspectrangm";
    String QUALITYTYPE = "qualitytype";
    String RELATION = "relation";
    /**
     * This has the same string as CONDATTITEM below, so both constants address the condattitem
     * field.
     */
    String ATTITEM = "condattitem";
    String VARCONDITION = "varcondition";
    String QUATITY = "quatity";
    String LIMITQUATITY = "limitquatitym";
    String LIMITQUATITYV = "limitquatityv";
    String LIMITPRECENTG = "limitprecentgm";
    String LIMITPRECENTGV = "limitprecentgv";
    String LIMITMETHOD = "limitmethodm";
    /**
     * 分录字段名集合. A mutable list, one instance shared by every user of this interface. It holds
     * the m keys but not LIMITQUATITYV or LIMITPRECENTGV.
     */
    List<String> ENTRYFIELDS = Lists.newArrayList(
            RULECONDITION, RESULT, INSPECTRANG, QUALITYTYPE, RELATION, ATTITEM, VARCONDITION,
            QUATITY, LIMITQUATITY, LIMITPRECENTG, LIMITMETHOD
    );
    /**
     * Logic keys for fixed conditions and for variable conditions, respectively.
     */
    String CONDITION_LOGIC = "conditionlogic";
    String VARCONDITION_LOGIC = "varconditionlogic";
    /**
     * 逻辑字符串（&&）/（||）
     */
    String LOGICSTR = "logicstr";
    String LOGICTYPE = "logictype";
    /**
     * 满足附加信息
     */
    String LIMIT_ENTRY = "condsubentryentity";
    /**
     * 条件表达式
     */
    String CONDITIONSTR = "conditionstr";
    /**
     * 顺序号
     */
    String LIMITNO = "limitno";
    /**
     * 关系
     */
    String CONDREL = "condrel";
    /**
     * 值
     */
    String CONDVALUE = "condvalue";
    /**
     * 条件项
     */
    String CONDATTITEM = "condattitem";
    /**
     * 变量条件标识
     */
    String VARCONDITIONTAG = "varconditiontag";
    /**
     * 条件类型（固定条件/变量条件）
     */
    String ATTITEMCONDITION = "attitemcondition";
    /**
     * 变量条件控件
     */
    String VARCHECKBOX = "varcheckbox";
    /**
     * 固定条件控件
     */
    String ATTITEMCHECKBOX = "attitemcheckbox";
    /**
     * 是否归档
     */
    String IS_SYN = "IS_SYN";
    /**
     * 将要删除的点击按钮范围标记（新增/删除）
     */
    String NEED_DEL = "need_del";
    /***
     * 变量条件分录
     */
    String VARCONDSUBENTRYENTITY = "varcondsubentryentity";
    /**
     * 变量条件
     */
    String VARCONDITIONM = "varconditionm";
    /***
     * 变量条件关系
     */
    String VARCONDREL = "varcondrel";

    /**
     * The value key of the variable-condition sub-entry, paired with VARCONDREL above.
     */
    String VARCONDVALUE = "varcondvalue";
    /***
     * 假期类型
     */
    String QUALITYTYPEM = "qualitytypem";
 }
