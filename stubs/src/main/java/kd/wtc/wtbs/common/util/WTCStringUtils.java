// Stand-in of the platform: string helpers.
package kd.wtc.wtbs.common.util;

import java.util.Objects;

public final class WTCStringUtils {

    private WTCStringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static boolean equals(String a, String b) {
        return Objects.equals(a, b);
    }

    public static String joinOnDot(String... parts) {
        return String.join(".", parts);
    }

    public static String joinStr(String... parts) {
        return String.join("", parts);
    }
}
