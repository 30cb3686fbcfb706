// Stand-in of the platform: UsableQuotaQueryResp (quota deduction model).
package kd.wtc.wtbs.common.deduction.usable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class UsableQuotaQueryResp implements Serializable {

    private static final long serialVersionUID = 1L;
    private BigDecimal usableValue = BigDecimal.ZERO;
    private List<AffluentUsableQuotaInfo> quotaInfoList;

    public BigDecimal getUsableValue() {
        return usableValue;
    }

    public void setUsableValue(BigDecimal usableValue) {
        this.usableValue = usableValue;
    }

    public List<AffluentUsableQuotaInfo> getQuotaInfoList() {
        return quotaInfoList;
    }

    public void setQuotaInfoList(List<AffluentUsableQuotaInfo> quotaInfoList) {
        this.quotaInfoList = quotaInfoList;
    }
}
