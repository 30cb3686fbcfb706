/*
 * Serializable record of one deduction for a bill entry. It holds the deduction source, a sequence
 * number, the id of the summary detail deducted from and the value applied. It is the innermost
 * level, stored in QTBillEntryDeal.detailList, and toString prints every field.
 */
package kd.wtc.wtp.business.cumulate.trading.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 单据分录交易明细: 一个额度来源上的扣减值
 */
public class QTBillEntryDealDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private long pk;
    private String deductSource;
    private int seq;
    private long qtSummaryDetailId;
    /**
     * Null until set, while pk, seq and the summary detail id default to 0.
     */
    private BigDecimal applyValue;

    public long getPk() {
        return pk;
    }

    public void setPk(long pk) {
        this.pk = pk;
    }

    public String getDeductSource() {
        return deductSource;
    }

    public void setDeductSource(String deductSource) {
        this.deductSource = deductSource;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public long getQtSummaryDetailId() {
        return qtSummaryDetailId;
    }

    public void setQtSummaryDetailId(long qtSummaryDetailId) {
        this.qtSummaryDetailId = qtSummaryDetailId;
    }

    public BigDecimal getApplyValue() {
        return applyValue;
    }

    public void setApplyValue(BigDecimal applyValue) {
        this.applyValue = applyValue;
    }

    @Override
    public String toString() {
        return "QTBillEntryDealDetail{pk=" + pk + ", deductSource='" + deductSource + "', seq=" + seq
                + ", qtSummaryDetailId=" + qtSummaryDetailId + ", applyValue=" + applyValue + '}';
    }
}
