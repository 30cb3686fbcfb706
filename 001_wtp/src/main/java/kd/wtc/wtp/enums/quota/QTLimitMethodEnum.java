/*
 * Enumerates whether a quota limit is a fixed value (code A) or a percentage (code B). Each
 * constant has a multi-language label that is resolved when getDesc runs.
 */
package kd.wtc.wtp.enums.quota;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

public enum QTLimitMethodEnum {
    FIXED_VALE("A", new MultiLangEnumBridge("固定值","QTLimitMethodEnum_0", "wtc-wtp-common")),
    PERCENTAGE("B", new MultiLangEnumBridge("百分比","QTLimitMethodEnum_1", "wtc-wtp-common"));

    private String code;
    private MultiLangEnumBridge desc;

    QTLimitMethodEnum(String code, MultiLangEnumBridge desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc.loadKDString();
    }

    /**
     * Codes are matched exactly, and any unmatched or null code resolves to FIXED_VALE. So a
     * lowercase "b" returns the fixed-value method, not PERCENTAGE.
     */
    public static QTLimitMethodEnum getEnumByCode(String code){
        for (QTLimitMethodEnum typeEnum : QTLimitMethodEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return FIXED_VALE;
    }
}
