/*
 * Two unit codes, each paired with a localized label. getValue returns the stored code, so MINUTES
 * gives "minute", and getDesc loads the label through its bridge on every call.
 */
package kd.wtc.wtp.common.ex.rule;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

public enum VunitEnum {

    /**
     * 秒
     */
    SECONDS("second",new MultiLangEnumBridge("秒","VunitEnum_0","wtc-wtp-common")),

    /**
     * 分钟
     */
    MINUTES("minute",new MultiLangEnumBridge("分钟","VunitEnum_1","wtc-wtp-common"));

    private final String value;
    private final MultiLangEnumBridge desc;

    private VunitEnum(String value, MultiLangEnumBridge desc) {
        this.desc = desc;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc.loadKDString();
    }
}
