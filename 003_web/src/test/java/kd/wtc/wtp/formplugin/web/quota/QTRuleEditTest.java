/*
 * Tests the quota-rule edit plugin. setUp stores three referenced base-data objects, all with
 * first effective date FEB, and opens the bill on the insert-new-data page. A dialog result handed
 * to closedCallBack appends an entry row when rowIndex is null and updates that row when it is a
 * number. view.shown and view.shownForms record messages and dialogs in the order they happen, so
 * the assertions index them by position.
 */
package kd.wtc.wtp.formplugin.web.quota;

import static org.junit.Assert.*;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import kd.bos.bill.OperationStatus;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.form.FormShowParameter;
import kd.bos.form.control.EntryGrid;
import kd.bos.form.control.events.BeforeItemClickEvent;
import kd.bos.form.events.ClosedCallBackEvent;
import kd.bos.mvc.bill.BillView;
import kd.bos.orm.DataStore;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class QTRuleEditTest {

    /**
     * JAN is earlier than FEB, so a rule dated JAN that refers to objects whose firstbsed is FEB
     * fails the date check in saveChecksReferencedDates.
     */
    private static final Date JAN = new Date(1704067200000L);

    private static final Date FEB = new Date(1706745600000L);

    private BillView view;

    private QTRuleEdit plugin;

    private EntryGrid grid;

    @Before
    public void setUp() {
        DataStore.clear();
        // Each triple is entity, id and name; the names are what the submit error quotes.
        for (String[] ref : new String[][]{{"wtp_qtgenconfig", "1", "年假生成"}, {"wtp_qtqualification", "2", "入职满一年"},
                {"wtp_qtuseconfig", "3", "年假使用"}}) {
            DynamicObject o = BusinessDataServiceHelper.newDynamicObject(ref[0]);
            o.set("id", Long.valueOf(ref[1]));
            o.set("name", ref[2]);
            o.set("firstbsed", FEB);
            DataStore.save(ref[0], o);
        }
        FormShowParameter show = new FormShowParameter();
        show.setCustomParam("his_action", "open_insert_new_data_page");
        view = new BillView("wtp_qtrule", show);
        grid = view.addControl(new EntryGrid("entryentity"));
        plugin = view.addPlugin(new QTRuleEdit());
        plugin.registerListener(null);
        // 插入新数据页面打开时清空从原数据带来的分录
        view.getModel().getEntryEntity("entryentity").addNew();
        plugin.afterBindData(null);
    }

    /**
     * Builds the map the calculation-rule dialog returns: every QT_RULE_ENTRY key is present as
     * null, then the fields under test are set; genqc 2 points at the stored qualification.
     */
    private Map<String, Object> dialogRow(Integer rowIndex, Object genConfig) {
        Map<String, Object> data = new HashMap<>();
        for (String key : QTRuleConstants.QT_RULE_ENTRY) {
            data.put(key, null);
        }
        data.put("qttype", 9L);
        data.put("qtgenconfig", genConfig);
        data.put("genqc", 2L);
        data.put("ruledesc", "按工龄生成");
        data.put("rowIndex", rowIndex);
        return data;
    }

    @Test
    public void calculationRulesThroughDialog() {
        IDataModel model = view.getModel();
        assertEquals(0, model.getEntryRowCount("entryentity"));
        // With no rows, save fails with an error; addrow fails with a tip while bsed is still
        // empty.
        assertFalse(view.invokeOperation("save").isSuccess());
        assertEquals("error: 计算规则中至少需要添加一行数据。", view.shown.get(0));
        assertFalse(view.invokeOperation("addrow").isSuccess());
        assertEquals("tip: 请先填写“生效日期“。", view.shown.get(1));

        model.setValue("bsed", FEB);
        assertTrue(view.invokeOperation("addrow").isSuccess());
        FormShowParameter dialog = view.shownForms.get(0);
        assertEquals("wtp_qtcalrule", dialog.getFormId());
        // The dialog receives the rule's bsed inside entryRow, so the rule date is known to the
        // dialog.
        assertEquals(FEB, ((Map<?, ?>) dialog.getCustomParam("entryRow")).get("bsed"));
        plugin.closedCallBack(new ClosedCallBackEvent(view, "btnok", dialogRow(null, 1L)));
        DynamicObject row = model.getEntryEntity("entryentity").get(0);
        assertEquals(1L, row.get("qtgenconfig"));
        assertEquals("按工龄生成", row.get("ruledesc"));
        // Once an entry row exists, createorg is disabled.
        assertFalse(view.getControl("createorg").isEnable());

        // 编辑焦点行，弹框带回行号后原行更新
        grid.selectRows(0);
        grid.setFocusRow(0);
        assertTrue(view.invokeOperation("editrow").isSuccess());
        FormShowParameter edit = view.shownForms.get(1);
        assertEquals(OperationStatus.EDIT, edit.getStatus());
        assertEquals(0, (int) edit.getCustomParam("rowIndex"));
        assertEquals(1L, ((Map<?, ?>) edit.getCustomParam("entryRow")).get("qtgenconfig"));
        // rowIndex 0 replaces row 0 in place: the same DynamicObject row now holds 3L and the row
        // count stays 1.
        plugin.closedCallBack(new ClosedCallBackEvent(view, "btnok", dialogRow(0, 3L)));
        assertEquals(1, model.getEntryRowCount("entryentity"));
        assertEquals(3L, row.get("qtgenconfig"));
        assertTrue(view.invokeOperation("save").isSuccess());
    }

    @Test
    public void saveChecksReferencedDates() {
        IDataModel model = view.getModel();
        model.setValue("bsed", JAN);
        // With bsed JAN, generation config 1 and qualification 2 (both dated FEB) are later than
        // the rule, which the submit error names.
        plugin.closedCallBack(new ClosedCallBackEvent(view, "btnok", dialogRow(null, 1L)));
        // A cancel close with null data must not touch the entry; the count stays 1.
        plugin.closedCallBack(new ClosedCallBackEvent(view, "cancel", null));
        assertEquals(1, model.getEntryRowCount("entryentity"));
        assertFalse(view.invokeOperation("submit").isSuccess());
        assertEquals("error: 【定额规则】下的【计算规则】中【生成配置】：年假生成、【生成限定】：入职满一年的生效日期晚于当前创建的【定额规则】的生效日期，请调整。",
                view.shown.get(0));
        // Clicking bar_save runs the same date check before the operation and cancels the click.
        BeforeItemClickEvent click = new BeforeItemClickEvent(view, "bar_save", null);
        plugin.beforeItemClick(click);
        assertTrue(click.isCancel());

        // 复制只能选一行；编辑、复制都要先选行
        grid.selectRows(0, 0);
        assertFalse(view.invokeOperation("copyrow").isSuccess());
        assertEquals("tip: 请选择一条数据。", view.shown.get(2));
        grid.selectRows();
        assertFalse(view.invokeOperation("editrow").isSuccess());
        assertEquals("tip: 请选择要执行的数据。", view.shown.get(3));
        grid.selectRows(0);
        assertTrue(view.invokeOperation("copyrow").isSuccess());
        // A copy opens the dialog without rowIndex, so the returned row is appended rather than
        // replacing the source.
        assertNull(view.shownForms.get(0).getCustomParam("rowIndex"));
    }
}
