// Stand-in of the platform: rule JSON helpers; the stored JSON is already in the newest form.
package kd.bos.ext.hr.ruleengine.utils;

public final class RuleUtil {

    private RuleUtil() {
    }

    public static String getNewestConditionValue(String conditions) {
        return conditions;
    }

    public static String getNewestResultValue(String results) {
        return results;
    }
}
