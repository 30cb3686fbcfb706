/*
 * Holds a deduct rule read from one rule data object: its id, its unit, the QT types in deduct
 * order and the sort settings in priority order. The fields have no setters, so parse is the only
 * place that fills them. It keeps each entry collection in its stored order.
 */
package kd.wtc.wtp.business.cumulate.calculate.model;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.wtc.wtp.common.constants.cumulate.QTDeductRuleConstants;

/**
 * 扣减规则: 可扣减的额度类型(按扣减顺序)与排序设置
 */
public class QTDeductRule implements Serializable {

    private static final long serialVersionUID = 1L;

    private long id;
    // 单位 D:天 H:小时
    private String unit;
    // 扣减顺序
    private List<QTType> deductOrder;
    // 排序设置, 越靠前优先级越高
    private List<OrderRule> orderRuleList;

    /**
     * 由扣减规则(wtp_qtdeducrule)数据解析, 分录按其顺序
     */
    public static QTDeductRule parse(DynamicObject dyn) {
        QTDeductRule rule = new QTDeductRule();
        rule.id = dyn.getLong("id");
        rule.unit = dyn.getString(QTDeductRuleConstants.UNIT);
        // Each deduct entry becomes a QTType built from the referenced type's id and number; its
        // position in the list is its deduct position.
        rule.deductOrder = dyn.getDynamicObjectCollection(QTDeductRuleConstants.ENTRYENTITY).stream()
                .map(row -> new QTType(row.getLong(QTDeductRuleConstants.QTTYP + ".id"), row.getString(QTDeductRuleConstants.QTTYP + ".number")))
                .collect(Collectors.toList());
        // Each sort entry keeps its field and rule codes as raw strings; no check against the
        // documented codes is made here.
        rule.orderRuleList = dyn.getDynamicObjectCollection(QTDeductRuleConstants.ORDER_ENTITY).stream()
                .map(row -> new OrderRule(row.getString(QTDeductRuleConstants.SORT_FIELD), row.getString(QTDeductRuleConstants.SORT_RULE)))
                .collect(Collectors.toList());
        return rule;
    }

    public long getId() {
        return id;
    }

    public String getUnit() {
        return unit;
    }

    public List<QTType> getDeductOrder() {
        return deductOrder;
    }

    public List<OrderRule> getOrderRuleList() {
        return orderRuleList;
    }

    @Override
    public String toString() {
        // The lists print through each element's own toString.
        return "QTDeductRule{id=" + id + ", unit='" + unit + "', deductOrder=" + deductOrder + ", orderRuleList=" + orderRuleList + '}';
    }

    /**
     * 排序设置: 排序字段(A类型 B使用开始 C使用结束 D生成开始 E生成结束)与排序规则(A升序 B降序)
     */
    public static class OrderRule implements Serializable {

        private static final long serialVersionUID = 1L;

        private final String sortField;
        private final String sortRule;

        public OrderRule(String sortField, String sortRule) {
            this.sortField = sortField;
            this.sortRule = sortRule;
        }

        public String getSortField() {
            return sortField;
        }

        public String getSortRule() {
            return sortRule;
        }

        @Override
        public String toString() {
            // Prints the two codes joined, so field B with rule A shows as BA.
            return sortField + sortRule;
        }
    }
}
