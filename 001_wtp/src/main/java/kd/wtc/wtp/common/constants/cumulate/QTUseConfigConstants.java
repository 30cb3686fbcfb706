/*
 * Names the use-configuration function entity and its fields. The start and end dates each pick A
 * (quota start) or B (quota end), and delays use unit A (day) or B (natural month). Four further
 * references cover start limit, end limit, use duration and freeze.
 */
package kd.wtc.wtp.common.constants.cumulate;

/**
 * <h3>累积与结转-使用配置函数实体</h3>
 */
public interface QTUseConfigConstants {

    //实体
    String WTP_QTUSECONFIG="wtp_qtuseconfig";

    /**
     * 使用开始日期
     */
    String USESTARTDATE="usestartdate";
    /**
     * 使用开始日期-额度开始时间
     */
    String USESTARTDATE_OF_QTSTARTDATE="A";
    /**
     * 使用开始日期-额度结束时间
     */
    String USESTARTDATE_OF_QTENDDATE="B";

    /**
     * SDELAY and SSTARTDELAY belong with STARTDELAY on the start side.
     */
    String SDELAY="sdelay";
    String SSTARTDELAY="sstartdelay";
    /**
     * 使用开始日期-延后
     */
    String STARTDELAY="startdelay";
    /**
     * 使用开始日期-延后-延后时长单位
     */
    String STARTDELAYUNIT="startdelayunit";
    /**
     * 使用开始日期-延后-延后时长单位-日
     */
    String STARTDELAYUNIT_OF_DAY="A";
    /**
     * 使用开始日期-延后-延后时长单位-自然月
     */
    String STARTDELAYUNIT_OF_MONTH="B";

    /**
     * 使用结束日期
     */
    String USEENDDATE="useenddate";
    /**
     * 使用结束日期-额度开始时间
     */
    String USEENDDATE_OF_QTSTARTDATE="A";
    /**
     * 使用结束日期-额度结束时间
     */
    String USEENDDATE_OF_QTENDDATE="B";

    /**
     * These mirror SDELAY and SSTARTDELAY on the end side, next to ENDDELAY.
     */
    String EDELAY="edelay";
    String SENDDELAY="senddelay";
    /**
     * 使用结束日期-延后
     */
    String ENDDELAY="enddelay";
    /**
     * 使用结束日期-延后-延后时长单位
     */
    String ENDDELAYUNIT="enddelayunit";
    /**
     * 使用结束日期-延后-延后时长单位-日
     */
    String ENDDELAYUNIT_OF_DAY="A";
    /**
     * 使用结束日期-延后-延后时长单位-自然月
     */
    String ENDDELAYUNIT_OF_MONTH="B";

    /**
     * 使用起始边界
     */
    String STARTLIMIT="startlimit";
    /**
     * Each _ID key is its base key plus .id, and it must stay that way if the base key changes.
     */
    String STARTLIMIT_ID="startlimit.id";
    /**
     * 使用结束边界
     */
    String ENDLIMIT="endlimit";
    String ENDLIMIT_ID="endlimit.id";
    /**
     * 使用期限
     */
    String USEDURATION="useduration";
    String USEDURATION_ID="useduration.id";
    /**
     * 冻结
     */
    String FREEZE="freeze";
    String FREEZE_ID="freeze.id";
}
