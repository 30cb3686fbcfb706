/*
 * Holds one piece of a deduction: the bill entry id, deduction source, sequence, summary detail
 * id, deduction date and applied value. The source, summary detail id and value can be read
 * through getters. The bill entry id, seq and date are set through setters and appear in toString.
 */
package kd.wtc.wtp.business.cumulate.trading.model;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 额度碎片: 一次扣减在一条额度明细上的值
 */
public class QTDealRecordDebris {

    private long billEntryId;
    private String deductSource;
    private int seq;
    private long qtSummaryDetailId;
    private Date deductDate;
    /**
     * Null until set; the long and int fields default to 0.
     */
    private BigDecimal applyValue;

    public void setBillEntryId(long billEntryId) {
        this.billEntryId = billEntryId;
    }

    public String getDeductSource() {
        return deductSource;
    }

    public void setDeductSource(String deductSource) {
        this.deductSource = deductSource;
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

    public void setDeductDate(Date deductDate) {
        this.deductDate = deductDate;
    }

    public BigDecimal getApplyValue() {
        return applyValue;
    }

    public void setApplyValue(BigDecimal applyValue) {
        this.applyValue = applyValue;
    }

    @Override
    public String toString() {
        return "QTDealRecordDebris{billEntryId=" + billEntryId + ", deductSource='" + deductSource + "', seq=" + seq
                + ", qtSummaryDetailId=" + qtSummaryDetailId + ", deductDate=" + deductDate + ", applyValue=" + applyValue + '}';
    }
}
