/*
 * Discard extension that hands the file id list to the wtctd IAttTotalService attFileDiscard
 * method, then returns results AttFileHelper builds from the same ids.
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
public class AttFileDiscardAttRecordSumImpl implements IAttFileDiscardExpandService {

    @Override
    public Map<String, Map<Long, String>> handleAttFileRelateData(List<Long> fileBoIds) {
        WTCServiceHelper.invokeBizService(
                "wtc", "wtctd",
                "IAttTotalService", "attFileDiscard", new Object[]{fileBoIds});
        // The remote call's return value is not used.
        return AttFileHelper.processingDiscardReturnResults(fileBoIds);
    }
}
