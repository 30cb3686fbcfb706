// Stand-in of the platform: the time units of the vacation base settings.
package kd.wtc.wtbs.common.enums.bill;

public enum BaseSetUnitTypeEnum {

    /** 考勤期间 */
    PERIOD("D");

    private final String code;

    BaseSetUnitTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
