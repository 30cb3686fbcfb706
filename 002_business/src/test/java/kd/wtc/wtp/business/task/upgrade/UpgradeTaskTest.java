/*
 * Runs upgrade tasks, each through AbstractTask.execute with an empty parameter map on an emptied
 * DataStore, and checks the data they rewrite. That data covers file start dates, attperson and
 * employee ids on job and scope rows, carry-down plan fields, the mobile-scheme scene inputs and
 * table registrations for quota conversion.
 */
package kd.wtc.wtp.business.task.upgrade;

import static kd.wtc.wtp.business.task.AttPeriodSyncTaskTest.d;
import static kd.wtc.wtp.business.task.AttPeriodSyncTaskTest.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.stream.Collectors;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.DataStore;
import kd.bos.schedule.executor.AbstractTask;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtp.business.task.upgrade.attfile.AttFileStartDateUpgradeImpl;
import kd.wtc.wtp.business.task.upgrade.attperson.AttPersonEmployeeIdUpgrade;
import kd.wtc.wtp.business.task.upgrade.quota.QTCarryDownUpgradeImple;
import kd.wtc.wtp.business.task.upgrade.ruleengine.WTSSHomeSchemeUpgradeTask;

public class UpgradeTaskTest {

    @Before
    public void setUp() {
        DataStore.clear();
    }

    private static void run(AbstractTask upgrade) {
        upgrade.execute(RequestContext.get(), new HashMap<>());
    }

    private static DynamicObject load(String entity, long id) {
        return new HRBaseServiceHelper(entity).loadSingle(id);
    }

    @Test
    public void attFileStartDateCutToMidnight() {
        // A time part is cut to midnight, a date already at midnight is kept, and a missing date
        // stays null.
        save("wtp_attfilebase", "id", 1L, "startdate", d("2024-03-05 08:30"));
        save("wtp_attfilebase", "id", 2L, "startdate", d("2024-03-06"));
        save("wtp_attfilebase", "id", 3L);
        run(new AttFileStartDateUpgradeImpl());
        assertEquals(d("2024-03-05"), load("wtp_attfilebase", 1L).getDate("startdate"));
        assertEquals(d("2024-03-06"), load("wtp_attfilebase", 2L).getDate("startdate"));
        assertNull(load("wtp_attfilebase", 3L).getDate("startdate"));
    }

    @Test
    public void attPersonAndEmployeeFilledIn() {
        // The job row's attperson 0 is expected to be filled from its person, and its employee
        // from file 1, which links to it through empposorgrel.
        save("wtp_depempjob", "id", 301L, "attperson", 0L, "person", 601L, "employee", 0L);
        // The scope row already has an attperson; its employee comes from file 2 through cmpemp.
        save("wtp_managescope", "id", 401L, "attperson", 602L, "person", 602L, "employee", 0L);
        save("wtp_attfilebase", "id", 1L, "empposorgrel", 301L, "employee", 701L);
        save("wtp_attfilebase", "id", 2L, "cmpemp", 401L, "employee", 702L);
        run(new AttPersonEmployeeIdUpgrade());
        assertEquals(601L, load("wtp_depempjob", 301L).getLong("attperson.id"));
        assertEquals(701L, load("wtp_depempjob", 301L).getLong("employee.id"));
        assertEquals(702L, load("wtp_managescope", 401L).getLong("employee.id"));
    }

    @Test
    public void carryDownPlansGetDepartAndSettlementItems() {
        // Plan 1 is in mode A with an hour-unit past-duration item and blank dpvestday and
        // dpvdelay.
        DynamicObject hourItem = save("wtbd_attitem", "unit", "hour");
        save("wtp_qtcarrydown", "id", 1L, "cdmode", "A", "pastduration", hourItem, "dpvestday", " ", "dpvdelay", " ",
            "departduration", 0L, "slmentattitem", 0L);
        save("wtp_qtcarrydown", "id", 2L, "cdmode", "B", "cdduration", save("wtbd_attitem", "unit", "day"),
            "dpvestday", "A", "dpvdelay", "1", "departduration", 5L, "slmentattitem", 0L);
        run(new QTCarryDownUpgradeImple());
        DynamicObject plan = load("wtp_qtcarrydown", 1L);
        // The blanks become "A" and "0", and both duration items are set to the preset ids in the
        // expected string.
        assertEquals("A/0/1757285565029428224/1818256276543516672", plan.getString("dpvestday") + "/" + plan.getString("dpvdelay")
            + "/" + plan.getLong("departduration.id") + "/" + plan.getLong("slmentattitem.id"));
        plan = load("wtp_qtcarrydown", 2L);
        // Plan 2 in mode B with a day-unit item keeps dpvdelay "1" and departduration 5 but gains
        // a settlement item.
        assertEquals("1/5/1818255772153293824", plan.getString("dpvdelay") + "/" + plan.getLong("departduration.id") + "/"
            + plan.getLong("slmentattitem.id"));
    }

    @Test
    public void mobileSchemeSceneGetsOrgInputs() {
        DynamicObject scene = BusinessDataServiceHelper.newDynamicObject("brm_scene");
        scene.set("number", "wtc_scene_mobilescheme");
        // The first input, "other", must not be touched; only the attfilebase input has org props.
        scene.getDynamicObjectCollection("sceneinputparams").addNew().set("inputnumber", "other");
        DynamicObject entry = scene.getDynamicObjectCollection("sceneinputparams").addNew();
        entry.set("inputnumber", "attfilebase");
        entry.set("inputdynprop", "[{\"Name\":\"org\"}]");
        long id = (Long) DataStore.save("brm_scene", scene).getPkValue();
        run(new WTSSHomeSchemeUpgradeTask());
        // Index 1 is the attfilebase input, where adminorg is expected after org.
        String props = load("brm_scene", id).getDynamicObjectCollection("sceneinputparams").get(1).getString("inputdynprop");
        assertEquals("[org, adminorg]", JSONArray.parseArray(props, JSONObject.class).stream().map(p -> p.getString("Name"))
            .collect(Collectors.toList()).toString());
    }

    @Test
    public void quotaConversionTablesRegistered() {
        // Running twice still leaves three rows, each with route key wtc, so a repeat run adds no
        // duplicates.
        run(new QuotaConverUseRegUpdateTask());
        run(new QuotaConverUseRegUpdateTask());
        assertEquals("[T_WTP_QTINCONVERSIONHIS wtc, T_WTP_QTTURNOVERCONVERHIS wtc, T_WTP_QTTURNOVERCONVER wtc]", DataStore.load("bos_usereg")
            .stream().map(r -> r.getString("tablename") + " " + r.getString("dbroutekey")).collect(Collectors.toList()).toString());
    }
}
