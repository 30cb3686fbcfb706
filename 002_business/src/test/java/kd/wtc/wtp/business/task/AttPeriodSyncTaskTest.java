/*
 * Runs PerAttPeriodSyncTask and AttPeriodSyncTask against wtp_perattperiodjobdata rows. It checks
 * the per-file periods produced, the job data left over and the wtp_periodsyntask records written.
 * setUp builds one period scheme with months 2024-01 and 2024-02 and four attendance files that
 * differ in usable status, scheme and start date. The helpers d and save are public static and are
 * imported by the other task tests in this package.
 */
package kd.wtc.wtp.business.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.DataStore;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class AttPeriodSyncTaskTest {

    /**
     * This is the pk of the scheme saved in setUp; files 11 to 13 point at it.
     */
    private long schemeId;

    /**
     * Accepts "yyyy-MM-dd" or "yyyy-MM-dd HH:mm"; a 10-character date is padded to midnight, and a
     * parse error is rethrown unchecked.
     */
    public static Date d(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(s.length() == 10 ? s + " 00:00" : s);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * kv alternates field name and value, so an odd length throws ArrayIndexOutOfBoundsException;
     * the saved object is returned.
     */
    public static DynamicObject save(String entity, Object... kv) {
        DynamicObject obj = BusinessDataServiceHelper.newDynamicObject(entity);
        for (int i = 0; i < kv.length; i += 2) {
            obj.set((String) kv[i], kv[i + 1]);
        }
        return DataStore.save(entity, obj);
    }

    @Before
    public void setUp() {
        DataStore.clear();
        DynamicObject scheme = BusinessDataServiceHelper.newDynamicObject("wtp_attperiod");
        DynamicObjectCollection entries = scheme.getDynamicObjectCollection("attperiodentry");
        String[][] months = {{"2024-01", "2024-01-01", "2024-01-31"}, {"2024-02", "2024-02-01", "2024-02-29"}};
        for (String[] m : months) {
            DynamicObject entry = entries.addNew();
            entry.set("periodname", m[0]);
            entry.set("begindate", d(m[1]));
            entry.set("enddate", d(m[2]));
        }
        schemeId = (Long) DataStore.save("wtp_attperiod", scheme).getPkValue();
        // Files 11 and 12 are usable and use the scheme, file 13 has status "-1", and file 14 has
        // no scheme (period 0).
        file(11L, "0", schemeId, "2024-01-15");
        file(12L, "0", schemeId, "2024-02-10");
        file(13L, "-1", schemeId, "2024-01-01");
        file(14L, "0", 0L, "2024-01-01");
    }

    private void file(long boid, String usableStatus, long period, String startDate) {
        save("wtp_attfilebase", "id", boid, "boid", boid, "usablestatus", usableStatus, "period", period,
            "attperson", 500L + boid, "startdate", d(startDate), "bsed", d(startDate));
    }

    /**
     * Each period renders as "file name begin~end"; sorting keeps the assertions independent of
     * load order.
     */
    private List<String> periods() {
        return DataStore.load("wtp_perattperiod").stream()
            .map(p -> p.getLong("attfileid") + " " + p.getString("name") + " " + new SimpleDateFormat("MM-dd").format(p.getDate("perattbegindate"))
                + "~" + new SimpleDateFormat("MM-dd").format(p.getDate("perattenddate")))
            .sorted().collect(Collectors.toList());
    }

    private List<String> jobData() {
        return DataStore.load("wtp_perattperiodjobdata").stream().map(j -> j.getLong("attfileid") + ":" + j.getString("type"))
            .sorted().collect(Collectors.toList());
    }

    @Test
    public void scheduledSyncConsumesJobDataAndSyncsPeriods() {
        // A stale period for file 11 that the sync must replace.
        save("wtp_perattperiod", "attfileid", 11L, "uniquesign", "stale", "name", "old", "perattbegindate", d("2023-12-01"),
            "perattenddate", d("2023-12-31"));
        for (Object[] row : new Object[][] {{11L, "1"}, {11L, "6"}, {12L, "4"}, {12L, "5"}, {13L, "1"}}) {
            save("wtp_perattperiodjobdata", "attfileid", row[0], "type", row[1]);
        }
        new PerAttPeriodSyncTask().execute(RequestContext.get(), new HashMap<>());

        // File 11 starts at its start date 01-15 and spans both months, file 12 starts at 02-10 in
        // February, file 13 gets nothing, and the stale row is gone.
        assertEquals("[11 2024-01 01-15~01-31, 11 2024-02 02-01~02-29, 12 2024-02 02-10~02-29]", periods().toString());
        // Only the type "5" row for file 12 is left unconsumed.
        assertEquals("[12:5]", jobData().toString());
        DynamicObject task = DataStore.load("wtp_periodsyntask").get(0);
        assertEquals("C", task.getString("taskstatus"));
        // The task is recorded with status C and two successes.
        assertEquals(2, task.getInt("runsuccess"));

        // 再次同步保留已有期间
        List<Object> ids = DataStore.load("wtp_perattperiod").stream().map(DynamicObject::getPkValue).sorted().collect(Collectors.toList());
        save("wtp_perattperiodjobdata", "attfileid", 11L, "type", "1");
        new PerAttPeriodSyncTask().execute(RequestContext.get(), new HashMap<>());
        assertEquals(ids, DataStore.load("wtp_perattperiod").stream().map(DynamicObject::getPkValue).sorted().collect(Collectors.toList()));
    }

    @Test
    public void compensationSyncRetriesFailedFiles() {
        // With no job data, no task record is written at all.
        new AttPeriodSyncTask().execute(RequestContext.get(), new HashMap<>());
        assertTrue(DataStore.load("wtp_periodsyntask").isEmpty());

        save("wtp_perattperiodjobdata", "attfileid", 11L, "type", "6");
        save("wtp_perattperiodjobdata", "attfileid", 14L, "type", "6");
        save("wtp_perattperiodjobdata", "attfileid", 12L, "type", "1");
        new AttPeriodSyncTask().execute(RequestContext.get(), new HashMap<>());

        // Only the type "6" rows are handled here; file 12's type "1" row is left and no period is
        // made for it.
        assertEquals("[11 2024-01 01-15~01-31, 11 2024-02 02-01~02-29]", periods().toString());
        // 档案14没有考勤期间方案，同步失败后重新记入补偿数据
        assertEquals("[12:1, 14:6]", jobData().toString());
        DynamicObject task = DataStore.load("wtp_periodsyntask", new QFilter("taskstatus", "=", "E")).get(0);
        assertEquals("补偿执行同步任务", task.getString("description"));
        // The run is logged with status E, the compensation description and one failure.
        assertEquals(1, task.getInt("runfail"));
    }
}
