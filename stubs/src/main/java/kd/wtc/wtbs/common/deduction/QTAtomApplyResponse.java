// Stand-in of the platform: QTAtomApplyResponse (quota deduction model).
package kd.wtc.wtbs.common.deduction;

import java.io.Serializable;
import java.util.List;

public class QTAtomApplyResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    private boolean success;
    private List<QTApplyResult> resultList;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<QTApplyResult> getResultList() {
        return resultList;
    }

    public void setResultList(List<QTApplyResult> resultList) {
        this.resultList = resultList;
    }
}
