/*
 * Tests the vacation base-setting plugin. setUp stores a scene config whose input fields feed the
 * personinfo combo, three breast-feeding day types across two orgs, and an earlier version (boid
 * 50) that is already a breast-feeding holiday. It then opens the insert-new-data page with
 * deliberate field values and runs afterBindData. baseSettingsForm checks how binding filters
 * combos, sets defaults and loads the old version, then how field changes switch mandatory flags
 * and save rules. breastRowsAndUnit checks how breast-feeding rows are deleted and added, and the
 * hour-unit rule for the holiday switch.
 */
package kd.wtc.wtp.formplugin.web.vacation;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.entity.ValueMapItem;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.form.FormShowParameter;
import kd.bos.form.control.EntryGrid;
import kd.bos.form.field.ComboEdit;
import kd.bos.form.field.ComboItem;
import kd.bos.form.field.FieldEdit;
import kd.bos.form.field.MulComboEdit;
import kd.bos.mvc.bill.BillView;
import kd.bos.orm.DataStore;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class VacationBaseSetPluginTest {

    private BillView view;

    private IDataModel model;

    /**
     * Builds an object from alternating name/value arguments and stores it; an odd count would
     * fail on kv[i + 1].
     */
    private static DynamicObject save(String entity, Object... kv) {
        DynamicObject o = BusinessDataServiceHelper.newDynamicObject(entity);
        for (int i = 0; i < kv.length; i += 2) {
            o.set((String) kv[i], kv[i + 1]);
        }
        return DataStore.save(entity, o);
    }

    /**
     * Reads the items the plugin put into the combo as value=caption, sorted so the assertions do
     * not depend on insertion order.
     */
    @SuppressWarnings("unchecked")
    private List<String> items(String key) {
        return ((List<ComboItem>) view.getControl(key).getProperties().get("comboItems")).stream()
                .map(i -> i.getValue() + "=" + i.getCaption()).sorted().collect(Collectors.toList());
    }

    /** One field of every breast-feeding row, in row order. */
    private List<Object> rows(String key) {
        return model.getEntryEntity("wtp_vabasesetbreast").stream().map(r -> r.get(key)).collect(Collectors.toList());
    }

    private boolean must(String key) {
        return view.<FieldEdit>getControl(key).isMustInput();
    }

    @Before
    public void setUp() {
        DataStore.clear();
        BusinessDataServiceHelper.newDynamicObject("hrpi_employee").set("gender", "M");
        DynamicObject scene = BusinessDataServiceHelper.newDynamicObject("wtbd_scenerulecfg");
        scene.set("id", 1807898543386553344L);
        DynamicObject input = scene.getDynamicObjectCollection("entryentity").addNew();
        // Expected personinfo items use inputnumber plus Name as the value and inputname plus
        // fDName as the caption; gender has no fDName, so its caption uses Name.
        input.set("dynprop", "[{\"Name\":\"hiredate\",\"fDName\":\"入职日期\"},{\"Name\":\"gender\"}]");
        input.set("inputnumber", "emp");
        input.set("inputname", "员工");
        input.set("inputobject", save("bos_entityobject", "id", 60L, "number", "hrpi_employee"));
        DataStore.save("wtbd_scenerulecfg", scene);
        // Day type 43 belongs to org 200, not the form's createorg 100, so the combo lists only 41
        // and 42, and the saved value {41,43} is expected to shrink to {41}.
        save("wtbd_breastdaytype", "id", 41L, "name", "工作日", "createorg", 100L, "status", "C", "enable", "1");
        save("wtbd_breastdaytype", "id", 42L, "name", "休息日", "createorg", 100L, "status", "C", "enable", "1");
        save("wtbd_breastdaytype", "id", 43L, "name", "节假日", "createorg", 200L, "status", "C", "enable", "1");
        // Earlier version with unit B and the switch on; the new version is expected to take unit
        // B, lock the switch and start with 3 breast-feeding rows.
        save("wtp_vabaseset", "id", 50L, "unit", "B", "isspecialholiday", true);

        FormShowParameter show = new FormShowParameter();
        show.setCustomParam("his_action", "open_insert_new_data_page");
        show.setCustomParam("boid", 50L);
        view = new BillView("wtp_vabaseset", show);
        view.addControl(new MulComboEdit("personinfo"));
        view.addControl(new MulComboEdit("breastdaytype"));
        ComboEdit halfDay = view.addControl(new ComboEdit("halfdaytype"));
        // Three half-day items exist, but with timecalctype A only A and B are expected to remain,
        // so the stored value C falls back to A.
        for (String v : new String[]{"A", "B", "C"}) {
            halfDay.getProperty().getComboItems().add(new ValueMapItem(new LocaleString("半天" + v), v));
        }
        for (String key : new String[]{"aheadperiod", "maxaheadtime", "aheadmaxunit", "aheadmaxvalfield", "repairperiod",
                "maxrepairtime", "excessval", "specialdaytype", "breasttime", "babynum", "offtimeperday", "offtimeunit"}) {
            view.addControl(new FieldEdit(key));
        }
        view.addControl(new EntryGrid("wtp_vabasesetbreast"));
        model = view.getModel();
        DynamicObject data = model.getDataEntity();
        data.set("createorg", save("bos_org", "id", 100L, "name", "总部"));
        data.set("isahead", true);
        data.set("aheadperiod", "A");
        data.set("maxaheadtime_real", 3);
        data.set("timecalctype", "A");
        data.set("halfdaytype", "C");
        data.set("breastdaytypedata", new Long[]{41L, 43L});
        // A breast time of zero is expected to be replaced by 1 on binding.
        data.set("breasttime", BigDecimal.ZERO);
        // Set to A on purpose: the assertion on B shows that the earlier version's unit wins.
        data.set("unit", "A");
        view.addPlugin(new VacationBaseSetPlugin()).afterBindData(null);
    }

    @Test
    public void baseSettingsForm() {
        assertEquals("[emp.gender=员工.gender, emp.hiredate=员工.入职日期]", items("personinfo").toString());
        assertEquals("[41=工作日, 42=休息日]", items("breastdaytype").toString());
        assertEquals("[A=半天A, B=半天B]", items("halfdaytype").toString());
        assertEquals("A", model.getValue("halfdaytype"));
        assertEquals("41", model.getValue("breastdaytype"));
        assertTrue(must("maxaheadtime"));
        assertFalse(must("repairperiod"));
        assertEquals(BigDecimal.ONE, model.getValue("breasttime"));
        // 已是哺乳假的数据插入新版本时带出单位和开关，并生成3行哺乳时间
        assertFalse(view.getControl("isspecialholiday").isEnable());
        assertEquals("B", model.getValue("unit"));
        assertEquals(Arrays.asList(1, 2, 3), rows("babynum"));
        assertEquals(Arrays.asList(1, 2, 3), rows("offtimeperday"));

        // Turning isrepair on makes maxrepairtime mandatory, and save fails until the repair
        // period is filled.
        model.setValue("isrepair", true);
        assertTrue(must("maxrepairtime"));
        assertFalse(view.invokeOperation("save").isSuccess());
        assertEquals("tip: 请按要求填写补提周期。", view.shown.get(0));
        // A maximum of 0 is accepted at first; changing repairperiod to A while it is 0 raises the
        // tip, and submit then asks for the maximum.
        model.setValue("maxrepairtime", BigDecimal.ZERO);
        model.setValue("repairperiod", "A");
        assertEquals("tip: 只有考勤期间才可设置最大期限数为0。", view.shown.get(1));
        assertFalse(view.invokeOperation("submit").isSuccess());
        assertEquals("tip: 请按要求填写补提最大期限。", view.shown.get(view.shown.size() - 1));
        // With repairperiod D the 0 maximum passes; aheadmaxvalfield 2 is copied to aheadmaxval on
        // save.
        model.setValue("repairperiod", "D");
        model.setValue("isaheadmax", true);
        model.setValue("aheadmaxvalfield", new BigDecimal(2));
        assertTrue(view.invokeOperation("save").isSuccess());
        assertEquals(2, model.getValue("aheadmaxval"));
        assertArrayEquals(new Long[]{41L}, (Long[]) model.getValue("breastdaytypedata"));

        // Switching the holiday off removes every breast-feeding row; switching isahead off drops
        // the mandatory flag and resets maxaheadtime_real to 0.
        model.setValue("isspecialholiday", false);
        assertEquals(0, model.getEntryRowCount("wtp_vabasesetbreast"));
        model.setValue("isahead", false);
        assertFalse(must("maxaheadtime"));
        assertEquals(0, model.getValue("maxaheadtime_real"));
    }

    @Test
    public void breastRowsAndUnit() {
        EntryGrid grid = view.getControl("wtp_vabasesetbreast");
        // Only the last row may be deleted: row 1 of three is refused and row 2 succeeds, leaving
        // babynum 1 and 2.
        grid.selectRows(1);
        assertFalse(view.invokeOperation("deleteentry", "wtp_vabasesetbreast").isSuccess());
        assertEquals("tip: 只能从最后一行开始删除。", view.shown.get(0));
        grid.selectRows(2);
        assertTrue(view.invokeOperation("deleteentry", "wtp_vabasesetbreast").isSuccess());
        assertEquals(Arrays.asList(1, 2), rows("babynum"));
        // 新增行按行数续编号，最多10行
        assertTrue(view.invokeOperation("newentry", "wtp_vabasesetbreast").isSuccess());
        assertEquals(Arrays.asList(1, 2, 3), rows("offtimeperday"));
        // Seven more rows make 10; the next newentry is refused and the count stays at 10.
        model.batchCreateNewEntryRow("wtp_vabasesetbreast", 7);
        assertFalse(view.invokeOperation("newentry", "wtp_vabasesetbreast").isSuccess());
        assertEquals("tip: 最多增加10行。", view.shown.get(1));
        assertEquals(10, model.getEntryRowCount("wtp_vabasesetbreast"));

        // 单位不是小时不能设为哺乳假；开关被撤回后其他字段仍照常联动
        model.setValue("isspecialholiday", false);
        model.setValue("unit", "A");
        model.setValue("isspecialholiday", true);
        assertEquals("tip: 哺乳假的休假单位为小时，请调整计量单位为小时。", view.shown.get(2));
        assertEquals(Boolean.FALSE, model.getValue("isspecialholiday"));
        // After the revert, a change to isahead is still handled and clears its mandatory flag.
        model.setValue("isahead", false);
        assertFalse(must("maxaheadtime"));
        // Setting the field on the data entity skips change handling, so only the save check
        // catches the non-hour unit.
        model.getDataEntity().set("isspecialholiday", true);
        assertFalse(view.invokeOperation("save").isSuccess());
        assertEquals("tip: 哺乳假的休假单位为小时，请调整计量单位为小时。", view.shown.get(3));
    }
}
