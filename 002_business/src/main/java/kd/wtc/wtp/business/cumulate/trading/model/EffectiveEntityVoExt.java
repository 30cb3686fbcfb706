/*
 * Serializable data holder for one bill entry that used a quota line detail. It holds the entry
 * and bill ids, the bill number, start, end and apply dates, the used value and a child type name.
 * Only value has a default, BigDecimal.ZERO, so an entry whose value was never set reads as zero
 * instead of null. The other reference fields start as null and both ids start at 0.
 */
package kd.wtc.wtp.business.cumulate.trading.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 使用了某条额度明细的单据分录
 */
public class EffectiveEntityVoExt implements Serializable {

    private static final long serialVersionUID = 1L;

    // 单据分录id
    private long id;
    private String billno;
    private Date startDate;
    private Date endDate;
    private long billId;
    // 使用值
    private BigDecimal value = BigDecimal.ZERO;
    private Date applyDate;
    // 子类型(休假类型名称)
    private String childType;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public long getBillId() {
        return billId;
    }

    public void setBillId(long billId) {
        this.billId = billId;
    }

    public BigDecimal getValue() {
        return value;
    }

    /**
     * Accepts null, which replaces the zero default.
     */
    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public Date getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
    }

    public String getChildType() {
        return childType;
    }

    public void setChildType(String childType) {
        this.childType = childType;
    }
}
