/*
 * Push status of a confirmation record, kept as the string codes "1" for success, "-1" for failure
 * and "0" for waiting to be pushed. Because the codes are strings, getEnumByCode needs an exact
 * text match, so "01" or " 1" return null, as does any other value that does not match.
 */
package kd.wtc.wtp.common.enums.attconfirm;

/**
 * @Description 考勤确认记录推送状态
 */
public enum AttConRecordPushStatusEnum {

    /**
     *成功
     */
    SUCCESS("1"),
    /**
     *失败
     */
    FAIL("-1"),
    /**
     *待推送
     */
    TOBEPUSHED("0");

    private final String code;

    AttConRecordPushStatusEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static AttConRecordPushStatusEnum getEnumByCode(String code) {
        AttConRecordPushStatusEnum[] attConRecordPushStatusEnums = values();
        for (AttConRecordPushStatusEnum attConRecordPushStatusEnum : attConRecordPushStatusEnums) {
            if (attConRecordPushStatusEnum.getCode().equals(code)) {
                return attConRecordPushStatusEnum;
            }
        }
        return null;
    }

}
