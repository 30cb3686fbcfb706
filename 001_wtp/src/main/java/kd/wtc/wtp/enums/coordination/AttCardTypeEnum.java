/*
 * Gives the two attendance card-number rules their codes; NULL is an ordinary constant with code
 * "A", not a Java null.
 */
package kd.wtc.wtp.enums.coordination;

/**
 * description: 考勤卡号协同规则
 *
 */
public enum  AttCardTypeEnum {
    /**
     * 不做规则限定
     */
    NULL("A"),
    /**
     * 考勤卡号同一工号下唯一、考勤卡号唯一
     */
    SAMEJOBNUMBER("B");

    private String code;

    public String getCode() {
        return code;
    }

    AttCardTypeEnum(String code) {
        this.code = code;
    }
}
