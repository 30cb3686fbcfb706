/*
 * Picks the month a confirmation covers, the previous month "A" or the current one "B".
 * getEnumByCode returns the constant whose code equals the input exactly and null otherwise, so an
 * empty or null scope resolves to null.
 */
package kd.wtc.wtp.common.enums.attconfirm;

/**
 * 考勤确认范围
 */
public enum AttConfirmScopeEnum {

    /**
     * 上月
     */
    LAST_MOUTH("A"),

    /**
     * 当月
     */
    CURRENT_MOUTH("B");

    private String code;

    AttConfirmScopeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static AttConfirmScopeEnum getEnumByCode(String code) {
        AttConfirmScopeEnum[] attConfirmScopeEnums = values();
        for (AttConfirmScopeEnum attConfirmScopeEnum : attConfirmScopeEnums) {
            if (attConfirmScopeEnum.getCode().equals(code)) {
                return attConfirmScopeEnum;
            }
        }
        return null;
    }
}
