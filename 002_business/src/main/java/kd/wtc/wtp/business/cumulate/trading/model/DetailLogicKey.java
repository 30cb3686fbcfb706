/*
 * Value key that identifies a line detail by file boid, quota type, cycle and period number; it is
 * built either from a detail or from the four parts directly. equals and hashCode use all four
 * fields, so the key works in hash maps and sets. Two details with different ids but the same four
 * parts map to the same key.
 */
package kd.wtc.wtp.business.cumulate.trading.model;

import java.util.Objects;

/**
 * 流水明细的逻辑键: 档案boid + 额度类型 + 周期 + 周期序号
 */
public class DetailLogicKey {

    private final long attFileBoId;
    private final long qtTypeId;
    private final long cycleId;
    private final int cycleIndex;

    public DetailLogicKey(QTLineDetail detail) {
        this(detail.getAttFileBoId(), detail.getQtTypeId(), detail.getpCycleId(), detail.getPeriodNum());
    }

    public DetailLogicKey(long attFileBoId, long qtTypeId, long cycleId, int cycleIndex) {
        this.attFileBoId = attFileBoId;
        this.qtTypeId = qtTypeId;
        this.cycleId = cycleId;
        this.cycleIndex = cycleIndex;
    }

    public long getAttFileBoId() {
        return attFileBoId;
    }

    public long getQtTypeId() {
        return qtTypeId;
    }

    public long getCycleId() {
        return cycleId;
    }

    public int getCycleIndex() {
        return cycleIndex;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) returns false; an instance of a subclass
        // with equal fields still counts as equal.
        if (!(o instanceof DetailLogicKey)) {
            return false;
        }
        DetailLogicKey k = (DetailLogicKey) o;
        return attFileBoId == k.attFileBoId && qtTypeId == k.qtTypeId && cycleId == k.cycleId && cycleIndex == k.cycleIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(attFileBoId, qtTypeId, cycleId, cycleIndex);
    }
}
