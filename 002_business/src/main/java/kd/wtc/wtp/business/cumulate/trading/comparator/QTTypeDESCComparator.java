/*
 * Orders details by quota type position in descending order by reversing QTTypeASCComparator, so
 * types missing from the list (index -1) come last.
 */
package kd.wtc.wtp.business.cumulate.trading.comparator;

import java.util.List;

/**
 * 按额度类型在扣减规则中的顺序降序
 */
public class QTTypeDESCComparator extends QTReversalComparator {

    public QTTypeDESCComparator(List<Long> qtTypeIdOrder) {
        super(new QTTypeASCComparator(qtTypeIdOrder));
    }
}
