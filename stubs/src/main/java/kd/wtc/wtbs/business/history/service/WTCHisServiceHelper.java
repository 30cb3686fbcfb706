// Stand-in of the platform: history-model helpers (valid-status filter, the current date, the bounds of the time line).
package kd.wtc.wtbs.business.history.service;

import java.util.Date;
import java.util.GregorianCalendar;

import kd.bos.orm.query.QFilter;
import kd.wtc.wtbs.common.util.WTCDateUtils;

public class WTCHisServiceHelper {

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

    public static Date getMinEndDate() {
        return new GregorianCalendar(1900, 0, 1).getTime();
    }

    public static Date getMaxEndDate() {
        return new GregorianCalendar(2999, 11, 31).getTime();
    }
}
