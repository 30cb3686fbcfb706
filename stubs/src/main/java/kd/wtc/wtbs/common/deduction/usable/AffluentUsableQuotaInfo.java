// Stand-in of the platform: AffluentUsableQuotaInfo (quota deduction model).
package kd.wtc.wtbs.common.deduction.usable;

import java.math.BigDecimal;

public class AffluentUsableQuotaInfo extends UsableQuotaInfo {

    private static final long serialVersionUID = 1L;
    private BigDecimal extraValue = BigDecimal.ZERO;

    public void setExtraValue(BigDecimal extraValue) {
        this.extraValue = extraValue;
    }
}
