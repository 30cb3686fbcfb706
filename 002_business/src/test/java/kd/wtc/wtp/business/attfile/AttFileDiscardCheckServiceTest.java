/*
 * Tests the discard check of attendance files against fixture records. setUp rebuilds the store
 * with files for four employees, check loads one file by boid and runs checkDiscardFile on it
 * alone, and each test reads the message list under that boid. An empty list means the file may be
 * discarded, and each refused case here yields exactly one message. previousGroupWarnings calls
 * samePersonOtherBoProcess directly with a hand-built map from each discarded boid to a previous
 * boid. It expects warnings about that previous file's period, lock and pushed data.
 */
package kd.wtc.wtp.business.attfile;

import static kd.wtc.wtp.business.attfile.AttFileFixture.LEAVE;
import static kd.wtc.wtp.business.attfile.AttFileFixture.NORMAL;
import static kd.wtc.wtp.business.attfile.AttFileFixture.d;
import static kd.wtc.wtp.business.attfile.AttFileFixture.file;
import static kd.wtc.wtp.business.attfile.AttFileFixture.save;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtbs.business.license.CertService;
import kd.wtc.wtp.common.kdstring.AttFileKDString;
import kd.wtc.wtp.common.model.file.AttFileDiscardCheckModel;

public class AttFileDiscardCheckServiceTest {

    private final AttFileDiscardCheckService service = AttFileDiscardCheckService.getInstance();

    @Before
    public void setUp() {
        // reset clears the store and the dispatch call log, then re-creates the two tags and the
        // user's authority on org 500, so every test starts from the same records.
        AttFileFixture.reset();
        // employee 10: an older group 100 (with a history version) and the latest group 200, tagged leave
        file(100, 100, 10, NORMAL, "2023-01-01", "enddate", d("2023-12-31"));
        // Version 101 shares boid 100 but is not current, because its id differs from its boid;
        // its business validity ends on 2023-06-30.
        file(101, 100, 10, NORMAL, "2023-01-01", "bsled", d("2023-06-30"));
        // Group 200 starts a year after group 100 for the same employee 10, so 200 is that
        // employee's latest file.
        file(200, 200, 10, LEAVE, "2024-01-01");
        // employee 20: a history version in an org the user may not see
        file(300, 300, 20, NORMAL, "2024-01-01", "enddate", d("2024-06-30"));
        // The history version moves to org 600, while the user's authority covers only org 500;
        // discardCheckBranches expects the discardNoAuth message for boid 300.
        file(301, 300, 20, NORMAL, "2024-01-01", "org", 600L);
        // A usablestatus of "-1" makes discardCheckBranches expect the fileDiscarded message for
        // this file.
        file(400, 400, 30, NORMAL, "2024-01-01", "usablestatus", "-1");
        // Employee 40 has only this file, in org 500, which
        // latestFileWithFullAuthorityAndNoOtherFilePasses relies on.
        file(500, 500, 40, LEAVE, "2024-01-01");
    }

    private Map<Long, List<String>> check(long boId) {
        // Loading through the same helper and entity the service uses gives it the row as stored,
        // not a hand-built object.
        DynamicObject dataEntity = new HRBaseServiceHelper("wtp_attfilebase").loadSingle(boId);
        return service.checkDiscardFile(Collections.singletonList(dataEntity), new AttFileDiscardCheckModel(), OperateOption.create());
    }

    @Test
    public void latestFileWithFullAuthorityAndNoOtherFilePasses() {
        // A map holding only boid 500 with an empty list is the expected "no objection" result.
        assertEquals(Collections.singletonMap(500L, Collections.emptyList()), check(500));
    }

    @Test
    public void discardCheckBranches() {
        assertEquals(Collections.singletonList(AttFileKDString.fileDiscarded()), check(400).get(400L));
        // Group 100 is older than group 200 of the same employee, and the message names F200
        // because the fixture numbers each file "F" plus its boid.
        assertEquals(Collections.singletonList("只能从人员最晚的考勤档案开始废弃，请先废弃档案编号为F200的考勤档案。"), check(100).get(100L));
        assertEquals(Collections.singletonList(AttFileKDString.discardNoAuth()), check(300).get(300L));
        // the person of leave file 200 keeps group 100: the licence service refuses
        assertEquals(Collections.singletonList(CertService.REFUSED), check(200).get(200L));
    }

    @Test
    public void previousGroupWarnings() {
        // Period 900 of file 100 is named 2023-12 and covers December 2023, which supplies the
        // name in the discardBaseMsg1 warning.
        save("wtp_perattperiod", "attfileid", 100L, "attperiod", 900L, "name", "2023-12", "busistatus", "1",
            "perattbegindate", d("2023-12-01"), "perattenddate", d("2023-12-31"));
        // The lock date 2023-12-15 falls inside that period, giving the discardAttPeriodLock
        // warning.
        save("wtp_attstateinfo", "fileboid", 100L, "lockto", d("2023-12-15"));
        // Push data of the same file and period with status "B" gives the discardAttPushMsg
        // warning.
        save("wtis_attpushdata", "attfileid", 100L, "attperiod", 900L, "pushstatus", "B");
        // The method works only from this map, so 500 can be paired with 300 although the two
        // files belong to different employees.
        Map<Long, Long> boToLastBo = new HashMap<>();
        boToLastBo.put(200L, 100L);
        boToLastBo.put(500L, 300L);
        Map<Long, DynamicObject> discardFiles = new HashMap<>();
        Map<Long, List<String>> result = new HashMap<>();
        // Each boid needs its loaded row in discardFiles and a mutable empty list in result, and
        // the test reads those same lists afterwards.
        for (long boId : new long[]{200, 500}) {
            discardFiles.put(boId, new HRBaseServiceHelper("wtp_attfilebase").loadSingle(boId));
            result.put(boId, new ArrayList<>());
        }
        service.samePersonOtherBoProcess(boToLastBo, discardFiles, result);
        // Warnings alternate with "\n" entries; file 100 has a period, a lock and push data, so
        // 200 gets four warnings.
        assertEquals(Arrays.asList(AttFileKDString.discardBaseMsg1("F100", "2023-12"), "\n", AttFileKDString.discardNormalAtt1(),
                "\n", AttFileKDString.discardAttPeriodLock(), "\n", AttFileKDString.discardAttPushMsg()), result.get(200L));
        // File 300 has no period, lock or push records, so 500 gets only the restore notice and
        // one separator.
        assertEquals(Arrays.asList("按此执行后，档案编号为“F300”的考勤档案会恢复正常考勤。", "\n"), result.get(500L));
    }
}
