/*
 * Tests discardAttFile end to end on the fixture store. Employee 10 has an older file 100 and a
 * latest file 200 with a history version 201, and each file has a period record and a quota deal.
 * Discarding 200 is expected to mark both its versions unusable, set its period status to "0",
 * remove its quota deal and dispatch discard calls to the other apps. Discarding 100 alone, the
 * older file, is expected to change no record and dispatch nothing.
 */
package kd.wtc.wtp.business.attfile.discard;

import static kd.wtc.wtp.business.attfile.AttFileFixture.NORMAL;
import static kd.wtc.wtp.business.attfile.AttFileFixture.file;
import static kd.wtc.wtp.business.attfile.AttFileFixture.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.DataStore;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.wtc.wtp.business.attfile.AttFileFixture;
import kd.wtc.wtp.common.model.file.AttFileDiscardCheckModel;

public class AttFileDiscardServiceImplTest {

    @Before
    public void setUp() {
        AttFileFixture.reset();
        file(100, 100, 10, NORMAL, "2023-01-01");
        file(200, 200, 10, NORMAL, "2024-01-01");
        file(201, 200, 10, NORMAL, "2024-01-01", "bsled", AttFileFixture.d("2024-03-31"));
        save("wtp_perattperiod", "attfileid", 200L, "busistatus", "1");
        save("wtp_perattperiod", "attfileid", 100L, "busistatus", "1");
        save("wtp_qtbilldeal", "attfileboid", 200L);
        save("wtp_qtbilldeal", "attfileboid", 100L);
    }

    private static List<String> statuses(String entity, String key) {
        // Entries are "id:value" strings and are sorted, so the store's order does not affect the
        // comparison.
        return DataStore.load(entity).stream().map(dy -> dy.getLong("id") + ":" + dy.getString(key)).sorted().collect(Collectors.toList());
    }

    @Test
    public void discardMarksTheFileAndCleansLinkedData() {
        AttFileDiscardServiceImpl.getInstance().discardAttFile(new AttFileDiscardCheckModel(Collections.singletonList(200L), false));
        // Both versions of group 200 become "-1", while file 100 keeps "1".
        assertEquals(Arrays.asList("100:1", "200:-1", "201:-1"), statuses("wtp_attfilebase", "usablestatus"));
        // Only the period of file 200 changes, from "1" to "0".
        assertEquals(Arrays.asList("100:1", "200:0"), DataStore.load("wtp_perattperiod").stream()
                .map(dy -> dy.getLong("attfileid") + ":" + dy.getString("busistatus")).sorted().collect(Collectors.toList()));
        // the quota deals of the file go through the app's own IQTService
        assertEquals(Collections.singletonList(100L), DataStore.load("wtp_qtbilldeal").stream()
                .map(dy -> dy.getLong("attfileboid")).collect(Collectors.toList()));
        // Elements 1 to 4 of each recorded call are joined as app, service and method, followed by
        // the argument text, giving e.g. wtom.IOtBillService.discardBill[200].
        List<String> calls = DispatchServiceHelper.CALLS.stream().map(call -> call[1] + "." + call[2] + "." + call[3] + call[4])
                .collect(Collectors.toList());
        // containsAll allows extra calls, and the message lists all recorded calls when one is
        // missing.
        assertTrue(calls.toString(), calls.containsAll(Arrays.asList("wtom.IOtBillService.discardBill[200]",
                "wtpm.ISignCardService.invalidEffectiveCards[200]", "wtte.ICalculateService.attFileDiscardAccountMsg[200]",
                "wtdtd.IAttRecordService.attFileDiscard[200]", "wtis.IPayAttDataService.attFileDiscard[200]",
                "wtte.IQTAttItemService.deleteQuota[200]")));
    }

    @Test
    public void refusedBatchChangesNothing() {
        // File 100 is older than file 200 of the same employee, so the discard is refused.
        AttFileDiscardServiceImpl.getInstance().discardAttFile(new AttFileDiscardCheckModel(Collections.singletonList(100L), false));
        assertEquals(Arrays.asList("100:1", "200:1", "201:1"), statuses("wtp_attfilebase", "usablestatus"));
        // The call log was cleared by reset, so an empty log means the refused batch reached no
        // other app.
        assertTrue(DispatchServiceHelper.CALLS.isEmpty());
    }
}
