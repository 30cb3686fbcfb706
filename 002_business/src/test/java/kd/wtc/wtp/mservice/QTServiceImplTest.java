/*
 * Calls IQTService by name through WTCServiceHelper and also directly, over the quota data stored
 * by VAQuotaHelperTest.putQuota. queryQuota should find both lines for employment relation 101 in
 * March 2026 and none for 102. deleteQuota on the file should remove the deals and the bill
 * package created by one USE request.
 */
package kd.wtc.wtp.mservice;

import static kd.wtc.wtp.business.vaqt.VAQuotaHelperTest.bill;
import static kd.wtc.wtp.business.vaqt.VAQuotaHelperTest.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.DataStore;
import kd.wtc.wtbs.business.servicehelper.WTCServiceHelper;
import kd.wtc.wtp.business.vaqt.VAQuotaHelperTest;

/**
 * IQTService through the service dispatch: the quota lines of an employment, and the discard of a file's deals.
 */
public class QTServiceImplTest {

    @SuppressWarnings("unchecked")
    @Test
    public void queryAndDeleteQuota() {
        VAQuotaHelperTest.putQuota();
        List<DynamicObject> lines = (List<DynamicObject>) WTCServiceHelper.invokeWtcWtpBizService("IQTService", "queryQuota",
            0L, Collections.singletonList(101L), 0, day("2026-03-01"), day("2026-03-31"));
        assertEquals(Arrays.asList(VAQuotaHelperTest.L1, VAQuotaHelperTest.L2),
            lines.stream().map(line -> line.getLong("id")).collect(Collectors.toList()));
        assertTrue(new QTServiceImpl().queryQuota(0L, Collections.singletonList(102L), 0, day("2026-03-01"),
            day("2026-03-31")).isEmpty());

        VAQuotaHelperTest.use(bill(41L, "1"));
        assertEquals(1, DataStore.load("wtp_qtbillpackage").size());
        WTCServiceHelper.invokeWtcWtpBizService("IQTService", "deleteQuota",
            new Object[] {Collections.singletonList(VAQuotaHelperTest.FILE)});
        assertTrue(DataStore.load("wtp_qtbilldeal").isEmpty());
        assertTrue(DataStore.load("wtp_qtbillentrydeal").isEmpty());
        assertTrue(DataStore.load("wtp_qtbillpackage").isEmpty());
        assertEquals("1/0/1", VAQuotaHelperTest.values(VAQuotaHelperTest.L1));
    }
}
