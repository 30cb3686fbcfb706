/*
 * Enumerates how a quota amount is converted: given in full (A), by day (B), by month (C) or by
 * attendance period (D). Each constant holds a single-letter code and a multi-language label, and
 * that label is resolved on each getDesc call. The enum has no lookup by code, so callers compare
 * getCode themselves.
 */
package kd.wtc.wtp.enums.quota;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

/**
 * - A：全额给予
 * - B：按天折算
 * - C：按月折算
 * - D：按考勤期间折算
 */
public enum  ConverMethodEnum {
    GRANT_ALL("A",new MultiLangEnumBridge("全额给予","ConverMethodEnum_0", "wtc-wtp-common")),
    CONVER_DAY("B", new MultiLangEnumBridge("按天折算","ConverMethodEnum_1", "wtc-wtp-common")),
    CONVER_MONTH("C",new MultiLangEnumBridge("按月折算","ConverMethodEnum_2", "wtc-wtp-common")),
    CONVER_PERIOD("D",new MultiLangEnumBridge("按考勤期间折算","ConverMethodEnum_3", "wtc-wtp-common"));

    private String code;

    public String getCode(){return code;};

    public String getDesc(){return desc.loadKDString();};

    private MultiLangEnumBridge desc;

    private ConverMethodEnum(String code,MultiLangEnumBridge desc) {
        this.code = code;
        this.desc = desc;
    }

}
