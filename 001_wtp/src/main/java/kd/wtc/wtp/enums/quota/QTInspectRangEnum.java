/*
 * Enumerates which generation period a quota check covers: code A for the current period and code
 * B for the previous one. Each code carries a multi-language label.
 */
package kd.wtc.wtp.enums.quota;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

public enum QTInspectRangEnum {
    CUR_PERIOD("A",new MultiLangEnumBridge("本期生成周期","QTInspectRangEnum_0", "wtc-wtp-common")),
    PRE_PERIOD("B", new MultiLangEnumBridge("上期生成周期","QTInspectRangEnum_1", "wtc-wtp-common"));

    private String code;
    private MultiLangEnumBridge desc;

    QTInspectRangEnum(String code, MultiLangEnumBridge desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc(){
        return desc.loadKDString();
    }

    /**
     * Unknown codes, including null, fall back to CUR_PERIOD rather than null. For example, "X"
     * yields the current period, so callers never receive null from this lookup.
     */
    public static QTInspectRangEnum getEnumByCode(String code){
        for (QTInspectRangEnum rangEnum : QTInspectRangEnum.values()) {
            if (rangEnum.getCode().equals(code)) {
                return rangEnum;
            }
        }
        return CUR_PERIOD;
    }
}
