/*
 * Stops attendance files from being deleted when they have data that was already pushed
 * successfully. validate sends the context's file ids to the salary integration service in the
 * wtis app. That service answers with a map from file id to a flag. Each file flagged true adds an
 * error to the result under its person id.
 */
package kd.wtc.wtp.business.attperson.impl.onbrd;

import java.util.HashSet;
import java.util.Map;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.wtc.wtbs.business.servicehelper.WTCServiceHelper;
import kd.wtc.wtp.business.attperson.AttPersonValidateService;
import kd.wtc.wtp.common.model.attperson.WTCPersonContext;
import kd.wtc.wtp.common.model.attperson.WTCPersonValidateResult;

/**
 * description: 检查推送成功的考勤数据，存在不允许删除
 */
public class AttDataRollBackValidateImpl implements AttPersonValidateService {
    private static final Log LOG = LogFactory.getLog(AttDataRollBackValidateImpl.class);

    @Override
    public int getValidateIndex() {
        return 60;
    }

    @Override
    public WTCPersonValidateResult validate(WTCPersonContext wtcPersonContext) {
        WTCPersonValidateResult wtcPersonValidateResult = new WTCPersonValidateResult();
        // The file ids are copied into a new HashSet as the only argument. The reply is cast to a
        // map whose keys must be those file ids, since they are used below to find the person.
        Map<Long, Boolean> hasAttDataMap = (Map<Long, Boolean>) WTCServiceHelper.invokeWtcWtisBizService("ISalaryIntegrationService",
                "queryExistSalaryIntegrationService", new Object[]{new HashSet<>(wtcPersonContext.getFileBoIdPersonIdMap().keySet())});
        for (Map.Entry<Long, Boolean> resEntry : hasAttDataMap.entrySet()) {
            // Only files flagged true raise an error, so an empty or all-false reply returns a
            // result with no errors.
            if (resEntry.getValue()) {
                Map<String, String> msgMap = WTCPersonValidateResult.genMsgMap(
                        ResManager.loadKDString("推送成功","WTCPersonValidateResult_5","wtc-wtp-business")
                        ,ResManager.loadKDString("考勤档案存在推送成功的数据，无法删除，请处理后重试。",
                                "AttPersonValidateImpl_5","wtc-wtp-business"));
                // The error is filed under the person id that the context maps to this file id, so
                // each blocked person gets one entry per flagged file.
                wtcPersonValidateResult.addErrorMsg(wtcPersonContext.getFileBoIdPersonIdMap().get(resEntry.getKey())
                        , msgMap);
            }
        }

        return wtcPersonValidateResult;
    }
}
