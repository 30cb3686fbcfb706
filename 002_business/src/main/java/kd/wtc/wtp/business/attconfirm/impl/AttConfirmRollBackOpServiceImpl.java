/*
 * Rolls back attendance confirmation records: it takes the records from the parameter or, when
 * none are given but ids are, loads them by id, including ones no longer in effect. Each record
 * not yet revoked is marked revoked with the current user and time, and all of these are written
 * in one transaction. Already revoked records are skipped and reported as tips. The parameter's
 * record list is replaced with the processed list so the caller sees each record's opStatus and
 * message, and the result carries total, success and not-run counts.
 */
package kd.wtc.wtp.business.attconfirm.impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordStatusEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConfirmRecordOpEnum;
import kd.wtc.wtp.common.kdstring.AttConfirmKDString;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordModel;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordOpParam;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordOpResult;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordQueryParam;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordTipsModel;

/**
 * <b>描述：</b>考勤确认撤回服务实现类<br/>
 */
public class AttConfirmRollBackOpServiceImpl implements IAttConfirmOpService {

    private static final Log LOG = LogFactory.getLog(AttConfirmRollBackOpServiceImpl.class);

    public static AttConfirmRollBackOpServiceImpl getInstance() {
        return WTCAppContextHelper.getBean(AttConfirmRollBackOpServiceImpl.class);
    }

    @Override
    public AttConfirmRecordOpResult opAttConfirmRecord(AttConfirmRecordOpParam attConfirmRecordOpParam) {
        List<AttConfirmRecordModel> recordModelList = attConfirmRecordOpParam.getAttConfirmRecordModelList();
        // Ids are used only when no models were passed; a non-empty model list wins and the ids
        // are ignored.
        if (CollectionUtils.isEmpty(recordModelList) && !CollectionUtils.isEmpty(attConfirmRecordOpParam.getAttConfirmRecordIds())) {
            // 按考勤确认记录id查询，失效数据也可撤回
            AttConfirmRecordQueryParam queryParam = new AttConfirmRecordQueryParam();
            queryParam.setIds(attConfirmRecordOpParam.getAttConfirmRecordIds());
            queryParam.setQueryNotEffect(true);
            recordModelList = AttConfirmQueryServiceImpl.getInstance().queryAttConfirmRecordModelList(queryParam);
        }
        AttConfirmRecordOpResult opResult = new AttConfirmRecordOpResult();
        opResult.setOp(AttConfirmRecordOpEnum.ROLLBACK);
        opResult.setUnit(AttConfirmKDString.getOpResultUnitAttConfirmRecord());
        opResult.setName(AttConfirmKDString.getAttConfirmRecordText());
        List<AttConfirmRecordTipsModel> tipsModels = new ArrayList<>(10);
        opResult.setAttConfirmRecordTipsModels(tipsModels);
        // With nothing to process, the result goes back with an empty tips list and no counts set.
        if (CollectionUtils.isEmpty(recordModelList)) {
            return opResult;
        }
        // One user id and one timestamp are shared by every record revoked in this call.
        long currentUserId = UserServiceHelper.getCurrentUserId();
        Date now = new Date();
        List<AttConfirmRecordModel> successRecordModels = new ArrayList<>(recordModelList.size());
        for (AttConfirmRecordModel recordModel : recordModelList) {
            // 已撤回的记录不再撤回，计为未执行
            if (AttConRecordStatusEnum.REVOKE == recordModel.getStatus()) {
                // A null opStatus marks the record as not run, unlike the TRUE set on records
                // revoked below.
                recordModel.setOpStatus(null);
                recordModel.setMsg(AttConfirmKDString.getAttConfirmRevoked());
                tipsModels.add(new AttConfirmRecordTipsModel(recordModel.getName(), recordModel.getPersonNum(),
                    recordModel.getStartDate(), recordModel.getEndDate(), recordModel.getMsg()));
                continue;
            }
            recordModel.setOpStatus(Boolean.TRUE);
            recordModel.setStatus(AttConRecordStatusEnum.REVOKE);
            recordModel.setRevoker(currentUserId);
            recordModel.setRevokeTime(now);
            successRecordModels.add(recordModel);
        }
        // Written back after the loop so the caller gets the whole list, skipped records included,
        // with their updated fields.
        attConfirmRecordOpParam.setAttConfirmRecordModelList(recordModelList);

        // Only newly revoked records are written. If the update throws, the transaction is marked
        // for rollback, the cause is logged and a generic business error is raised, so no counts
        // are returned.
        TXHandle txHandle = TX.required();
        try {
            AttConfirmHelper.getInstance().updateAttConfirmRecordData(successRecordModels);
        } catch (Exception ex) {
            txHandle.markRollback();
            LOG.warn("AttConfirmRollBackOpServiceImpl error :", ex);
            throw new KDBizException(AttConfirmKDString.getSystemErrorTips());
        } finally {
            txHandle.close();
        }
        opResult.setTotalCount(recordModelList.size());
        opResult.setSuccessCount(successRecordModels.size());
        // Not-run equals the number of already revoked records, since only they add tips; e.g. 5
        // records with 2 already revoked give total 5, success 3, not run 2.
        opResult.setNoRunCount(tipsModels.size());
        return opResult;
    }
}
