/*
 * Immutable pair of BigDecimal start and end offsets in seconds; the constructor does not check
 * either value. Example: 22:00 to 06:00 on the next day is stored as 79200 to 108000.
 */
package kd.wtc.wtp.business.timesplit;

import java.math.BigDecimal;

/**
 * <p>时段：开始与结束均为距当天0点的秒数，隔日时段加上86400
 */
public class Section {

    private final BigDecimal start;

    private final BigDecimal end;

    public Section(BigDecimal start, BigDecimal end) {
        this.start = start;
        this.end = end;
    }

    public BigDecimal getStart() {
        return start;
    }

    public BigDecimal getEnd() {
        return end;
    }
}
