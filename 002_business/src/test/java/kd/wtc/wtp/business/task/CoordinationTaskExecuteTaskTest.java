/*
 * Checks that CoordinationTaskExecuteTask sets each wtp_coordinationtask in status B to the
 * outcome of its linked wtis_coordinationlog, records the run message and modifier, and draws no
 * coding-rule numbers.
 */
package kd.wtc.wtp.business.task;

import static kd.wtc.wtp.business.task.AttPeriodSyncTaskTest.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;

import kd.bos.context.RequestContext;
import kd.bos.orm.DataStore;
import kd.bos.servicehelper.coderule.CodeRuleServiceHelper;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class CoordinationTaskExecuteTaskTest {

    @Before
    public void setUp() {
        DataStore.clear();
    }

    @Test
    public void executingTasksTakeTheOutcomeOfTheirLogs() {
        // Log status "1" leads to C, "-1" leads to D with the fail cause or a default message, and
        // "0" leaves the task at B.
        Object[][] rows = {{1L, "1", null}, {2L, "-1", "人员没有考勤组织"}, {3L, "-1", null}, {4L, "0", null}};
        for (Object[] row : rows) {
            save("wtis_coordinationlog", "id", 900L + (Long) row[0], "taskstatus", row[1], "taskfailcause", row[2]);
            save("wtp_coordinationtask", "id", row[0], "executionstatus", "B", "coordinationlog", 900L + (Long) row[0]);
        }
        // Task 5 is already D and stays D even though its log succeeded, so only tasks in B are
        // updated.
        save("wtp_coordinationtask", "id", 5L, "executionstatus", "D", "coordinationlog", 901L);
        // A number is taken before the run; the next one taken after must be exactly one higher in
        // its last six digits, which proves the run consumed none.
        String before = CodeRuleServiceHelper.getNumber("wtp_coordinationtask", null, null);
        new CoordinationTaskExecuteTask().execute(RequestContext.get(), new HashMap<>());
        // the existing tasks use up no new numbers
        assertEquals(Integer.parseInt(before.substring(before.length() - 6)) + 1, Integer.parseInt(
            CodeRuleServiceHelper.getNumber("wtp_coordinationtask", null, null).substring(before.length() - 6)));

        HRBaseServiceHelper helper = new HRBaseServiceHelper("wtp_coordinationtask");
        assertEquals("C", helper.loadSingle(1L).getString("executionstatus"));
        // Updated tasks get the current user as modifier, while the untouched task 4 keeps none.
        assertEquals(RequestContext.get().getCurrUserId(), helper.loadSingle(1L).getLong("modifier"));
        assertEquals("D", helper.loadSingle(2L).getString("executionstatus"));
        assertEquals("人员没有考勤组织", helper.loadSingle(2L).getString("taskrunmsg"));
        assertEquals("系统其他未知异常，请联系系统管理员。", helper.loadSingle(3L).getString("taskrunmsg"));
        assertEquals("B", helper.loadSingle(4L).getString("executionstatus"));
        assertNull(helper.loadSingle(4L).get("modifier"));
        assertEquals("D", helper.loadSingle(5L).getString("executionstatus"));
    }
}
