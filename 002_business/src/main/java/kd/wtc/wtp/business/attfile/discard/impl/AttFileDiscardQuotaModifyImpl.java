/*
 * Discard extension that calls IQTAttItemService deleteQuota with the file id list through the
 * invokeWtcWtteBizService helper of WTCServiceHelper, then returns AttFileHelper results.
 */
package kd.wtc.wtp.business.attfile.discard.impl;

import java.util.List;
import java.util.Map;

import kd.sdk.wtc.wtp.business.attfile.IAttFileDiscardExpandService;
import kd.wtc.wtbs.business.servicehelper.WTCServiceHelper;
import kd.wtc.wtp.business.attfile.AttFileHelper;

/**
 * 考勤档案废弃调额
 */
public class AttFileDiscardQuotaModifyImpl implements IAttFileDiscardExpandService {
    @Override
    public Map<String, Map<Long, String>> handleAttFileRelateData(List<Long> fileBoIds) {
        WTCServiceHelper.invokeWtcWtteBizService("IQTAttItemService", "deleteQuota", new Object[] {fileBoIds});
        // The deleteQuota return value is not used.
        return AttFileHelper.processingDiscardReturnResults(fileBoIds);
    }
}
