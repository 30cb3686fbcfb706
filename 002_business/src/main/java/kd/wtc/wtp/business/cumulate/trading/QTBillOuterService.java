/*
 * Serves quota requests for bills. Bills are grouped by attendance file BO, and each group runs in
 * request order on one QTRuntime holding the group's deduct rules and the line details of every QT
 * type those rules list. For each bill, amounts its own earlier deal drew from the pool are
 * counted back, its parent's holdings are used first, and the rest is taken from details in rule
 * order. Usable, frozen and used values change in memory, and new and outdated deals are queued on
 * the runtime. The two handle methods then flush or discard each runtime by mode, while the query
 * methods only read.
 */
package kd.wtc.wtp.business.cumulate.trading;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.db.DB;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;
import kd.wtc.wtbs.common.deduction.BillApply;
import kd.wtc.wtbs.common.deduction.BillApplyEntry;
import kd.wtc.wtbs.common.deduction.QTApplyReq;
import kd.wtc.wtbs.common.deduction.QTApplyResult;
import kd.wtc.wtbs.common.deduction.QTAtomApplyResponse;
import kd.wtc.wtbs.common.deduction.frozen.BillApplyEntryFrozenResult;
import kd.wtc.wtbs.common.deduction.usable.UsableQuotaQueryReq;
import kd.wtc.wtbs.common.deduction.usable.UsableQuotaQueryResp;
import kd.wtc.wtp.business.cumulate.QTService;
import kd.wtc.wtp.business.cumulate.calculate.model.QTDeductRule;
import kd.wtc.wtp.business.cumulate.calculate.model.QTType;
import kd.wtc.wtp.business.cumulate.calculate.model.result.MBApplyRes;
import kd.wtc.wtp.business.cumulate.calculate.model.result.SBApplyRes;
import kd.wtc.wtp.business.cumulate.calculate.util.CheckUtils;
import kd.wtc.wtp.business.cumulate.trading.anchor.QTDeductAnchor;
import kd.wtc.wtp.business.cumulate.trading.comparator.DetailComparatorPackage;
import kd.wtc.wtp.business.cumulate.trading.model.AffluentQTLineDetail;
import kd.wtc.wtp.business.cumulate.trading.model.DealStatus;
import kd.wtc.wtp.business.cumulate.trading.model.DeductSource;
import kd.wtc.wtp.business.cumulate.trading.model.QTBillDeal;
import kd.wtc.wtp.business.cumulate.trading.model.QTBillEntryDeal;
import kd.wtc.wtp.business.cumulate.trading.model.QTBillEntryDealDetail;
import kd.wtc.wtp.business.cumulate.trading.model.QTDRDebrisAccumulator;
import kd.wtc.wtp.business.cumulate.trading.model.QTLineDetail;
import kd.wtc.wtp.constants.quota.QTLineDetailConstants;

/**
 * 单据额度申请的入口: 每个考勤档案一个运行时, 按扣减规则的顺序从额度明细中扣减, 再把交易记录与明细刷入数据库
 */
public class QTBillOuterService {

    private static final Log log = LogFactory.getLog(QTBillOuterService.class);

    /**
     * Operate codes compared with the request's operate type: FROZEN and TRYFROZEN both freeze,
     * UNFROZEN releases a frozen deal, and any other code consumes quota as used.
     */
    public static final String OPERATE_FROZEN = "FROZEN";
    public static final String OPERATE_UNFROZEN = "UNFROZEN";
    public static final String OPERATE_TRYFROZEN = "TRYFROZEN";

    /**
     * Error codes set on results: missing rule, short quota, no frozen deal to release, and
     * entries skipped after an earlier failure in the same bill.
     */
    public static final String ERR_NO_RULE = "QT_NO_DEDUCT_RULE";
    public static final String ERR_NOT_ENOUGH = "QT_NOT_ENOUGH";
    public static final String ERR_NO_FROZEN_DEAL = "QT_NO_FROZEN_DEAL";
    public static final String ERR_PREVIOUS_ENTRY = "CAUSE_BY_PREVIOUS_ENTRY";

    /**
     * 回写数据中明细扣减信息的key
     */
    public static final String RET_DEDUCT_INFO = "deductinfo";

    private static final String WTC_WTP_BUSINESS = "wtc-wtp-business";

    /**
     * 原子申请: 所有单据全部成功才保存, 否则什么都不保存
     */
    public static QTAtomApplyResponse handleApplyReqAtom(QTApplyReq req) {
        // One runtime per file BO, kept in the order files first appear in the request.
        Map<Long, QTRuntime> runtimeMap = new LinkedHashMap<>(16);
        List<MBApplyRes> resList = apply(req, runtimeMap);
        boolean success = resList.stream().allMatch(MBApplyRes::isAllSuccess);
        // All runtimes are flushed together only when every bill fully succeeded; one failing
        // entry anywhere discards the changes for every file.
        if (success) {
            runtimeMap.values().forEach(QTDeductAnchor::beforeDoBatchDeductAtom);
            QTRuntime.flush(runtimeMap.values());
            runtimeMap.values().forEach(runtime -> runtime.flushUsedPackage(billsOf(req, runtime)));
        } else {
            runtimeMap.values().forEach(QTRuntime::discard);
        }
        QTAtomApplyResponse response = new QTAtomApplyResponse();
        response.setSuccess(success);
        response.setResultList(resList.stream().map(QTBillOuterService::toResult).collect(Collectors.toList()));
        return response;
    }

    /**
     * 逐单申请(冻结/解冻/尝试冻结): 每张单据各自成功或失败, 尝试冻结不保存
     */
    public static List<QTApplyResult> handleApplyReqForeach(QTApplyReq req) {
        Map<Long, QTRuntime> runtimeMap = new LinkedHashMap<>(16);
        List<MBApplyRes> resList = apply(req, runtimeMap);
        // Each runtime is saved on its own, so in this mode a bill's entries that succeeded before
        // its first failure are stored; a try-freeze computes the same results and then discards
        // everything.
        for (QTRuntime runtime : runtimeMap.values()) {
            if (OPERATE_TRYFROZEN.equals(req.getOperateType())) {
                runtime.discard();
            } else {
                runtime.flushDB(true);
                runtime.flushUsedPackage(billsOf(req, runtime));
            }
        }
        return resList.stream().map(QTBillOuterService::toResult).collect(Collectors.toList());
    }

    public static List<UsableQuotaQueryResp> handleQueryReq(List<UsableQuotaQueryReq> reqList) {
        return reqList.stream().map(QTBillOuterService::handleQueryReq).collect(Collectors.toList());
    }

    /**
     * 可用额度: 档案在查询日可用的明细(按扣减顺序)及其可使用值之和
     */
    public static UsableQuotaQueryResp handleQueryReq(UsableQuotaQueryReq req) {
        // The runtime loads only the requested rule and the details of that rule's QT types, and
        // it is never flushed here.
        QTRuntime runtime = newRuntime(req.getAttFileBoId(), Collections.singleton(req.getDeductRuleId()));
        QTDeductRule rule = runtime.getQTDeductRule(req.getDeductRuleId());
        UsableQuotaQueryResp resp = new UsableQuotaQueryResp();
        resp.setQuotaInfoList(new ArrayList<>(16));
        // An unknown rule leaves the quota info list empty.
        if (rule != null) {
            for (AffluentQTLineDetail detail : sortedDetails(runtime, rule)) {
                // Only details whose use range contains the query date count, and the list keeps
                // the rule's sort order.
                if (isUsableOn(detail.getSrc(), req.getQueryDate())) {
                    resp.getQuotaInfoList().add(QTOuterParamUtils.parse2AffluentUsableQuotaInfo(detail, rule.getUnit()));
                    resp.setUsableValue(resp.getUsableValue().add(detail.getSrc().getUsableValue()));
                }
            }
        }
        return resp;
    }

    private static List<MBApplyRes> apply(QTApplyReq req, Map<Long, QTRuntime> runtimeMap) {
        // Bills are grouped by file BO in first-appearance order, so all bills of one file share
        // one runtime and later bills see the amounts earlier ones took.
        Map<Long, List<BillApply>> fileBillMap = req.getBillApplyList().stream()
                .collect(Collectors.groupingBy(BillApply::getAttFileBoId, LinkedHashMap::new, Collectors.toList()));
        Map<Long, MBApplyRes> resMap = new HashMap<>(16);
        for (Map.Entry<Long, List<BillApply>> entry : fileBillMap.entrySet()) {
            // Collects every deduct rule id used by any entry of this file's bills so the runtime
            // loads them once.
            Set<Long> ruleIds = entry.getValue().stream().flatMap(bill -> bill.getEntryList().stream())
                    .map(BillApplyEntry::getDeductRuleId).collect(Collectors.toSet());
            QTRuntime runtime = newRuntime(entry.getKey(), ruleIds);
            runtimeMap.put(entry.getKey(), runtime);
            for (BillApply bill : entry.getValue()) {
                MBApplyRes res = applyBill(runtime, bill, req.getOperateType());
                log.info("batchNum={} bill={} applyRes={}", runtime.getBatchNum(), bill.getId(), res);
                resMap.put(bill.getId(), res);
            }
        }
        return req.getBillApplyList().stream().map(bill -> resMap.get(bill.getId())).collect(Collectors.toList());
    }

    private static QTRuntime newRuntime(long attFileBoId, Set<Long> ruleIds) {
        // Each runtime takes the current time as its apply time and a random UUID as its batch
        // number.
        QTRuntime runtime = new QTRuntime(attFileBoId, new Date(), UUID.randomUUID().toString());
        runtime.plusDeductRuleMap(QTService.loadDeductRuleWithVId(ruleIds));
        // The union of QT type ids over all loaded rules decides which line details are read for
        // this file.
        Set<Long> qtTypeIds = runtime.getDeductRuleMap().values().stream()
                .flatMap(rule -> rule.getDeductOrder().stream()).map(QTType::getId).collect(Collectors.toSet());
        QFilter filter = new QFilter(QTLineDetailConstants.attFileBo_Id, QCP.equals, attFileBoId).and(QTLineDetailConstants.qtType_Id, QCP.in, qtTypeIds);
        runtime.plusPool(QTLineDetailDBService.queryLineDetail(new QFilter[]{filter, QTLineDetailDBService.newQueryEffectLineFilter()}));
        return runtime;
    }

    private static List<AffluentQTLineDetail> sortedDetails(QTRuntime runtime, QTDeductRule rule) {
        // The type ids keep the rule's deduct order, and the comparator package is built from the
        // same rule.
        List<Long> qtTypeIds = rule.getDeductOrder().stream().map(QTType::getId).collect(Collectors.toList());
        return runtime.getMergedSortDetailList(qtTypeIds, new DetailComparatorPackage(rule));
    }

    private static boolean isUsableOn(QTLineDetail detail, Date date) {
        // Inclusive at both ends: a detail is usable when its use start is not after the date and
        // its last use day is not before it.
        return !detail.getUseStartDate().after(date) && !detail.getUseEndDateDayLast().before(date);
    }

    /**
     * 单据内的分录按顺序扣减, 第一条失败的分录之后的分录都失败; 成功的分录一起生效
     */
    private static MBApplyRes applyBill(QTRuntime runtime, BillApply bill, String operateType) {
        // The bill's existing deal, if any; the pending deals of this batch are checked first, so
        // a bill repeated in one request sees its earlier result.
        QTBillDeal oldDeal = loadBillDeal(runtime, bill.getId());
        // 旧交易占用的额度先退回(仅计算), 新申请可以再次使用
        Map<Long, BigDecimal> backMap = new HashMap<>(16);
        if (oldDeal != null) {
            // Only details drawn from the pool are counted back, summed per detail id; amounts the
            // old deal took from its parent's holdings are not.
            oldDeal.getEntryDealList().stream().flatMap(bed -> bed.getDetailList().stream())
                    .filter(bedd -> DeductSource.fromPool(bedd.getDeductSource()))
                    .forEach(bedd -> backMap.merge(bedd.getQtSummaryDetailId(), bedd.getApplyValue(), BigDecimal::add));
            // Adds the details named in backMap to the runtime pool, which refund later reads
            // through getDetail.
            runtime.plusPoolByDetailID(backMap.keySet());
        }
        if (OPERATE_UNFROZEN.equals(operateType)) {
            // A release needs an existing deal in frozen state; otherwise the whole bill fails
            // with a bill-level cause and no entry results.
            if (oldDeal == null || !DealStatus.FROZEN.code.equals(oldDeal.getDealState())) {
                return MBApplyRes.error(bill.getId(), ERR_NO_FROZEN_DEAL,
                        ResManager.loadKDString("单据没有冻结的额度。", "QTBillOuterService_0", WTC_WTP_BUSINESS),
                        MBApplyRes.CAUSE_FROM_BILL, Collections.emptyList());
            }
            QTDeductAnchor.beforeUnFrozen(runtime);
            // Gives back the old frozen amounts and queues the old deal for deletion; every entry
            // is then reported as a success with no payload.
            refund(runtime, oldDeal, backMap);
            runtime.addWaitDelBillDealPk(oldDeal.getId());
            return MBApplyRes.success(bill.getId(), bill.getEntryList().stream()
                    .map(entry -> SBApplyRes.success(entry.getId(), null)).collect(Collectors.toList()));
        }
        boolean frozen = OPERATE_FROZEN.equals(operateType) || OPERATE_TRYFROZEN.equals(operateType);
        QTBillDeal parentDeal = bill.getParentId() > 0 ? loadBillDeal(runtime, bill.getParentId()) : null;
        // 变更单先使用父单交易占用的额度: 扣减规则 -> (额度明细 -> 值)
        Map<Long, Map<Long, BigDecimal>> parentHoldMap = new HashMap<>(16);
        if (parentDeal != null) {
            // Sums the parent deal's held amounts per rule and detail, counting both pool and
            // parent sources, so a change bill can reuse what its parent holds under the same
            // rule.
            parentDeal.getEntryDealList().forEach(bed -> bed.getDetailList().forEach(bedd -> parentHoldMap
                    .computeIfAbsent(bed.getDeductRuleId(), key -> new LinkedHashMap<>(16))
                    .merge(bedd.getQtSummaryDetailId(), bedd.getApplyValue(), BigDecimal::add)));
        }
        QTBillDeal deal = new QTBillDeal();
        deal.setId(DB.genGlobalLongId());
        // Amounts taken per detail by this bill's successful entries; the details themselves
        // change only after all entries have run.
        Map<Long, BigDecimal> takeMap = new HashMap<>(16);
        List<SBApplyRes> sbResList = new ArrayList<>(bill.getEntryList().size());
        SBApplyRes firstFail = null;
        for (BillApplyEntry entry : bill.getEntryList()) {
            // After the first failure, later entries are not tried; each fails with the
            // previous-entry code and the first failure's message. For example, with 5 free, entry
            // 1 asks 3 and succeeds, entry 2 asks 10 and fails short by 8, and entry 3 is skipped.
            SBApplyRes sbRes = firstFail != null
                    ? SBApplyRes.fail(entry.getId(), ERR_PREVIOUS_ENTRY, firstFail.getResultMsg())
                    : deductEntry(runtime, deal, entry, backMap, takeMap, parentHoldMap);
            if (!sbRes.isSuccess() && firstFail == null) {
                firstFail = sbRes;
            }
            sbResList.add(sbRes);
        }
        // With no successful entry nothing is queued, and the old deal, if any, stays in place
        // with its amounts untouched.
        if (!deal.getEntryDealList().isEmpty()) {
            // A reapply replaces the old deal but keeps its chain id; a first deal starts a chain
            // with its own id or joins the parent's chain.
            if (oldDeal != null) {
                refund(runtime, oldDeal, backMap);
                runtime.addWaitDelBillDealPk(oldDeal.getId());
                deal.setChainID(oldDeal.getChainID());
            } else {
                deal.setChainID(parentDeal == null ? deal.getId() : parentDeal.getChainID());
            }
            // Takes are applied after the refund: usable drops by the take, and frozen or used
            // rises by it depending on the operation.
            for (Map.Entry<Long, BigDecimal> take : takeMap.entrySet()) {
                QTLineDetail detail = runtime.getDetail(take.getKey());
                detail.setUsableValue(detail.getUsableValue().subtract(take.getValue()));
                if (frozen) {
                    detail.setFreezeValue(detail.getFreezeValue().add(take.getValue()));
                } else {
                    detail.setUsedValue(detail.getUsedValue().add(take.getValue()));
                }
            }
            deal.setBatchNum(runtime.getBatchNum());
            deal.setAttFileBoId(runtime.getAttFileBoId());
            deal.setParentBillId(bill.getParentId());
            deal.setBillId(bill.getId());
            deal.setBillNumber(bill.getBillNumber());
            deal.setDealOperate(operateType);
            deal.setDealState(frozen ? DealStatus.FROZEN.code : DealStatus.USED.code);
            deal.setApplyTime(runtime.getApplyTime());
            runtime.addWaitStoreBillDeal(deal);
        }
        if (firstFail == null) {
            return MBApplyRes.success(bill.getId(), sbResList);
        }
        // The bill result carries the first failure's code and message along with all entry
        // results.
        return MBApplyRes.error(bill.getId(), firstFail.getErrCode(), firstFail.getResultMsg(), MBApplyRes.CAUSE_FROM_ENTRY, sbResList);
    }

    /**
     * 先使用父单占用的额度(不扣明细), 再按扣减规则的顺序, 从分录每一天都可用的明细中扣减其余申请值; 足额时分录交易加入单据交易
     */
    private static SBApplyRes deductEntry(QTRuntime runtime, QTBillDeal deal, BillApplyEntry entry, Map<Long, BigDecimal> backMap,
                                          Map<Long, BigDecimal> takeMap, Map<Long, Map<Long, BigDecimal>> parentHoldMap) {
        QTDeductRule rule = runtime.getQTDeductRule(entry.getDeductRuleId());
        if (rule == null) {
            return SBApplyRes.fail(entry.getId(), ERR_NO_RULE,
                    ResManager.loadKDString("未找到扣减规则。", "QTBillOuterService_1", WTC_WTP_BUSINESS));
        }
        QTDRDebrisAccumulator accumulator = new QTDRDebrisAccumulator();
        // Works on copies so that a failing entry leaves takeMap and parentHoldMap unchanged; both
        // are updated only once the entry is fully covered.
        Map<Long, BigDecimal> entryTakeMap = new HashMap<>(takeMap);
        BigDecimal rest = entry.getApplyValue();
        Map<Long, BigDecimal> parentHold = new LinkedHashMap<>(parentHoldMap.getOrDefault(entry.getDeductRuleId(), Collections.emptyMap()));
        // Parent holdings are used first, in the order the parent deal listed them. If the parent
        // holds 4 under this rule and the entry asks 6, then 4 comes from the parent and 2 remain
        // for the pool. These amounts are not added to the takes, so no detail value changes for
        // them.
        for (Map.Entry<Long, BigDecimal> hold : parentHold.entrySet()) {
            BigDecimal value = CheckUtils.min(rest, hold.getValue());
            if (CheckUtils.isPositive(value)) {
                accumulator.addParentDebris(entry.getId(), hold.getKey(), entry.getStartDate(), value);
                hold.setValue(hold.getValue().subtract(value));
                rest = rest.subtract(value);
            }
        }
        for (AffluentQTLineDetail affluentDetail : sortedDetails(runtime, rule)) {
            QTLineDetail detail = affluentDetail.getSrc();
            // Stops as soon as the entry is covered; details arrive in the rule's sort order.
            if (!CheckUtils.isPositive(rest)) {
                break;
            }
            // A use range is one interval, so being usable on both the start and end dates means
            // being usable on every day between them.
            if (!isUsableOn(detail, entry.getStartDate()) || !isUsableOn(detail, entry.getEndDate())) {
                continue;
            }
            // Free amount = usable + counted back from this bill's old deal − already taken by
            // this bill. For example, usable 2, counted back 3 and 4 taken by an earlier entry
            // gives 1.
            BigDecimal free = detail.getUsableValue().add(backMap.getOrDefault(detail.getId(), BigDecimal.ZERO))
                    .subtract(entryTakeMap.getOrDefault(detail.getId(), BigDecimal.ZERO));
            if (CheckUtils.isPositive(free)) {
                BigDecimal value = CheckUtils.min(rest, free);
                accumulator.addPoolDebris(entry.getId(), detail.getId(), entry.getStartDate(), value);
                entryTakeMap.merge(detail.getId(), value, BigDecimal::add);
                rest = rest.subtract(value);
            }
        }
        // Any remainder fails the entry with the shortfall in the message, and nothing taken in
        // this call is kept.
        if (CheckUtils.isPositive(rest)) {
            return SBApplyRes.fail(entry.getId(), ERR_NOT_ENOUGH,
                    ResManager.loadKDString("额度不足，还差{0}。", "QTBillOuterService_2", WTC_WTP_BUSINESS, rest.toPlainString()));
        }
        takeMap.putAll(entryTakeMap);
        parentHoldMap.put(entry.getDeductRuleId(), parentHold);
        QTBillEntryDeal bed = new QTBillEntryDeal();
        bed.setId(DB.genGlobalLongId());
        bed.setPid(deal.getId());
        bed.setBillEntryId(entry.getId());
        bed.setDeductRuleId(entry.getDeductRuleId());
        bed.setApplyValue(entry.getApplyValue());
        bed.setApplyUnit(entry.getApplyUnit());
        bed.setStartDate(entry.getStartDate());
        bed.setEndDate(entry.getEndDate());
        List<QTBillEntryDealDetail> detailList = accumulator.mergeDebris();
        detailList.forEach(bedd -> bedd.setPk(DB.genGlobalLongId()));
        bed.setDetailList(detailList);
        deal.getEntryDealList().add(bed);
        Map<String, Object> retData = new HashMap<>(4);
        // The same debris is merged again into the deduct info returned to the caller under the
        // deductinfo key.
        retData.put(RET_DEDUCT_INFO, accumulator.mergeDebris2DeductInfo(runtime));
        return SBApplyRes.success(entry.getId(), null, bed, retData);
    }

    /**
     * 退回旧交易占用的额度
     */
    private static void refund(QTRuntime runtime, QTBillDeal oldDeal, Map<Long, BigDecimal> backMap) {
        // The value reduced follows the old deal's state: frozen amounts for a frozen deal, used
        // amounts otherwise; details absent from the runtime are skipped.
        boolean frozen = DealStatus.FROZEN.code.equals(oldDeal.getDealState());
        for (Map.Entry<Long, BigDecimal> back : backMap.entrySet()) {
            QTLineDetail detail = runtime.getDetail(back.getKey());
            if (detail == null) {
                continue;
            }
            detail.setUsableValue(detail.getUsableValue().add(back.getValue()));
            if (frozen) {
                detail.setFreezeValue(detail.getFreezeValue().subtract(back.getValue()));
            } else {
                detail.setUsedValue(detail.getUsedValue().subtract(back.getValue()));
            }
        }
    }

    /**
     * 同一批次中待保存的交易优先于已保存的交易
     */
    private static QTBillDeal loadBillDeal(QTRuntime runtime, long billId) {
        QTBillDeal deal = runtime.getWaitStoreBillDealByBillId(billId);
        return deal != null ? deal : runtime.loadBDByBillId(billId, true);
    }

    private static List<BillApply> billsOf(QTApplyReq req, QTRuntime runtime) {
        return req.getBillApplyList().stream().filter(bill -> bill.getAttFileBoId() == runtime.getAttFileBoId())
                .collect(Collectors.toList());
    }

    /**
     * SBApplyRes 的 billId 保存的是分录id
     */
    private static QTApplyResult toResult(MBApplyRes res) {
        QTApplyResult result = new QTApplyResult();
        result.setId(res.getId());
        result.setErrCode(res.getErrCode());
        result.setFrozenResult(res.getFrozenResult());
        result.setCauseFrom(res.getCauseFrom());
        result.setQtBillApplyResList(res.getSbApplyResList().stream().map(sbRes -> {
            BillApplyEntryFrozenResult entryRes = new BillApplyEntryFrozenResult();
            entryRes.setEntryId(sbRes.getBillId());
            entryRes.setSuccess(sbRes.isSuccess());
            entryRes.setResultMsg(sbRes.getResultMsg());
            entryRes.setErrCode(sbRes.getErrCode());
            entryRes.setRetData(sbRes.getRetData());
            return entryRes;
        }).collect(Collectors.toList()));
        return result;
    }
}
