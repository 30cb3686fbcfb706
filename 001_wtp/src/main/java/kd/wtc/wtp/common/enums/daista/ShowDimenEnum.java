/*
 * Lists four ways a summary can be shown, by headcount "1", duration "2", count "3" or data
 * indicator "4", each with display text in a MultiLangEnumBridge. getDesc loads that text from the
 * bridge on every call. The codes are the digits "1" to "4" in declaration order, so for these
 * four constants ordinal() + 1 gives the code's number.
 */
package kd.wtc.wtp.common.enums.daista;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

/**
 * @Description 展示维度枚举
 **/
public enum ShowDimenEnum {
    SUMBYNUMBEROFPEOPLE("1", new MultiLangEnumBridge("按人数汇总", "ShowDimenEnum_0", "wtc-wtp-common")),
    SUMBYTIME("2", new MultiLangEnumBridge("按时长汇总", "ShowDimenEnum_1", "wtc-wtp-common")),
    SUMBYFREQUENCY("3", new MultiLangEnumBridge("按次数汇总", "ShowDimenEnum_2", "wtc-wtp-common")),
    SUMBYDATAINDICATORS("4", new MultiLangEnumBridge("按数据指标", "ShowDimenEnum_3", "wtc-wtp-common"));

    /**
     * 本枚举的代码
     */
    private String code;

    /**
     * 本枚举的描述，即中文含义
     */
    private MultiLangEnumBridge desc;

    ShowDimenEnum(String code, MultiLangEnumBridge desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * 取本枚举的desc
     *
     * @return 本枚举的desc
     */
    public String getDesc() {
        return desc.loadKDString();
    }
}
