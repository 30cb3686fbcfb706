// Stand-in of the platform: history-model helpers (valid-status filter, the current date, the bounds of effective dates).
package kd.wtc.wtbs.business.history.service;

import java.util.Date;

import kd.bos.orm.query.QFilter;
import kd.wtc.wtbs.common.util.WTCDateUtils;

public final class WTCHisServiceHelper {

    private WTCHisServiceHelper() {
    }

    /** Audited ("C") and enabled ("1") records. */
    public static QFilter statusValidQFilter() {
        return new QFilter("status", "=", "C").and("enable", "=", "1");
    }

    /** Today at 0:00. */
    public static Date getNowDate() {
        return WTCDateUtils.getZeroDate(new Date());
    }

    /** The earliest date a version can be effective from. */
    public static Date getMinEndDate() {
        return WTCDateUtils.toDate(java.time.LocalDate.of(1900, 1, 1));
    }

    /** The end date of a version open to the future. */
    public static Date getMaxEndDate() {
        return WTCDateUtils.toDate(java.time.LocalDate.of(2999, 12, 31));
    }
}
