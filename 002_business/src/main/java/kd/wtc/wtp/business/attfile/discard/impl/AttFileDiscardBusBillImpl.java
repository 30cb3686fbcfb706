/*
 * Discard extension that passes the file id list to the wtam ITpBillService discardBill method,
 * then returns AttFileHelper results for those ids.
 */
package kd.wtc.wtp.business.attfile.discard.impl;

import java.util.List;
import java.util.Map;

import kd.sdk.wtc.wtp.business.attfile.IAttFileDiscardExpandService;
import kd.wtc.wtbs.business.servicehelper.WTCServiceHelper;
import kd.wtc.wtp.business.attfile.AttFileHelper;

/**
 * 废弃出差单据
 */
public class AttFileDiscardBusBillImpl implements IAttFileDiscardExpandService {
    @Override
    public Map<String, Map<Long, String>> handleAttFileRelateData(List<Long> fileBoIds) {
        // Uses the same discardBill method name as AttFileDiscardOtBillImpl, but is routed to the
        // wtam app and ITpBillService.
        WTCServiceHelper.invokeBizService("wtc",
                "wtam", "ITpBillService", "discardBill", new Object[] {fileBoIds});
        return AttFileHelper.processingDiscardReturnResults(fileBoIds);
    }
}
