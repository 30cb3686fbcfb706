/*
 * Holds the usable-quota entries recorded before freezing. The list starts as an empty LinkedList,
 * and the setter replaces it with the given list reference itself.
 */
package kd.wtc.wtp.business.cumulate.trading.model;

import java.util.LinkedList;
import java.util.List;

import kd.wtc.wtbs.common.deduction.usable.AffluentUsableQuotaInfo;

/**
 * 用于保存状态
 *
 */
public class QTApplyInventoryHolder {

    private List<AffluentUsableQuotaInfo> beforeFrozenEntryQTInfo = new LinkedList<>();

    public void setBeforeFrozenEntryQTInfo(List<AffluentUsableQuotaInfo> beforeFrozenEntryQTInfo) {
        this.beforeFrozenEntryQTInfo = beforeFrozenEntryQTInfo;
    }

    public List<AffluentUsableQuotaInfo> getBeforeFrozenEntryQTInfo() {
        return beforeFrozenEntryQTInfo;
    }
}
