/*
 * Collects deduction fragments, each tagged with a source, a bill entry, a quota line detail, a
 * date and a value. It then folds them two ways: mergeDebris2DeductInfo sums them per line detail
 * with a per-source split, and mergeDebris sums them per source and detail into bill entry rows.
 * Both merges skip fragments whose source is empty. Fragments are only ever appended, so each
 * merge reflects every fragment added so far.
 */
package kd.wtc.wtp.business.cumulate.trading.model;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import kd.wtc.wtbs.common.deduction.QTLineDetailDeductInfo;
import kd.wtc.wtp.business.cumulate.trading.QTRuntime;

/**
 * 累积额度碎片
 *   累加额度碎片
 *   将碎片合为最终扣减结果
 *   将碎片合并为明细扣减结果
 */
public class QTDRDebrisAccumulator {
    /**
     * Fragments in insertion order; the seq values from getNextSeq are 1-based positions in this
     * list.
     */
    List<QTDealRecordDebris> arr = new ArrayList<>(16);

    public int getNextSeq(){
        return arr.size() + 1;
    }
    private void add(QTDealRecordDebris debris) {
        arr.add(debris);
    }
    private void addDebris(DeductSource deductSource,
                           long entryId,
                           long lineDetailId,
                           Date deductDate,
                           BigDecimal dateApplyValue){
        final QTDealRecordDebris drd = new QTDealRecordDebris();
        drd.setBillEntryId(entryId);
        drd.setDeductSource(deductSource.name());
        // Taken before the append, so the first fragment gets 1, the second 2, and so on.
        drd.setSeq(getNextSeq());
        drd.setQtSummaryDetailId(lineDetailId);
        drd.setDeductDate(deductDate);
        drd.setApplyValue(dateApplyValue);
        this.add(drd);
    }
    public void addEmptyDebris(long entryId,
                               long lineDetailId,
                               Date deductDate,
                               BigDecimal dateApplyValue){
        this.addDebris(DeductSource.empty,entryId,lineDetailId,deductDate,dateApplyValue);
    }
    public void addPoolDebris(long entryId,
                              long lineDetailId,
                              Date deductDate,
                              BigDecimal dateApplyValue){
        this.addDebris(DeductSource.pool,entryId,lineDetailId,deductDate,dateApplyValue);
    }
    public void addPoolInvalidDebris(long entryId,
                              long lineDetailId,
                              Date deductDate,
                              BigDecimal dateApplyValue){
        this.addDebris(DeductSource.pool_ivd,entryId,lineDetailId,deductDate,dateApplyValue);
    }
    public void addParentDebris(long entryId,
                              long lineDetailId,
                              Date deductDate,
                              BigDecimal dateApplyValue){
        this.addDebris(DeductSource.parent,entryId,lineDetailId,deductDate,dateApplyValue);
    }

    /**
     * Fragments from parent, pool or pool_ivd are grouped by line detail ID, and the quota type
     * comes from the runtime lookup of that ID. Example: pool 2 and pool_ivd 1 on detail 7, plus
     * empty 3 on detail 8, give one entry for detail 7 with total 3, pool 2 and invalid pool 1,
     * and no entry for detail 8. The HashMap leaves the output order unspecified.
     */
    public List<QTLineDetailDeductInfo> mergeDebris2DeductInfo(QTRuntime runtime){
        final Map<Long, QTLineDetailDeductInfo> infoMap = new HashMap<>(16);
        for (QTDealRecordDebris debris : arr) {
            if(debris.getDeductSource().equals(DeductSource.parent.name())
                    || DeductSource.fromPool(debris.getDeductSource())){
                BigDecimal debrisValue = debris.getApplyValue();
                final long lineDetailId = debris.getQtSummaryDetailId();
                // Looked up for every kept fragment, although only the first fragment per detail
                // uses the result.
                final long qtTypeId = runtime.lookDetailQTTypeId(lineDetailId);
                QTLineDetailDeductInfo info = infoMap.get(lineDetailId);
                if(info == null){
                    info = new QTLineDetailDeductInfo();
                    info.setQtLineDetailId(lineDetailId);
                    info.setQtTypeId(qtTypeId);
                    infoMap.put(lineDetailId,info);
                }
                info.setApplyTotalValue(info.getApplyTotalValue().add(debrisValue));
                if(debris.getDeductSource().equals(DeductSource.pool_ivd.name())){
                    info.setApplyFromPoolIvd(info.getApplyFromPoolIvd().add(debrisValue));
                }else if(debris.getDeductSource().equals(DeductSource.pool.name())){
                    info.setApplyFromPool(info.getApplyFromPool().add(debrisValue));
                }else{
                    info.setApplyFromParent(info.getApplyFromParent().add(debrisValue));
                }
            }
        }
        return new ArrayList<>(infoMap.values());
    }

    /**
     * 按"扣减来源"+"额度明细ID"合并碎片,来源于父气泡的碎片合并为一条
     * @return 合并碎片
     */
    public List<QTBillEntryDealDetail> mergeDebris(){
        // 用于为分录区分
        final Function<QTDealRecordDebris, String> keyGenerator =
                debris -> debris.getDeductSource() + "_" + getQTDetailId(debris);
        // 将相同来源且相同明细的碎片进行合并
        final Map<String, QTBillEntryDealDetail> detailMap = new LinkedHashMap<>(16);
        // Example: fragments pool/5 value 2, empty/6 value 1, parent/9 value 1, pool/5 value 3 and
        // parent/10 value 2 give the keys pool_5 and parent_0. That yields two rows: seq 1 for
        // pool detail 5 with value 5, and seq 2 for parent detail 0 with value 3.
        for (QTDealRecordDebris debris : arr) {
            if(debris.getDeductSource().equals(DeductSource.parent.name())
                    || DeductSource.fromPool(debris.getDeductSource())){
                final String key = keyGenerator.apply(debris);
                QTBillEntryDealDetail bedDetail = detailMap.get(key);
                if(bedDetail == null){
                    // 初始化
                    bedDetail = new QTBillEntryDealDetail();
                    bedDetail.setDeductSource(debris.getDeductSource());
                    // 这里用detailMap.size()是为了跳过被滤出的碎片
                    bedDetail.setSeq(detailMap.size() + 1);
                    // Parent rows carry 0 here, which is why all parent fragments share one key
                    // and collapse into a single row.
                    bedDetail.setQtSummaryDetailId(getQTDetailId(debris));
                    bedDetail.setApplyValue(BigDecimal.ZERO);
                    detailMap.put(key,bedDetail);
                }
                // 填充
                bedDetail.setApplyValue(bedDetail.getApplyValue().add(debris.getApplyValue()));
            }
        }
        // The LinkedHashMap keeps rows in the order of each key's first fragment, which matches
        // their seq values.
        return new ArrayList<>(detailMap.values());
    }
    /**
     * Unlike the merges, this set includes empty fragments and keeps the real detail ID of parent
     * fragments.
     */
    public Set<Long> getTouchedQTDetailIdSet(){
        return arr.stream().map(QTDealRecordDebris::getQtSummaryDetailId).collect(Collectors.toSet());
    }

    private long getQTDetailId(QTDealRecordDebris debris){
        if(DeductSource.parent.name().equals(debris.getDeductSource())){
            // 来源于父气泡时不关联额度明细
            return 0L;
        }
        return debris.getQtSummaryDetailId();
    }

    @Override
    public String toString() {
        return "QTDRDebrisAccumulator{" +
                "arr=" + arr +
                '}';
    }
}
