/*
 * Discard extension that finds the earliest start date among the given attendance files and sends
 * it, with the file ids, to the wtdtd IAttRecordService attFileDiscard method before building
 * results through AttFileHelper.
 */
package kd.wtc.wtp.business.attfile.discard.impl;

import java.util.Date;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.sdk.wtc.wtp.business.attfile.IAttFileDiscardExpandService;
import kd.wtc.wtbs.business.servicehelper.WTCServiceHelper;
import kd.wtc.wtp.business.attfile.AttFileHelper;

/**
 * 考勤档案废弃-考勤记录明细
 */
public class AttFileDiscardAttRecordDetailImpl implements IAttFileDiscardExpandService {

    @Override
    public Map<String, Map<Long, String>> handleAttFileRelateData(List<Long> fileBoIds) {
        HRBaseServiceHelper attFileServiceHelper = new HRBaseServiceHelper("wtp_attfilebase");
        QFilter qFilter = new QFilter("id", "in", fileBoIds);
        // Sorting by startdate with a limit of one row yields the earliest start date; for files
        // starting on day 2 and day 5, day 2 is sent.
        DynamicObject[] attFiles = attFileServiceHelper.query("startdate",
                new QFilter[]{qFilter}, "startdate", 1);
        // If no wtp_attfilebase row matches the ids, the remote call is skipped, but results are
        // still built.
        if (attFiles != null && attFiles.length > 0) {
            Date startDate = attFiles[0].getDate("startdate");
            WTCServiceHelper.invokeBizService("wtc",
                    "wtdtd", "IAttRecordService", "attFileDiscard",
                    new Object[]{fileBoIds, startDate});
        }
        return AttFileHelper.processingDiscardReturnResults(fileBoIds);
    }
}
