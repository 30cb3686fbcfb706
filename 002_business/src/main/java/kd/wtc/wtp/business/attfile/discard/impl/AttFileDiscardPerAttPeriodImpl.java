/*
 * Discard extension that passes the file ids to PeriodServiceHelper.updatePerAttPeriodBusiStatus
 * in-process rather than through a remote service call, then returns AttFileHelper results.
 */
package kd.wtc.wtp.business.attfile.discard.impl;

import java.util.List;
import java.util.Map;

import kd.sdk.wtc.wtp.business.attfile.IAttFileDiscardExpandService;
import kd.wtc.wtp.business.attfile.AttFileHelper;
import kd.wtc.wtp.business.attperiod.PeriodServiceHelper;

/**
 * 考勤档案废弃服务实现类
 */
public class AttFileDiscardPerAttPeriodImpl implements IAttFileDiscardExpandService {

    @Override
    public Map<String, Map<Long, String>> handleAttFileRelateData(List<Long> fileBoIds) {
        PeriodServiceHelper.getInstance().updatePerAttPeriodBusiStatus(fileBoIds);
        // An exception from the update stops the method before results are built.
        return AttFileHelper.processingDiscardReturnResults(fileBoIds);
    }
}
