/*
 * Discard extension that makes two calls to the wtte ICalculateService, first
 * attFileDiscardAccountMsg and then attFileDiscardDataJson, each with the same file id list, and
 * then builds its result through AttFileHelper.
 */
package kd.wtc.wtp.business.attfile.discard.impl;

import java.util.List;
import java.util.Map;

import kd.sdk.wtc.wtp.business.attfile.IAttFileDiscardExpandService;
import kd.wtc.wtbs.business.servicehelper.WTCServiceHelper;
import kd.wtc.wtp.business.attfile.AttFileHelper;

public class AttFileDiscardAcMsgImpl implements IAttFileDiscardExpandService {
    @Override
    public Map<String, Map<Long, String>> handleAttFileRelateData(List<Long> fileBoIds) {
        WTCServiceHelper.invokeBizService("wtc", "wtte", "ICalculateService",
                "attFileDiscardAccountMsg", new Object[]{fileBoIds});
        WTCServiceHelper.invokeBizService("wtc", "wtte", "ICalculateService",
                "attFileDiscardDataJson", new Object[]{fileBoIds});
        // The remote calls' return values are ignored, so the result depends only on the id list.
        return AttFileHelper.processingDiscardReturnResults(fileBoIds);
    }
}
