/*
 * Turns quota line data into the UsableQuotaInfo and AffluentUsableQuotaInfo objects used outside
 * this module. It reads either from a wrapped AffluentQTLineDetail or from a DynamicObject line
 * row. Both paths translate the deduction rule unit into the one-letter bill entry unit, and an
 * unsupported unit aborts the conversion. Two small helpers create mutable one-element lists.
 */
package kd.wtc.wtp.business.cumulate.trading;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.wtc.wtbs.common.deduction.usable.AffluentUsableQuotaInfo;
import kd.wtc.wtbs.common.deduction.usable.UsableQuotaInfo;
import kd.wtc.wtp.business.cumulate.trading.model.AffluentQTLineDetail;
import kd.wtc.wtp.common.constants.cumulate.QTDeductRuleConstants;

public final class QTOuterParamUtils {

    /**
     * Bill entry unit code for day-based quotas.
     */
    public static final String ENTRY_UNIT_DAY = "A";
    /**
     * Bill entry unit code for hour-based quotas.
     */
    public static final String ENTRY_UNIT_HOUR = "B";

    /**
     * Maps the rule's day unit to "A" and its hour unit to "B". Any other value, null included,
     * throws IllegalStateException, because equals is called on the constants.
     */
    public static String convert2OuterBillUnit(String qtUnit) {
        if (QTDeductRuleConstants.UNIT_DAY.equals(qtUnit)) {
            return ENTRY_UNIT_DAY;
        } else if (QTDeductRuleConstants.UNIT_HOUR.equals(qtUnit)) {
            return ENTRY_UNIT_HOUR;
        } else {
            throw new IllegalStateException("can not support qtUnit: " + qtUnit);
        }

    }

    /**
     * Takes the extra value from the wrapper and every quota figure and use period from its
     * wrapped source line; the unit comes from the qtUnit argument, not from the line.
     */
    public static AffluentUsableQuotaInfo parse2AffluentUsableQuotaInfo(AffluentQTLineDetail detailWrapper, String qtUnit) {
        AffluentUsableQuotaInfo info = new AffluentUsableQuotaInfo();
        info.setExtraValue(detailWrapper.getExtraValue());
        info.setQtTypeId(detailWrapper.getSrc().getQtTypeId());
        info.setOwnValue(detailWrapper.getSrc().getOwnValue());
        info.setUsableValue(detailWrapper.getSrc().getUsableValue());
        info.setFreezeValue(detailWrapper.getSrc().getFreezeValue());
        info.setUsedValue(detailWrapper.getSrc().getUsedValue());
        info.setInvalidValue(detailWrapper.getSrc().getInvalidValue());
        info.setCanBeOdValue(detailWrapper.getSrc().getCanBeOdValue());
        info.setFrozenOdValue(detailWrapper.getSrc().getFrozenOdValue());
        info.setUseOdValue(detailWrapper.getSrc().getUseOdValue());
        info.setInvalidOdValue(detailWrapper.getSrc().getInvalidOdValue());
        info.setUnit(convert2OuterBillUnit(qtUnit));
        info.setUseStartDate(detailWrapper.getSrc().getUseStartDate());
        info.setUseEndDate(detailWrapper.getSrc().getUseEndDate());

        return info;
    }

    /**
     * Reads the same figures by field name from the row. The row must have been loaded with
     * qttype.id, the value fields and the use dates, or those values cannot be read.
     */
    public static UsableQuotaInfo parse2UsableQuotaInfo(DynamicObject detail, String qtUnit) {
        UsableQuotaInfo info = new UsableQuotaInfo();
        info.setQtTypeId(detail.getLong("qttype.id"));
        info.setOwnValue(detail.getBigDecimal("ownvalue"));
        info.setUsableValue(detail.getBigDecimal("usablevalue"));
        info.setFreezeValue(detail.getBigDecimal("freezevalue"));
        info.setUsedValue(detail.getBigDecimal("usedvalue"));
        info.setInvalidValue(detail.getBigDecimal("invalidvalue"));
        info.setCanBeOdValue(detail.getBigDecimal("canbeodvalue"));
        info.setFrozenOdValue(detail.getBigDecimal("frozenodvalue"));
        info.setUseOdValue(detail.getBigDecimal("useodvalue"));
        info.setInvalidOdValue(detail.getBigDecimal("invalidodvalue"));
        info.setUnit(convert2OuterBillUnit(qtUnit));
        info.setUseStartDate(detail.getDate("usestartdate"));
        info.setUseEndDate(detail.getDate("useenddate"));

        return info;
    }

    /**
     * Unlike Collections.singletonList, the result can grow, so callers can add more elements
     * later.
     */
    public static <T> List<T> modifiableSingletonList(T obj) {
        List<T> list = new ArrayList<>(8);
        list.add(obj);

        return list;
    }

    /**
     * Linked-list version for callers that insert or remove elements while they walk the list.
     */
    public static <T> List<T> modifiableSingletonLinkedList(T obj) {
        List<T> list = new LinkedList<>();
        list.add(obj);

        return list;
    }

}
