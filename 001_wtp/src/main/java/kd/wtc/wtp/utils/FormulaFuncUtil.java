/*
 * Date arithmetic for attendance formulas. Each method converts a Date to a LocalDateTime through
 * WTCDateUtils and works in whole minutes, with "min" and "h" as the only accepted units. An
 * unrecognised unit gives zero for a difference, or the original date for a shift.
 */
package kd.wtc.wtp.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Date;

import kd.wtc.wtbs.common.util.WTCDateUtils;

/**
 * 考勤计算公式算式函数工具类
 *
 */
public class FormulaFuncUtil {

    private static final String UNIT_MINUTE = "min";
    private static final String UNIT_HOUR = "h";
    private static final int MINUTES_PER_HOUR = 60;

    /**
     * 获取比较结果,用于返回给算式用作比较
     *
     * @param dateLeft  dateLeft-> Date
     * @param dateRight dateRight-> Date
     * @param unit      unit->String
     * @return result
     */
    public static BigDecimal getTimeDiffWithUnit(Date dateLeft, Date dateRight, String unit) {
        if (null == dateLeft || null == dateRight) {
            // A null side yields zero, which looks the same to the caller as two equal times.
            return BigDecimal.ZERO;
        }
        LocalDateTime leftLocalDateTime = WTCDateUtils.toLocalDateTime(dateLeft);
        LocalDateTime rightLocalDateTime = WTCDateUtils.toLocalDateTime(dateRight);
        // The argument order makes the value positive when dateLeft is later, and only complete
        // minutes are counted. For example, left 10:30:59 and right 09:00 give 90.
        long diffInMin = ChronoUnit.MINUTES.between(rightLocalDateTime, leftLocalDateTime);
        BigDecimal result;
        switch (unit) {
            case UNIT_MINUTE:
                result = BigDecimal.valueOf(diffInMin);
                break;
            case UNIT_HOUR:
                // The result is kept to six decimals with HALF_UP rounding. For example, 90 min
                // becomes 1.500000 and 100 min becomes 1.666667.
                result = BigDecimal.valueOf(diffInMin).divide(BigDecimal.valueOf(MINUTES_PER_HOUR), 6, RoundingMode.HALF_UP);
                break;
            default:
                result = BigDecimal.ZERO;
        }
        return result;
    }

    public static Date getNewDateAfterMinusDuration(Date originDate, BigDecimal duration, String unit) {
        if (null == originDate || null == duration) {
            // A null date or duration returns originDate unchanged rather than failing.
            return originDate;
        }
        LocalDateTime originLocalDateTime = WTCDateUtils.toLocalDateTime(originDate);

        Date result;
        switch (unit) {
            case UNIT_MINUTE:
                // longValue drops any fraction, so a duration of 1.9 min moves the date back by 1
                // minute.
                result = WTCDateUtils.toDate(originLocalDateTime.minusMinutes(duration.longValue()));
                break;
            case UNIT_HOUR:
                // Hours are turned into minutes before truncating. For example, 1.25 h subtracts
                // 75 minutes, while 0.01 h is 0.6 and subtracts nothing.
                result = WTCDateUtils.toDate(originLocalDateTime.minusMinutes(duration.multiply(BigDecimal.valueOf(MINUTES_PER_HOUR)).longValue()));
                break;
            default:
                result = originDate;
        }

        return result;
    }

    public static Date getNewDateAfterPlusDuration(Date originDate, BigDecimal duration, String unit) {
        if (null == originDate || null == duration) {
            return originDate;
        }
        LocalDateTime originLocalDateTime = WTCDateUtils.toLocalDateTime(originDate);

        Date result;
        switch (unit) {
            case UNIT_MINUTE:
                // This is the same truncation as the subtraction, applied forward in time: 2.5 min
                // adds 2 minutes.
                result = WTCDateUtils.toDate(originLocalDateTime.plusMinutes(duration.longValue()));
                break;
            case UNIT_HOUR:
                // For example, 0.5 h adds 30 minutes.
                result = WTCDateUtils.toDate(originLocalDateTime.plusMinutes(duration.multiply(BigDecimal.valueOf(MINUTES_PER_HOUR)).longValue()));
                break;
            default:
                result = originDate;
        }

        return result;
    }


}
