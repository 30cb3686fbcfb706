/*
 * Enumerates quota units: day (code D) and hour (code H). Besides the single-letter code, each
 * constant carries a label and a lowercase item code, "day" or "hour".
 */
package kd.wtc.wtp.enums.quota;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

public enum QTTypleUnitEnum {
    UNIT_DAY("D", new MultiLangEnumBridge("天","QTTypleUnitEnum_0", "wtc-wtp-common"),"day"),
    UNIT_HOUR("H", new MultiLangEnumBridge("小时","QTTypleUnitEnum_1", "wtc-wtp-common"),"hour");

    private String code;
    private String itemCode;
    private MultiLangEnumBridge desc;

    public String getCode() {
        return code;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getDesc() {
        return desc.loadKDString();
    }

    /**
     * The constructor takes the label before the item code, which matches the argument order in
     * the constants above.
     */
    QTTypleUnitEnum(String code, MultiLangEnumBridge desc,String itemCode) {
        this.code = code;
        this.desc = desc;
        this.itemCode = itemCode;
    }

    /**
     * Returns null for any code other than exactly "D" or "H". Callers must check the result
     * before calling getItemCode or getDesc on it.
     */
    public static QTTypleUnitEnum getEnumByCode(String code){
        for (QTTypleUnitEnum typeEnum : QTTypleUnitEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }
}
