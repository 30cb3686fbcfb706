/*
 * Drives AttendPersonOtherInfoEdit in a BaseView the way an embedding page would: open sets the
 * person, adds the toolbar and runs registerListener and then beforeBindData, and click raises
 * toolbar item events. The tests check which buttons show, whether the date field can be edited,
 * what is stored and which messages land in view.shown. They cover a user with and without the two
 * saved permission items, and a person id that has no row.
 */
package kd.wtc.wtp.formplugin.web.attendperson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.form.FormShowParameter;
import kd.bos.form.control.Toolbar;
import kd.bos.form.control.events.ItemClickEvent;
import kd.bos.list.ListShowParameter;
import kd.bos.mvc.base.BaseView;
import kd.bos.orm.DataStore;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class AttendPersonOtherInfoEditTest {

    /**
     * A java.util.Date for midnight of 2020-05-01 in the default time zone, not a java.sql.Date.
     */
    private static final Date DATE = new Date(java.sql.Date.valueOf("2020-05-01").getTime());

    private BaseView view;
    private AttendPersonOtherInfoEdit plugin;

    private static void save(String entity, Object... keyValues) {
        DynamicObject obj = BusinessDataServiceHelper.newDynamicObject(entity);
        for (int i = 0; i < keyValues.length; i += 2) {
            obj.set((String) keyValues[i], keyValues[i + 1]);
        }
        DataStore.save(entity, obj);
    }

    @Before
    public void setUp() {
        DataStore.clear();
        // Person 11 exists; person 99, used later, does not.
        save("wtp_attendperson", "id", 11L);
    }

    /** Opens the other-info page of the person, as the attendance-person page embeds it. */
    private void open(long personId) {
        FormShowParameter parameter = new FormShowParameter();
        parameter.setAppId("wtp");
        view = new BaseView("wtp_attperotherinfo", parameter);
        // Set before the plugin is added, so beforeBindData already sees the person.
        view.getModel().setValue("attendperson", personId);
        view.addControl(new Toolbar("tbmain_otherinfo"));
        plugin = view.addPlugin(new AttendPersonOtherInfoEdit());
        plugin.registerListener(null);
        plugin.beforeBindData(null);
    }

    private void click(String item) {
        plugin.itemClick(new ItemClickEvent(view.getControl("tbmain_otherinfo"), item, item));
    }

    private boolean visible(String key) {
        return view.getControl(key).isVisible();
    }

    @Test
    public void editSaveAndHistoryOfQtFirstEffectDate() {
        save("perm_userperm", "user", RequestContext.get().getCurrUserId(), "entity", "wtp_attperotherinfo", "permitem", "4715a0df000000ac");
        save("perm_userperm", "user", RequestContext.get().getCurrUserId(), "entity", "wtp_attperotherinfo", "permitem", "47150e89000000ac");
        open(11L);
        assertFalse(view.getControl("qtfirsteffectdate").isEnable());
        assertTrue(visible("bar_otherinfo_edit") && !visible("bar_otherinfo_save"));
        // Edit enables the date and swaps the edit button for save and cancel. Save stores the
        // date, reports success and locks the field again.
        click("bar_otherinfo_edit");
        assertTrue(view.getControl("qtfirsteffectdate").isEnable());
        assertTrue(visible("bar_otherinfo_save") && visible("bar_otherinfo_cancle") && !visible("bar_otherinfo_edit"));
        view.getModel().setValue("qtfirsteffectdate", DATE);
        click("bar_otherinfo_save");
        assertEquals(Arrays.asList("success: 保存成功。"), view.shown);
        assertEquals(DATE, DataStore.load("wtp_attperotherinfo").get(0).getDate("qtfirsteffectdate"));
        assertFalse(view.getControl("qtfirsteffectdate").isEnable());
        // The history list is filtered to person 11.
        click("bar_otherinfo_viewhis");
        ListShowParameter his = (ListShowParameter) view.shownForms.get(0);
        assertEquals("wtp_attperotherinfohis", his.getBillFormId());
        assertEquals("person = 11", his.getListFilterParameter().getQFilters().get(0).toString());
    }

    @Test
    public void withoutPermissionOrPersonNothingIsSaved() {
        // With no permission rows no button shows, yet a click still gives one error per refused
        // action, in click order. Saving for the missing person 99 gives its own error and stores
        // nothing.
        open(11L);
        assertFalse(visible("bar_otherinfo_edit") || visible("bar_otherinfo_save") || visible("bar_otherinfo_cancle"));
        click("bar_otherinfo_edit");
        click("bar_otherinfo_viewhis");
        assertEquals(Arrays.asList("error: 无”人员其他信息“的“修改”权限，请联系管理员。", "error: 无”人员其他信息“的“查询”权限，请联系管理员。"),
                view.shown);
        open(99L);
        click("bar_otherinfo_save");
        assertEquals(Arrays.asList("error: 考勤人员不存在。"), view.shown);
        assertTrue(DataStore.load("wtp_attperotherinfo").isEmpty());
    }
}
