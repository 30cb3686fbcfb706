// Stand-in of the platform: BillApply (quota deduction model).
package kd.wtc.wtbs.common.deduction;

import java.io.Serializable;
import java.util.List;

public class BillApply implements Serializable {

    private static final long serialVersionUID = 1L;
    private long id;
    private long parentId;
    private String billNumber;
    private long attFileBoId;
    private List<BillApplyEntry> entryList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public long getAttFileBoId() {
        return attFileBoId;
    }

    public void setAttFileBoId(long attFileBoId) {
        this.attFileBoId = attFileBoId;
    }

    public List<BillApplyEntry> getEntryList() {
        return entryList;
    }

    public void setEntryList(List<BillApplyEntry> entryList) {
        this.entryList = entryList;
    }
}
