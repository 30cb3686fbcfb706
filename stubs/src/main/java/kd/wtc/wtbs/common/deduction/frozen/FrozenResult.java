// Stand-in of the platform: FrozenResult (quota deduction model).
package kd.wtc.wtbs.common.deduction.frozen;

import java.io.Serializable;
import java.util.List;

public class FrozenResult implements Serializable {

    private static final long serialVersionUID = 1L;
    private long id;
    private String errCode;
    private String frozenResult;
    private String errFrom;
    private List<BillApplyEntryFrozenResult> billFrozenResultList;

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

    public void setErrFrom(String errFrom) {
        this.errFrom = errFrom;
    }

    public List<BillApplyEntryFrozenResult> getBillFrozenResultList() {
        return billFrozenResultList;
    }

    public void setBillFrozenResultList(List<BillApplyEntryFrozenResult> billFrozenResultList) {
        this.billFrozenResultList = billFrozenResultList;
    }
}
