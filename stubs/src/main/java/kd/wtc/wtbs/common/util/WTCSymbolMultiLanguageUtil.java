// Stand-in of the platform: punctuation in the language in use.
package kd.wtc.wtbs.common.util;

public final class WTCSymbolMultiLanguageUtil {

    private WTCSymbolMultiLanguageUtil() {
    }

    public static String getColonSymbol() {
        return "：";
    }

    public static String getCommonSymbol() {
        return "，";
    }
}
