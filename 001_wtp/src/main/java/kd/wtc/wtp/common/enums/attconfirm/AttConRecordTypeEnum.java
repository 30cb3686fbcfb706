/*
 * Chooses whether attendance is confirmed day by day "A" or once per period "B". getEnumByCode
 * maps a stored code back to its constant by exact match over values() and returns null for
 * anything else, null included.
 */
package kd.wtc.wtp.common.enums.attconfirm;

/**
 * @Description 考勤确认类型
 */
public enum AttConRecordTypeEnum {

    /**
     * 逐日确认
     */
    BY_DATE("A"),
    /**
     * 按周期确认
     */
    BY_PERIOD("B");

    private String code;

    AttConRecordTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static AttConRecordTypeEnum getEnumByCode(String code) {
        AttConRecordTypeEnum[] attConRecordTypeEnums = values();
        for (AttConRecordTypeEnum attConRecordTypeEnum : attConRecordTypeEnums) {
            if (attConRecordTypeEnum.getCode().equals(code)) {
                return attConRecordTypeEnum;
            }
        }
        return null;
    }
}
