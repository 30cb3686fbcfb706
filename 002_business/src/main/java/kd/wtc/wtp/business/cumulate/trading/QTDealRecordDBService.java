/*
 * Stores and loads trading records: a main deal row, entry rows linked to it by pid, detail
 * sub-rows linked to an entry by fid that point at line details through qtsummarydetail, and a
 * serialized bill snapshot per bill id. Lookups that start from line details walk from detail to
 * entry to main deal, then rebuild QTBillDeal models with their entry lists; some lookups also
 * widen the result to every deal on the same chain. Writes go to the active tables and, when a
 * cached task parameter turns archiving on, are mirrored to archive tables through the same
 * converter with its archive flag set. The save methods copy generated ids back into the models so
 * later calls can reference them. All helpers are shared public static fields, and the two
 * parameter switches live in one cache shared across threads.
 */
package kd.wtc.wtp.business.cumulate.trading;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.EntryType;
import kd.bos.entity.property.EntryProp;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.MetadataServiceHelper;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtbs.common.deduction.BillApply;
import kd.wtc.wtbs.common.util.WTCCollections;
import kd.wtc.wtbs.common.util.WTCSerializationUtils;
import kd.wtc.wtp.business.cumulate.calculate.util.CheckUtils;
import kd.wtc.wtp.business.cumulate.trading.model.DealStatus;
import kd.wtc.wtp.business.cumulate.trading.model.DeductSource;
import kd.wtc.wtp.business.cumulate.trading.model.DetailLogicKey;
import kd.wtc.wtp.business.cumulate.trading.model.EffectiveEntityVoExt;
import kd.wtc.wtp.business.cumulate.trading.model.QTBillDeal;
import kd.wtc.wtp.business.cumulate.trading.model.QTBillEntryDeal;
import kd.wtc.wtp.business.cumulate.trading.model.QTBillEntryDealDetail;
import kd.wtc.wtp.business.cumulate.trading.model.QTLineDetail;

public class QTDealRecordDBService {

    private static final Log log = LogFactory.getLog(QTDealRecordDBService.class);

    /**
     * Main deal table, queried by id, billid, chainid, attfileboid and parentbillid; bdArchiveDao
     * is its archive copy, and the save and update methods write to it only when the archive
     * switch is on.
     */
    public static final HRBaseServiceHelper bdDao = new HRBaseServiceHelper("wtp_qtbilldeal");
    public static final HRBaseServiceHelper bdArchiveDao = new HRBaseServiceHelper("wtp_qtbilldealhis");

    /**
     * Entry rows of a deal, linked to the main row through pid; each loaded entry carries an
     * entryentity collection of detail sub-rows.
     */
    public static final HRBaseServiceHelper bedDao = new HRBaseServiceHelper("wtp_qtbillentrydeal");
    public static final HRBaseServiceHelper bedArchiveDao = new HRBaseServiceHelper("wtp_qtbillentrydealhis");

    /**
     * Reads detail sub-rows directly: fid is the owning entry row and qtsummarydetail the line
     * detail id, so lookups can start from a line detail without loading whole entries. This class
     * only queries it.
     */
    public static final HRBaseServiceHelper beddArchiveDao = new HRBaseServiceHelper("wtp_qtbeddetail");

    /**
     * Serialized bill snapshots keyed by billid, written and read through the version-tagged
     * helpers near the end of the class.
     */
    public static final HRBaseServiceHelper billPackageDao = new HRBaseServiceHelper("wtp_qtbillpackage");

    /**
     * 删除指定档案boid的所有相关单据交易记录
     */
    public static void deleteAllDealByFileBoId(Collection<Long> fileBoIds) {
        //区分是否归档
        DynamicObject[] arr = bdDao.query("id,billid", new QFilter("attfileboid", QCP.in, fileBoIds).toArray());
        //删除快照
        billPackageDao.deleteByFilter(new QFilter("billid", QCP.in, Arrays.stream(arr).map(ele -> ele.getLong("billid")).collect(Collectors.toSet())).toArray());
        //删除子表交易记录
        bedDao.deleteByFilter(new QFilter("pid", QCP.in, Arrays.stream(arr).map(ele -> ele.getLong("id")).collect(Collectors.toSet())).toArray());
        //删除主表交易记录
        bdDao.deleteByFilter(new QFilter("attfileboid", QCP.in, fileBoIds).toArray());

        //归档
        arr = bdArchiveDao.query("id,billid", new QFilter("attfileboid", QCP.in, fileBoIds).toArray());
        //删除快照
        billPackageDao.deleteByFilter(new QFilter("billid", QCP.in, Arrays.stream(arr).map(ele -> ele.getLong("billid")).collect(Collectors.toSet())).toArray());
        //删除子表交易记录
        bedArchiveDao.deleteByFilter(new QFilter("pid", QCP.in, Arrays.stream(arr).map(ele -> ele.getLong("id")).collect(Collectors.toSet())).toArray());
        //删除主表交易记录
        bdArchiveDao.deleteByFilter(new QFilter("attfileboid", QCP.in, fileBoIds).toArray());
    }

    /**
     * childType设置为休假申请分录的休假类型名称
     */
    private static void setChildType(List<EffectiveEntityVoExt> list) {
        // Loads the leave-apply bills by bill id and maps each of their entry rows' ids to that
        // entry's vacation type name. A vo gets a name only when its id, which loadBillDeal sets
        // to the bill entry id, equals one of those entry ids; otherwise it gets null.
        HRBaseServiceHelper vaApplyHelper = new HRBaseServiceHelper("wtabm_vaapply");
        String queryFields = "id, billno, ischange, applytyperadio, entryentity.entryvacationtype, entryentity.entrystartdate, entryentity.entryenddate";
        // The set collapses duplicate bill ids when several vos come from the same bill.
        Set<Long> billIdList = list.stream().map(EffectiveEntityVoExt::getBillId).collect(Collectors.toSet());
        DynamicObject[] billDynArr = vaApplyHelper.query(queryFields, new QFilter("id", QCP.in, billIdList).toArray());
        Map<Long, String> vacationTypeNameMap = new HashMap<>(billDynArr.length);
        for (DynamicObject bill : billDynArr) {
            DynamicObjectCollection subBillArr = bill.getDynamicObjectCollection("entryentity");
            for (DynamicObject subBill : subBillArr) {
                // Keyed by entry id alone, so a repeated id keeps the name seen last.
                vacationTypeNameMap.put(subBill.getLong("id"), subBill.getString("entryvacationtype.name"));
            }
        }
        for (EffectiveEntityVoExt ele : list) {
            ele.setChildType(vacationTypeNameMap.get(ele.getId()));
        }
    }

    /**
     * Returns true to drop a deal from loadBillDeal's result. Type 0 keeps every deal, types 1 and
     * 3 keep only used and used-locked deals, type 2 keeps only frozen and frozen-locked deals,
     * and any other value keeps every deal.
     */
    private static boolean needSkip(int queryType, QTBillDeal billDeal) {
        if (queryType == 0) {
            return false;
        } else if (queryType == 1) {
            // 只查询【已使用】、【使用锁定】交易记录
            return !billDeal.getDealState().equals(DealStatus.USED.code) && !billDeal.getDealState().equals(DealStatus.USED_LOCK.code);
        } else if (queryType == 2) {
            // 只查询【已冻结】、【冻结锁定】交易记录
            return !billDeal.getDealState().equals(DealStatus.FROZEN.code) && !billDeal.getDealState().equals(DealStatus.FROZEN_LOCK.code);
        } else if (queryType == 3) {
            // 查询【已使用】、【使用锁定】交易记录
            return !billDeal.getDealState().equals(DealStatus.USED.code) && !billDeal.getDealState().equals(DealStatus.USED_LOCK.code);
        }
        return false;
    }

    /**
     * 查询明细对应的交易记录
     *
     * @param queryType 查询交易条件 0表示直接所有交易记录 1表示查询补休开放下的【已消耗状态交易记录/使用中的交易记录】 2表示查询消耗关闭下的【已冻结状态交易记录】 3表示查询消耗开放状态下所有的【已消耗交易记录】
     */
    public static Map<Long, List<EffectiveEntityVoExt>> loadBillDeal(Collection<Long> lineDetailIdList, int queryType) {
        // 通过归档加速定位查询
        DynamicObject[] beddArr = beddArchiveDao.query("id,fid", new QFilter("qtsummarydetail", QCP.in, lineDetailIdList).toArray());

        // The fid of each matching detail row is its entry id; the set merges several details that
        // belong to one entry.
        Set<Long> tarBedIdSet = Arrays.stream(beddArr).map(bedd -> bedd.getLong("fid")).collect(Collectors.toSet());

        // Goes from entry to main deal via pid, then loads the full deals with entry lists so the
        // detail amounts are in memory.
        DynamicObject[] bedArr = bedDao.query("id,pid", new QFilter("id", QCP.in, tarBedIdSet).toArray());
        Set<Long> tarBdIdSet = Arrays.stream(bedArr).map(bed -> bed.getLong("pid")).collect(Collectors.toSet());

        Map<Long, QTBillDeal> billDealMap = loadBDByPK(tarBdIdSet, true);

        // Every requested line detail gets a list up front, so the result has a key for each id
        // even when no deal matches.
        Map<Long, List<EffectiveEntityVoExt>> res = new HashMap<>(lineDetailIdList.size());
        for (Long lineDetailId : lineDetailIdList) {
            res.put(lineDetailId, new ArrayList<>(16));
        }
        for (QTBillDeal billDeal : billDealMap.values()) {
            // 排除跳过交易记录
            if (needSkip(queryType, billDeal)) {
                continue;
            }

            // One vo per pair of entry and line detail: detailVoMap is rebuilt for each entry, so
            // the same line detail hit by two entries of one bill yields two vos.
            for (QTBillEntryDeal bed : billDeal.getEntryDealList()) {
                Map<Long, EffectiveEntityVoExt> detailVoMap = new HashMap<>(16);
                for (QTBillEntryDealDetail bedd : bed.getDetailList()) {
                    // 只关注来自额度池的扣减
                    if (DeductSource.fromPool(bedd.getDeductSource())) {
                        // Several details of one entry for the same line detail merge into one vo
                        // whose amount accumulates; the header fields are just set again with the
                        // same values.
                        EffectiveEntityVoExt vo = detailVoMap.computeIfAbsent(bedd.getQtSummaryDetailId(), key -> new EffectiveEntityVoExt());
                        vo.setId(bed.getBillEntryId());
                        vo.setBillno(billDeal.getBillNumber());
                        vo.setStartDate(bed.getStartDate());
                        vo.setEndDate(bed.getEndDate());
                        vo.setBillId(billDeal.getBillId());
                        // 查询全量交易记录时累加所有额度池来源的值
                        if (queryType == 0) {
                            vo.setValue(vo.getValue().add(bedd.getApplyValue()));
                        } else if (DeductSource.fromPoolNotIvd(bedd.getDeductSource()))
                            vo.setValue(vo.getValue().add(bedd.getApplyValue()));
                        vo.setApplyDate(billDeal.getApplyTime());
                    }

                }
                for (Map.Entry<Long, EffectiveEntityVoExt> entry : detailVoMap.entrySet()) {
                    // Loaded deals carry all their entries, including details for line details
                    // nobody asked for; those have no list in res and are dropped here.
                    List<EffectiveEntityVoExt> list = res.get(entry.getKey());
                    if (list != null) {
                        list.add(entry.getValue());
                    }
                }
            }
        }
        // Child types are filled in one batch for all vos in all lists, which costs a single query
        // on the leave-apply entity.
        List<EffectiveEntityVoExt> allVoList = res.values().stream().flatMap(Collection::stream).collect(Collectors.toList());
        setChildType(allVoList);

        // 将List集合中的交易记录按照申请时间排序
        for (Map.Entry<Long, List<EffectiveEntityVoExt>> entry : res.entrySet()) {
            // Sorts each list by apply date, oldest first, and puts null vos first; the backward
            // walk below depends on this order to use the newest deals first.
            entry.getValue().sort((o1, o2) -> {
                if (o1 == null && o2 == null) {
                    return 0;
                }
                if (o1 == null) {
                    return -1;
                }
                if (o2 == null) {
                    return 1;
                }
                return o1.getApplyDate().compareTo(o2.getApplyDate());
            });
        }

        // 查询消耗开放下的交易记录时,需要过滤出【已使用-剩余/待使用值】的交易记录信息
        if (queryType != 1) {
            return res;
        }

        // 过滤交易记录剩余值,寻找剩余值恰好为该值的交易记录列表
        Map<Long, QTLineDetail> lineDetailMap = QTLineDetailDBService.loadLineDetail(lineDetailIdList);
        for (Map.Entry<Long, QTLineDetail> entry : lineDetailMap.entrySet()) {
            Long detailId = entry.getKey();
            BigDecimal useOdValue = entry.getValue().getUseOdValue();
            // A non-positive outstanding value empties the list. For a positive one, deals are
            // taken newest first, each using its full value, until one covers the rest, and that
            // one is cut down to the rest. Example: values oldest to newest [3, 4, 2] and
            // outstanding 5: 2 is taken (3 left), then 4 is at least 3, so it is set to 3 and the
            // walk stops, leaving [3, 2] in date order.
            if (CheckUtils.isPositive(useOdValue)) {
                List<EffectiveEntityVoExt> voList = res.get(detailId);

                // 遍历交易记录集合,从后方寻找该值的交易记录
                List<EffectiveEntityVoExt> sortedVoList = new ArrayList<>(voList);
                voList.clear();
                for (int i = sortedVoList.size() - 1; i >= 0; i--) {
                    EffectiveEntityVoExt vo = sortedVoList.get(i);

                    // 交易记录金额 >= 目标寻找的剩余值
                    if (CheckUtils.isLargeEqual(vo.getValue(), useOdValue)) {
                        // This changes the shared vo itself, so the caller sees the cut amount,
                        // not the deal's full value.
                        vo.setValue(useOdValue);
                        // Inserting at index 0 while walking backwards keeps the trimmed list in
                        // ascending date order.
                        voList.add(0, vo);
                        break;
                    }

                    // If the deals run out before the outstanding value is covered, every deal
                    // stays with its full value and the remainder is left unmatched.
                    useOdValue = useOdValue.subtract(vo.getValue());
                    voList.add(0, vo);
                }

            } else {
                res.get(detailId).clear();
            }
        }
        return res;
    }

    /**
     * Same detail to entry to deal walk as loadBillDeal, but it returns the full deals keyed by
     * deal id, with no status filter, merging or trimming.
     */
    public static Map<Long, QTBillDeal> loadBillDealByLineId(Collection<Long> lineIds) {
        DynamicObject[] beddArr = beddArchiveDao.query("id,fid", new QFilter("qtsummarydetail", QCP.in, lineIds).toArray());
        Set<Long> tarBedIdSet = Arrays.stream(beddArr).map(bedd -> bedd.getLong("fid")).collect(Collectors.toSet());

        DynamicObject[] bedArr = bedDao.query("id,pid", new QFilter("id", QCP.in, tarBedIdSet).toArray());
        Set<Long> tarBdIdSet = Arrays.stream(bedArr).map(bed -> bed.getLong("pid")).collect(Collectors.toSet());

        return loadBDByPK(tarBdIdSet, true);
    }

    /**
     * 查询指定单据档案对应的所有单据
     * fully查询
     */
    public static Map<DetailLogicKey, List<QTBillDeal>> loadBillInfo(List<DetailLogicKey> list) {
        // 通过明细去找单并去重
        // 只支持完整的逻辑键
        long partialKeyCount = list.stream().filter(lk -> lk.getAttFileBoId() <= 0
                || lk.getQtTypeId() <= 0
                || lk.getCycleId() <= 0
                || lk.getCycleIndex() <= 0).count();
        // One key with a non-positive file, type, cycle id or cycle index rejects the whole batch,
        // because the query below needs all four values.
        if (partialKeyCount > 0) {
            throw new IllegalArgumentException("just support full logicKey query");
        }
        // The four value sets are combined with AND and IN, which matches any mix of the values,
        // not just the given tuples. For example, keys (A, T1) and (B, T2) also match lines of (A,
        // T2); such lines are dropped later when their rebuilt key is not in res.
        Set<Long> fileBoIdList = new HashSet<>(list.size());
        Set<Long> qtTypeIdList = new HashSet<>(list.size());
        Set<Long> pCycleIdList = new HashSet<>(list.size());
        Set<Integer> periodNumList = new HashSet<>(list.size());
        for (DetailLogicKey logicKey : list) {
            fileBoIdList.add(logicKey.getAttFileBoId());
            qtTypeIdList.add(logicKey.getQtTypeId());
            pCycleIdList.add(logicKey.getCycleId());
            periodNumList.add(logicKey.getCycleIndex());
        }
        // 提前找到明细
        QFilter filter = new QFilter("attfilebo", QCP.in, fileBoIdList)
                .and("qttype", QCP.in, qtTypeIdList)
                .and("periodcircleid", QCP.in, pCycleIdList)
                .and("periodnum", QCP.in, periodNumList);
        // Every field read from these lines below must be among the names in
        // QTLineDetailDBService.SELECT.
        DynamicObject[] lineArr = QTLineDetailDBService.lineDetailDao.query(
                String.join(",", QTLineDetailDBService.SELECT)
                , filter.toArray());
        // key=lineId::value
        Map<Long, DynamicObject> lineMap = new HashMap<>(lineArr.length);
        for (DynamicObject line : lineArr) {
            long lineId = line.getLong("id");
            lineMap.put(lineId, line);
        }
        // 再找到交易分录
        DynamicObject[] beddArr = beddArchiveDao.query("id,fid", new QFilter("qtsummarydetail", QCP.in, lineMap.keySet()).toArray());
        Set<Long> tarBedIdSet = Arrays.stream(beddArr).map(bedd -> bedd.getLong("fid")).collect(Collectors.toSet());
        // 再找到交易
        DynamicObject[] bedArr = bedDao.query("id,pid", new QFilter("id", QCP.in, tarBedIdSet).toArray());
        Set<Long> tarBdIdSet = Arrays.stream(bedArr).map(bed -> bed.getLong("pid")).collect(Collectors.toSet());
        // Only chainid is read here. The deals are then loaded per chain, so every deal that
        // shares a chain with a matched deal is in memory, even one with no line in the request.
        DynamicObject[] bdArr = bdDao.query("chainid", new QFilter("id", QCP.in, tarBdIdSet).toArray());
        Set<Long> tarChainIdSet = Arrays.stream(bdArr).map(bd -> bd.getLong("chainid")).collect(Collectors.toSet());
        Map<Long, List<QTBillDeal>> chainBillDealMap = loadBDByChainId(tarChainIdSet, true);
        // 展开
        List<QTBillDeal> allBillDeal = chainBillDealMap.values().stream().flatMap(Collection::stream).collect(Collectors.toList());
        // Looked up once for all loaded deals; the map is empty unless the dissociate switch is
        // on.
        Map<Long, QTBillDeal> dissociateBDParentMap = queryDissociateBD(allBillDeal);
        // 按明细进行统计对应的单
        Map<DetailLogicKey, List<QTBillDeal>> res = new HashMap<>(16);
        for (DetailLogicKey logicKey : list) {
            res.put(logicKey, new ArrayList<>(16));
        }
        // A deal is attached to a key through any of its line ids; ids that are not positive are
        // skipped.
        for (QTBillDeal billDeal : allBillDeal) {
            Set<Long> lineIdSet = billDeal.getEntryDealList()
                    .stream()
                    .flatMap(ele -> ele.getDetailList().stream())
                    .map(QTBillEntryDealDetail::getQtSummaryDetailId)
                    .filter(ele -> ele > 0)
                    .collect(Collectors.toSet());
            Set<DetailLogicKey> affiliation = new HashSet<>(16);
            for (Long lineId : lineIdSet) {
                DynamicObject line = lineMap.get(lineId);
                if (line != null) {
                    long attFileBoId = line.getLong("attfilebo.id");
                    long qtTypeId = line.getLong("qttype.id");
                    long pCycleId = line.getLong("periodcircleid.id");
                    int periodNum = line.getInt("periodnum");
                    // The key is rebuilt from the loaded line, so finding it in res depends on
                    // DetailLogicKey comparing by its four values.
                    DetailLogicKey lineLogicKey = new DetailLogicKey(attFileBoId, qtTypeId, pCycleId, periodNum);
                    List<QTBillDeal> keyBillDeals = res.get(lineLogicKey);
                    // affiliation stops a deal from being added twice to one key when several of
                    // its lines share that key; a null list means the line's key was not
                    // requested.
                    if (keyBillDeals != null && affiliation.add(lineLogicKey)) {
                        keyBillDeals.add(billDeal);
                    }
                }
            }
        }
        // 展开同链上的所有单据并按单据去重
        for (Map.Entry<DetailLogicKey, List<QTBillDeal>> entry : res.entrySet()) {
            List<QTBillDeal> value = entry.getValue();
            Set<Long> chainIdSet = new HashSet<>(16);
            Set<Long> billIdSet = new HashSet<>(16);
            for (QTBillDeal billDeal : value) {
                chainIdSet.add(billDeal.getChainID());
                billIdSet.add(billDeal.getBillId());
            }
            chainIdSet.stream()
                    .flatMap(chainId -> chainBillDealMap.getOrDefault(chainId, Collections.emptyList()).stream())
                    .forEach(chainBillDeal -> {
                        if (billIdSet.add(chainBillDeal.getBillId())) {
                            value.add(chainBillDeal);
                        }
                    });
            // 所有关联的单
            new ArrayList<>(billIdSet).forEach(billId -> {
                QTBillDeal billDeal = dissociateBDParentMap.get(billId);
                if (billDeal != null && billIdSet.add(billDeal.getBillId())) {
                    value.add(billDeal);
                }
            });
        }
        return res;
    }

    /**
     * Finds deals whose parentbillid is among the given bills while their own billid is not, and
     * maps them by parent bill id for loadBillInfo. If one parent has several such children, only
     * one stays, decided by the map's iteration order.
     */
    private static Map<Long, QTBillDeal> queryDissociateBD(List<QTBillDeal> allBillDeal) {
        if (DealRecordOperationCTRLParam.queryDissociateBD()) {
            Set<Long> allBillId = allBillDeal.stream().map(QTBillDeal::getBillId).collect(Collectors.toSet());
            // 关联单作为父id也需要查询
            QFilter[] filterDissociate = new QFilter("parentbillid", QCP.in, allBillId).and("billid", QCP.not_in, allBillId).toArray();
            // Only ids are queried here; loadBDByPK then builds the full models with their
            // entries.
            DynamicObject[] dissociateBD = bdDao.query("id", filterDissociate);
            Set<Long> dissociateBDID = Arrays.stream(dissociateBD).map(ele -> ele.getLong("id")).collect(Collectors.toSet());
            Map<Long, QTBillDeal> dissociateBDMap = loadBDByPK(dissociateBDID, true);
            // 根据关联单,父单号构建表
            Map<Long, QTBillDeal> dissociateBDParentMap = new HashMap<>(dissociateBDMap.size());
            for (Map.Entry<Long, QTBillDeal> entry : dissociateBDMap.entrySet()) {
                QTBillDeal billDeal = entry.getValue();
                if (billDeal != null) {
                    dissociateBDParentMap.put(billDeal.getParentBillId(), billDeal);
                }
            }
            return dissociateBDParentMap;
        }
        return Collections.emptyMap();
    }

    /**
     * True when at least one main deal row has this bill id.
     */
    public static boolean existSameBillIdBD(long billId) {
        QFilter qFilter = new QFilter("billid", QCP.equals, billId);
        return bdDao.isExists(qFilter);
    }

    /**
     * The id generated on save is read back and stored on the model so the caller can link entries
     * to it.
     */
    public static void saveBD(QTBillDeal billDeal) {
        DynamicObject dyn = QTDealRecordConverter.parse2BD(billDeal, false);
        bdDao.saveOne(dyn);
        billDeal.setId(dyn.getLong("id"));
    }

    /**
     * Depends on the stream keeping list order, so index i of the saved array belongs to element i
     * of the list.
     */
    public static void saveBD(List<QTBillDeal> billDealList) {
        DynamicObject[] dynamicObjects = billDealList.stream()
                .map(ele -> QTDealRecordConverter.parse2BD(ele, false))
                .toArray(DynamicObject[]::new);
        bdDao.save(dynamicObjects);
        for (int i = 0; i < dynamicObjects.length; i++) {
            billDealList.get(i).setId(dynamicObjects[i].getLong("id"));
        }
    }

    /**
     * Deals whose id is already in the table are updated in place through copyBDAttr; the rest are
     * converted and saved as new rows. Empty input does nothing.
     */
    public static void updateOrInsertBD(Collection<QTBillDeal> billDealList) {
        if (WTCCollections.isNotEmpty(billDealList)) {
            Set<Long> idSet = billDealList.stream().map(QTBillDeal::getId).collect(Collectors.toSet());
            DynamicObject[] arr = bdDao.loadDynamicObjectArray(new QFilter("id", QCP.in, idSet).toArray());
            Map<Long, DynamicObject> updateMap = new HashMap<>(arr.length);
            for (DynamicObject bdDyn : arr) {
                updateMap.put(bdDyn.getLong("id"), bdDyn);
            }
            Map<Long, DynamicObject> insertMap = WTCCollections.modifiableEmptyMap();
            for (QTBillDeal billDeal : billDealList) {
                DynamicObject dyn = updateMap.get(billDeal.getId());
                if (dyn == null) {
                    // Keyed by model id, so two models with the same id produce only one new row.
                    insertMap.put(billDeal.getId(), QTDealRecordConverter.parse2BD(billDeal, false));
                    continue;
                } else {
                    QTDealRecordConverter.copyBDAttr(billDeal, dyn);
                }
            }
            // Each model went into exactly one of the two maps, so the update and the save never
            // touch the same deal.
            bdDao.update(updateMap.values().toArray(new DynamicObject[0]));
            bdDao.save(insertMap.values().toArray(new DynamicObject[0]));
        }
    }

    /**
     * Archive counterpart of updateOrInsertBD: it does nothing unless the archive switch is on,
     * and it builds new rows with the converter's archive flag set.
     */
    public static void updateOrInsertBD2Archive(List<QTBillDeal> billDealList) {
        if (DealRecordOperationCTRLParam.enableArchive() && WTCCollections.isNotEmpty(billDealList)) {
            Set<Long> idSet = billDealList.stream().map(QTBillDeal::getId).collect(Collectors.toSet());
            DynamicObject[] arr = bdArchiveDao.loadDynamicObjectArray(new QFilter("id", QCP.in, idSet).toArray());
            Map<Long, DynamicObject> updateMap = new HashMap<>(arr.length);
            for (DynamicObject bdDyn : arr) {
                updateMap.put(bdDyn.getLong("id"), bdDyn);
            }
            Map<Long, DynamicObject> insertMap = WTCCollections.modifiableEmptyMap();
            for (QTBillDeal billDeal : billDealList) {
                DynamicObject dyn = updateMap.get(billDeal.getId());
                if (dyn == null) {
                    insertMap.put(billDeal.getId(), QTDealRecordConverter.parse2BD(billDeal, true));
                    continue;
                } else {
                    QTDealRecordConverter.copyBDAttr(billDeal, dyn);
                }
            }
            bdArchiveDao.update(updateMap.values().toArray(new DynamicObject[0]));
            bdArchiveDao.save(insertMap.values().toArray(new DynamicObject[0]));
        }
    }

    /**
     * Writes only when the archive switch is on; unlike saveBD, it copies no id back to the model.
     */
    public static void saveBD2Archive(QTBillDeal billDeal) {
        if (DealRecordOperationCTRLParam.enableArchive()) {
            DynamicObject dyn = QTDealRecordConverter.parse2BD(billDeal, true);
            bdArchiveDao.saveOne(dyn);
        }
    }

    /**
     * Batch form of the archive save, gated by the same switch; the models' ids are left
     * untouched.
     */
    public static void saveBD2Archive(List<QTBillDeal> billDealList) {
        if (DealRecordOperationCTRLParam.enableArchive()) {
            DynamicObject[] dynamicObjects = billDealList.stream()
                    .map(ele -> QTDealRecordConverter.parse2BD(ele, true))
                    .toArray(DynamicObject[]::new);
            bdArchiveDao.save(dynamicObjects);
        }
    }

    /**
     * Distinct chain ids of the deals for the given bills; a bill with no deal contributes
     * nothing.
     */
    public static Set<Long> queryChainId(Collection<Long> billId) {
        DynamicObject[] bdArr = bdDao.query("chainid", new QFilter("billid", QCP.in, billId).toArray());
        return Arrays.stream(bdArr).map(ele -> ele.getLong("chainid")).collect(Collectors.toSet());
    }

    /**
     * 通过chainid加载同链交易记录
     */
    public static Map<Long, List<QTBillDeal>> loadBDByChainId(Collection<Long> chainIdList, boolean loadBED) {
        // Null or empty input returns an empty modifiable map without querying.
        Map<Long, List<QTBillDeal>> res = new HashMap<>(16);
        if (chainIdList == null || chainIdList.isEmpty()) {
            return res;
        }
        DynamicObject[] arr = bdDao.loadDynamicObjectArray(new QFilter("chainid", QCP.in, chainIdList).toArray());
        List<QTBillDeal> billDealList = Arrays.stream(arr).map(QTDealRecordConverter::parse2BD).collect(Collectors.toList());
        // Entries for all deals come from one query and are attached by deal id; a deal with no
        // entries keeps the list parse2BD gave it.
        if (loadBED) {
            List<Long> bdIdList = billDealList.stream().map(QTBillDeal::getId).collect(Collectors.toList());
            Map<Long, List<QTBillEntryDeal>> bdEntryListMap = loadBEDByBDID(bdIdList);

            for (QTBillDeal billDeal : billDealList) {
                List<QTBillEntryDeal> entries = bdEntryListMap.get(billDeal.getId());
                if (entries != null) {
                    billDeal.setEntryDealList(entries);
                }
            }
        }
        // Groups deals by chain id; within a chain they keep the order of the loaded array.
        for (QTBillDeal billDeal : billDealList) {
            List<QTBillDeal> chain = res.computeIfAbsent(billDeal.getChainID(), key -> new ArrayList<>(16));
            chain.add(billDeal);
        }
        return res;
    }

    /**
     * selectKey decides which fields the returned rows carry; the rows are not converted to
     * models.
     */
    public static List<DynamicObject> queryBDByChainId(String selectKey, long chainId) {
        DynamicObject[] bdArr = bdDao.query(selectKey, new QFilter("chainid", QCP.equals, chainId).toArray());
        return Arrays.asList(bdArr);
    }

    /**
     * 通过主键加载交易记录
     */
    public static QTBillDeal loadBDByPK(long pk, boolean loadBED) {
        // Returns null when no deal has this id. With loadBED false, the entry list is set to an
        // empty list instead of being loaded.
        DynamicObject bdDyn = bdDao.loadDynamicObject(new QFilter("id", QCP.equals, pk));
        if (bdDyn != null) {
            QTBillDeal bd = QTDealRecordConverter.parse2BD(bdDyn);
            if (loadBED) {
                bd.setEntryDealList(loadBEDByBDID(bd.getId()));
            } else {
                bd.setEntryDealList(new ArrayList<>());
            }
            return bd;
        }
        return null;
    }

    /**
     * 通过主键加载交易记录
     */
    public static Map<Long, QTBillDeal> loadBDByPK(Collection<Long> pkList, boolean loadBED) {
        // Keyed by deal id; ids not found are simply absent from the map.
        DynamicObject[] arr = bdDao.loadDynamicObjectArray(new QFilter("id", QCP.in, pkList).toArray());
        Map<Long, QTBillDeal> res = new HashMap<>(pkList.size());

        for (DynamicObject dyn : arr) {
            QTBillDeal billDeal = QTDealRecordConverter.parse2BD(dyn);
            res.put(billDeal.getId(), billDeal);
        }

        // Attaches entries using the same single query as loadBDByChainId.
        if (loadBED) {
            List<Long> bdIdList = res.values().stream().map(QTBillDeal::getId).collect(Collectors.toList());

            Map<Long, List<QTBillEntryDeal>> bdEntryListMap = loadBEDByBDID(bdIdList);

            for (Map.Entry<Long, QTBillDeal> entry : res.entrySet()) {
                QTBillDeal billDeal = entry.getValue();

                List<QTBillEntryDeal> entries = bdEntryListMap.get(billDeal.getId());
                if (entries != null) {
                    billDeal.setEntryDealList(entries);
                }
            }
        }

        return res;
    }

    /**
     * 通过单据id查询交易记录-原生dy形式
     */
    public static DynamicObject queryBDByBillId(String selectKey, long billId) {
        // A null selectKey loads the full object; otherwise only the listed fields are queried.
        if (selectKey == null) {
            return bdDao.loadDynamicObject(new QFilter("billid", QCP.equals, billId).toArray());
        } else {
            return bdDao.queryOne(selectKey, new QFilter("billid", QCP.equals, billId).toArray());
        }
    }

    /**
     * 通过单据Id加载交易记录
     */
    public static QTBillDeal loadBDByBillId(long billId, boolean loadBED) {
        // Same as the single-id loadBDByPK, but filtered on billid; returns null when the bill has
        // no deal.
        DynamicObject bdDyn = bdDao.loadDynamicObject(new QFilter("billid", QCP.equals, billId).toArray());
        if (bdDyn != null) {
            QTBillDeal bd = QTDealRecordConverter.parse2BD(bdDyn);
            if (loadBED) {
                bd.setEntryDealList(loadBEDByBDID(bd.getId()));
            } else {
                bd.setEntryDealList(new ArrayList<>());
            }
            return bd;
        }
        return null;
    }

    /**
     * The result is keyed by bill id, not deal id, so a second row for the same bill would replace
     * the first in the map.
     */
    public static Map<Long, QTBillDeal> loadBDByBillId(Collection<Long> billIdList, boolean loadBED) {
        QFilter[] filters = new QFilter("billid", QCP.in, billIdList).toArray();

        DynamicObject[] bdDynArr = bdDao.loadDynamicObjectArray(filters);
        Map<Long, QTBillDeal> res = new HashMap<>(billIdList.size());
        for (DynamicObject dyn : bdDynArr) {
            QTBillDeal billDeal = QTDealRecordConverter.parse2BD(dyn);
            res.put(billDeal.getBillId(), billDeal);
        }
        if (loadBED) {
            List<Long> bdIdList = res.values().stream().map(QTBillDeal::getId).collect(Collectors.toList());
            Map<Long, List<QTBillEntryDeal>> bdEntryListMap = loadBEDByBDID(bdIdList);

            for (Map.Entry<Long, QTBillDeal> entry : res.entrySet()) {
                QTBillDeal billDeal = entry.getValue();
                List<QTBillEntryDeal> entries = bdEntryListMap.get(billDeal.getId());
                if (entries != null) {
                    billDeal.setEntryDealList(entries);
                }
            }
        }

        return res;
    }


    /**
     * 删除交易记录
     */
    public static void deleteBDByPK(long pk) {
        // Removes the main row only; its entry rows are deleted separately with deleteBEDByBDID.
        bdDao.deleteOne(pk);
    }

    /**
     * 删除交易记录
     */
    public static void deleteBDByPK(Collection<Long> pkList) {
        // Removes main rows by id; entry rows are not touched here.
        bdDao.delete(pkList.toArray(new Object[0]));
    }

    /**
     * 保存交易记录分录
     */
    public static void saveBED(List<QTBillEntryDeal> bedList) {
        // Converted in list order, so index idx maps each generated id back to the right model.
        DynamicObject[] bedDynArr = bedList.stream().map(ele -> QTDealRecordConverter.parse2BED(ele, false)).toArray(DynamicObject[]::new);
        bedDao.save(bedDynArr);
        for (int idx = 0; idx < bedDynArr.length; idx++) {
            bedList.get(idx).setId(bedDynArr[idx].getLong("id"));
        }
    }

    /**
     * Writes only when the archive switch is on, with the converter's archive flag set; no ids are
     * copied back.
     */
    public static void saveBED2Archive(List<QTBillEntryDeal> bedList) {
        if (DealRecordOperationCTRLParam.enableArchive()) {
            DynamicObject[] bedDynArr = bedList.stream().map(ele -> QTDealRecordConverter.parse2BED(ele, true)).toArray(DynamicObject[]::new);
            bedArchiveDao.save(bedDynArr);
        }
    }

    /**
     * Existing entries are updated and their detail sub-rows synced to the model: rows whose id is
     * not a model detail pk are removed, matching rows are overwritten, and missing pks get a new
     * row. Example: stored {1, 2, 3} and model {2, 3, 4} give 1 removed, 2 and 3 updated, and 4
     * appended.
     */
    public static void updateOrInsertBED(Collection<QTBillEntryDeal> bedList) {
        if (WTCCollections.isNotEmpty(bedList)) {
            Set<Long> idSet = bedList.stream().map(QTBillEntryDeal::getId).collect(Collectors.toSet());

            DynamicObject[] arr = bedDao.loadDynamicObjectArray(new QFilter("id", QCP.in, idSet).toArray());
            Map<Long, DynamicObject> updateMap = new HashMap<>(arr.length);
            Map<Long, DynamicObject> insertMap = WTCCollections.modifiableEmptyMap();
            for (DynamicObject dyn : arr) {
                updateMap.put(dyn.getLong("id"), dyn);
            }
            for (QTBillEntryDeal bed : bedList) {
                DynamicObject dyn = updateMap.get(bed.getId());
                if (dyn == null) {
                    insertMap.put(bed.getId(), QTDealRecordConverter.parse2BED(bed, false));
                } else {
                    QTDealRecordConverter.copyBEDAttr(bed, dyn);

                    Set<Long> bedIdSet = bed.getDetailList().stream().map(QTBillEntryDealDetail::getPk).collect(Collectors.toSet());
                    DynamicObjectCollection entries = dyn.getDynamicObjectCollection("entryentity");

                    entries.removeIf(ele -> !bedIdSet.contains(ele.getLong("id")));
                    Map<Long, DynamicObject> entryMap = new HashMap<>(entries.size());

                    for (DynamicObject entry : entries) {
                        entryMap.put(entry.getLong("id"), entry);
                    }

                    for (QTBillEntryDealDetail bedDetail : bed.getDetailList()) {
                        DynamicObject entry = entryMap.get(bedDetail.getPk());
                        if (entry == null) {
                            // New sub-rows are built from the entryentity item type of the loaded
                            // object so they fit that collection.
                            EntryProp entryProp = (EntryProp) dyn.getDataEntityType().getProperties().get("entryentity");
                            EntryType entryType = (EntryType) entryProp.getItemType();
                            DynamicObject entryDyn = new DynamicObject(entryType);
                            QTDealRecordConverter.copyBEDDAttr(bedDetail, entryDyn);
                            // Putting the new row in entryMap means a repeated pk in the model
                            // updates that row instead of adding a second one.
                            entryMap.put(bedDetail.getPk(), entryDyn);
                            entries.add(entryDyn);
                        } else {
                            QTDealRecordConverter.copyBEDDAttr(bedDetail, entry);
                        }
                    }
                }
            }
            bedDao.update(updateMap.values().toArray(new DynamicObject[0]));
            bedDao.save(insertMap.values().toArray(new DynamicObject[0]));
        }
    }

    /**
     * Archive mirror of updateOrInsertBED with the same sub-row sync; it does nothing unless the
     * archive switch is on and the input has elements.
     */
    public static void updateOrInsertBED2Archive(Collection<QTBillEntryDeal> bedList) {
        if (DealRecordOperationCTRLParam.enableArchive() && WTCCollections.isNotEmpty(bedList)) {
            Set<Long> idSet = bedList.stream().map(QTBillEntryDeal::getId).collect(Collectors.toSet());

            DynamicObject[] arr = bedArchiveDao.loadDynamicObjectArray(new QFilter("id", QCP.in, idSet).toArray());
            Map<Long, DynamicObject> updateMap = new HashMap<>(arr.length);
            Map<Long, DynamicObject> insertMap = WTCCollections.modifiableEmptyMap();
            for (DynamicObject dyn : arr) {
                updateMap.put(dyn.getLong("id"), dyn);
            }
            for (QTBillEntryDeal bed : bedList) {
                DynamicObject dyn = updateMap.get(bed.getId());
                if (dyn == null) {
                    insertMap.put(bed.getId(), QTDealRecordConverter.parse2BED(bed, true));
                } else {
                    QTDealRecordConverter.copyBEDAttr(bed, dyn);

                    Set<Long> bedIdSet = bed.getDetailList().stream().map(QTBillEntryDealDetail::getPk).collect(Collectors.toSet());
                    DynamicObjectCollection entries = dyn.getDynamicObjectCollection("entryentity");

                    entries.removeIf(ele -> !bedIdSet.contains(ele.getLong("id")));
                    Map<Long, DynamicObject> entryMap = new HashMap<>(entries.size());

                    for (DynamicObject entry : entries) {
                        entryMap.put(entry.getLong("id"), entry);
                    }

                    for (QTBillEntryDealDetail bedDetail : bed.getDetailList()) {
                        DynamicObject entry = entryMap.get(bedDetail.getPk());
                        if (entry == null) {
                            EntryProp entryProp = (EntryProp) dyn.getDataEntityType().getProperties().get("entryentity");
                            EntryType entryType = (EntryType) entryProp.getItemType();
                            DynamicObject entryDyn = new DynamicObject(entryType);
                            QTDealRecordConverter.copyBEDDAttr(bedDetail, entryDyn);
                            entryMap.put(bedDetail.getPk(), entryDyn);
                            entries.add(entryDyn);
                        } else {
                            QTDealRecordConverter.copyBEDDAttr(bedDetail, entry);
                        }
                    }
                }
            }
            bedArchiveDao.update(updateMap.values().toArray(new DynamicObject[0]));
            bedArchiveDao.save(insertMap.values().toArray(new DynamicObject[0]));
        }
    }

    /**
     * 加载交易记录分录
     */
    public static List<QTBillEntryDeal> loadBEDByBDID(long billDealPK) {
        // Entry rows for one deal converted to models; the list is empty when there are none.
        QFilter qFilter = new QFilter("pid", QCP.equals, billDealPK);
        DynamicObject[] bedDynArr = bedDao.loadDynamicObjectArray(qFilter.toArray());
        return Arrays.stream(bedDynArr).map(QTDealRecordConverter::parse2BED).collect(Collectors.toList());
    }

    /**
     * 加载交易记录分录
     */
    public static Map<Long, List<QTBillEntryDeal>> loadBEDByBDID(List<Long> billDealPKList) {
        // Grouped by pid, so a deal with no entries has no key at all, which is why callers
        // null-check the lookup.
        QFilter qFilter = new QFilter("pid", QCP.in, billDealPKList);
        DynamicObject[] bedDynArr = bedDao.loadDynamicObjectArray(qFilter.toArray());
        return Arrays.stream(bedDynArr).map(QTDealRecordConverter::parse2BED).collect(Collectors.groupingBy(QTBillEntryDeal::getPid));
    }

    /**
     * 查询交易记录分录-原生dy形式
     */
    public static Map<Long, List<DynamicObject>> queryBEDByBDID(String selectKey, List<Long> billDealPKList) {
        // selectKey must include pid, because the rows are grouped by it.
        QFilter qFilter = new QFilter("pid", QCP.in, billDealPKList);
        DynamicObject[] bedDynArr = bedDao.query(selectKey, qFilter.toArray());
        Map<Long, List<DynamicObject>> res = new HashMap<>(bedDynArr.length);
        for (DynamicObject bed : bedDynArr) {
            long pid = bed.getLong("pid");
            List<DynamicObject> bedList = res.computeIfAbsent(pid, key -> new ArrayList<>());
            bedList.add(bed);
        }
        return res;
    }

    /**
     * 删除交易记录分录
     */
    public static void deleteBEDByBDID(long billDealPK) {
        // Deletes the entry rows of one deal; the main row stays.
        QFilter qFilter = new QFilter("pid", QCP.equals, billDealPK);
        bedDao.deleteByFilter(qFilter.toArray());
    }

    /**
     * 删除交易记录分录
     */
    public static void deleteBEDByBDID(Collection<Long> billDealPK) {
        // Deletes entry rows for several deals in one filter; the main rows stay.
        QFilter qFilter = new QFilter("pid", QCP.in, billDealPK);
        bedDao.deleteByFilter(qFilter.toArray());
    }

    /**
     * A row whose version is unknown maps to null, and a repeated bill id keeps the row read last.
     */
    public static Map<Long, BillApply> queryBillApplyPackage(Collection<Long> billIdList) {
        Map<Long, BillApply> res = new HashMap<>(16);
        QFilter qFilter = new QFilter("billid", QCP.in, billIdList);
        DynamicObject[] dynArr = billPackageDao.loadDynamicObjectArray(qFilter.toArray());
        for (DynamicObject dyn : dynArr) {
            String version = dyn.getString("version");
            String packageTag = dyn.getString("package_tag");
            BillApply bill = deSerialization(version, packageTag);
            res.put(dyn.getLong("billid"), bill);
        }
        return res;
    }

    /**
     * Removes every snapshot row for the given bills.
     */
    public static void deleteBillApplyPackage(Collection<Long> billIdList) {
        QFilter qFilter = new QFilter("billid", QCP.in, billIdList);
        billPackageDao.deleteByFilter(qFilter.toArray());
    }

    /**
     * Every snapshot is written as version V0001. Null or empty input returns before any metadata
     * lookup, and existing rows for the same bills are not removed here.
     */
    public static void saveBillApplyPackage(Collection<BillApply> billList) {
        if (billList == null || billList.isEmpty()) {
            return;
        }
        DynamicObject[] arr = billList.stream().map(ele -> {
            DynamicObject dyn = new DynamicObject(MetadataServiceHelper.getDataEntityType("wtp_qtbillpackage"));
            dyn.set("billid", ele.getId());
            dyn.set("version", "V0001");
            dyn.set("package_tag", serialization("V0001", ele));
            return dyn;
        }).toArray(DynamicObject[]::new);
        billPackageDao.save(arr);
    }

    /**
     * Only V0001 is known, encoded as base64 through WTCSerializationUtils; any other version
     * yields null.
     */
    private static String serialization(String version, BillApply bill) {
        if (version.equals("V0001")) {
            return WTCSerializationUtils.serializeToBase64(bill);
        }
        return null;
    }

    /**
     * Mirror of serialization: V0001 is decoded from base64, and any other version returns null.
     */
    private static BillApply deSerialization(String version, String billStr) {
        if (version.equals("V0001")) {
            return WTCSerializationUtils.deSerializeFromBase64(billStr);
        }
        return null;
    }


    /**
     * Caches two switches taken from task-parameter rows and reloads them at most once per
     * interval, shared by every thread.
     */
    private static class DealRecordOperationCTRLParam {

        // 更新参数间隔
        private static final long UPDATE_INTERVAL_MILLIS = 10 * 60 * 1000L;

        /**
         * Null until the first load, which makes needUpdate return true on the first call.
         */
        private static volatile Date lastUpdateTime = null;

        /**
         * True when a wtbs_taskpara row with category wtte_qttiefixdata exists; it controls
         * whether queryDissociateBD queries at all.
         */
        private static volatile boolean queryDissociateBD = false;
        // 是否开启归档
        private static volatile boolean enableArchive = false;

        /**
         * Reads the volatile time once so the null check and the comparison use the same value. 10
         * * 60 * 1000 = 600000 ms, so a load at time t is stale from t + 600000 ms on.
         */
        private static boolean needUpdate() {
            Date lastTime = lastUpdateTime;
            return lastTime == null || (lastTime.getTime() + UPDATE_INTERVAL_MILLIS <= new Date().getTime());
        }

        /**
         * Double-checked locking: the second needUpdate inside the lock stops threads that were
         * waiting from querying again once the first thread has refreshed.
         */
        private static void updateParamIfNeed() {
            if (needUpdate()) {
                synchronized (DealRecordOperationCTRLParam.class) {
                    if (needUpdate()) {
                        HRBaseServiceHelper helper = new HRBaseServiceHelper("wtbs_taskpara");
                        List<String> categoryList = new ArrayList<>(16);
                        categoryList.add("wtte_qttiefixdata");
                        categoryList.add("wtte_qtstoredealbk");
                        // Only presence counts: a category with at least one row turns its switch
                        // on, and a missing one turns it off.
                        DynamicObject[] paramArr = helper.query("category", new QFilter("category", QCP.in, categoryList).toArray());
                        Set<String> categorySet = Arrays.stream(paramArr).map(dyn -> dyn.getString("category")).collect(Collectors.toSet());
                        queryDissociateBD = categorySet.contains("wtte_qttiefixdata");
                        enableArchive = categorySet.contains("wtte_qtstoredealbk");
                        // Set after both flags, so a reader that sees the new time through the
                        // volatile field also sees the new flag values.
                        lastUpdateTime = new Date();
                        log.info("DealRecordOperationCTRLParam update success:queryDissociateBD={},enableArchive={},lastUpdateTime={}", queryDissociateBD, enableArchive, lastUpdateTime);
                    }
                }
            }
        }

        /**
         * Refreshes the cache on the calling thread if it is stale, then returns the cached flag.
         */
        public static boolean queryDissociateBD() {
            updateParamIfNeed();
            return queryDissociateBD;
        }

        /**
         * Same refresh-then-read as queryDissociateBD, for the switch that gates every archive
         * write in this class.
         */
        public static boolean enableArchive() {
            updateParamIfNeed();
            return enableArchive;
        }
    }
}
