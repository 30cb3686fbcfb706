/*
 * Discard extension that sends the file id list to the wtte ICalculateService attFileDiscardAdjust
 * method, then returns AttFileHelper results for the same ids.
 */
package kd.wtc.wtp.business.attfile.discard.impl;

import java.util.List;
import java.util.Map;

import kd.sdk.wtc.wtp.business.attfile.IAttFileDiscardExpandService;
import kd.wtc.wtbs.business.servicehelper.WTCServiceHelper;
import kd.wtc.wtp.business.attfile.AttFileHelper;

public class AttFileDiscardAttRecordTrimImpl implements IAttFileDiscardExpandService {
    @Override
    public Map<String, Map<Long, String>> handleAttFileRelateData(List<Long> fileBoIds) {
        WTCServiceHelper.invokeBizService("wtc", "wtte", "ICalculateService",
                "attFileDiscardAdjust", new Object[]{fileBoIds});
        // An exception from the remote call ends the method before this line.
        return AttFileHelper.processingDiscardReturnResults(fileBoIds);
    }
}
