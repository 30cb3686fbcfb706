/*
 * Tests three onboarding rollback steps that share one WTCPersonContext: two validators that
 * refuse files with linked data, and an operation that deletes calculation records. The context
 * maps file boids to person ids, and the expected error maps are keyed by person id, so each
 * file's data is reported against its person. File 300 is in no context map, so its calculation
 * records must survive the delete.
 */
package kd.wtc.wtp.business.attperson.impl.onbrd;

import static kd.wtc.wtp.business.attfile.AttFileFixture.d;
import static kd.wtc.wtp.business.attfile.AttFileFixture.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;

import kd.bos.orm.DataStore;
import kd.wtc.wtp.business.attfile.AttFileFixture;
import kd.wtc.wtp.common.model.attperson.WTCPersonContext;
import kd.wtc.wtp.common.model.attperson.WTCPersonValidateResult;

public class OnbrdRollBackTest {

    @Test
    public void filesWithDataAreRefusedAndCalculationRecordsDeleted() {
        AttFileFixture.reset();
        // A business trip bill of file 100 (person 11) ending 2023-05-01 gives
        // BizTripBillValidateImpl its only refusal.
        save("wtam_busitripbill", "attfile", 100L, "enddate", d("2023-05-01"));
        // Push data with status "B" of file 200 (person 21) gives AttDataRollBackValidateImpl its
        // refusal.
        save("wtis_attpushdata", "attfileid", 200L, "pushstatus", "B");
        // The same layout is written to the current and the "his" tables: one main record per
        // file, each with one detail linked through attmain.
        for (String suffix : new String[]{"", "his"}) {
            for (long fileBoId : new long[]{100, 300}) {
                long mainId = save("wtdtd_attrecordbase" + suffix, "attfileid", fileBoId, "owndate", d("2023-02-01")).getLong("id");
                save("wtdtd_attrecorddetail" + suffix, "attmain", mainId, "owndate", d("2023-02-01"));
            }
        }
        WTCPersonContext context = new WTCPersonContext();
        Map<Long, Long> fileToPerson = new HashMap<>();
        fileToPerson.put(100L, 11L);
        fileToPerson.put(200L, 21L);
        context.setFileBoIdPersonIdMap(fileToPerson);
        // Only person 11 has a file row, starting 2023-01-01, before the trip bill's end date.
        context.setAttFileDyMap(Collections.singletonMap(11L, Arrays.asList(
                save("wtp_attfilebase", "boid", 100L, "startdate", d("2023-01-01")))));

        WTCPersonValidateResult tripResult = new BizTripBillValidateImpl().validate(context);
        assertEquals(Collections.singleton(11L), tripResult.getErrMsgMap().keySet());
        WTCPersonValidateResult pushResult = new AttDataRollBackValidateImpl().validate(context);
        assertEquals("考勤档案存在推送成功的数据，无法删除，请处理后重试。",
                pushResult.getErrMsgMap().get(21L).get(0).get(WTCPersonValidateResult.CONTENT));
        // Person 11's trip bill does not trouble this validator, so only person 21 appears.
        assertEquals(Collections.singleton(21L), pushResult.getErrMsgMap().keySet());

        // Both files 100 and 200 are in the context, but only file 100 has calculation records, so
        // only those are expected to go.
        assertTrue(new AttCalDetailRollBackOperateImpl().execute(context).isSuccess());
        for (String suffix : new String[]{"", "his"}) {
            assertEquals(Collections.singletonList(300L), DataStore.load("wtdtd_attrecordbase" + suffix).stream()
                    .map(dy -> dy.getLong("attfileid")).collect(Collectors.toList()));
            assertEquals(1, DataStore.load("wtdtd_attrecorddetail" + suffix).size());
            // The surviving detail must still point at the surviving main record of file 300 in
            // each table pair.
            assertEquals(DataStore.load("wtdtd_attrecordbase" + suffix).get(0).getLong("id"),
                    DataStore.load("wtdtd_attrecorddetail" + suffix).get(0).getLong("attmain"));
        }
    }
}
