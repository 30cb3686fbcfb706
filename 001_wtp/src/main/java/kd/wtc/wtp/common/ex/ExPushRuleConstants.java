package kd.wtc.wtp.common.ex;

/**
 * 考勤异常推送规则页面常量类
 */
public interface ExPushRuleConstants {

    /**
     * 考勤过程元数据业务单元过滤配置
     */
    String PAGE_WTBD_PERFILTERCONFIG = "wtbd_perfilterconfig";

    /**
     * 考勤过程元数据业务单元单据
     */
    String PAGE_WTBD_PERSONFILTER = "wtbd_personfilter";

    /**
     *
     * 异常推送规则生成页面
     */
    String PAGE_WTP_EXPUSHRULE = "wtp_expushrule";

    /**
     * 考勤过程元数据业务单元单据->元数据编码字段key
     */
    String KEY_METANUMBER = "metanumber";

    /**
     * 考勤过程元数据业务单元单据->业务单元字段key
     */
    String KEY_BASEDATAID = "basedataid";

    /**
     * 考勤过程元数据业务单元单据->条件字段key
     */
    String KEY_CONDITIONS = "conditions";

    /**
     * 异常标准单据推送规则取字段--考勤期间标签页考勤期间表单
     */
    String KEY_TARGETCONDITIONAP = "targetconditionap";

    /**
     * 考勤范围标签页Flex标识:【考勤范围】flex
     */
    String FLEX_PERSCOPE = "flexperscope";

    /**
     * 考勤范围标签页Flex标识:【月度范围】flex
     */
    String FLEX_MONTH = "flexmonth";

    /**
     * 考勤范围标签页Flex标识:【周范围】flex
     */
    String FLEX_WEEK = "flexweek";

    /**
     * 考勤范围标签页Flex标识:【天范围】flex
     */
    String FLEX_DAYS = "flexdays";

    /**
     * 考勤范围标签页Flex标识:【区间范围】flex
     */
    String FLEX_DATARANGE = "flexdatarange";

    /**
     * 子页面唯一标识
     */
    String CHILDPAGEID = "childpageid";

    /**
     * 异常标准ID
     */
    String EXDATAID = "exdataid";

    /**
     * 异常ID
     */
    String KEY_SELECT_ID = "select_id";

    /**
     * 异常标准关联的考勤项目
     */
    String KEY_ATTENDITEM = "attenditem";

    /**
     * 异常推送模板
     */
    String KEY_MSGTEMPLATE = "msgtemplate";

    /**
     * 模板拼接key
     */
    String SIGN_TPLSCENE = "tplscene";

    /**
     * 模板场景
     */
    String KEY_TPLSCENE = "tplscene";

    /**
     * 推送数据范围
     */
    String KEY_PUSHDATARANGE = "pushdatarange";

    /**
     * 推送数据范围值--固定范围
     */
    String PUSHDATARANGE_A = "A";

    /**
     * 推送数据范围值--累计推送
     */
    String PUSHDATARANGE_B = "B";

    /**
     * 推送数据范围值--首次推送
     */
    String PUSHDATARANGE_C = "C";

    /**
     * 推送数据范围值--灵活推送
     */
    String PUSHDATARANGE_D = "D";

    /**
     * 推送数据范围值--是（关联考勤期间）
     */
    String OPTION_A = "A";

    /**
     * 推送数据范围值--否
     */
    String OPTION_B = "B";

    /**
     * 起始月份
     */
    String KEY_STARTMONTH = "startmonth";

    /**
     * 起始天
     */
    String KEY_STARTDAYS = "startdays";

    /**
     * 结束月份
     */
    String KEY_ENDMONTH = "endmonth";

    /**
     * 结束天
     */
    String KEY_ENDDAYS = "enddays";

    /**
     * 起始周范围类型
     */
    String KEY_STARTWEEKTYPE = "startweektype";

    /**
     * 起始周范围
     */
    String KEY_STARTWEEK = "startweek";

    /**
     * 结束周范围类型
     */
    String KEY_ENDWEEKTYPE = "endweektype";

    /**
     * 结束周范围
     */
    String KEY_ENDWEEK = "endweek";

    /**
     * 推送步长
     */
    String KEY_STEPDAYS = "stepdays";

    /**
     * 天数
     */
    String KEY_DATARANGE = "datarange";

    /**
     * 对象类型，默认为异常对象
     */
    String KEY_ITEMTYPE = "itemtype";

    /**
     * 消息场景
     */
    String KEY_MSGSCENEVALUE = "msgscenevalue.fbasedataid";

    /**
     * 消息设置实体
     */
    String MESSETENTITY = "messetentity";

    /**
     * 推送设置实体
     */
    String PUSSETENTITY = "pussetentity";

    /**
     * 提交并审核按钮
     */
    String BAR_SUBMITANDAUDIT = "submitandaudit";

    /**
     * 员工接收人
     */
    String KEY_RECIPIENT = "recipient";

    /**
     * 接收人A--员工
     */
    String RECIPIENT_A = "A";

    /**
     * 接收人B--管理员
     */
    String RECIPIENT_B = "B";

    /**
     * 接收人C--管理员
     */
    String RECIPIENT_C = "C";

    /**
     * 接收人插件
     */
    String KEY_RECIPIENTPLUGIN = "recipientplugin";

    /**
     *  新增一条推送规则
     */
    String OP_PUSNEWENTRY = "pusnewentry";
}
