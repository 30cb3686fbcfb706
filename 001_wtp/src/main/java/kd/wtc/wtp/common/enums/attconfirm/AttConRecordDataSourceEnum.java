/*
 * Names the source of an attendance confirmation record, manual entry "A" or a scheduled task "B".
 * getEnumByCode turns a stored code back into a constant by an exact, case-sensitive match over
 * values(). It yields null when nothing matches, so callers must check for null before using the
 * result.
 */
package kd.wtc.wtp.common.enums.attconfirm;

/**
 * @Description 考勤确认记录数据来源
 */
public enum AttConRecordDataSourceEnum {

    /**
     * 手动添加
     */
    MANUAL_ADD("A"),
    /**
     * 定时任务生成
     */
    SCHEDULE_TASK("B");

    private String code;

    AttConRecordDataSourceEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static AttConRecordDataSourceEnum getEnumByCode(String code) {
        AttConRecordDataSourceEnum[] attConRecordDataSourceEnums = values();
        for (AttConRecordDataSourceEnum attConRecordDataSourceEnum : attConRecordDataSourceEnums) {
            if (attConRecordDataSourceEnum.getCode().equals(code)) {
                return attConRecordDataSourceEnum;
            }
        }
        return null;
    }
}
