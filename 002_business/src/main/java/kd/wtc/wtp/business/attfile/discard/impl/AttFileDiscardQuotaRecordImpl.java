/*
 * Discard extension that calls IQTService deleteQuota through invokeWtcWtpBizService with the file
 * id list, then returns AttFileHelper results for those ids.
 */
package kd.wtc.wtp.business.attfile.discard.impl;

import java.util.List;
import java.util.Map;

import kd.sdk.wtc.wtp.business.attfile.IAttFileDiscardExpandService;
import kd.wtc.wtbs.business.servicehelper.WTCServiceHelper;
import kd.wtc.wtp.business.attfile.AttFileHelper;

/**
 * 考勤档案废弃额度记录
 */
public class AttFileDiscardQuotaRecordImpl implements IAttFileDiscardExpandService {

    @Override
    public Map<String, Map<Long, String>> handleAttFileRelateData(List<Long> fileBoIds) {
        // Shares the deleteQuota method name with AttFileDiscardQuotaModifyImpl, but targets
        // IQTService through the wtp helper instead of IQTAttItemService.
        WTCServiceHelper.invokeWtcWtpBizService("IQTService", "deleteQuota", new Object[]{fileBoIds});
        return AttFileHelper.processingDiscardReturnResults(fileBoIds);
    }
}
