/*
 * Wraps a line detail together with one mutable BigDecimal slot that starts at zero. The wrapped
 * detail stays fixed for the life of the wrapper, while the slot can be reassigned freely. The
 * type comparators read the wrapped detail through getSrc.
 */
package kd.wtc.wtp.business.cumulate.trading.model;

import java.math.BigDecimal;

/**
 * 增强流水明细: 池中的流水明细及其插槽值
 */
public class AffluentQTLineDetail {

    private final QTLineDetail src;

    /**
     * 插槽值, 未设置时为0
     */
    private BigDecimal extraValue = BigDecimal.ZERO;

    public AffluentQTLineDetail(QTLineDetail src) {
        this.src = src;
    }

    public QTLineDetail getSrc() {
        return src;
    }

    public BigDecimal getExtraValue() {
        return extraValue;
    }

    public void setExtraValue(BigDecimal extraValue) {
        this.extraValue = extraValue;
    }

    @Override
    public String toString() {
        return "AffluentQTLineDetail{src=" + src + ", extraValue=" + extraValue + '}';
    }
}
