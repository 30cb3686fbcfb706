/*
 * Builds a chain of comparators for quota line details from a deduction rule, then sorts a list by
 * running one in-place stable sort per comparator. init turns each order rule into a comparator
 * through parse2Comparator and adds a creation-time comparator. When the rule has no order rules,
 * it falls back to QTDefaultComparator alone. The order of the chain matters: a later sort decides
 * the order, and earlier sorts only settle its ties.
 */
package kd.wtc.wtp.business.cumulate.trading.comparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.exception.KDBizException;
import kd.wtc.wtbs.common.util.WTCCollections;
import kd.wtc.wtp.business.cumulate.calculate.model.QTDeductRule;
import kd.wtc.wtp.business.cumulate.calculate.model.QTType;
import kd.wtc.wtp.business.cumulate.trading.model.AffluentQTLineDetail;
import kd.wtc.wtp.common.constants.cumulate.QTDeductRuleConstants;

/**
 * 额度明细比较器包装类
 *
 */
public class DetailComparatorPackage {
    /**
     * Fixed at construction and never empty, since init returns either the single default
     * comparator or the creation-time comparator plus one comparator per order rule.
     */
    private final List<QTLineDetailComparator> comparatorList;

    /**
     * 使用扣减规则中描述的比较器顺序
     */
    public DetailComparatorPackage(QTDeductRule deductRule) {
        this.comparatorList = init(deductRule, true);
    }

    /**
     * 设置反转,从低优先级向高优先级排列
     * @param reversal 从低优先级向高优先级排列
     */
    @Deprecated
    public DetailComparatorPackage(QTDeductRule deductRule, boolean reversal) {
        this.comparatorList = init(deductRule, reversal);
    }

    /**
     * 初始化按照优先级排列的比较器链
     * @param deductRule 扣减规则
     * @param reversal 是否使用优先级反转,反转之后接近结尾的优先级较高,如果设置为false,则接近起始的优先级较高
     * @return 比较器链
     */
    private List<QTLineDetailComparator> init(QTDeductRule deductRule, boolean reversal) {
        // IDs of the rule's deduct order, kept in that order and handed to every quota-type
        // comparator built by parse2Comparator.
        List<Long> qtTypeId = deductRule.getDeductOrder().stream()
                .map(QTType::getId)
                .collect(Collectors.toList());
        final List<QTDeductRule.OrderRule> orderRuleList = deductRule.getOrderRuleList();
        if (WTCCollections.isEmpty(orderRuleList)) {
            // With no order rules the deduct order goes unused, and ordering falls to end date,
            // start date and creation time.
            return Collections.singletonList(new QTDefaultComparator());
        } else {
            List<QTLineDetailComparator> comparatorList;
            // Example with reversal true: rules [use start asc, quota type desc] give the chain
            // [creation time, quota type desc, use start asc], so the final list is ordered by use
            // start, with ties broken by quota type and then by creation time.
            if (reversal) {
                // 倒序
                comparatorList = new ArrayList<>(orderRuleList.size());
                // 按创建时间排序的比较器
                comparatorList.add(new QTDateAscComparator(ele -> ele.getSrc().getCreateTime()));
                // Walking backwards puts the first order rule last in the chain, so its sort runs
                // last and it outranks every rule after it.
                for (int i = orderRuleList.size() - 1; i >= 0; i--) {
                    final QTDeductRule.OrderRule orderRule = orderRuleList.get(i);
                    final QTLineDetailComparator comparator = parse2Comparator(orderRule, qtTypeId);
                    comparatorList.add(comparator);
                }
            } else {
                // 正序
                comparatorList = orderRuleList.stream()
                        .map(orderRule -> parse2Comparator(orderRule, qtTypeId))
                        .collect(Collectors.toList());
                // 按创建时间排序的比较器
                comparatorList.add(new QTDateAscComparator(ele -> ele.getSrc().getCreateTime()));
            }
            return comparatorList;
        }
    }

    /**
     * 按照比较器链进行多次排序
     * @param list 线明细列表
     */
    public void sort(List<AffluentQTLineDetail> list) {
        // Earlier passes survive as tie-breakers only if each pass is stable, as List.sort is for
        // an ArrayList.
        for (QTLineDetailComparator comparator : comparatorList) {
            list.sort(comparator);
        }
    }

    /**
     * The quota-type field maps to the type comparators over the given type-id order. The four
     * date fields map to an ascending date comparator over the matching source getter. Any other
     * field throws KDBizException.
     */
    private static QTLineDetailComparator parse2Comparator(QTDeductRule.OrderRule orderRule, List<Long> qtTypeId) {
        final String sortField = orderRule.getSortField();
        final String sortRule = orderRule.getSortRule();
        if (QTDeductRuleConstants.SORT_FIELD_QT_TYPE.equals(sortField)) {
            // 资源类别
            if (QTDeductRuleConstants.SORT_RULE_ASC.equals(sortRule)) {
                // 正序
                return new QTTypeASCComparator(qtTypeId);
            } else {
                // 逆序
                return new QTTypeDESCComparator(qtTypeId);
            }
        } else {
            // 其余属性均为比较日期
            final QTLineDetailComparator comparator;
            if (QTDeductRuleConstants.SORT_FIELD_US.equals(sortField)) {
                comparator = new QTDateAscComparator(ele -> ele.getSrc().getUseStartDate());
            } else if (QTDeductRuleConstants.SORT_FIELD_UE.equals(sortField)) {
                comparator = new QTDateAscComparator(ele -> ele.getSrc().getUseEndDate());
            } else if (QTDeductRuleConstants.SORT_FIELD_GS.equals(sortField)) {
                comparator = new QTDateAscComparator(ele -> ele.getSrc().getGenStartDate());
            } else if (QTDeductRuleConstants.SORT_FIELD_GE.equals(sortField)) {
                comparator = new QTDateAscComparator(ele -> ele.getSrc().getGenEndDate());
            } else {
                throw new KDBizException("illegal deduct rule.entry");
            }
            // Any sort rule other than ascending, including null, wraps the date comparator in
            // QTReversalComparator.
            if (QTDeductRuleConstants.SORT_RULE_ASC.equals(sortRule)) {
                // 正序
                return comparator;
            } else {
                // 逆序
                return new QTReversalComparator(comparator);
            }
        }
    }
}
