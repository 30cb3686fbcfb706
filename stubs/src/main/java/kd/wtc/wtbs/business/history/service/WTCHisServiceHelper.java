// Stand-in of the platform: the bounds of the history model's effective dates.
package kd.wtc.wtbs.business.history.service;

import java.util.Date;

import kd.wtc.wtbs.common.util.WTCDateUtils;

public final class WTCHisServiceHelper {

    private WTCHisServiceHelper() {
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
