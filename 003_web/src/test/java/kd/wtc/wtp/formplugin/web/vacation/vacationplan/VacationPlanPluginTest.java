/*
 * Tests the vacation plan plugin: registerListener adds the plugin to the varule field, and
 * afterBindData makes the field mandatory. The varule F7 needs bsed and filters rules by it, and
 * save, submit and confirmchange reject a rule that takes effect after bsed. Setting setruleway to
 * "2" clears, hides and frees the rule field, and "1" shows it again.
 */
package kd.wtc.wtp.formplugin.web.vacation.vacationplan;

import static org.junit.Assert.*;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.form.field.BasedataEdit;
import kd.bos.form.field.events.BeforeF7SelectEvent;
import kd.bos.mvc.bill.BillView;
import kd.bos.orm.DataStore;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class VacationPlanPluginTest {

    /**
     * JAN is earlier than FEB; a rule first effective in FEB is later than a JAN bsed.
     */
    private static final Date JAN = new Date(1704067200000L);

    private static final Date FEB = new Date(1706745600000L);

    private BillView view;

    private BasedataEdit rule;

    private VacationPlanPlugin plugin;

    @Before
    public void setUp() {
        DataStore.clear();
        view = new BillView("wtp_vacationplan", null);
        rule = view.addControl(new BasedataEdit("varule"));
        plugin = view.addPlugin(new VacationPlanPlugin());
        plugin.registerListener(null);
        plugin.afterBindData(null);
    }

    @Test
    public void vacationPlanForm() {
        IDataModel model = view.getModel();
        assertTrue(rule.isMustInput());
        assertTrue(rule.getListeners().contains(plugin));
        // Without bsed the F7 lookup is cancelled and a tip asks for the date first.
        BeforeF7SelectEvent noDate = new BeforeF7SelectEvent(rule, new DynamicProperty("varule"), 0);
        plugin.beforeF7Select(noDate);
        assertTrue(noDate.isCancel());
        assertEquals("tip: 请先选择生效日期。", view.shown.get(0));

        DynamicObject janRule = BusinessDataServiceHelper.newDynamicObject("wtp_varule");
        janRule.set("firstbsed", JAN);
        DataStore.save("wtp_varule", janRule);
        DynamicObject febRule = BusinessDataServiceHelper.newDynamicObject("wtp_varule");
        febRule.set("firstbsed", FEB);
        DataStore.save("wtp_varule", febRule);
        model.setValue("bsed", JAN);
        BeforeF7SelectEvent f7 = new BeforeF7SelectEvent(rule, new DynamicProperty("varule"), 0);
        plugin.beforeF7Select(f7);
        // With bsed JAN, the plugin's filter keeps only janRule, because febRule takes effect
        // later.
        assertEquals(1, DataStore.load("wtp_varule", f7.getCustomQFilters().get(0)).size());

        assertFalse(view.invokeOperation("save").isSuccess());
        assertEquals("tip: 请按要求填写“休假规则”。", view.shown.get(1));
        // febRule is set directly, bypassing the filter, so the date rule is enforced at submit
        // and confirmchange instead.
        model.setValue("varule", febRule);
        assertFalse(view.invokeOperation("submit").isSuccess());
        assertEquals("tip: 规则最早生效时间不能晚于生效日期。", view.shown.get(2));
        assertFalse(view.invokeOperation("confirmchange").isSuccess());
        model.setValue("varule", janRule);
        assertTrue(view.invokeOperation("save").isSuccess());

        // 规则引擎方式不需要休假规则
        model.setValue("setruleway", "2");
        assertNull(model.getValue("varule"));
        assertFalse(rule.isMustInput());
        assertFalse(rule.isVisible());
        assertTrue(view.invokeOperation("submit").isSuccess());
        model.setValue("setruleway", "1");
        assertTrue(rule.isVisible());
    }
}
