/*
 * Base type for orderings of enriched line details; it adds a shared ascending long comparison
 * that the concrete comparators reuse.
 */
package kd.wtc.wtp.business.cumulate.trading.comparator;

import java.util.Comparator;

import kd.wtc.wtp.business.cumulate.trading.model.AffluentQTLineDetail;

/**
 * 额度明细比较器, 排在前面的明细先被扣减
 */
public interface QTLineDetailComparator extends Comparator<AffluentQTLineDetail> {

    /**
     * Uses Long.compare rather than subtraction, so extreme values cannot overflow the result.
     */
    default int compareLongAsc(long o1, long o2) {
        return Long.compare(o1, o2);
    }
}
