// Stand-in of the platform: QTBillApplyRes (quota deduction model).
package kd.wtc.wtbs.common.deduction;

import java.io.Serializable;
import java.util.Map;

public class QTBillApplyRes implements Serializable {

    private static final long serialVersionUID = 1L;
    private long entryId;
    private boolean success;
    private String resultMsg;
    private String errCode;
    private Map<String, Object> retData;

    public long getEntryId() {
        return entryId;
    }

    public void setEntryId(long entryId) {
        this.entryId = entryId;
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

    public Map<String, Object> getRetData() {
        return retData;
    }

    public void setRetData(Map<String, Object> retData) {
        this.retData = retData;
    }
}
