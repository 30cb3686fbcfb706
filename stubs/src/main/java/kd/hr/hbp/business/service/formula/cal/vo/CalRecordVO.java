// Stand-in of the platform: the outcome record of one run of the HR formula engine.
package kd.hr.hbp.business.service.formula.cal.vo;

public class CalRecordVO {

    private boolean success = true;

    private String errorMsg;

    private String errorTraceInfo;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorTraceInfo() {
        return errorTraceInfo;
    }

    public void setErrorTraceInfo(String errorTraceInfo) {
        this.errorTraceInfo = errorTraceInfo;
    }
}
