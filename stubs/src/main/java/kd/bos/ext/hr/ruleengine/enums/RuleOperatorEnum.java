// Stand-in of the platform: the comparison operators of rule conditions, by value, with their display names.
package kd.bos.ext.hr.ruleengine.enums;

public enum RuleOperatorEnum {
    EQUAL("==", "等于"),
    NOT_EQUAL("!=", "不等于"),
    IN("in", "等于..."),
    NOT_IN("not_in", "不等于..."),
    IS_OR_IS_SUB("is_or_is_sub", "是/...的下级"),
    STARTS_WITH("starts_with", "以...开头"),
    ENDS_WITH("ends_with", "以...结尾");

    private final String value;

    private final String name;

    RuleOperatorEnum(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /** The operator by its value, or null. */
    public static RuleOperatorEnum getEnum(String value) {
        for (RuleOperatorEnum e : values()) {
            if (e.value.equals(value)) {
                return e;
            }
        }
        return null;
    }
}
