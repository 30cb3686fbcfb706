/*
 * Discard extension that asks the wtte IExRecordService deleteExRecord method to act on the file
 * id list, then returns AttFileHelper results for the same ids.
 */
package kd.wtc.wtp.business.attfile.discard.impl;

import java.util.List;
import java.util.Map;

import kd.sdk.wtc.wtp.business.attfile.IAttFileDiscardExpandService;
import kd.wtc.wtbs.business.servicehelper.WTCServiceHelper;
import kd.wtc.wtp.business.attfile.AttFileHelper;

public class AttFileDiscardExRecordImpl implements IAttFileDiscardExpandService {
    @Override
    public Map<String, Map<Long, String>> handleAttFileRelateData(List<Long> fileBoIds) {
        WTCServiceHelper.invokeBizService("wtc", "wtte", "IExRecordService",
                "deleteExRecord", new Object[]{fileBoIds});
        // The remote call's return value is discarded.
        return AttFileHelper.processingDiscardReturnResults(fileBoIds);
    }
}
