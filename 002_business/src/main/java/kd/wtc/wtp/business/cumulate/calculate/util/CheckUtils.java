/*
 * Static BigDecimal and Date comparison helpers. They compare with compareTo, so scale is ignored
 * and 2.0 equals 2.00. The null handling varies by method: some treat null as a defined answer,
 * while isZero, isLess, isLargeEqual and similar pass the argument straight to compareTo and throw
 * NullPointerException on null.
 */
package kd.wtc.wtp.business.cumulate.calculate.util;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 判断工具类
 */
public class CheckUtils {
    /**
     * 不为null 且不等于0
     */
    public static boolean isNonZeroNullAble(BigDecimal o1) {
        // Null returns false.
        return null != o1 && BigDecimal.ZERO.compareTo(o1) != 0;
    }

    /**
     * 是否是非负数，空认为是非负数
     */
    public static boolean isNonNegative(BigDecimal o1) {
        // Null counts as non-negative and returns true.
        return o1 == null || o1.compareTo(BigDecimal.ZERO) >= 0;
    }

    /**
     * 是否为0
     */
    public static boolean isZero(BigDecimal o1) {
        // Null throws NullPointerException, and isNonZero inherits this. Use isNonZeroNullAble for
        // nullable values.
        return BigDecimal.ZERO.compareTo(o1) == 0;
    }

    /**
     * 不为0
     */
    public static boolean isNonZero(BigDecimal o1) {
        return !isZero(o1);
    }


    /**
     * 是否是另一个数的N倍
     *
     * @param factorLessEqualZeroRet factor为空或不大于0时的返回值
     */
    public static boolean isNFrom(BigDecimal total, BigDecimal factor, boolean factorLessEqualZeroRet) {
        // When factor is null, zero or negative, the flag is returned without any division.
        if (factor == null || isLessEqual(factor, BigDecimal.ZERO)) {
            return factorLessEqualZeroRet;
        }
        // Repeated subtraction: total 7.5 with factor 2.5 steps 7.5→5→2.5→0, giving true. Total 7
        // with factor 2 ends at 1, giving false. A negative total skips the loop and yields false.
        // Run time grows with total/factor, and a null total throws.
        while (isLargeEqual(total, factor)) {
            total = total.subtract(factor);
        }
        return isZero(total);
    }

    /**
     * o1是否小于o2
     */
    public static boolean isLess(BigDecimal o1, BigDecimal o2) {
        return o1.compareTo(o2) < 0;
    }

    /**
     * o1是否小于等于o2
     */
    public static boolean isLessEqual(BigDecimal o1, BigDecimal o2) {
        return o1.compareTo(o2) <= 0;
    }

    /**
     * o1是否大于o2
     */
    public static boolean isLarge(BigDecimal o1, BigDecimal o2) {
        return o1.compareTo(o2) > 0;
    }


    /**
     * o1的绝对值是否大于等于o2的绝对值
     */
    public static boolean isLargeEqualAbsolute(BigDecimal o1, BigDecimal o2) {
        // Zero and negative values are negated, so -3 against 2 compares 3 ≥ 2 and returns true. A
        // null argument throws in subtract.
        BigDecimal tmp1 = isPositive(o1) ? o1 : BigDecimal.ZERO.subtract(o1);
        BigDecimal tmp2 = isPositive(o2) ? o2 : BigDecimal.ZERO.subtract(o2);
        return tmp1.compareTo(tmp2) >= 0;
    }

    /**
     * o1是否大于等于o2
     */
    public static boolean isLargeEqual(BigDecimal o1, BigDecimal o2) {
        return o1.compareTo(o2) >= 0;
    }

    /**
     * 是否为非正数，空认为是非正数
     */
    public static boolean isNonPositive(BigDecimal o1) {
        return o1 == null || o1.compareTo(BigDecimal.ZERO) <= 0;
    }

    /**
     * 是否是正数
     */
    public static boolean isPositive(BigDecimal o1) {
        return o1 != null && o1.compareTo(BigDecimal.ZERO) > 0;
    }

    /**
     * 是否是负数
     */
    public static boolean isNegative(BigDecimal o1) {
        return o1 != null && o1.compareTo(BigDecimal.ZERO) < 0;
    }

    /**
     * 是否相等
     */
    public static boolean isEqual(BigDecimal o1, BigDecimal o2) {
        // Two nulls count as equal, and exactly one null counts as unequal.
        if (o1 != null && o2 != null) {
            return o1.compareTo(o2) == 0;
        }
        return o1 == null && o2 == null;
    }

    /**
     * 是否不相等
     */
    public static boolean isNotEqual(BigDecimal o1, BigDecimal o2) {
        if (o1 != null && o2 != null) {
            return o1.compareTo(o2) != 0;
        }
        // Two non-nulls fall through to compareTo. Otherwise the values differ only when exactly
        // one is null.
        return o1 != null || o2 != null;
    }

    /**
     * 有没有出现null，数组本身为null也算出现
     */
    public static boolean hasNull(Object... objs) {
        // A null varargs array, from an explicit (Object[]) null, counts as containing null.
        if (objs == null) {
            return true;
        }
        for (Object obj : objs) {
            if (obj == null) {
                return true;
            }
        }
        return false;
    }

    public static BigDecimal min(BigDecimal num1, BigDecimal num2) {
        // On a tie, num2 is returned, so min(2.0, 2.00) yields 2.00. A null argument throws.
        return num1.compareTo(num2) < 0 ? num1 : num2;
    }

    /**
     * 一个值为负的话，则返回零
     */
    public static BigDecimal cutToZeroIfNegative(BigDecimal num1) {
        // Null is passed through unchanged because isNegative(null) is false.
        return isNegative(num1) ? BigDecimal.ZERO : num1;
    }


    /**
     * A null date is ignored in favour of the other. When the times are equal, date2 is returned.
     */
    public static Date getMinDate(Date date1, Date date2) {
        if (date1 == null && date2 == null) {
            return null;
        } else if (date1 == null) {
            return date2;
        } else if (date2 == null) {
            return date1;
        } else {
            return date1.getTime() < date2.getTime() ? date1 : date2;
        }
    }

    /**
     * Equal times return date2, the same as getMinDate.
     */
    public static Date getMaxDate(Date date1, Date date2) {
        if (date1 == null && date2 == null) {
            return null;
        } else if (date1 == null) {
            return date2;
        } else if (date2 == null) {
            return date1;
        } else {
            return date1.getTime() > date2.getTime() ? date1 : date2;
        }
    }

}
