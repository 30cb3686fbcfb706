/*
 * Tests the two discard-confirmation dialogs for attendance files. setUp stores two
 * current-version files, and open builds a view with the controls the plugins read, attaches the
 * plugin and fills its data. Each test then checks label texts, entry rows and the forms the
 * dialog opens. The coordination case (type "1210") has no business data and hides labelap3. The
 * other case passes a count for each check type and expects listed rows, a link to the bill list,
 * and an OK click that closes the dialog without any message.
 */
package kd.wtc.wtp.formplugin.web.attfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

import com.alibaba.fastjson.JSON;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.form.FormShowParameter;
import kd.bos.form.control.Button;
import kd.bos.form.control.EntryGrid;
import kd.bos.form.control.Label;
import kd.bos.form.control.events.BeforeClickEvent;
import kd.bos.form.events.HyperLinkClickEvent;
import kd.bos.list.ListShowParameter;
import kd.bos.mvc.base.BaseView;
import kd.bos.orm.DataStore;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.wtc.wtp.common.kdstring.AttFileKDString;

public class AttFileBaseDiscardConfirmPluginTest {

    /**
     * Replaced on each open call; text and clickOk read from it, so open has to run before either
     * of them.
     */
    private BaseView view;
    private Button btnOk;

    @Before
    public void setUp() {
        DataStore.clear();
        // Each file uses the same value for id and boid, and its number is "F" plus that id; the
        // first test expects "F100、F200" because discard_bo lists both ids.
        for (long boId : new long[]{100, 200}) {
            DynamicObject file = BusinessDataServiceHelper.newDynamicObject("wtp_attfilebase");
            file.set("id", boId);
            file.set("boid", boId);
            file.set("iscurrentversion", true);
            file.set("number", "F" + boId);
            DataStore.save("wtp_attfilebase", file);
        }
    }

    /** The dialog as the file list opens it, with the list's parameters. */
    private <T extends AbstractFormPlugin> T open(String formId, T plugin, Map<String, Object> params) {
        FormShowParameter parameter = new FormShowParameter();
        parameter.setCustomParams(params);
        view = new BaseView(formId, parameter);
        // Kept so clickOk can raise the click event on the same button instance that the plugin
        // saw when it was opened.
        btnOk = view.addControl(new Button("btnok"));
        view.addControl(new EntryGrid("discardentity"));
        for (String label : new String[]{"labelap1", "labelap2", "labelap3"}) {
            view.addControl(new Label(label));
        }
        // Listeners are registered before afterCreateNewData so that the controls are wired when
        // the plugin fills the labels and the entry.
        view.addPlugin(plugin).registerListener(null);
        plugin.afterCreateNewData(null);
        return plugin;
    }

    private String text(String label) {
        return (String) view.getControl(label).getProperties().get("text");
    }

    /**
     * An OK click must return "success" to the caller and close the view; every test ends through
     * this check.
     */
    private void clickOk(AbstractFormPlugin plugin) {
        plugin.beforeClick(new BeforeClickEvent(btnOk));
        assertEquals("success", view.getReturnData());
        assertTrue(view.isClosed());
    }

    @Test
    public void coordinationDiscardWithoutBusinessData() {
        Map<String, Object> params = new HashMap<>();
        params.put("coordinationType", "1210");
        params.put("person.name", "张三");
        params.put("person.id", 11L);
        params.put("discard_bo", JSON.parseArray("[100,200]"));
        AttFileBaseDiscardConfirmSPlugin plugin = open("wtp_discardconfirms", new AttFileBaseDiscardConfirmSPlugin(), params);
        // The file numbers come from the stored files whose ids are in discard_bo, joined in the
        // order [100,200].
        assertEquals("当前正在废弃张三所有考勤档案，涉及档案编号为“F100、F200”。", text("labelap2"));
        assertEquals(AttFileKDString.discardConfirmByCoordination(), text("labelap1"));
        assertFalse(view.getControl("labelap3").isVisible());
        clickOk(plugin);
    }

    @Test
    public void discardWithBusinessDataListsItAndLinksToTheBills() {
        Map<String, Object> params = new HashMap<>();
        params.put("coordinationType", "1000");
        params.put("person.name", "张三");
        params.put("number", "F200");
        // The two warntext parts are concatenated into labelap2, giving "●需重新核算。" as asserted
        // below.
        params.put("warntext", Arrays.asList("●需重新核算", "。"));
        Map<String, Integer> checkDataMap = new HashMap<>();
        checkDataMap.put("otBillData", 2);
        // signCardData has a count of 0, and no row is expected for it: only otBillData (2) and
        // attPushData (1) appear in the entry.
        checkDataMap.put("signCardData", 0);
        checkDataMap.put("attPushData", 1);
        params.put("checkDataMap", checkDataMap);
        params.put("discard_bo", JSON.parseArray("[200]"));
        AttFileBaseDiscardConfirmMPlugin plugin = open("wtp_discardconfirmm", new AttFileBaseDiscardConfirmMPlugin(), params);
        assertEquals(AttFileKDString.discardNormalAttBase1("张三", "F200"), text("labelap3"));
        assertEquals("●需重新核算。", text("labelap2"));
        assertEquals(AttFileKDString.discardConfirm(), text("labelap1"));
        List<String> rows = view.getModel().getEntryEntity("discardentity").stream().map(row -> row.getString("checkbustype")
                + "," + row.getString("businessdatatype") + "," + row.get("counts") + "," + row.getString("handleway"))
                .collect(Collectors.toList());
        assertEquals(Arrays.asList("otBillData,加班申请,2,废弃", "attPushData,考勤数据推送（已推送或推送成功）,1,保留"), rows);

        // Clicking the counts cell of row 0 (otBillData) opens the overtime bill list, filtered to
        // the file ids taken from discard_bo.
        plugin.hyperLinkClick(new HyperLinkClickEvent(view.getControl("discardentity"), "counts", 0));
        ListShowParameter billList = (ListShowParameter) view.shownForms.get(0);
        assertEquals("wtom_overtimeapplybill", billList.getBillFormId());
        assertEquals("attfile in [200]", billList.getListFilterParameter().getQFilters().get(0).toString());
        clickOk(plugin);
        // view.shown collects shown messages; it is empty here because the bill-list click and the
        // OK click raise none.
        assertEquals(Collections.emptyList(), view.shown);
    }
}
