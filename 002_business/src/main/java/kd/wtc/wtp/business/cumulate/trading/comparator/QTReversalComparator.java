/*
 * Reverses any line detail comparator by calling its delegate with the two arguments swapped, so
 * whatever the delegate puts first, this comparator puts last; QTTypeDESCComparator is built on
 * it.
 */
package kd.wtc.wtp.business.cumulate.trading.comparator;

import kd.wtc.wtp.business.cumulate.trading.model.AffluentQTLineDetail;

/**
 * 反转另一个比较器的顺序
 */
public class QTReversalComparator implements QTLineDetailComparator {

    private final QTLineDetailComparator delegate;

    public QTReversalComparator(QTLineDetailComparator delegate) {
        this.delegate = delegate;
    }

    @Override
    public int compare(AffluentQTLineDetail o1, AffluentQTLineDetail o2) {
        // Swapping the arguments instead of negating the result stays correct even if the delegate
        // returns Integer.MIN_VALUE.
        return delegate.compare(o2, o1);
    }
}
