/*
 * Tests three save validators of the team-home configuration entities. Each test builds records in
 * memory with the OpTestSupport helpers, runs an operation and compares the returned messages, in
 * order, with an expected list. One call can pass several records, and the expected lists show
 * messages from each failing record in record order. Only the scheme test puts a record into
 * DataStore before the check, so that it counts as a scheme already saved.
 */
package kd.wtc.wtp.opplugin.web.teamhome;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static kd.wtc.wtp.opplugin.web.OpTestSupport.date;
import static kd.wtc.wtp.opplugin.web.OpTestSupport.obj;
import static kd.wtc.wtp.opplugin.web.OpTestSupport.row;
import static kd.wtc.wtp.opplugin.web.OpTestSupport.run;
import static kd.wtc.wtp.opplugin.web.OpTestSupport.save;
import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.DataStore;

public class TeamHomeValidatorTest {

    private static final String CONFIG = "wtp_daiperstaconfig";

    private static final String SOURCE = "wtp_daiperstasource";

    private static final String SCHEME = "wtp_mobilescheme";

    @Before
    public void setUp() {
        // DataStore is static state shared by all tests, so it is cleared before each one;
        // otherwise a record stored by one test would still be visible to the next.
        DataStore.clear();
    }

    /** Adds n rows to the entry; prefix "" is the main entry, "rank"/"chart" the others. */
    private static void rows(DynamicObject config, String prefix, int n, boolean display, String terminal) {
        // Each call appends n identical rows under keys built from the prefix. For example, prefix
        // "rank" gives rankentryentity, rankdisplay and rankterminal.
        for (int i = 0; i < n; i++) {
            row(config, prefix + "entryentity", prefix + "display", display, prefix + "terminal", terminal);
        }
    }

    private static List<String> saveConfig(DynamicObject... configs) {
        // All given records go through one DaiPerStaConfigValidator in a single save, and the
        // collected messages come back.
        return save(CONFIG, new DaiPerStaConfigValidator(), configs);
    }

    @Test
    public void configKeepsDisplayAndRowCaps() {
        DynamicObject ok = obj(CONFIG);
        // Twelve main rows stay under the 15-row cap that the second record breaks.
        rows(ok, "", 9, true, "2");
        rows(ok, "", 3, true, "0");
        rows(ok, "rank", 6, true, "2");
        rows(ok, "chart", 6, true, "2");
        assertEquals(emptyList(), saveConfig(ok));

        DynamicObject tooMany = obj(CONFIG);
        // Rows count against the 15-row cap even when they are not displayed: 16 hidden rows give
        // the cap message.
        rows(tooMany, "", 16, false, "2");
        // each record is checked, not only the first
        assertEquals(asList("分录行数据不能超过上限值（15条），请调整。"), saveConfig(ok, tooMany));
    }

    @Test
    public void displayCapsPerTerminal() {
        DynamicObject config = obj(CONFIG);
        rows(config, "", 10, true, "2");
        rows(config, "", 5, false, "2");
        // The rank rows here use terminal "1" and the chart rows use "0". The expected messages
        // tie "1" to the mobile caps and "0" to the web caps, and the next record confirms this
        // with the codes swapped.
        rows(config, "rank", 7, true, "1");
        rows(config, "chart", 7, true, "0");
        // mobile and web both over: only the mobile message
        assertEquals(asList("移动端考勤统计最多显示9个，请核对。", "移动端排行榜最多显示6个，请核对。", "网页端统计图表最多显示6个，请核对。"),
            saveConfig(config));

        DynamicObject web = obj(CONFIG);
        rows(web, "", 13, true, "0");
        rows(web, "rank", 7, true, "0");
        rows(web, "chart", 7, true, "1");
        assertEquals(asList("网页端考勤统计最多显示12个，请核对。", "网页端排行榜最多显示6个，请核对。", "移动端统计图表最多显示6个，请核对。"),
            saveConfig(web));

        DynamicObject noMain = obj(CONFIG);
        // Twenty hidden rank rows raise no cap message; only the empty main entry is reported.
        rows(noMain, "rank", 20, false, "2");
        assertEquals(asList("考勤统计分录至少需要录入一条数据。"), saveConfig(noMain));
    }

    private static DynamicObject source(String name, String... dataTypes) {
        // With valtakmethod "1" the entry rules apply; the last test shows that method "2" skips
        // them.
        DynamicObject source = obj(SOURCE, "name", name, "valtakmethod", "1");
        for (String dataType : dataTypes) {
            // Each data type becomes one entry row whose attitem is a wtbd_attitem object holding
            // that datatype. Passing no data types leaves the entry empty.
            row(source, "entryentity", "attitem", obj("wtbd_attitem", "datatype", dataType));
        }
        return source;
    }

    @Test
    public void sourceNeedsOneDataTypeAndShortName() {
        // The 8-character name passes and the 9-character name fails the 16-character limit. The
        // test therefore expects each of these characters to count as two: 8×2=16 is allowed and
        // 9×2=18 is not. In the second save, the one-letter record gives no message.
        assertEquals(emptyList(), save(SOURCE, new DaiPerStaSourceValidator(), source("考勤统计数据来源", "1", "1")));
        assertEquals(asList("“名称”最多录入16个字符，请调整。"),
            save(SOURCE, new DaiPerStaSourceValidator(), source("S", "1"), source("考勤统计数据来源名", "1")));
    }

    @Test
    public void sourceEntryRules() {
        assertEquals(asList("请至少录入一行分录数据。"), save(SOURCE, new DaiPerStaSourceValidator(), source("S")));
        String[] hundred = new String[100];
        java.util.Arrays.fill(hundred, "1");
        // The 99-row cap is checked here on submit; 100 rows exceed it by one.
        assertEquals(asList("分录最多支持添加99条数据。"),
            run("submit", SOURCE, new DaiPerStaSourceValidator(), source("S", hundred)));
        assertEquals(asList("分录各考勤项目的“数据类型”需保持一致，请核对。"),
            save(SOURCE, new DaiPerStaSourceValidator(), source("S", "1", "2")));
        // other value-taking methods skip the entry, other operations skip all
        DynamicObject other = source("S");
        other.set("valtakmethod", "2");
        assertEquals(emptyList(), save(SOURCE, new DaiPerStaSourceValidator(), other));
        // The audit run has a 9-character name and an empty entry, and it reports nothing.
        assertEquals(emptyList(), run("audit", SOURCE, new DaiPerStaSourceValidator(), source("考勤统计数据来源名")));
    }

    private static DynamicObject scheme(long id, String workspace, long... orgIds) {
        // The number is "S" plus the id, and the duplicate message quotes it, for example "S100".
        DynamicObject scheme = obj(SCHEME, "id", id, "number", "S" + id, "workspace", workspace, "enable", "1",
            "modifytime", date("2024-01-01"));
        for (long orgId : orgIds) {
            // Each org id becomes an adminorgentry row that references a bos_adminorg object with
            // that id.
            row(scheme, "adminorgentry", "adminorgname", obj("bos_adminorg", "id", orgId));
        }
        return scheme;
    }

    @Test
    public void teamSchemeNeedsOrgNotCoveredByAnotherScheme() {
        DataStore.save(SCHEME, scheme(100L, "B", 500L));
        // Resaving scheme 100 with its own org 500 is not reported as a duplicate, and org 600
        // overlaps nothing. A workspace "A" scheme with no orgs is not reported as an empty scope.
        assertEquals(emptyList(), save(SCHEME, new MobileSchemeSaveValidator(),
            scheme(100L, "B", 500L), scheme(101L, "B", 600L), scheme(102L, "A")));
        // the first entity's miss does not stop the check of the next one
        assertEquals(asList("适用范围至少添加一条数据。", "已存在适用范围重复的假勤自助方案，编码为“S100”，请修改。"),
            save(SCHEME, new MobileSchemeSaveValidator(), scheme(103L, "B"), scheme(104L, "B", 500L)));
    }
}
