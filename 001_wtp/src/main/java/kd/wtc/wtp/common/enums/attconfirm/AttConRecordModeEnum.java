/*
 * Lists the three ways a confirmation is made: by the employee "A", by HR on the employee's behalf
 * "B" and by the system "C". getEnumByCode maps a code back by exact match and returns null for
 * unknown, lower-case or null codes.
 */
package kd.wtc.wtp.common.enums.attconfirm;

/**
 * @Description 考勤确认方式
 */
public enum AttConRecordModeEnum {

    /**
     * 员工确认
     */
    RECEIVER_CONFIRM("A"),
    /**
     * HR代理确认
     */
    HR_CONFIRM("B"),
    /**
     * 系统自动确认
     */
    SYS_CONFIRM("C");

    private final String code;

    AttConRecordModeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static AttConRecordModeEnum getEnumByCode(String code) {
        AttConRecordModeEnum[] attConRecordModeEnums = values();
        for (AttConRecordModeEnum attConRecordModeEnum : attConRecordModeEnums) {
            if (attConRecordModeEnum.getCode().equals(code)) {
                return attConRecordModeEnum;
            }
        }
        return null;
    }
}
