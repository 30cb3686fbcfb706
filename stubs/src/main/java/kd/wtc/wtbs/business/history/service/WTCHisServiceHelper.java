// Stand-in of the platform: the bounds of the history time line.
package kd.wtc.wtbs.business.history.service;

import java.util.Date;
import java.util.GregorianCalendar;

public final class WTCHisServiceHelper {

    private WTCHisServiceHelper() {
    }

    public static Date getMinEndDate() {
        return new GregorianCalendar(1900, 0, 1).getTime();
    }

    public static Date getMaxEndDate() {
        return new GregorianCalendar(2999, 11, 31).getTime();
    }
}
