/*
 * Maps a stored day-type code to a constant: "A" for a natural day, "B" for a working day, plus
 * "PERIOD" and "day". getEnumByCode walks values() and returns the constant whose code matches
 * exactly, or null for any other input, null included.
 */
package kd.wtc.wtp.common.enums.attconfirm;

/**
 * @Description 考勤确认日类型
 */
public enum AttConDayTypeEnum {

    /**
     * 自然日
     */
    NORMAL("A"),
    /**
     * 工作日
     */
    WORK("B"),
    /**
     * 确认周期
     */
    PERIOD("PERIOD"),
    /**
     * 数据库定义无选项值景  仅施工处理用
     */
    DAY("day");

    private String code;

    AttConDayTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static AttConDayTypeEnum getEnumByCode(String code) {
        AttConDayTypeEnum[] attConDayTypeEnums = values();
        for (AttConDayTypeEnum attConDayTypeEnum : attConDayTypeEnums) {
            if (attConDayTypeEnum.getCode().equals(code)) {
                return attConDayTypeEnum;
            }
        }
        return null;
    }
}
