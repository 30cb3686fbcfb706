// Stand-in of the platform: QTApplyReq (quota deduction model).
package kd.wtc.wtbs.common.deduction;

import java.io.Serializable;
import java.util.List;

public class QTApplyReq implements Serializable {

    private static final long serialVersionUID = 1L;
    private String billType;
    private List<BillApply> billApplyList;
    private String operateType;

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public List<BillApply> getBillApplyList() {
        return billApplyList;
    }

    public void setBillApplyList(List<BillApply> billApplyList) {
        this.billApplyList = billApplyList;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }
}
