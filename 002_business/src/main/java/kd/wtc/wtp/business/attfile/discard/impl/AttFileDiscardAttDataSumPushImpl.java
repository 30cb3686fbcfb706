/*
 * Discard extension that passes the file id list to the wtis IPayAttDataService attFileDiscard
 * method, then returns the results AttFileHelper builds for those ids.
 */
package kd.wtc.wtp.business.attfile.discard.impl;

import java.util.List;
import java.util.Map;

import kd.sdk.wtc.wtp.business.attfile.IAttFileDiscardExpandService;
import kd.wtc.wtbs.business.servicehelper.WTCServiceHelper;
import kd.wtc.wtp.business.attfile.AttFileHelper;

/**
 * 考勤档案废弃契约实现类
 */
public class AttFileDiscardAttDataSumPushImpl implements IAttFileDiscardExpandService {

    @Override
    public Map<String, Map<Long, String>> handleAttFileRelateData(List<Long> fileBoIds) {
        WTCServiceHelper.invokeBizService(
                "wtc", "wtis",
                "IPayAttDataService", "attFileDiscard", new Object[]{fileBoIds});
        // Reached only if the remote call returns without throwing; its return value is not used.
        return AttFileHelper.processingDiscardReturnResults(fileBoIds);
    }
}
