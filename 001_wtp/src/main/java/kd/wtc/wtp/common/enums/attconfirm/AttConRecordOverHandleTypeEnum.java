/*
 * Chooses what happens to a confirmation left past its deadline: "A" confirms it automatically
 * into attendance, "B" blocks confirming, and "C" still allows confirming but only for reports.
 * getEnumByCode looks up the constant by exact code, so "a" or null give null, and a caller that
 * switches on the result needs a null branch.
 */
package kd.wtc.wtp.common.enums.attconfirm;

/**
 * @Description 考勤确认逾期处理类型
 */
public enum AttConRecordOverHandleTypeEnum {

    /**
     *逾期自动确认计入考勤
     */
    AUTO_CONFIRM("A"),
    /**
     *逾期不可确认
     */
    NOT_ABLE_CONFIRM("B"),
    /**
     *逾期可以确认，仅提供报表
     */
    ABLE_CONFIRM("C");

    private final String code;

    AttConRecordOverHandleTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static AttConRecordOverHandleTypeEnum getEnumByCode(String code) {
        AttConRecordOverHandleTypeEnum[] attConRecordOverHandleTypeEnums = values();
        for (AttConRecordOverHandleTypeEnum attConRecordOverHandleTypeEnum : attConRecordOverHandleTypeEnums) {
            if (attConRecordOverHandleTypeEnum.getCode().equals(code)) {
                return attConRecordOverHandleTypeEnum;
            }
        }
        return null;
    }
}
