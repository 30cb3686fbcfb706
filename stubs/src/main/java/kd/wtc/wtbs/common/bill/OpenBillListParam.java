// Stand-in of the platform: which bills a bill list opens with.
package kd.wtc.wtbs.common.bill;

import java.util.List;

import kd.wtc.wtbs.common.enums.bill.BillApplyTypeEnum;
import kd.wtc.wtbs.common.enums.bill.BillTypeEnum;

public class OpenBillListParam {

    private final BillTypeEnum billType;
    private final BillApplyTypeEnum applyType;
    private final List<Long> attFileBoIds;

    public OpenBillListParam(BillTypeEnum billType, BillApplyTypeEnum applyType, List<Long> attFileBoIds) {
        this.billType = billType;
        this.applyType = applyType;
        this.attFileBoIds = attFileBoIds;
    }

    public BillTypeEnum getBillType() {
        return billType;
    }

    public BillApplyTypeEnum getApplyType() {
        return applyType;
    }

    public List<Long> getAttFileBoIds() {
        return attFileBoIds;
    }
}
