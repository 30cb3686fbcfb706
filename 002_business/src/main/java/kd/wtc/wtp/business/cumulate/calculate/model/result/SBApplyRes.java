/*
 * Holds the result of applying a single entry: a success flag, an error code on failure, a
 * message, optional write-back data and, on success, the entry's processing data. The static
 * factories are the intended way to build it, and MBApplyRes aggregates a list of these.
 */
package kd.wtc.wtp.business.cumulate.calculate.model.result;

import java.io.Serializable;
import java.util.Map;

import kd.wtc.wtp.business.cumulate.trading.model.QTBillEntryDeal;

/**
 * 明细申报的结果
 */
public class SBApplyRes implements Serializable {


    private static final long serialVersionUID = -5997703735761889342L;


    /**
     * Fail results store entryId in billId and leave billEntryDeal null. The failure must carry an
     * errCode, because MBApplyRes.getErrEntryRetData reads the code of each failed entry.
     */
    public static SBApplyRes fail(long entryId, String errCode, String resultMsg, Map<String, Object> retData) {
        SBApplyRes res = new SBApplyRes();
        res.setBillId(entryId);
        res.setSuccess(false);
        res.setErrCode(errCode);
        res.setResultMsg(resultMsg);
        res.setRetData(retData);
        return res;
    }

    public static SBApplyRes fail(long entryId, String errCode, String resultMsg) {
        // No write-back data, so getRetData returns null for this result.
        return fail(entryId, errCode, resultMsg, null);
    }

    /**
     * A success result leaves errCode null. Only failed results are expected to carry a code.
     */
    public static SBApplyRes success(long entryId, String resultMsg, QTBillEntryDeal billEntryDeal, Map<String, Object> retData) {
        SBApplyRes res = new SBApplyRes();
        res.setBillId(entryId);
        res.setSuccess(true);
        res.setResultMsg(resultMsg);
        res.setBillEntryDeal(billEntryDeal);
        res.setRetData(retData);
        return res;
    }

    public static SBApplyRes success(long entryId, String resultMsg, QTBillEntryDeal billEntryDeal) {
        return success(entryId, resultMsg, billEntryDeal, null);
    }

    /**
     * 单据ID
     */
    private long billId;
    /**
     * 是否申报成功
     */
    private boolean success;

    /**
     * 申报失败的错误编码
     */
    private String errCode;

    /**
     * 申报结果
     */
    private String resultMsg;

    /**
     * 返回的数据,一般用来回写
     */
    private Map<String, Object> retData;

    /**
     * 申报成功时返回的明细处理数据
     */
    private QTBillEntryDeal billEntryDeal;

    public long getBillId() {
        return billId;
    }

    /**
     * Builds a success result with neither processing data nor retData, both left null.
     */
    public static SBApplyRes success(long entryId, String resultMsg) {
        SBApplyRes res = new SBApplyRes();
        res.setBillId(entryId);
        res.setSuccess(true);
        res.setResultMsg(resultMsg);
        res.setBillEntryDeal(null);
        return res;
    }

    public void setBillId(long billId) {
        this.billId = billId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }


    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    /**
     * May return null, since the shorter factories pass null or never set it.
     */
    public Map<String, Object> getRetData() {
        return retData;
    }

    public void setRetData(Map<String, Object> retData) {
        this.retData = retData;
    }

    /**
     * Non-null only when a success factory was given a QTBillEntryDeal.
     */
    public QTBillEntryDeal getBillEntryDeal() {
        return billEntryDeal;
    }

    public void setBillEntryDeal(QTBillEntryDeal billEntryDeal) {
        this.billEntryDeal = billEntryDeal;
    }

    @Override
    public String toString() {
        return "SBApplyRes{" +
                "billId=" + billId +
                ", success=" + success +
                ", errCode='" + errCode + '\'' +
                ", resultMsg='" + resultMsg + '\'' +
                ", retData=" + retData +
                ", billEntryDeal=" + billEntryDeal +
                '}';
    }
}
