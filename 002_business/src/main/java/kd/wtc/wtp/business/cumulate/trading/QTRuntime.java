/*
 * Holds the in-memory state of one deduction run for one file id. This state includes a pool of
 * line details indexed by id and by type id, extra slot values waiting to be applied, bill deals
 * queued to store, update or delete, and the dirty details to write. Callers fill the pool with
 * plusPool, plusPoolAndMarkDirty or plusPoolByDetailID. They read details through getDetail, which
 * marks them dirty, or through the per-type lists, and queue deal changes with the addWait
 * methods. The database is written only by flushDB for one runtime or by the static flush for
 * many, in the order: delete deals, save, update, then delete and save line details. Both paths
 * skip a discarded runtime.
 */
package kd.wtc.wtp.business.cumulate.trading;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.logging.Log;
import kd.sdk.wtc.wtbs.common.model.AbstractExtendableObj;
import kd.wtc.wtbs.common.deduction.BillApply;
import kd.wtc.wtbs.common.util.WTCCollections;
import kd.wtc.wtp.business.cumulate.calculate.model.QTDeductRule;
import kd.wtc.wtp.business.cumulate.trading.anchor.QTDeductAnchor;
import kd.wtc.wtp.business.cumulate.trading.comparator.DetailComparatorPackage;
import kd.wtc.wtp.business.cumulate.trading.model.AffluentQTLineDetail;
import kd.wtc.wtp.business.cumulate.trading.model.DealStatus;
import kd.wtc.wtp.business.cumulate.trading.model.DetailLogicKey;
import kd.wtc.wtp.business.cumulate.trading.model.QTBillDeal;
import kd.wtc.wtp.business.cumulate.trading.model.QTBillEntryDeal;
import kd.wtc.wtp.business.cumulate.trading.model.QTBillEntryDealDetail;
import kd.wtc.wtp.business.cumulate.trading.model.QTLineDetail;

/**
 * 抵扣计算的全局运行时, 包含 流水明细池/可扣减额度池
 * 抵扣计算的过程中, 数据的查询/更新/删除都只走进程内内存
 * 计算完成后, 收集运行时中需要保存/更新/删除的变更, 统一刷新进数据库 (先删除, 再保存, 再更新)
 */
public class QTRuntime extends AbstractExtendableObj {

    /**
     * Once discard() sets this it is never cleared, so flushDB returns at once and flush skips the
     * runtime, and none of its queued changes are written.
     */
    private boolean discard = false;

    /**
     * The file id and batch number are fixed at construction, while applyTime can be replaced
     * through updateApplyTime; batchNum prefixes the lines written by logDeductRuntime.
     */
    private final long attFileBoId;
    private Date applyTime;
    private final String batchNum;


    /**
     * 抵扣规则, 用来查询配置信息
     */
    private Map<Long, QTDeductRule> deductRuleMap = new HashMap<>(16);

    /**
     * 新加入池子并标记为脏的流水明细
     */
    private final Map<Long, QTLineDetail> newDirtyDetailCache = new HashMap<>(16);

    /**
     * Indexes each deal by its own id and by its bill id, then switches both load methods to read
     * only these maps; a later call adds to the same maps, and when two deals share a bill id the
     * last one wins.
     */
    public void setPreQueryBD(List<QTBillDeal> preQueryBDList) {
        for (QTBillDeal billDeal : preQueryBDList) {
            this.preQueryBDMap.put(billDeal.getId(), billDeal);
            preQueryBill2BDMap.put(billDeal.getBillId(), billDeal);
        }
        preQueryBillDeal = true;
    }

    public boolean isPreQueryBillDeal() {
        return preQueryBillDeal;
    }

    public Map<Long, QTBillDeal> getPreQueryBDMap() {
        return preQueryBDMap;
    }

    /**
     * In pre-query mode loadBED is ignored and an id missing from the map returns null rather than
     * falling back to a database read.
     */
    public QTBillDeal loadBDByPK(long bdId, boolean loadBED) {
        if (preQueryBillDeal) {
            return preQueryBDMap.get(bdId);
        } else {
            return QTDealRecordDBService.loadBDByPK(bdId, loadBED);
        }
    }

    /**
     * Same switch as loadBDByPK, but keyed by bill id through the second pre-query map.
     */
    public QTBillDeal loadBDByBillId(long billId, boolean loadBED) {
        if (preQueryBillDeal) {
            return preQueryBill2BDMap.get(billId);
        } else {
            return QTDealRecordDBService.loadBDByBillId(billId, loadBED);
        }
    }

    /**
     * 缓存池
     */
    private final Map<Long, QTLineDetail> detailCache = new HashMap<>(16);

    /**
     * 额度插槽的缓存, 类型为 : QTSummaryDetailId --> 额度插槽流水
     */
    private final Map<Long, QTLineDetail> extraDetailMap = new HashMap<>(16);

    /**
     * 可分类排序的缓存
     */
    private final Map<Long, List<AffluentQTLineDetail>> poolDetailMap = new HashMap<>(16);

    /**
     * 流水明细 id - 增强流水明细
     */
    private final Map<Long, AffluentQTLineDetail> affluentDetailMap = new HashMap<>(16);

    /**
     * 待删除的流水明细主键, 在flushDB时使用
     */
    private final Set<Long> waitDelLineDetailPK = new HashSet<>(16);
    /**
     * 直接存放到远端数据库的 占用信息
     */
    private final Map<Long, QTBillDeal> waitStoreBillDeal = new HashMap<>(16);
    /**
     * Keyed by deal id, so queuing the same id again keeps the newer object; unlike the store
     * queue, addWaitDelBillDealPk leaves this map unchanged.
     */
    private final Map<Long, QTBillDeal> waitUpdateBillDeal = new HashMap<>(16);
    /**
     * Deal ids whose deals and entry deals are removed first in either flush path.
     */
    private final Set<Long> waitDelBillDealPk = new HashSet<>(16);
    /**
     * 缓存脏数据 (流水更新)
     */
    private final Map<Long, QTLineDetail> dirtyDetailMap = new HashMap<>(16);
    /**
     * 缓存脏数据 (打散合一计算)
     */
    private final Map<Long, BillApply> dirtyBillApplyForCal = new HashMap<>(16);


    /**
     * Set only by setPreQueryBD, and never cleared.
     */
    private boolean preQueryBillDeal = false;
    /**
     * Pre-queried deals by deal id, read by loadBDByPK.
     */
    private final Map<Long, QTBillDeal> preQueryBDMap = new HashMap<>(16);
    /**
     * Pre-queried deals by bill id, read by loadBDByBillId.
     */
    private final Map<Long, QTBillDeal> preQueryBill2BDMap = new HashMap<>(16);

    /**
     * Keyed by BillApply id, so a repeated id replaces the earlier bill.
     */
    public void addDirtyBillApplyPackage(List<BillApply> useBill) {
        for (BillApply billApply : useBill) {
            dirtyBillApplyForCal.put(billApply.getId(), billApply);
        }
    }

    /**
     * Keeps only recorded bills whose id matches the bill id of a deal in the store queue; for
     * example, with bills 5 and 6 recorded and only a deal for bill 5 queued, the result is [bill
     * 5]. Deals in the update queue do not count.
     */
    public List<BillApply> getDirtyBillApplyPackage() {
        Collection<BillApply> mainBillList = dirtyBillApplyForCal.values();
        Set<Long> storeBillIdSet = getWaitStoreBillDeal().stream().map(QTBillDeal::getBillId).collect(Collectors.toSet());
        return mainBillList.stream().filter(ele -> storeBillIdSet.contains(ele.getId())).collect(Collectors.toList());
    }

    public boolean isDiscard() {
        return discard;
    }

    public void discard() {
        this.discard = true;
    }

    /**
     * Gathers the changes of every non-discarded runtime into combined sets and lists and writes
     * them with one call per service operation, whereas flushDB writes per runtime. USED deals
     * with no entry deals are always dropped here, and the anchor hook that flushDB calls is not
     * called.
     */
    public static void flush(Collection<QTRuntime> list) {
        Set<Long> totalWaitDeleteBillDealPk = new HashSet<>(16);
        List<QTBillDeal> totalWaitStoreBD = new ArrayList<>(16);
        List<QTBillDeal> totalWaitUpdateBD = new ArrayList<>(16);
        List<QTBillEntryDeal> totalWaitStoreBED = new ArrayList<>(16);
        List<QTBillEntryDeal> totalWaitUpdateBED = new ArrayList<>(16);

        Set<Long> totalAllWaitDelLineDetailPK = new HashSet<>(16);
        List<QTLineDetail> totalAllDirtyDetail = new ArrayList<>(16);

        for (QTRuntime runtime : list) {
            if (runtime.isDiscard()) {
                continue;
            }
            // Explicit deletions from each runtime are merged into one set so they run in a single
            // delete.
            totalWaitDeleteBillDealPk.addAll(runtime.getWaitDelBillDealPk());

            List<QTBillDeal> waitStoreBD = runtime.getWaitStoreBillDeal();

            // getWaitStoreBillDeal returns a copy, so this removal drops USED deals with no entry
            // deals from the write only and leaves the runtime's queue as it was.
            waitStoreBD.removeIf(next ->
                    DealStatus.USED.code.equals(next.getDealState())
                            && WTCCollections.isEmpty(next.getEntryDealList()));

            totalWaitStoreBD.addAll(waitStoreBD);

            List<QTBillDeal> waitUpdateBD = runtime.getWaitUpdateBillDeal();

            // An updated deal that is now USED with no entry deals is deleted instead: its id
            // joins the delete set here, and the removeIf below keeps it out of the upsert.
            Set<Long> update2EmptyBDIDSet = waitUpdateBD.stream()
                    .filter(ele ->
                            DealStatus.USED.code.equals(ele.getDealState())
                                    && WTCCollections.isEmpty(ele.getEntryDealList()))
                    .map(QTBillDeal::getId)
                    .collect(Collectors.toSet());
            totalWaitDeleteBillDealPk.addAll(update2EmptyBDIDSet);

            waitUpdateBD.removeIf(next -> DealStatus.USED.code.equals(next.getDealState())
                    && WTCCollections.isEmpty(next.getEntryDealList()));

            totalWaitUpdateBD.addAll(waitUpdateBD);

            // 内存明细 --> 数据库里明细
            Map<Long, Long> originalIdMap = new HashMap<>(16);
            // Dirty details carrying an original id get their database id restored here, so the
            // saves below write to the original row. originalIdMap keeps in-memory id to original
            // id for remapping the entry deal details.
            for (QTLineDetail qtLineDetail : runtime.getAllDirtyDetail()) {
                // A positive original id means the in-memory detail stands for an existing row;
                // recoverIdByOriginalId switches the detail back to that id before it is saved.
                long originalId = qtLineDetail.getOriginalId();
                if (originalId > 0) {
                    originalIdMap.put(qtLineDetail.getId(), originalId);
                    qtLineDetail.recoverIdByOriginalId();
                }
            }
            // Entry deal details that point at an in-memory detail id are rewritten to its
            // original id. For example, a detail held as 900 with original id 100 turns a
            // qtSummaryDetailId of 900 into 100. This works only because originalIdMap was filled
            // just above.
            List<QTBillEntryDeal> waitStoreBED = waitStoreBD.stream()
                    .flatMap(billDeal -> billDeal.getEntryDealList().stream())
                    .collect(Collectors.toList());
            for (QTBillEntryDeal bed : waitStoreBED) {
                for (QTBillEntryDealDetail bedd : bed.getDetailList()) {
                    long qtSummaryDetailId = bedd.getQtSummaryDetailId();
                    Long originalId = originalIdMap.get(qtSummaryDetailId);
                    if (originalId != null && originalId > 0) {
                        bedd.setQtSummaryDetailId(originalId);
                    }
                }
            }
            totalWaitStoreBED.addAll(waitStoreBED);
            // The same remapping is applied to entry deals of updated deals, using the same
            // per-runtime id map.
            List<QTBillEntryDeal> waitUpdateBED = waitUpdateBD.stream()
                    .flatMap(billDeal -> billDeal.getEntryDealList().stream())
                    .collect(Collectors.toList());
            for (QTBillEntryDeal bed : waitUpdateBED) {
                for (QTBillEntryDealDetail bedd : bed.getDetailList()) {
                    long qtSummaryDetailId = bedd.getQtSummaryDetailId();
                    Long originalId = originalIdMap.get(qtSummaryDetailId);
                    if (originalId != null && originalId > 0) {
                        bedd.setQtSummaryDetailId(originalId);
                    }
                }
            }
            totalWaitUpdateBED.addAll(waitUpdateBED);

            // Copied so that removeAll does not change the runtime's own set. An original id that
            // a dirty detail now carries again is taken out of the delete set because the save
            // overwrites that row. For example, id 100 queued for deletion and restored from 900
            // is kept.
            Set<Long> allWaitDelLineDetailPK = new HashSet<>(runtime.getAllWaitDelLineDetailPK());
            // 处理内存新增导致的数据删除
            allWaitDelLineDetailPK.removeAll(originalIdMap.values());
            totalAllWaitDelLineDetailPK.addAll(allWaitDelLineDetailPK);
            // Read after the ids were restored, so dirty details are saved under their original
            // ids.
            totalAllDirtyDetail.addAll(runtime.getAllDirtyDetail());
        }

        // Deals and their entry deals are deleted first, then new deals and entries are saved,
        // each also to the archive, then updated ones are upserted, and only then are line details
        // deleted and saved.
        QTDealRecordDBService.deleteBDByPK(totalWaitDeleteBillDealPk);
        QTDealRecordDBService.deleteBEDByBDID(totalWaitDeleteBillDealPk);
        QTDealRecordDBService.saveBD(totalWaitStoreBD);
        QTDealRecordDBService.saveBD2Archive(totalWaitStoreBD);
        QTDealRecordDBService.saveBED(totalWaitStoreBED);
        QTDealRecordDBService.saveBED2Archive(totalWaitStoreBED);
        QTDealRecordDBService.updateOrInsertBD(totalWaitUpdateBD);
        QTDealRecordDBService.updateOrInsertBD2Archive(totalWaitUpdateBD);
        QTDealRecordDBService.updateOrInsertBED(totalWaitUpdateBED);
        QTDealRecordDBService.updateOrInsertBED2Archive(totalWaitUpdateBED);

        QTLineDetailDBService.deleteByPK(totalAllWaitDelLineDetailPK);
        QTLineDetailDBService.saveOrUpdateLineDetail(totalAllDirtyDetail);
    }

    /**
     * Returns the live values view of details added through plusPoolAndMarkDirty;
     * addWaitDelLineDetailPK does not remove ids from this map.
     */
    public Collection<QTLineDetail> getNewestDetail() {
        return newDirtyDetailCache.values();
    }


    public QTRuntime(long attFileBoId, Date applyTime, String batchNum) {
        this.attFileBoId = attFileBoId;
        this.applyTime = applyTime;
        this.batchNum = batchNum;
    }

    /**
     * Deletes the stored packages for the bills and their parents, then saves only the bills that
     * have a queued deal.
     */
    public void flushUsedPackage(List<BillApply> mainBillList) {

        QTDealRecordDBService.saveBillApplyPackage(getNeedStoreBillPackage(mainBillList));
    }

    /**
     * Despite its name this deletes the stored packages for every bill id and every parent id
     * before returning. Parent ids are added for split-and-merge bills; for example, bills 5 and 6
     * with parent 1 delete packages 5, 6 and 1. The result keeps only bills whose id is the bill
     * id of a queued store deal.
     */
    public List<BillApply> getNeedStoreBillPackage(Collection<BillApply> mainBillList){
        List<Long> billIdList = mainBillList.stream().map(BillApply::getId).collect(Collectors.toList());
        // 可能存在打散合一的连带计算
        billIdList.addAll(mainBillList.stream().map(BillApply::getParentId).collect(Collectors.toSet()));

        QTDealRecordDBService.deleteBillApplyPackage(billIdList);

        Set<Long> storeBillIdSet = getWaitStoreBillDeal().stream().map(QTBillDeal::getBillId).collect(Collectors.toSet());

        return mainBillList.stream().filter(ele -> storeBillIdSet.contains(ele.getId())).collect(Collectors.toList());
    }



    /**
     * Writes this runtime's changes directly. With excludeEmptyBillDeal false, USED deals with no
     * entry deals stay in the store list and are saved. Such deals in the update list are deleted
     * whatever the flag is, and with false they then reach updateOrInsertBD as well.
     */
    public void flushDB(boolean excludeEmptyBillDeal) {

        if(discard){
            return;
        }
        Set<Long> waitDeleteBillDealPk = getWaitDelBillDealPk();

        QTDealRecordDBService.deleteBDByPK(waitDeleteBillDealPk);
        QTDealRecordDBService.deleteBEDByBDID(waitDeleteBillDealPk);

        List<QTBillDeal> waitStoreBD = getWaitStoreBillDeal();

        // getWaitStoreBillDeal returns a copy, so this filter does not change the queue itself.
        waitStoreBD.removeIf(next ->
                excludeEmptyBillDeal
                        && DealStatus.USED.code.equals(next.getDealState())
                        && WTCCollections.isEmpty(next.getEntryDealList()));

        QTDealRecordDBService.saveBD(waitStoreBD);
        QTDealRecordDBService.saveBD2Archive(waitStoreBD);
        List<QTBillEntryDeal> waitStoreBED = waitStoreBD.stream()
                .flatMap(billDeal -> billDeal.getEntryDealList().stream())
                .collect(Collectors.toList());
        // Ids are restored after the new deals are saved but before their entry deals, since only
        // entry deal details hold line detail ids.
        Map<Long,Long> originalIdMap = new HashMap<>(16);
        for (QTLineDetail qtLineDetail : getAllDirtyDetail()) {
            long originalId = qtLineDetail.getOriginalId();
            if(originalId > 0){
                originalIdMap.put(qtLineDetail.getId(),originalId);
                qtLineDetail.recoverIdByOriginalId();
            }
        }
        for (QTBillEntryDeal bed : waitStoreBED) {
            for (QTBillEntryDealDetail bedd : bed.getDetailList()) {
                long qtSummaryDetailId = bedd.getQtSummaryDetailId();
                Long originalId = originalIdMap.get(qtSummaryDetailId);
                if(originalId != null && originalId > 0){
                    bedd.setQtSummaryDetailId(originalId);
                }
            }
        }
        QTDealRecordDBService.saveBED(waitStoreBED);
        QTDealRecordDBService.saveBED2Archive(waitStoreBED);
        List<QTBillDeal> waitUpdateBD = getWaitUpdateBillDeal();
        Set<Long> update2EmptyBDIDSet = waitUpdateBD.stream()
                .filter(ele ->
                        DealStatus.USED.code.equals(ele.getDealState())
                                && WTCCollections.isEmpty(ele.getEntryDealList()))
                .map(QTBillDeal::getId)
                .collect(Collectors.toSet());
        // Deletes updated deals that became USED with no entries, together with their entry deals,
        // before the upsert below.
        QTDealRecordDBService.deleteBDByPK(update2EmptyBDIDSet);
        QTDealRecordDBService.deleteBEDByBDID(update2EmptyBDIDSet);

        waitUpdateBD.removeIf(next ->
                excludeEmptyBillDeal
                        && DealStatus.USED.code.equals(next.getDealState())
                        && WTCCollections.isEmpty(next.getEntryDealList()));

        QTDealRecordDBService.updateOrInsertBD(waitUpdateBD);
        QTDealRecordDBService.updateOrInsertBD2Archive(waitUpdateBD);
        // Entry deals of the remaining updated deals get the same in-memory to original id
        // remapping as the stored ones.
        List<QTBillEntryDeal> waitUpdateBED = waitUpdateBD.stream()
                .flatMap(billDeal -> billDeal.getEntryDealList().stream())
                .collect(Collectors.toList());
        for (QTBillEntryDeal bed : waitUpdateBED) {
            for (QTBillEntryDealDetail bedd : bed.getDetailList()) {
                long qtSummaryDetailId = bedd.getQtSummaryDetailId();
                Long originalId = originalIdMap.get(qtSummaryDetailId);
                if(originalId != null && originalId > 0){
                    bedd.setQtSummaryDetailId(originalId);
                }
            }
        }
        QTDealRecordDBService.updateOrInsertBED(waitUpdateBED);
        QTDealRecordDBService.updateOrInsertBED2Archive(waitUpdateBED);
        // Copied so the runtime's set stays intact; restored original ids are kept out of the
        // delete because the save below rewrites those rows.
        Set<Long> allWaitDelLineDetailPK = new HashSet<>(getAllWaitDelLineDetailPK());
        // 处理内存新增导致的数据删除
        allWaitDelLineDetailPK.removeAll(originalIdMap.values());
        QTLineDetailDBService.deleteByPK(allWaitDelLineDetailPK);
        QTLineDetailDBService.saveOrUpdateLineDetail(getAllDirtyDetail());
        // Runs after line details are written, passing this runtime to the anchor hook.
        QTDeductAnchor.afterFlushLineDetail(this);
    }

    /**
     * Queries only ids not yet cached; for example, wanting {1,2,3} with 2 cached loads 1 and 3.
     * Ids queued for deletion are still queried, but plusPool then ignores them.
     */
    public void plusPoolByDetailID(Set<Long> wantCacheDetailIdSet) {

        List<Long> unCachedDetailIdList = wantCacheDetailIdSet.stream()
                .filter(ele -> !detailCache.containsKey(ele))
                .collect(Collectors.toList());

        if (!unCachedDetailIdList.isEmpty()) {
            plusPool(QTLineDetailDBService.loadLineDetail(unCachedDetailIdList).values());
        }
    }

    /**
     * 添加到池子, 进行缓存并标记为脏数据
     */
    public void plusPoolAndMarkDirty(Collection<QTLineDetail> details) {
        List<QTLineDetail> needCacheDetailList = new ArrayList<>(16);
        for (QTLineDetail detail : details) {
            // Skips ids already cached or queued for deletion, so a repeated id keeps the first
            // object and a deleted detail cannot re-enter the pool.
            if (!detailCache.containsKey(detail.getId()) && !waitDelLineDetailPK.contains(detail.getId())) {
                detailCache.put(detail.getId(), detail);
                needCacheDetailList.add(detail);
            }
        }
        for (QTLineDetail detail : needCacheDetailList) {
            AffluentQTLineDetail affluentQTDetail = new AffluentQTLineDetail(detail);
            // A waiting extra slot for this id is used up: its usable value becomes the detail's
            // extra value and the slot is removed, so it applies once.
            if (!extraDetailMap.isEmpty()) {
                QTLineDetail ext = extraDetailMap.remove(detail.getId());
                if (ext != null) {
                    affluentQTDetail.setExtraValue(ext.getUsableValue());
                }
            }
            // Grouping by type id builds the lists returned by the per-type getters.
            poolDetailMap.computeIfAbsent(detail.getQtTypeId(), key -> new ArrayList<>(16))
                    .add(affluentQTDetail);
            affluentDetailMap.put(detail.getId(), affluentQTDetail);
            newDirtyDetailCache.put(detail.getId(), detail);
        }
        // Only newly cached details are marked dirty, so passing an already cached detail does not
        // mark it.
        for (QTLineDetail qtLineDetail : needCacheDetailList) {
            markDirty(qtLineDetail);
        }

    }

    /**
     * 添加到池子并且进行缓存
     */
    public void plusPool(Collection<QTLineDetail> details) {
        // Builds the same indexes as plusPoolAndMarkDirty but marks nothing dirty, so loaded
        // details are written only if later read through getDetail.
        List<QTLineDetail> needCacheDetailList = new ArrayList<>(16);
        for (QTLineDetail detail : details) {
            if (!detailCache.containsKey(detail.getId()) && !waitDelLineDetailPK.contains(detail.getId())) {
                detailCache.put(detail.getId(), detail);
                needCacheDetailList.add(detail);
            }
        }
        for (QTLineDetail detail : needCacheDetailList) {
            AffluentQTLineDetail affluentQTDetail = new AffluentQTLineDetail(detail);
            if (!extraDetailMap.isEmpty()) {
                QTLineDetail ext = extraDetailMap.remove(detail.getId());
                if (ext != null) {
                    affluentQTDetail.setExtraValue(ext.getUsableValue());
                }
            }
            poolDetailMap.computeIfAbsent(detail.getQtTypeId(), key -> new ArrayList<>(16))
                    .add(affluentQTDetail);
            affluentDetailMap.put(detail.getId(), affluentQTDetail);
        }
    }

    /**
     * Empties the waiting slots and zeroes the extra value of every cached detail, so no earlier
     * extra survives.
     */
    public void clearExtraSlotMapEffective() {
        extraDetailMap.clear();
        for (AffluentQTLineDetail value : affluentDetailMap.values()) {
            value.setExtraValue(BigDecimal.ZERO);
        }
    }

    /**
     * Waiting slots are replaced, but the extras of cached details are added to. For example, a
     * cached detail with extra 2 and an input usable value of 3 ends at 5, so a repeated call adds
     * again unless clearExtraSlotMapEffective runs first.
     */
    public void setExtraSlotMap(Map<Long, QTLineDetail> inputExtraSlotMap) {
        extraDetailMap.clear();

        for (Map.Entry<Long, QTLineDetail> entry : inputExtraSlotMap.entrySet()) {
            Long detailId = entry.getKey();
            // Details queued for deletion get no slot.
            if (waitDelLineDetailPK.contains(detailId)) {
                continue;
            }
            QTLineDetail ext = entry.getValue();
            QTLineDetail cache = detailCache.get(detailId);
            if (cache == null) {
                // 压根不存在, 那么放入预留槽
                extraDetailMap.put(detailId, ext);
            } else {
                // 已经缓存了, 给增强流水的 插槽值 累加上去
                AffluentQTLineDetail affluentDetail = affluentDetailMap.get(detailId);
                // Relies on every cached id having an enhanced entry, which the pool methods and
                // addWaitDelLineDetailPK keep in step.
                affluentDetail.setExtraValue(affluentDetail.getExtraValue().add(ext.getUsableValue()));
            }
        }
    }

    /**
     * Marks the returned detail dirty because the caller may change it; an uncached id returns
     * null and marks nothing.
     */
    public QTLineDetail getDetail(long qtSummaryDetailId) {
        QTLineDetail detail = detailCache.get(qtSummaryDetailId);
        markDirty(detail);
        return detail;
    }

    /**
     * Reads without marking dirty and returns 0 for an uncached id.
     */
    public long lookDetailQTTypeId(long qtSummaryDetailId) {
        QTLineDetail detail = detailCache.get(qtSummaryDetailId);
        return detail == null ? 0 : detail.getQtTypeId();
    }

    /**
     * putIfAbsent keeps the first rule seen for each id.
     */
    public void plusDeductRuleMap(Map<Long, QTDeductRule> newDeductRuleMap) {
        for (Map.Entry<Long, QTDeductRule> entry : newDeductRuleMap.entrySet()) {
            deductRuleMap.putIfAbsent(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Returns the live pool list, so sorting or editing it changes the pool; an unknown type gives
     * an immutable empty list.
     */
    public List<AffluentQTLineDetail> getUnSortDetailList(Long qtTypeId) {
        return poolDetailMap.getOrDefault(qtTypeId, Collections.emptyList());
    }

    /**
     * Concatenates into a new list, so sorting the result leaves the pool order unchanged; a type
     * id listed twice adds its details twice.
     */
    public List<AffluentQTLineDetail> getMergedUnSortDetailList(List<Long> qtTypeIdList) {
        List<AffluentQTLineDetail> res = new ArrayList<>(qtTypeIdList.size());
        for (Long qtTypeId : qtTypeIdList) {
            res.addAll(getUnSortDetailList(qtTypeId));
        }
        return res;
    }

    /**
     * With a null comparator package the details stay in the order of the type id list.
     */
    public List<AffluentQTLineDetail> getMergedSortDetailList(List<Long> qtTypeIdList, DetailComparatorPackage comparatorPackage) {
        List<AffluentQTLineDetail> res = getMergedUnSortDetailList(qtTypeIdList);
        if (comparatorPackage != null) {
            comparatorPackage.sort(res);
        }
        return res;
    }

    /**
     * 直接对池中的原list进行排序
     */
    @Deprecated
    public List<AffluentQTLineDetail> getSortedDetailList(Long qtTypeId, Comparator<AffluentQTLineDetail> detailComparator) {
        // Sorts the pool's own list in place, so later getUnSortDetailList calls see that order.
        List<AffluentQTLineDetail> res = poolDetailMap.getOrDefault(qtTypeId, Collections.emptyList());
        if (detailComparator != null) {
            res.sort(detailComparator);
        }
        return res;
    }

    public QTDeductRule getQTDeductRule(long deductionRuleId) {
        return deductRuleMap.get(deductionRuleId);
    }

    public void updateApplyTime(Date date) {
        this.applyTime = date;
    }

    public boolean isWaitDelBillDeal(long billDealPK) {
        return waitDelBillDealPk.contains(billDealPK);
    }

    /**
     * A deal queued for deletion is also taken out of the store queue so it is not saved; the
     * update queue is not touched.
     */
    public void addWaitDelBillDealPk(long bdPK) {
        waitStoreBillDeal.remove(bdPK);
        waitDelBillDealPk.add(bdPK);
    }

    public Set<Long> getWaitDelBillDealPk() {
        return waitDelBillDealPk;
    }

    /**
     * 待保存的 QTBillDeal，可能为null
     */
    public QTBillDeal getWaitStoreBillDeal(long bdPK) {
        return waitStoreBillDeal.get(bdPK);
    }

    /**
     * 待保存的 QTBillDeal，可能为null
     */
    public QTBillDeal getWaitStoreBillDealByBillId(long billId) {
        // Linear scan that returns the first match in the map's iteration order.
        for (QTBillDeal value : waitStoreBillDeal.values()) {
            if (billId == value.getBillId()) {
                return value;
            }
        }
        return null;
    }

    /**
     * Results are keyed by bill id, so if two queued deals share a bill id only one of them is
     * kept.
     */
    public Map<Long, QTBillDeal> getWaitStoreBillDealByBillId(Set<Long> billIdSet) {
        Map<Long, QTBillDeal> res = new HashMap<>(billIdSet.size());
        for (QTBillDeal value : waitStoreBillDeal.values()) {
            if (billIdSet.contains(value.getBillId())) {
                res.put(value.getBillId(), value);
            }
        }
        return res;
    }


    /**
     * Keyed by deal id, so queuing a deal again replaces the earlier object.
     */
    public void addWaitStoreBillDeal(QTBillDeal billDeal) {
        waitStoreBillDeal.put(billDeal.getId(), billDeal);
    }

    public void addWaitUpdateBillDeal(QTBillDeal billDeal) {
        waitUpdateBillDeal.put(billDeal.getId(), billDeal);
    }

    /**
     * Returns a copy, so removing from the result does not change the queue.
     */
    public List<QTBillDeal> getWaitStoreBillDeal() {
        return new ArrayList<>(waitStoreBillDeal.values());
    }

    public List<QTBillDeal> getWaitUpdateBillDeal() {
        return new ArrayList<>(waitUpdateBillDeal.values());
    }

    /**
     * Only cached details are matched, each by a logic key built from the detail; of those, only
     * details with initstatus "2" are queued for deletion.
     */
    public void delLineDetailByLogicKey(Set<DetailLogicKey> needDelDetailSet) {
        List<QTLineDetail> needDelDetailList = detailCache.values().stream()
                .filter(detail -> needDelDetailSet.contains(new DetailLogicKey(detail)))
                .collect(Collectors.toList());
        for (QTLineDetail qtLineDetail : needDelDetailList) {
            if ("2".equals(qtLineDetail.getInitstatus())) {
                this.addWaitDelLineDetailPK(qtLineDetail.getId());
            }
        }
    }

    /**
     * Always drops the detail from the dirty map so it is not saved; on the first call for an id
     * it also purges the cache, the waiting slot, the enhanced entry and the per-type list entry.
     */
    public void addWaitDelLineDetailPK(long detailPK) {

        boolean notExistOld = waitDelLineDetailPK.add(detailPK);
        dirtyDetailMap.remove(detailPK);
        if (notExistOld) {
            // 在此之前, 数据与数据结构都可能已经发生过更改, 全部删除
            detailCache.remove(detailPK);
            extraDetailMap.remove(detailPK);
            AffluentQTLineDetail removed = affluentDetailMap.remove(detailPK);
            if (removed != null) {
                long qtTypeId = removed.getSrc().getQtTypeId();
                // The type list exists because an enhanced entry is created only together with its
                // pool list entry.
                poolDetailMap.get(qtTypeId).removeIf(detail -> detail.getSrc().getId() == detailPK);
            }
        }
    }

    /**
     * Returns the live set that both flush paths read.
     */
    public Set<Long> getAllWaitDelLineDetailPK() {
        return waitDelLineDetailPK;
    }

    /**
     * Returns the live view; both flush paths read it after restoring original ids.
     */
    public Collection<QTLineDetail> getAllDirtyDetail() {
        return dirtyDetailMap.values();
    }

    /**
     * 缓存脏数据 detail(因为 缓存的数据可能会 被修改, 所以内存缓存的数据都需要被更新)
     */
    public void markDirty(QTLineDetail detail) {

        // A null detail, as getDetail passes for an uncached id, is ignored; a repeated id keeps
        // the newest object.
        if (detail != null) {
            dirtyDetailMap.put(detail.getId(), detail);
        }
    }

    public long getAttFileBoId() {
        return attFileBoId;
    }

    public Date getApplyTime() {
        return applyTime;
    }

    public String getBatchNum() {
        return batchNum;
    }

    public Map<Long, QTDeductRule> getDeductRuleMap() {
        return deductRuleMap;
    }

    /**
     * Replaces the map reference, so later plusDeductRuleMap calls write into the map passed here.
     */
    public void setDeductRuleMap(Map<Long, QTDeductRule> deductRuleMap) {
        this.deductRuleMap = deductRuleMap;
    }

    public void logDeductRuntime(Log log) {
        // Logs the rule map and the grouped pool using their toString output, tagged with the
        // batch number.
        log.info("batchNum={} deductRuntime deductRuleMap={}", batchNum, deductRuleMap);
        log.info("batchNum={} deductRuntime poolDetailMap={}", batchNum, poolDetailMap);
    }
}
