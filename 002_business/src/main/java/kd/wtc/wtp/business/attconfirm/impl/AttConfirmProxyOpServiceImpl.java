/*
 * Carries out the proxy and confirm operations on attendance confirmation records. Records come
 * from the parameter's model list or, when that list is empty, are loaded by id. All records are
 * first marked runnable, and then the status rule and the check service's checks downgrade them in
 * a fixed order. The survivors are set to confirmed with confirmer, time and mode filled in. They
 * are then persisted in one transaction, together with history data and an advanced lock date. The
 * result reports total, success, failed and not-run counts plus a tip for each record that was not
 * confirmed.
 */
package kd.wtc.wtp.business.attconfirm.impl;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.db.tx.TX;
import kd.bos.db.tx.TXHandle;
import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.servicehelper.user.UserServiceHelper;
import kd.bos.util.CollectionUtils;
import kd.wtc.wtbs.common.helper.WTCAppContextHelper;
import kd.wtc.wtp.business.attconfirm.AttConfirmHelper;
import kd.wtc.wtp.business.attconfirm.IAttConfirmOpService;
import kd.wtc.wtp.business.attstateinfo.AttStateInfoService;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordModeEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordStatusEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConfirmRecordOpEnum;
import kd.wtc.wtp.common.kdstring.AttConfirmKDString;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordModel;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordOpParam;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordOpResult;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordQueryParam;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordTipsModel;
import kd.wtc.wtp.common.model.attstateinfo.AttStateInfoBO;

/**
 * <b>描述：</b>考勤确认代接口服务实现类<br/>
 */
public class AttConfirmProxyOpServiceImpl implements IAttConfirmOpService {

    private static final Log LOG = LogFactory.getLog(AttConfirmProxyOpServiceImpl.class);

    /**
     * The instance comes from the application context helper, not from a holder singleton like the
     * check service.
     */
    public static AttConfirmProxyOpServiceImpl getInstance() {
        return WTCAppContextHelper.getBean(AttConfirmProxyOpServiceImpl.class);
    }

    @Override
    public AttConfirmRecordOpResult opAttConfirmRecord(AttConfirmRecordOpParam attConfirmRecordOpParam) {
        // 待确认/发送/生成的考勤确认记录 才可以代接
        List<AttConfirmRecordModel> recordModelList = attConfirmRecordOpParam.getAttConfirmRecordModelList();
        // A supplied model list takes priority; ids are used only when that list is empty, and if
        // both are empty an empty result is returned.
        if (CollectionUtils.isEmpty(recordModelList)) {
            if (CollectionUtils.isEmpty(attConfirmRecordOpParam.getAttConfirmRecordIds())) {
                // 参数不存在考勤确认记录
                if (LOG.isDebugEnabled()) {
                    LOG.debug("inputParam AttConfirmRecordModelList is null.");
                }
                return new AttConfirmRecordOpResult();
            } else {
                // 参数存在考勤确认记录id
                AttConfirmRecordQueryParam queryParam = new AttConfirmRecordQueryParam();
                queryParam.setIds(attConfirmRecordOpParam.getAttConfirmRecordIds());
                queryParam.setQueryNotEffect(true);
                queryParam.setQueryNotEffect(true);
                recordModelList =
                    AttConfirmQueryServiceImpl.getInstance().queryAttConfirmRecordModelList(queryParam);
            }
        }
        // Loading by id can still yield nothing, which returns an empty result.
        if (CollectionUtils.isEmpty(recordModelList)) {
            return new AttConfirmRecordOpResult();
        }
        // Every record has to start as TRUE, because each later check only looks at records whose
        // opStatus is TRUE.
        recordModelList.forEach(model -> model.setOpStatus(Boolean.TRUE));

        // 状态校验
        if (AttConfirmRecordOpEnum.PROXY == attConfirmRecordOpParam.getOp()) {
            // For PROXY, only records in GEN, SEND or NOT_CONFIRM status go on; any other status
            // is marked not run (null) with a status tip.
            for (AttConfirmRecordModel recordModel : recordModelList) {
                if (AttConRecordStatusEnum.GEN != recordModel.getStatus()
                    && AttConRecordStatusEnum.SEND != recordModel.getStatus()
                    && AttConRecordStatusEnum.NOT_CONFIRM != recordModel.getStatus()) {
                    recordModel.setMsg(AttConfirmKDString.attConfirmRecordStatusTips());
                    recordModel.setOpStatus(null);
                }
            }
        }

        // 已撤销考勤记录 不可代接
        // 考勤档案无效(已停用的失效数据) 不可代接
        AttConfirmCheckServiceImpl instance = AttConfirmCheckServiceImpl.getInstance();
        // Order: revoked (null), discarded file (FALSE), receiver mismatch for COMFIRM only
        // (FALSE), invalid by-period period (null), end date after account-to (FALSE). A record
        // keeps the outcome of the first check it fails.
        instance.checkStatusIsRevoked(recordModelList, true);
        instance.checkAttFileIsDiscard(recordModelList);
        // (仅代确认Op)确认人只能是记录的接收人 否则不可代接
        if (AttConfirmRecordOpEnum.COMFIRM == attConfirmRecordOpParam.getOp()) {
            instance.checkReceiverIsEqualToCurrentUser(recordModelList);
        }
        // (按期间)若记录的期间应载信息绑定的考勤期间已失效，不可代接
        instance.checkPerAttPeriodIsValidByPeriod(recordModelList, true);
        // 结束日期晚于档案核算至日期时不可代接
        instance.checkAccountToAfterEndDate(recordModelList, true);
        // The list is written back, so the caller's parameter holds the loaded models and their
        // final statuses.
        attConfirmRecordOpParam.setAttConfirmRecordModelList(recordModelList);

        // Tips信息
        int successCount = 0;
        int failedCount = 0;
        int notRunCount = 0;
        List<AttConfirmRecordTipsModel> attConfirmRecordTipsModels =
            Lists.newArrayListWithExpectedSize(recordModelList.size());
        List<AttConfirmRecordModel> successRecordModels = new ArrayList<>(recordModelList.size());

        // Each record lands in exactly one count, so success, failed and not-run together equal
        // the list size.
        for (AttConfirmRecordModel recordModel : recordModelList) {
            Boolean opStatus = recordModel.getOpStatus();
            if (opStatus == null) {
                notRunCount++;
                attConfirmRecordTipsModels.add(new AttConfirmRecordTipsModel(recordModel.getName(),
                    recordModel.getPersonNum(), recordModel.getStartDate(), recordModel.getEndDate(),
                    recordModel.getMsg()));
                continue;
            }
            if (opStatus) {
                // 当前操作人
                if (recordModel.getConFirmer() == 0) {
                    recordModel.setConFirmer(UserServiceHelper.getCurrentUserId());
                }
                // 当前时间
                if (recordModel.getConfirmTime() == null) {
                    recordModel.setConfirmTime(new Date());
                }
                // 确认方式
                if (recordModel.getConfirmMode() == null) {
                    if (AttConfirmRecordOpEnum.COMFIRM == attConfirmRecordOpParam.getOp()) {
                        recordModel.setConfirmMode(AttConRecordModeEnum.RECEIVER_CONFIRM);
                    } else if (AttConfirmRecordOpEnum.PROXY == attConfirmRecordOpParam.getOp()) {
                        recordModel.setConfirmMode(AttConRecordModeEnum.HR_CONFIRM);
                    }
                }
                // The CONFIRM status is set only in memory here; it reaches storage through the
                // update inside the transaction below.
                recordModel.setStatus(AttConRecordStatusEnum.CONFIRM);
                successRecordModels.add(recordModel);
                successCount++;
            } else {
                failedCount++;
                attConfirmRecordTipsModels.add(new AttConfirmRecordTipsModel(recordModel.getName(),
                    recordModel.getPersonNum(), recordModel.getStartDate(), recordModel.getEndDate(),
                    recordModel.getMsg()));
            }
        }

        // Update, history generation and lock advance share one required transaction. Any
        // exception marks a rollback, is logged and is rethrown as a business exception with a
        // generic system-error message, so no result is returned in that case.
        TXHandle txHandle = TX.required();
        try {
            // These calls run even when no record succeeded, with an empty list.
            AttConfirmHelper.getInstance().updateAttConfirmRecordData(successRecordModels);
            AttConfirmHelper.getInstance().genAttConfirmBillHisData(successRecordModels, true);
            // 锁定日期为确认的结束日期
            List<Long> attFileBoIds =
                successRecordModels.stream().map(AttConfirmRecordModel::getAttFile).collect(Collectors.toList());
            List<AttStateInfoBO> attStateInfoBOList =
                AttStateInfoService.getInstance().queryAttStateInfoByBoid(attFileBoIds);
            // As in the check service, duplicate file bo ids keep the first state info.
            Map<Long, AttStateInfoBO> attStateInfoBoMap = attStateInfoBOList.stream()
                .collect(Collectors.toMap(AttStateInfoBO::getFileBoid, infoBo -> infoBo, (a, b) -> a));
            // The lock only moves forward, and only for confirmLock records that have an end date
            // and state info. Example: lockTo is the 10th and the end date the 20th, so the lock
            // moves to the 20th. With an end date of the 10th nothing changes. If two records
            // share a file, the latest end date is used.
            Map<Long, Date> recordModelMap = successRecordModels.stream()
                .filter(AttConfirmRecordModel::isConfirmLock)
                .filter(model -> model.getEndDate() != null && attStateInfoBoMap.get(model.getAttFile()) != null
                    && (attStateInfoBoMap.get(model.getAttFile()).getLockTo() == null || model.getEndDate()
                        .compareTo(attStateInfoBoMap.get(model.getAttFile()).getLockTo()) > 0))
                .collect(Collectors.toMap(AttConfirmRecordModel::getAttFile, AttConfirmRecordModel::getEndDate,
                    (a, b) -> a.after(b) ? a : b));
            // The map can be empty when no confirmLock record moves a lock forward.
            AttStateInfoService.getInstance().lockTo(recordModelMap);
        } catch (Exception ex) {
            txHandle.markRollback();
            LOG.warn("AttConfirmProxyOpServiceImpl error :", ex);
            throw new KDBizException(AttConfirmKDString.getSystemErrorTips());
        } finally {
            txHandle.close();
        }

        // 返回结果
        AttConfirmRecordOpResult opResult = new AttConfirmRecordOpResult();
        // The total includes records that failed or were not run, not only the confirmed ones.
        opResult.setTotalCount(recordModelList.size());
        opResult.setSuccessCount(successCount);
        opResult.setFailCount(failedCount);
        opResult.setNoRunCount(notRunCount);
        opResult.setUnit(AttConfirmKDString.getOpResultUnitAttConfirmRecord());
        opResult.setName(AttConfirmKDString.getAttConfirmRecordText());
        opResult.setAttConfirmRecordTipsModels(attConfirmRecordTipsModels);
        // The operation is echoed back so the caller can tell proxy results from confirm results.
        opResult.setOp(attConfirmRecordOpParam.getOp());
        return opResult;
    }
}
