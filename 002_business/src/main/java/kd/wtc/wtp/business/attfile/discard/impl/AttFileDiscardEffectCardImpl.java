/*
 * Discard extension that calls the wtpm ISignCardService invalidEffectiveCards method with the
 * file ids, then returns AttFileHelper results.
 */
package kd.wtc.wtp.business.attfile.discard.impl;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kd.sdk.wtc.wtp.business.attfile.IAttFileDiscardExpandService;
import kd.wtc.wtbs.business.servicehelper.WTCServiceHelper;
import kd.wtc.wtp.business.attfile.AttFileHelper;

/**
 * 作废有效刷卡
 */
public class AttFileDiscardEffectCardImpl implements IAttFileDiscardExpandService {
    @Override
    public Map<String, Map<Long, String>> handleAttFileRelateData(List<Long> fileBoIds) {
        // The ids are sent as a HashSet, so duplicates collapse: [7, 7, 9] goes out as {7, 9},
        // while AttFileHelper still receives the original list.
        WTCServiceHelper.invokeBizService(
                "wtc", "wtpm",
                "ISignCardService", "invalidEffectiveCards", new Object[]{new HashSet<>(fileBoIds)});
        return AttFileHelper.processingDiscardReturnResults(fileBoIds);
    }
}
