/*
 * Stops attendance files from being deleted while business trip bills exist for them. validate
 * first finds the earliest startdate across every file record held in the context. It then sends
 * all file ids and that single date to the trip bill service in the wtam app. Each file flagged
 * true adds an error to the result under its person id.
 */
package kd.wtc.wtp.business.attperson.impl.onbrd;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.wtc.wtbs.business.servicehelper.WTCServiceHelper;
import kd.wtc.wtbs.common.enums.bill.BillTypeEnum;
import kd.wtc.wtp.business.attperson.AttPersonValidateService;
import kd.wtc.wtp.common.model.attperson.WTCPersonContext;
import kd.wtc.wtp.common.model.attperson.WTCPersonValidateResult;

/**
 * description: 检查出差单，出差单存在不允许删除
 */
public class BizTripBillValidateImpl implements AttPersonValidateService {
    private static final Log LOG = LogFactory.getLog(BizTripBillValidateImpl.class);

    @Override
    public int getValidateIndex() {
        return 40;
    }

    @Override
    public WTCPersonValidateResult validate(WTCPersonContext wtcPersonContext) {
        WTCPersonValidateResult wtcPersonValidateResult = new WTCPersonValidateResult();
        // 获取考勤档案中最小的开始时间
        Date minStartDate = wtcPersonContext.getAttFileDyMap().values().stream().flatMap(Collection::stream)
                .map(dy -> dy.getDate("startdate")).min(Date::compareTo).orElse(null);
        // 检查出差单
        Map<Long, Boolean> hasBtBillMap = (Map<Long, Boolean>) WTCServiceHelper.invokeWtcWtamBizService("IBusitripBillService", "hasBtBill",
                new Object[]{new ArrayList<>(wtcPersonContext.getFileBoIdPersonIdMap().keySet()),minStartDate});
        for (Map.Entry<Long,Boolean> resEntry: hasBtBillMap.entrySet()) {
            // Only files the service flags true are reported; a false flag or an empty map adds
            // nothing.
            if(resEntry.getValue()) {
                // The bill name from EVECTIONBILL is put into the {0} placeholder of both the
                // short title and the full message.
                Map<String, String> msgMap = WTCPersonValidateResult.genMsgMap(
                        ResManager.loadKDString("{0}单", "WTCPersonValidateResult_3", "wtc-wtp-business",
                                BillTypeEnum.EVECTIONBILL.getBillName())
                        , ResManager.loadKDString("考勤档案存在{0}单，无法删除，请处理后重试。",
                                "AttPersonValidateImpl_3", "wtc-wtp-business", BillTypeEnum.EVECTIONBILL.getBillName()));
                wtcPersonValidateResult.addErrorMsg(wtcPersonContext.getFileBoIdPersonIdMap().get(resEntry.getKey())
                        , msgMap);
            }
        }

        return wtcPersonValidateResult;
    }
}
