/*
 * Runs AttFileBaseAdjustPlugin in a dialog nested under list, tab and file page views, with file
 * boid 200 passed as cache_boid. In call order it checks the org F7 filter, then the variable the
 * OK operation carries, then what follows the operation. The person header reopens in the file
 * page, an action is sent there, the list is updated and the dialog closes.
 */
package kd.wtc.wtp.formplugin.web.attfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.form.FormShowParameter;
import kd.bos.form.ShowType;
import kd.bos.form.control.Button;
import kd.bos.form.events.AfterDoOperationEventArgs;
import kd.bos.form.events.BeforeDoOperationEventArgs;
import kd.bos.form.field.BasedataEdit;
import kd.bos.form.field.events.BeforeF7SelectEvent;
import kd.bos.form.operate.FormOperate;
import kd.bos.mvc.base.BaseView;
import kd.bos.orm.DataStore;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class AttFileBaseAdjustPluginTest {

    private static void save(String entity, Object... keyValues) {
        DynamicObject obj = BusinessDataServiceHelper.newDynamicObject(entity);
        for (int i = 0; i < keyValues.length; i += 2) {
            obj.set((String) keyValues[i], keyValues[i + 1]);
        }
        DataStore.save(entity, obj);
    }

    @Test
    public void adjustOrgFiltersTheF7PassesTheFileAndReopensTheHeader() {
        DataStore.clear();
        // File 200 belongs to org 500 and employment 700, and the user has rights on orgs 500 and
        // 600.
        save("wtp_attfilebase", "id", 200L, "boid", 200L, "iscurrentversion", true, "org", 500L, "empposorgrel", 700L);
        save("perm_userorg", "user", RequestContext.get().getCurrUserId(), "entity", "wtp_attfilebase", "org", 500L);
        save("perm_userorg", "user", RequestContext.get().getCurrUserId(), "entity", "wtp_attfilebase", "org", 600L);
        // the file page, its tab and the list under it, then this dialog
        BaseView filePage = new BaseView("wtp_attfilebase", null);
        BaseView tab = new BaseView("wtp_attfiletab", null);
        BaseView list = new BaseView("wtp_attfilelist", null);
        tab.setParentView(filePage);
        list.setParentView(tab);
        FormShowParameter parameter = new FormShowParameter();
        parameter.setCustomParam("cache_boid", 200L);
        BaseView view = new BaseView("wtp_attfilebaseadjust", parameter);
        view.setParentView(list);
        BasedataEdit org = view.addControl(new BasedataEdit("org"));
        view.addControl(new Button("btnok"));
        AttFileBaseAdjustPlugin plugin = view.addPlugin(new AttFileBaseAdjustPlugin());
        plugin.registerListener(null);

        BeforeF7SelectEvent f7 = new BeforeF7SelectEvent(org, new DynamicProperty("org"), 0);
        plugin.beforeF7Select(f7);
        // only permitted orgs other than the file's own can be picked
        for (long orgId : new long[]{500, 600, 700}) {
            DynamicObject orgRow = BusinessDataServiceHelper.newDynamicObject("bos_adminorg");
            orgRow.set("id", orgId);
            assertEquals(orgId == 600, f7.getCustomQFilters().get(0).test(orgRow));
        }

        FormOperate operate = new FormOperate("btnok");
        plugin.beforeDoOperation(new BeforeDoOperationEventArgs(operate));
        // The file's boid reaches the operation as text under op_org_variables.
        assertEquals("200", operate.getOption().getVariableValue("op_org_variables"));
        plugin.afterDoOperation(new AfterDoOperationEventArgs(operate, "btnok", new OperationResult()));
        // The header opens in the personheader container of the file page, two levels above the
        // dialog, and carries the file's employment and boid.
        FormShowParameter header = filePage.shownForms.get(0);
        assertEquals(ShowType.InContainer, header.getOpenStyle().getShowType());
        assertEquals("personheader", header.getOpenStyle().getTargetKey());
        assertEquals(700L, (long) header.getCustomParam("hrpiempposorgrel"));
        assertEquals(200L, (long) header.getCustomParam("cache_boid"));
        assertEquals(Arrays.asList(filePage), view.sentActions);
        assertEquals(Arrays.asList(""), list.updated);
        assertTrue(view.isClosed());
    }
}
