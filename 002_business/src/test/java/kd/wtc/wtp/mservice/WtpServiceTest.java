/*
 * Exercises several wtp services by name through WTCServiceHelper, against an in-memory DataStore
 * that is cleared before each test, with rows written by the save and d helpers of
 * AttPeriodSyncTaskTest. Each test seeds only the fields its service reads. It then checks the
 * return value and, where the service writes, the stored rows. The cases are attendance state and
 * frozen ranges per file, personal attendance periods by date, person number and company changes
 * on versioned files, and adding files against a lock date.
 */
package kd.wtc.wtp.mservice;

import static kd.wtc.wtp.business.task.AttPeriodSyncTaskTest.d;
import static kd.wtc.wtp.business.task.AttPeriodSyncTaskTest.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

import com.google.common.collect.Sets;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.orm.DataStore;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.hr.hbp.common.util.HRDateTimeUtils;
import kd.sdk.wtc.wtp.business.attperiod.PerAttPeriod;
import kd.wtc.wtbs.business.servicehelper.WTCServiceHelper;

public class WtpServiceTest {

    @Before
    public void setUp() {
        DataStore.clear();
    }

    private static Object call(String service, String method, Object... args) {
        // args is the varargs array itself, so a single List argument reaches the service as one
        // parameter.
        return WTCServiceHelper.invokeWtcWtpBizService(service, method, args);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void attStateInfoAndFrozenScopes() {
        // File 1 has a lock date and a frozen range, file 2 only an accounted-to date, and file 3
        // nothing. Keys come back only for stored files, and a frozen scope only for file 1, as a
        // start-to-end map.
        save("wtp_attstateinfo", "fileboid", 1L, "lockto", d("2024-01-31"), "frozenstartdate", d("2024-01-01"), "frozenenddate", d("2024-01-15"));
        save("wtp_attstateinfo", "fileboid", 2L, "accountto", d("2024-02-29"));
        Map<Long, Map<String, Object>> infos = (Map<Long, Map<String, Object>>) call("IAttStateInfoService",
            "queryAttStateInfoByFileBoId", Arrays.asList(1L, 2L, 3L));
        assertEquals(Sets.newHashSet(1L, 2L), infos.keySet());
        assertEquals(d("2024-01-31"), infos.get(1L).get("lockto"));
        assertEquals(d("2024-02-29"), infos.get(2L).get("accountto"));
        assertEquals(Collections.singletonMap(1L, Collections.singletonMap(d("2024-01-01"), d("2024-01-15"))),
            call("IAttStateInfoService", "queryFrozenScopeByFileBoId", Arrays.asList(1L, 2L)));
        assertTrue(((Map<?, ?>) call("IAttStateInfoService", "queryFrozenScopeByFileBoId", Arrays.asList(3L))).isEmpty());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void perAttPeriodsOfAPerson() {
        // Two periods of person 501 and one of person 502 in the same month, so a lookup that
        // mixed persons would fail the checks.
        save("wtp_perattperiod", "busistatus", "1", "attfileid", 11L, "attperson", 501L, "name", "2024-01", "perattbegindate", d("2024-01-15"), "perattenddate", d("2024-01-31"));
        save("wtp_perattperiod", "busistatus", "1", "attfileid", 11L, "attperson", 501L, "name", "2024-02", "perattbegindate", d("2024-02-01"), "perattenddate", d("2024-02-29"));
        save("wtp_perattperiod", "busistatus", "1", "attfileid", 12L, "attperson", 502L, "name", "2024-02", "perattbegindate", d("2024-02-01"), "perattenddate", d("2024-02-29"));
        // 2024-02-10 falls in February. The range from 2024-01-20 to 2024-03-05 overlaps both of
        // 501's periods, in start order. 2024-01-10 is before the first period and gives null.
        PerAttPeriod period = (PerAttPeriod) call("IPerAttPeriodService", "getOnePerAttPeriodByDate", 501L, d("2024-02-10"));
        assertEquals("2024-02 11 501", period.getPerAttPeriodName() + " " + period.getFileBoId() + " " + period.getPersonId());
        List<PerAttPeriod> periods = (List<PerAttPeriod>) call("IPerAttPeriodService", "getPerAttPeriodListByDateRange", 501L, d("2024-01-20"), d("2024-03-05"));
        assertEquals("[2024-01, 2024-02]", periods.stream().map(PerAttPeriod::getPerAttPeriodName).collect(Collectors.toList()).toString());
        assertNull(call("IPerAttPeriodService", "getOnePerAttPeriodByDate", 501L, d("2024-01-10")));
    }

    private static void file(long boid, String personNum, String startDate) {
        // A current version of the file with org 100 and company 700, starting on startDate with
        // an open end.
        save("wtp_attfilebase", "id", boid, "boid", boid, "iscurrentversion", true, "org", 100L, "personnum", personNum,
            "cmpemp", 700L, "bsed", d(startDate), "startdate", d(startDate), "enddate", d("2999-12-31"), "hrpiempposorgrel", 300L,
            "affiliateadminorg", 400L);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void personAttFileNumberAndCompany() {
        // Seeds the current user's right on org 100, plus the employment and admin org rows that
        // the files point to.
        save("perm_userorg", "user", RequestContext.get().getCurrUserId(), "entity", "wtp_attfilebase", "org", 100L);
        save("hrpi_empposorgrel", "id", 300L, "startdate", d("2020-01-01"));
        save("haos_adminorghr", "boid", 400L, "bsed", d("2000-01-01"), "bsled", d("2999-12-31"));
        file(10L, "0042", "2023-01-01");
        file(20L, "42", "2025-06-01");
        Map<String, Object> params = new HashMap<>();
        params.put("oriNumber", "0042");
        params.put("newNumber", "E99");
        // Only the number that is exactly 0042 changes, so file 20's 42 stays. The second call
        // finds no 0042 left and returns an empty list.
        assertEquals(Collections.singletonMap("data", Arrays.asList(10L)), call("IPersonAttFileService", "modifyPersonNumber", params));
        assertEquals(Collections.singletonMap("data", Collections.emptyList()), call("IPersonAttFileService", "modifyPersonNumber", params));

        // Moves files 10, 20 and 30 to company 777 from 2025-01-01. File 20 starts on 2025-06-01
        // and is refused, keyed by its boid as text. File 30 has no row and gets no error. File 10
        // splits into a new current version from that date and an old version ending on
        // 2024-12-31.
        Map<String, String> errors = (Map<String, String>) call("IPersonAttFileService", "modifyCompanyBoId", Sets.newHashSet(10L, 20L, 30L), 777L, d("2025-01-01"));
        assertEquals(Collections.singletonMap("20", "生效日期不能早于档案开始日期2025-06-01。"), errors);
        assertEquals("[10 E99 777 2025-01-01 null true, 20 42 700 2025-06-01 null true, 10 E99 700 2023-01-01 2024-12-31 false]",
            DataStore.load("wtp_attfilebase").stream().map(f -> f.getLong("boid") + " " + f.getString("personnum") + " " + f.getLong("cmpemp.id")
                + " " + HRDateTimeUtils.format(f.getDate("bsed"), "yyyy-MM-dd") + " " + HRDateTimeUtils.format(f.getDate("bsled"), "yyyy-MM-dd")
                + " " + f.getBoolean("iscurrentversion")).collect(Collectors.toList()).toString());
    }

    @Test
    public void attFileAndPersonOperations() {
        save("wtp_attstateinfo", "fileboid", 31L, "lockto", d("2024-05-31"));
        DynamicObject file30 = BusinessDataServiceHelper.newDynamicObject("wtp_attfilebase");
        file30.set("boid", 30L);
        file30.set("bsed", d("2024-05-01"));
        DynamicObject file31 = BusinessDataServiceHelper.newDynamicObject("wtp_attfilebase");
        file31.set("boid", 31L);
        file31.set("bsed", d("2024-05-01"));
        // File 31 is locked to 2024-05-31, so its start of 2024-05-01 is refused; file 30 is still
        // stored, yet the whole result is not a success.
        OperationResult result = (OperationResult) call("IAttFileAndPersonOperateService", "addAttFile", Arrays.asList(file30, file31));
        assertFalse(result.isSuccess());
        assertEquals("档案开始日期只能晚于该人员的已锁定至2024-05-31。", result.getAllErrorInfo().get(0).getMessage());
        assertEquals("[30]", DataStore.load("wtp_attfilebase").stream().map(f -> f.getString("boid")).collect(Collectors.toList()).toString());

        DynamicObject cmp = BusinessDataServiceHelper.newDynamicObject("wtp_managescope");
        cmp.set("cmpemp", 401L);
        // synAttCmpDy stores the row it is given, and updateAttFile with an empty list succeeds
        // with no ids.
        assertTrue(((OperationResult) call("IAttFileAndPersonOperateService", "synAttCmpDy", Arrays.asList(cmp))).isSuccess());
        assertEquals(401L, DataStore.load("wtp_managescope").get(0).getLong("cmpemp.id"));
        result = (OperationResult) call("IAttFileAndPersonOperateService", "updateAttFile", Collections.emptyList());
        assertTrue(result.isSuccess() && result.getSuccessPkIds().isEmpty());
    }
}
