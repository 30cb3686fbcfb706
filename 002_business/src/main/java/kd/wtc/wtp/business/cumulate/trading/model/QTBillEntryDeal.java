/*
 * Serializable record of the deal for one bill entry. It holds the entry id, the id of its parent
 * deal record, the deduct rule id, the applied value and unit, a date range, and the per-source
 * deduction details in detailList. It forms the middle level between QTBillDeal's entry list and
 * QTBillEntryDealDetail.
 */
package kd.wtc.wtp.business.cumulate.trading.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 单据分录交易记录
 */
public class QTBillEntryDeal implements Serializable {

    private static final long serialVersionUID = 1L;

    private long id;
    // 交易记录id
    private long pid;
    private long billEntryId;
    private long deductRuleId;
    /**
     * Null until set, unlike the long ids, which default to 0.
     */
    private BigDecimal applyValue;
    private String applyUnit;
    private Date startDate;
    private Date endDate;
    /**
     * Starts as an empty mutable list; the getter hands out the live list, so additions made
     * through it change this entry deal.
     */
    private List<QTBillEntryDealDetail> detailList = new ArrayList<>(16);

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public long getBillEntryId() {
        return billEntryId;
    }

    public void setBillEntryId(long billEntryId) {
        this.billEntryId = billEntryId;
    }

    public long getDeductRuleId() {
        return deductRuleId;
    }

    public void setDeductRuleId(long deductRuleId) {
        this.deductRuleId = deductRuleId;
    }

    public BigDecimal getApplyValue() {
        return applyValue;
    }

    public void setApplyValue(BigDecimal applyValue) {
        this.applyValue = applyValue;
    }

    public String getApplyUnit() {
        return applyUnit;
    }

    public void setApplyUnit(String applyUnit) {
        this.applyUnit = applyUnit;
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

    public List<QTBillEntryDealDetail> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<QTBillEntryDealDetail> detailList) {
        this.detailList = detailList;
    }

    @Override
    public String toString() {
        // Leaves out applyUnit and both dates; the nested details print through their own
        // toString.
        return "QTBillEntryDeal{id=" + id + ", pid=" + pid + ", billEntryId=" + billEntryId + ", deductRuleId=" + deductRuleId
                + ", applyValue=" + applyValue + ", detailList=" + detailList + '}';
    }
}
