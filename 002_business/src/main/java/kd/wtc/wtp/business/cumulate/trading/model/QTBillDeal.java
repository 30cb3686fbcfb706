/*
 * Serializable record of one bill's quota deal. It holds ids for the source, chain, file, parent
 * bill and bill, a batch number and bill number, the operation type, a DealStatus code and the
 * apply time. The entry-level deals for the bill are kept in entryDealList. The numeric ids
 * default to 0 and the strings and date to null until set.
 */
package kd.wtc.wtp.business.cumulate.trading.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 单据交易记录
 */
public class QTBillDeal implements Serializable {

    private static final long serialVersionUID = 1L;

    private long id;
    private long srcID;
    private long srcPID;
    // 同链交易的链id
    private long chainID;
    private String batchNum;
    private long attFileBoId;
    private long parentBillId;
    private long billId;
    private String billNumber;
    // 操作类型
    private String dealOperate;
    // 交易状态 DealStatus.code
    private String dealState;
    private Date applyTime;
    /**
     * Starts as an empty mutable list, so callers can add entries without a null check.
     * getEntryDealList returns the live list, so changes made through it alter this deal.
     * setEntryDealList replaces the reference, and the new list may be null.
     */
    private List<QTBillEntryDeal> entryDealList = new ArrayList<>(16);

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSrcID() {
        return srcID;
    }

    public void setSrcID(long srcID) {
        this.srcID = srcID;
    }

    public long getSrcPID() {
        return srcPID;
    }

    public void setSrcPID(long srcPID) {
        this.srcPID = srcPID;
    }

    public long getChainID() {
        return chainID;
    }

    public void setChainID(long chainID) {
        this.chainID = chainID;
    }

    public String getBatchNum() {
        return batchNum;
    }

    public void setBatchNum(String batchNum) {
        this.batchNum = batchNum;
    }

    public long getAttFileBoId() {
        return attFileBoId;
    }

    public void setAttFileBoId(long attFileBoId) {
        this.attFileBoId = attFileBoId;
    }

    public long getParentBillId() {
        return parentBillId;
    }

    public void setParentBillId(long parentBillId) {
        this.parentBillId = parentBillId;
    }

    public long getBillId() {
        return billId;
    }

    public void setBillId(long billId) {
        this.billId = billId;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public String getDealOperate() {
        return dealOperate;
    }

    public void setDealOperate(String dealOperate) {
        this.dealOperate = dealOperate;
    }

    public String getDealState() {
        return dealState;
    }

    public void setDealState(String dealState) {
        this.dealState = dealState;
    }

    public Date getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(Date applyTime) {
        this.applyTime = applyTime;
    }

    public List<QTBillEntryDeal> getEntryDealList() {
        return entryDealList;
    }

    public void setEntryDealList(List<QTBillEntryDeal> entryDealList) {
        this.entryDealList = entryDealList;
    }

    @Override
    public String toString() {
        // Prints only the id, chain, bill, operation, state and entry list. srcID, srcPID, batch,
        // file, parent bill and apply time are left out, and the nested entries print through
        // their own toString.
        return "QTBillDeal{id=" + id + ", chainID=" + chainID + ", billId=" + billId + ", billNumber='" + billNumber
                + "', dealOperate='" + dealOperate + "', dealState='" + dealState + "', entryDealList=" + entryDealList + '}';
    }
}
