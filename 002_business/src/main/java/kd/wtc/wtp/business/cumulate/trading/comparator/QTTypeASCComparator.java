/*
 * Orders enriched details by the position of their source quota type id in a given list of type
 * ids, with the lowest position first.
 */
package kd.wtc.wtp.business.cumulate.trading.comparator;

import java.util.List;

import kd.wtc.wtp.business.cumulate.trading.model.AffluentQTLineDetail;

/**
 * 按额度类型在扣减规则中的顺序升序
 */
public class QTTypeASCComparator implements QTLineDetailComparator {

    private final List<Long> qtTypeIdOrder;

    public QTTypeASCComparator(List<Long> qtTypeIdOrder) {
        this.qtTypeIdOrder = qtTypeIdOrder;
    }

    @Override
    public int compare(AffluentQTLineDetail o1, AffluentQTLineDetail o2) {
        // indexOf returns -1 for a type not in the list, so such details sort before all listed
        // types. Example: with order [7, 3], details of types 3, 7 and 9 sort as 9, 7, 3.
        return compareLongAsc(qtTypeIdOrder.indexOf(o1.getSrc().getQtTypeId()), qtTypeIdOrder.indexOf(o2.getSrc().getQtTypeId()));
    }
}
