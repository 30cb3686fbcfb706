/*
 * Discard extension that calls the wtpm ISignCardService invalidLackCards method with the file
 * ids, then returns AttFileHelper results.
 */
package kd.wtc.wtp.business.attfile.discard.impl;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kd.sdk.wtc.wtp.business.attfile.IAttFileDiscardExpandService;
import kd.wtc.wtbs.business.servicehelper.WTCServiceHelper;
import kd.wtc.wtp.business.attfile.AttFileHelper;

/**
 * 作废缺卡记录
 */
public class AttFileDiscardLackCardImpl implements IAttFileDiscardExpandService {
    @Override
    public Map<String, Map<Long, String>> handleAttFileRelateData(List<Long> fileBoIds) {
        // As in AttFileDiscardEffectCardImpl, the ids are copied into a HashSet, dropping
        // duplicates, while the helper below gets the unchanged list.
        WTCServiceHelper.invokeBizService(
                "wtc", "wtpm",
                "ISignCardService", "invalidLackCards", new Object[]{new HashSet<>(fileBoIds)});
        return AttFileHelper.processingDiscardReturnResults(fileBoIds);
    }
}
