/*
 * Recognises attendance item unique codes, which consist of a fixed prefix followed by a numeric
 * id, and extracts that id, returning -1 for any other code.
 */
package kd.wtc.wtp.business.formula;

import org.apache.commons.lang3.StringUtils;

/**
 * 公式计算工具类
 */
public class FormulaCalcUtils {

    /**
     * 考勤项目取数项唯一编码前缀，后接考勤项目id，如 "FM$B$wtbd_attitem$1001"
     */
    private static final String ATT_ITEM_CODE_PREFIX = "FM$B$wtbd_attitem$";

    private FormulaCalcUtils() {
    }

    /**
     * 是否考勤项目的唯一编码
     */
    public static boolean isAttItemCode(String uniqueCode) {
        // StringUtils.isNumeric returns false for an empty string and for signs or decimal points.
        // So the bare prefix, or the prefix followed by "-5", is rejected.
        return uniqueCode != null && uniqueCode.startsWith(ATT_ITEM_CODE_PREFIX)
                && StringUtils.isNumeric(uniqueCode.substring(ATT_ITEM_CODE_PREFIX.length()));
    }

    /**
     * 由唯一编码取考勤项目boid，非考勤项目编码返回-1
     */
    public static long getAttItemBoIdByCode(String uniqueCode) {
        if (!isAttItemCode(uniqueCode)) {
            return -1L;
        }
        // A digit string too long for a long, such as twenty nines, still passes isNumeric, and
        // Long.parseLong then throws NumberFormatException.
        return Long.parseLong(uniqueCode.substring(ATT_ITEM_CODE_PREFIX.length()));
    }
}
