/*
 * Discard extension that sends the file id list to the wtom IOtBillService discardBill method,
 * then returns AttFileHelper results for those ids.
 */
package kd.wtc.wtp.business.attfile.discard.impl;

import java.util.List;
import java.util.Map;

import kd.sdk.wtc.wtp.business.attfile.IAttFileDiscardExpandService;
import kd.wtc.wtbs.business.servicehelper.WTCServiceHelper;
import kd.wtc.wtp.business.attfile.AttFileHelper;

/**
 * 废弃加班单据
 */
public class AttFileDiscardOtBillImpl implements IAttFileDiscardExpandService {
    @Override
    public Map<String, Map<Long, String>> handleAttFileRelateData(List<Long> fileBoIds) {
        WTCServiceHelper.invokeBizService("wtc",
                "wtom", "IOtBillService", "discardBill", new Object[] {fileBoIds});
        // Runs only after the remote call returns; its result is not used.
        return AttFileHelper.processingDiscardReturnResults(fileBoIds);
    }
}
