/*
 * Orders enriched line details ascending by a date that the caller's extractor picks. A null date
 * is treated as epoch millisecond 0, so it sorts before any later date.
 */
package kd.wtc.wtp.business.cumulate.trading.comparator;

import java.util.Date;
import java.util.function.Function;

import kd.wtc.wtp.business.cumulate.trading.model.AffluentQTLineDetail;

/**
 * 按取出的日期升序, 空日期视为时间0
 */
public class QTDateAscComparator implements QTLineDetailComparator {

    private final Function<AffluentQTLineDetail, Date> extractor;

    public QTDateAscComparator(Function<AffluentQTLineDetail, Date> extractor) {
        this.extractor = extractor;
    }

    @Override
    public int compare(AffluentQTLineDetail o1, AffluentQTLineDetail o2) {
        return compareLongAsc(time(o1), time(o2));
    }

    /**
     * Example: a null date (0 ms) and 86,400,000 ms compare as 0 < 86,400,000, so the detail with
     * the null date comes first.
     */
    private long time(AffluentQTLineDetail detail) {
        Date date = extractor.apply(detail);
        return date == null ? 0 : date.getTime();
    }
}
