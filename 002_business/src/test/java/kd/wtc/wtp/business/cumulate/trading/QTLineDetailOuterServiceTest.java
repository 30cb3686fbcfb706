/*
 * Tests the quota sums for person home and team home. Both queries read the DTO's index-to-item
 * map, sum the usable values of quota lines whose item version belongs to an indexed item, and
 * write the results back onto the same DTO. The test therefore reads the DTO after each call. A
 * quota name narrows the sum, and dates outside the lines' use dates give an empty result.
 */
package kd.wtc.wtp.business.cumulate.trading;

import static kd.wtc.wtp.business.vaqt.VAQuotaHelperTest.day;
import static kd.wtc.wtp.business.vaqt.VAQuotaHelperTest.obj;
import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import kd.bos.orm.DataStore;
import kd.wtc.wtp.business.vaqt.VAQuotaHelperTest;
import kd.wtc.wtp.common.model.personhome.QuotaIndexQueryDto;
import kd.wtc.wtp.common.model.teamhome.TeamQuotaIndexQueryDto;

/**
 * Quota sums for person home and team home: index 91 counts item 71, whose version 72 holds the usable value of
 * both lines (2 + 3).
 */
public class QTLineDetailOuterServiceTest {

    /**
     * Index 91 counts item boid 71, not item id 72.
     */
    private static final Map<Long, List<Long>> INDEX = Collections.singletonMap(91L, Collections.singletonList(71L));

    @Test
    public void quotaSumsForPersonAndTeam() {
        VAQuotaHelperTest.putQuota();
        // Version 72 with boid 71 is what links the quota lines to index 91.
        DataStore.save("wtbd_attitem", obj("wtbd_attitem", "id", 72L, "boid", 71L));

        QuotaIndexQueryDto person = new QuotaIndexQueryDto();
        person.setPersonId(81L);
        person.setStartDate(day("2026-03-01"));
        person.setEndDate(day("2026-03-31"));
        person.setIndexIdAndAttItemIdListMap(INDEX);
        QTLineDetailOuterService.queryByQuotaIndexQueryDto(person);
        // compareTo ignores scale, so a sum of 5.00 also equals 5, which BigDecimal.equals would
        // reject.
        assertEquals(0, new BigDecimal("5").compareTo(person.getIndexIdAndValueMap().get(91L)));
        assertEquals(new HashSet<>(Arrays.asList(VAQuotaHelperTest.L1, VAQuotaHelperTest.L2)),
            person.getIndexIdAndQuotaDetailIdListMap().get(91L));

        // The same DTO is reused; naming the quota type narrows the sum from 2 + 3 to 3.
        person.setQuotaName("调休");
        QTLineDetailOuterService.queryByQuotaIndexQueryDto(person);
        assertEquals(0, new BigDecimal("3").compareTo(person.getIndexIdAndValueMap().get(91L)));

        TeamQuotaIndexQueryDto team = new TeamQuotaIndexQueryDto();
        // With this flag the team query selects people by the file boid list; the org id is set as
        // well.
        team.setQueryByFileBoId(true);
        team.setFileBoIdList(Collections.singletonList(VAQuotaHelperTest.FILE));
        team.setAdminOrgId(111L);
        team.setStartDate(day("2026-03-01"));
        team.setEndDate(day("2026-03-31"));
        team.setIndexIdAndAttItemIdListMap(INDEX);
        QTLineDetailOuterService.queryByTeamQuotaIndexQueryDto(team);
        // The team result is keyed by person 81, then by index 91, and holds the same 5 as the
        // person query.
        assertEquals(0, new BigDecimal("5").compareTo(team.getPersonIdAndIndexWithValue().get(81L).get(91L)));

        // outside the lines' use dates nothing is summed
        team.setStartDate(day("2027-01-01"));
        team.setEndDate(day("2027-01-31"));
        QTLineDetailOuterService.queryByTeamQuotaIndexQueryDto(team);
        // The reused DTO must hold an empty map, not the previous run's sum of 5.
        assertEquals(Collections.emptyMap(), team.getPersonIdAndIndexWithValue());
    }
}
