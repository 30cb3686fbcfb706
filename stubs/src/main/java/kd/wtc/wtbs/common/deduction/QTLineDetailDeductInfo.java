// Stand-in of the platform: QTLineDetailDeductInfo (quota deduction model).
package kd.wtc.wtbs.common.deduction;

import java.io.Serializable;
import java.math.BigDecimal;

public class QTLineDetailDeductInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    private long qtLineDetailId;
    private long qtTypeId;
    private BigDecimal applyTotalValue = BigDecimal.ZERO;
    private BigDecimal applyFromPool = BigDecimal.ZERO;
    private BigDecimal applyFromPoolIvd = BigDecimal.ZERO;
    private BigDecimal applyFromParent = BigDecimal.ZERO;

    public void setQtLineDetailId(long qtLineDetailId) {
        this.qtLineDetailId = qtLineDetailId;
    }

    public void setQtTypeId(long qtTypeId) {
        this.qtTypeId = qtTypeId;
    }

    public BigDecimal getApplyTotalValue() {
        return applyTotalValue;
    }

    public void setApplyTotalValue(BigDecimal applyTotalValue) {
        this.applyTotalValue = applyTotalValue;
    }

    public BigDecimal getApplyFromPool() {
        return applyFromPool;
    }

    public void setApplyFromPool(BigDecimal applyFromPool) {
        this.applyFromPool = applyFromPool;
    }

    public BigDecimal getApplyFromPoolIvd() {
        return applyFromPoolIvd;
    }

    public void setApplyFromPoolIvd(BigDecimal applyFromPoolIvd) {
        this.applyFromPoolIvd = applyFromPoolIvd;
    }

    public BigDecimal getApplyFromParent() {
        return applyFromParent;
    }

    public void setApplyFromParent(BigDecimal applyFromParent) {
        this.applyFromParent = applyFromParent;
    }
}
