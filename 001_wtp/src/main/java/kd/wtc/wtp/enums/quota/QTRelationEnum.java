/*
 * Enumerates comparison relations whose codes are the operator symbols themselves, each paired
 * with a multi-language label. getEnumByCode turns a stored symbol back into its constant.
 * getResourceID exposes the label's resource key for callers that resolve the text on their own.
 */
package kd.wtc.wtp.enums.quota;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

public enum QTRelationEnum {
    GT(">", new MultiLangEnumBridge("大于","QTRelationEnum_0", "wtc-wtp-common")),
    LT("<", new MultiLangEnumBridge("小于","QTRelationEnum_1", "wtc-wtp-common")),
    EQ("==", new MultiLangEnumBridge("等于","QTRelationEnum_2", "wtc-wtp-common")),
    GE(">=", new MultiLangEnumBridge("大于等于","QTRelationEnum_3","wtc-wtp-common")),
    LE("<=", new MultiLangEnumBridge("小于等于","QTRelationEnum_4", "wtc-wtp-common"));

    private String code;
    private MultiLangEnumBridge desc;

    QTRelationEnum(String code, MultiLangEnumBridge desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc.loadKDString();
    }

    public String getResourceID(){
        return desc.getResourceID();
    }


    /**
     * Unlike most of the quota lookups, this one returns null when nothing matches. Equality is
     * exact, so "=" does not match EQ (whose code is "=="), and ">=" matches GE, not GT.
     */
    public static QTRelationEnum getEnumByCode(String code){
        for (QTRelationEnum typeEnum : QTRelationEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }
}
