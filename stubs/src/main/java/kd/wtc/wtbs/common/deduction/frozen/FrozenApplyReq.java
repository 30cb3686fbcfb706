// Stand-in of the platform: FrozenApplyReq (quota deduction model).
package kd.wtc.wtbs.common.deduction.frozen;

import java.io.Serializable;
import java.util.List;

import kd.wtc.wtbs.common.deduction.BillApply;

public class FrozenApplyReq implements Serializable {

    private static final long serialVersionUID = 1L;
    private String operateType;
    private String billType;
    private List<BillApply> billApplyList;

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public List<BillApply> getBillApplyList() {
        return billApplyList;
    }

    public void setBillApplyList(List<BillApply> billApplyList) {
        this.billApplyList = billApplyList;
    }
}
