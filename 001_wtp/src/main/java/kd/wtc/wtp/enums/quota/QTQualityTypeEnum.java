/*
 * Enumerates how quota qualification is restricted: by attendance item (code A) or by condition
 * (code B). The labels are loaded from the wtc-wtp-common resources.
 */
package kd.wtc.wtp.enums.quota;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

public enum QTQualityTypeEnum {
    ATTITEM("A",new MultiLangEnumBridge("按考勤项目限定","QTQualityTypeEnum_0", "wtc-wtp-common")),
    CONDITION("B",new MultiLangEnumBridge("按条件限定","QTQualityTypeEnum_1", "wtc-wtp-common"));

    private String code;
    private MultiLangEnumBridge desc;

    QTQualityTypeEnum(String code, MultiLangEnumBridge desc) {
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
     * Unmatched or null codes fall back to ATTITEM, so this lookup never returns null. For
     * example, "C" yields ATTITEM.
     */
    public static QTQualityTypeEnum getEnumByCode(String code){
        for (QTQualityTypeEnum typeEnum : QTQualityTypeEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return ATTITEM;
    }
}
