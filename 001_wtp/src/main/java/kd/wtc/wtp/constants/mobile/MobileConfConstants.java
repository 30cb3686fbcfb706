package kd.wtc.wtp.constants.mobile;

/**
 * @description：移动考勤方案配置相关常量
 */
public interface MobileConfConstants {

    /**
     * 显示问答
     */
    String F_SHOW_PROBLEM = "showproblem";

    /**
     * 考勤常见问题
     */
    String F_ATTCOMM_PROBLEM = "attcommproblem";

    /**
     * 选中组件信息
     */
    String F_SELECTED_BILL = "selectedbill";

    /**
     * 组件数据
     */
    String[] SELECT_BILLS = { "a", "b", "d", "e", "c", "f", "g", "h", "i", "j"};

    /**
     * 移动端规则
     */
    String F_MOBILE_RULE = "mobilerule";

    /**
     * 期间考勤总览配置
     */
    String F_PERSUM_CONFIG = "persumconfig";

    /**
     * 每日考勤详情配置
     */
    String F_DAILYDET_CONFIG = "dailydetconfig";

    /**
     * 额度设置
     */
    String QUOTACONFIG = "quotaconfig";

    /**
     * 工作台
     */
    String F_WORKSPACE = "workspace";

    /**
     * 移动端规则方案id
     */
    String KEY_SCHEME_ID = "mobileSchemeId";

    /**
     * 基础资料
     */
    String F_BASEDATAID = "fbasedataid_id";

    /**
     * 问题
     */
    String F_QUESTION = "question";

    /**
     * 回答
     */
    String F_ANSWER = "answer_tag";

    /**
     * 来源ID
     */
    String KEY_SOURCEID = "sourceId";

    /**
     * 是否显示
     */
    String KEY_SHOW = "show";

    /**
     * 其他次数
     */
    String KEY_TIMES = "otherTimes";

    /**
     * 其他时长
     */
    String KEY_DURATION = "otherDuration";

    /**
     * 员工移动考勤规则
     */
    String STAFFMOBILERULE = "staffmobilerule";

    /**
     * 团队移动考勤规则
     */
    String TEAMMOBILERULE = "teammobilerule";
    /**
     * 字母A
     */
    String STR_A ="A";

    /**
     * 字母B
     */
    String STR_B ="B";

    /**
     * 目标条件面板
     */
    String TARGETCONDITIONAP = "targetconditionap";

    /**
     * 人员范围
     */
    String ATTFILEBASERANGE ="attfilebaserange";

    /**
     * 每日考勤统计配置
     */
    String F_DAILYSTA_CONFIG = "dailystaconfig";

    /**
     * 期间考勤统计配置
     */
    String F_PERSTA_CONFIG = "perstaconfig";

    /**
     * 字段设置面板
     */
    String FIELDSETPANELAP = "fieldsetpanelap";

    /**
     * 类别设置面板
     */
    String TYPEPANELAP = "typepanelap";

    /**
     * 问题配置面板
     */
    String PROBLEMPANELAP = "problempanelap";


    /**
     * 组件a
     */
    String F_A ="a";

    /**
     * 组件b
     */
    String F_B ="b";

    /**
     * 组件d
     */
    String F_D ="d";

    /**
     * 组件e
     */
    String F_E ="e";

    /**
     * 组件c
     */
    String F_C ="c";

    /**
     * 组件f
     */
    String TEAM_F ="f";

    /**
     * 组件g
     */
    String TEAM_G ="g";

    /**
     * 组件h
     */
    String TEAM_H ="h";

    /**
     * 组件i
     */
    String TEAM_I ="i";

    /**
     * 组件j
     */
    String TEAM_J ="j";

    /**
     * 行政组织
     */
    String KEY_ADMINORG ="adminorg";

    /**
     * 批量添加行政组织
     */
    String KEY_ADDBATCH ="addbatch";

    /**
     * 行政组织分录
     */
    String KEY_ADMINORGENTRY ="adminorgentry";

    /**
     * 行政组织
     */
    String KEY_ADMINORGENTRY_ADMINORG ="adminorgentry.adminorgname";

    /**
     * 行政组织名称
     */
    String KEY_ADMINORGNAME = "adminorgname";

    /**
     * 行政组织ID
     */
    String KEY_ADMINORG_ID = "adminorgname.id";

    /**
     * 是否显示考勤指标看板
     */
    String KEY_SHOWBOARD = "showboard";

}
