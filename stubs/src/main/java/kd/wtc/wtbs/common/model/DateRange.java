// Stand-in of the platform: a date range and the filters it builds.
package kd.wtc.wtbs.common.model;

import java.util.Date;

import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;

public class DateRange {

    private final Date start;
    private final Date end;

    private DateRange(Date start, Date end) {
        this.start = start;
        this.end = end;
    }

    public static DateRange range(Date start, Date end) {
        return new DateRange(start, end);
    }

    /** Rows whose [startKey, endKey] meets this range, both ends closed. */
    public QFilter getFilterIntersectionLCRC(String startKey, String endKey) {
        return new QFilter(startKey, QCP.less_equals, end).and(endKey, QCP.large_equals, start);
    }
}
