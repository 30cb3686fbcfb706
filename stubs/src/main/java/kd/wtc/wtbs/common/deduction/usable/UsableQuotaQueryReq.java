// Stand-in of the platform: UsableQuotaQueryReq (quota deduction model).
package kd.wtc.wtbs.common.deduction.usable;

import java.io.Serializable;
import java.util.Date;

public class UsableQuotaQueryReq implements Serializable {

    private static final long serialVersionUID = 1L;
    private long attFileBoId;
    private long deductRuleId;
    private Date queryDate;

    public long getAttFileBoId() {
        return attFileBoId;
    }

    public void setAttFileBoId(long attFileBoId) {
        this.attFileBoId = attFileBoId;
    }

    public long getDeductRuleId() {
        return deductRuleId;
    }

    public void setDeductRuleId(long deductRuleId) {
        this.deductRuleId = deductRuleId;
    }

    public Date getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(Date queryDate) {
        this.queryDate = queryDate;
    }
}
