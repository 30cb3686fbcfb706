/*
 * Enumerates coordination task types as bare string codes "1" to "3", with no display label
 * attached.
 */
package kd.wtc.wtp.enums.coordination;

public enum TaskTypeEnum {
    SYNC_ATTEND_PERSON("1"),NEW_ATT_FILE("2"),UPDATE_ATT_FILE("3");

    private String code;

    public String getCode() {
        return code;
    }

    private TaskTypeEnum(String code) {
        this.code = code;
    }
}
