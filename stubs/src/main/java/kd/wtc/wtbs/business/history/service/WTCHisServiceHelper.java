// Stand-in of the platform: history-version query helpers.
package kd.wtc.wtbs.business.history.service;

import kd.bos.orm.query.QFilter;

public final class WTCHisServiceHelper {

    private WTCHisServiceHelper() {
    }

    /** Records in force: audited and enabled. */
    public static QFilter statusValidQFilter() {
        return new QFilter("status", "=", "C").and("enable", "=", "1");
    }
}
