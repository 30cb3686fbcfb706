/*
 * Static entry point for quota operations: it passes apply and usable-quota query requests
 * straight to QTBillOuterService, and turns freeze requests into that service's general apply
 * call. The freeze path checks the operate type, copies the bill type and apply list into a
 * QTApplyReq, runs it through handleApplyReqForeach, and then maps each bill result and its entry
 * results into freeze result objects. The class keeps no state between calls.
 */
package kd.wtc.wtp.business.vaqt;

import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import kd.wtc.wtbs.common.deduction.QTApplyReq;
import kd.wtc.wtbs.common.deduction.QTApplyResult;
import kd.wtc.wtbs.common.deduction.QTAtomApplyResponse;
import kd.wtc.wtbs.common.deduction.frozen.BillApplyEntryFrozenResult;
import kd.wtc.wtbs.common.deduction.frozen.FrozenApplyReq;
import kd.wtc.wtbs.common.deduction.frozen.FrozenResult;
import kd.wtc.wtbs.common.deduction.usable.UsableQuotaQueryReq;
import kd.wtc.wtbs.common.deduction.usable.UsableQuotaQueryResp;
import kd.wtc.wtbs.common.util.WTCCollections;
import kd.wtc.wtp.business.cumulate.trading.QTBillOuterService;

/**
 * 额度接口
 */
public final class VAQuotaHelper {

    /**
     * Returns the service's atomic apply response unchanged.
     */
    public static QTAtomApplyResponse handleApplyReqAtom(QTApplyReq req){
        return QTBillOuterService.handleApplyReqAtom(req);
    }

    /**
     * The list overload hands the whole batch to the service in one call; the single-request
     * overload below does the same for one request.
     */
    public static List<UsableQuotaQueryResp> handleQueryReq(List<UsableQuotaQueryReq> reqList) {
        return QTBillOuterService.handleQueryReq(reqList);
    }

    public static UsableQuotaQueryResp handleQueryReq(UsableQuotaQueryReq req) {
        return QTBillOuterService.handleQueryReq(req);
    }
    
    public static List<FrozenResult> handleFrozenApplyReq(FrozenApplyReq req) {
        // 映射操作类型
        String operationType = null;
        // Only the service's freeze, unfreeze and try-freeze constants are accepted. Any other
        // value ends in IllegalArgumentException before a request is built.
        if (QTBillOuterService.OPERATE_FROZEN.equals(req.getOperateType())) {
            operationType = QTBillOuterService.OPERATE_FROZEN;
        } else if (QTBillOuterService.OPERATE_UNFROZEN.equals(req.getOperateType())) {
            operationType = QTBillOuterService.OPERATE_UNFROZEN;
        } else if (QTBillOuterService.OPERATE_TRYFROZEN.equals(req.getOperateType())) {
            operationType = QTBillOuterService.OPERATE_TRYFROZEN;
        } else {
            throw new IllegalArgumentException(
                    "FrozenApplyReq only support operationType:FROZEN/UNFROZEN. but argument operationType us:" + req.getOperateType());
        }
        QTApplyReq qtReq = new QTApplyReq();
        qtReq.setBillType(req.getBillType());
        qtReq.setBillApplyList(req.getBillApplyList());
        qtReq.setOperateType(operationType);
        // Each QTApplyResult in the returned list becomes exactly one FrozenResult, in the same
        // order.
        List<QTApplyResult> qtApplyResList = QTBillOuterService.handleApplyReqForeach(qtReq);
        return qtApplyResList.stream().map((qtApplyRes) -> {
            FrozenResult res = new FrozenResult();
            res.setId(qtApplyRes.getId());
            res.setErrCode(qtApplyRes.getErrCode());
            res.setFrozenResult(qtApplyRes.getFrozenResult());
            // The result's cause source is carried over as the freeze result's error origin.
            res.setErrFrom(qtApplyRes.getCauseFrom());
            // Starts as an empty list, so a bill with no entry results still gets a non-null entry
            // list.
            List<BillApplyEntryFrozenResult> entryResList = new LinkedList<>();
            // 分录级的结果
            if (WTCCollections.isNotEmpty(qtApplyRes.getQtBillApplyResList())) {
                entryResList = qtApplyRes.getQtBillApplyResList().stream().map((ele) -> {
                    BillApplyEntryFrozenResult entryRes = new BillApplyEntryFrozenResult();
                    entryRes.setEntryId(ele.getEntryId());
                    entryRes.setSuccess(ele.isSuccess());
                    entryRes.setResultMsg(ele.getResultMsg());
                    entryRes.setErrCode(ele.getErrCode());
                    entryRes.setRetData(ele.getRetData());
                    return entryRes;
                }).collect(Collectors.toList());
            }
            res.setBillFrozenResultList(entryResList);
            return res;
        }).collect(Collectors.toList());
    }
}
