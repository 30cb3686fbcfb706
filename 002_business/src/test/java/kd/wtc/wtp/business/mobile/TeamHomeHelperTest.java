/*
 * Checks TeamHomeHelper's lookup of the team mobile scheme for a list of admin orgs and its reads
 * of a mobile rule record. Scheme rows are saved into an emptied DataStore with a single
 * adminorgentry row each.
 */
package kd.wtc.wtp.business.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.DataStore;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class TeamHomeHelperTest {

    @Before
    public void setUp() {
        DataStore.clear();
    }

    /**
     * Each scheme gets one admin org; modifytime decides which matching scheme wins.
     */
    private static void scheme(long id, String enable, String workspace, String modified, long orgId) {
        DynamicObject scheme = BusinessDataServiceHelper.newDynamicObject("wtp_mobilescheme");
        scheme.set("id", id);
        scheme.set("enable", enable);
        scheme.set("workspace", workspace);
        scheme.set("modifytime", java.sql.Date.valueOf(modified));
        scheme.getDynamicObjectCollection("adminorgentry").addNew().set("adminorgname", orgId);
        DataStore.save("wtp_mobilescheme", scheme);
    }

    @Test
    public void lookUps() {
        // Scheme 4 is disabled and scheme 5 has workspace "A", so despite their later dates
        // neither may be chosen; among the rest, scheme 2 is the newest for org 500.
        scheme(1L, "1", "B", "2024-01-01", 500L);
        scheme(2L, "1", "B", "2024-03-01", 500L);
        scheme(3L, "1", "B", "2024-02-01", 600L);
        scheme(4L, "0", "B", "2024-05-01", 500L);
        scheme(5L, "1", "A", "2024-05-01", 500L);
        // the latest enabled team scheme of any of the orgs
        assertEquals(2L, TeamHomeHelper.queryTeamSchemeIdByAdminOrgIdList(Arrays.asList(600L, 500L)));
        // A list holding only org 600, even repeated, resolves to scheme 3.
        assertEquals(3L, TeamHomeHelper.queryTeamSchemeIdByAdminOrgIdList(Arrays.asList(600L, 600L)));
        // No matching org and an empty list both give 0.
        assertEquals(0L, TeamHomeHelper.queryTeamSchemeIdByAdminOrgIdList(Collections.singletonList(700L)));
        assertEquals(0L, TeamHomeHelper.queryTeamSchemeIdByAdminOrgIdList(Collections.emptyList()));

        DynamicObject rule = BusinessDataServiceHelper.newDynamicObject("wtp_mobilerule");
        rule.set("id", 9L);
        rule.set("number", "R9");
        rule.set("showboard", true);
        DataStore.save("wtp_mobilerule", rule);
        assertEquals("R9", TeamHomeHelper.queryTeamMobileRule(9L).getString("number"));
        assertTrue(TeamHomeHelper.isShowBoardByPkid(9L));
        // A rule id with no stored record reads as not showing the board.
        assertFalse(TeamHomeHelper.isShowBoardByPkid(8L));
    }
}
