// Stand-in of the platform: QTApplyResult (quota deduction model).
package kd.wtc.wtbs.common.deduction;

import java.io.Serializable;
import java.util.List;

import kd.wtc.wtbs.common.deduction.frozen.BillApplyEntryFrozenResult;

public class QTApplyResult implements Serializable {

    private static final long serialVersionUID = 1L;
    private long id;
    private String errCode;
    private String frozenResult;
    private String causeFrom;
    private List<BillApplyEntryFrozenResult> qtBillApplyResList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getFrozenResult() {
        return frozenResult;
    }

    public void setFrozenResult(String frozenResult) {
        this.frozenResult = frozenResult;
    }

    public String getCauseFrom() {
        return causeFrom;
    }

    public void setCauseFrom(String causeFrom) {
        this.causeFrom = causeFrom;
    }

    public List<BillApplyEntryFrozenResult> getQtBillApplyResList() {
        return qtBillApplyResList;
    }

    public void setQtBillApplyResList(List<BillApplyEntryFrozenResult> qtBillApplyResList) {
        this.qtBillApplyResList = qtBillApplyResList;
    }
}
