/*
 * JUnit tests for several utilities: period system parameters read from saved app parameters,
 * millisecond duration text, entry id extraction, and appending selected rows without duplicates.
 * They also cover building a form show parameter, formula date arithmetic, and checking a plan's
 * effective date against its rules. The ref helper builds a minimal rule object that several tests
 * share.
 */
package kd.wtc.wtp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import org.junit.Test;

import kd.bos.bill.OperationStatus;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.AppMetadataCache;
import kd.bos.entity.datamodel.AbstractFormDataModel;
import kd.bos.entity.datamodel.ListSelectedRow;
import kd.bos.entity.datamodel.ListSelectedRowCollection;
import kd.bos.entity.param.AppParam;
import kd.bos.form.CloseCallBack;
import kd.bos.form.FormShowParameter;
import kd.bos.form.ShowType;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;
import kd.wtc.wtbs.common.util.WTCOrgUnitServiceHelper;
import kd.wtc.wtbs.wtp.model.perattperiod.PerAttPeriodSysParamVo;

public class WtpUtilsTest {

    /**
     * Only id and firstbsed are set; every other field stays at its default.
     */
    private static DynamicObject ref(long id, Date firstBsed) {
        DynamicObject dy = BusinessDataServiceHelper.newDynamicObject("wtp_attrule");
        dy.set("id", id);
        dy.set("firstbsed", firstBsed);
        return dy;
    }

    @Test
    public void periodSysParamsAndDurationText() {
        // Parameters are saved under the wtp app and the default HR root org, where
        // getPerAttPeriodSysParams is expected to read them.
        AppParam appParam = new AppParam(AppMetadataCache.getAppInfo("wtp").getId(),
            WTCOrgUnitServiceHelper.getHRDefaultRootOrgId());
        SystemParamServiceHelper.saveAppParameter(appParam, "iscult", false);
        SystemParamServiceHelper.saveAppParameter(appParam, "belong", "3");
        // An empty customday yields the default 15; iscult false maps to settle type 2 and true
        // maps to 1.
        SystemParamServiceHelper.saveAppParameter(appParam, "customday", "");
        PerAttPeriodSysParamVo vo = PerAttPeriodUtils.getPerAttPeriodSysParams();
        assertEquals("2", vo.getSettleType());
        assertEquals("3", vo.getBelongType());
        assertEquals(15, vo.getBelongCustomDay());
        SystemParamServiceHelper.saveAppParameter(appParam, "iscult", true);
        SystemParamServiceHelper.saveAppParameter(appParam, "customday", "20");
        vo = PerAttPeriodUtils.getPerAttPeriodSysParams();
        assertEquals("1", vo.getSettleType());
        assertEquals(20, vo.getBelongCustomDay());

        // 5,400,000 ms is 1 h 30 min 0 s. 5,999 ms shows only 5 seconds, so the leftover 999 ms
        // are dropped and the zero hour and minute parts are left out.
        assertEquals("1小时30分钟0秒", PerAttPeriodUtils.msFormat(5_400_000L));
        assertEquals("5秒", PerAttPeriodUtils.msFormat(5_999L));
    }

    @Test
    public void entryIdsAndAppendWithoutDuplicates() {
        AbstractFormDataModel model = new AbstractFormDataModel("wtp_persum");
        DynamicObjectCollection entry = model.getEntryEntity("entryentity");
        // Rows 1 and 3 reference id 1 and row 2 has no attitem, so the list skips the empty row
        // and keeps the duplicate.
        entry.addNew().set("attitem", ref(1L, null));
        entry.addNew();
        entry.addNew().set("attitem", ref(1L, null));
        assertEquals(Arrays.asList(1L, 1L), PerSumCommUtils.filterParamToList(entry, "attitem"));

        ListSelectedRowCollection selected = new ListSelectedRowCollection();
        selected.add(new ListSelectedRow(1L));
        selected.add(new ListSelectedRow(2L));
        selected.add(new ListSelectedRow(3L));
        // Selected ids 1, 2 and 3 meet an entry that already holds 1, so only 2 and 3 are
        // appended: the call returns 2 and the entry grows from 3 to 5 rows.
        assertEquals(2, PerSumCommUtils.duplicateParamToList(selected, model, "attitem", "entryentity"));
        assertEquals(5, entry.size());
        // Appended rows store the raw Long id rather than a referenced object.
        assertEquals(2L, entry.get(3).get("attitem"));
        assertEquals(3L, entry.get(4).get("attitem"));
    }

    @Test
    public void formShowParameter() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("boid", 7L);
        CloseCallBack callBack = new CloseCallBack(this, "close");
        // Each argument is expected to land unchanged on the parameter, including the same
        // callback instance.
        FormShowParameter p = WTCSheetUtil.showFormParameter(ShowType.Modal, "flex", "wtp_attfile", callBack, params,
            OperationStatus.EDIT);
        assertEquals(ShowType.Modal, p.getOpenStyle().getShowType());
        assertEquals("flex", p.getOpenStyle().getTargetKey());
        assertEquals("wtp_attfile", p.getFormId());
        assertSame(callBack, p.getCloseCallBack());
        assertEquals(7L, (long) p.getCustomParam("boid"));
        assertEquals(OperationStatus.EDIT, p.getStatus());
        // Null target, callback, params and status still yield a parameter with an empty
        // custom-param map.
        assertTrue(WTCSheetUtil.showFormParameter(ShowType.Modal, null, "f", null, null, null).getCustomParams()
            .isEmpty());
    }

    @Test
    public void formulaDateFunctions() {
        Date left = new Date(1_700_000_000_000L);
        // right is 90 min 30 s before left.
        Date right = new Date(left.getTime() - 90 * 60_000L - 30_000L);
        // The minute difference drops the 30 s and gives 90. Hours give 1.500000, so the seconds
        // are dropped before dividing by 60 to six places. Swapping the dates gives -90, and the
        // unit d or a null date gives zero.
        assertEquals(new BigDecimal(90), FormulaFuncUtil.getTimeDiffWithUnit(left, right, "min"));
        assertEquals(new BigDecimal("1.500000"), FormulaFuncUtil.getTimeDiffWithUnit(left, right, "h"));
        assertEquals(new BigDecimal("-90"), FormulaFuncUtil.getTimeDiffWithUnit(right, left, "min"));
        assertEquals(BigDecimal.ZERO, FormulaFuncUtil.getTimeDiffWithUnit(left, right, "d"));
        assertEquals(BigDecimal.ZERO, FormulaFuncUtil.getTimeDiffWithUnit(null, right, "min"));

        // 1.5 h subtracts exactly 90 min, while 2.9 min subtracts only 2 min, so minute amounts
        // lose their fraction.
        assertEquals(left.getTime() - 90 * 60_000L,
            FormulaFuncUtil.getNewDateAfterMinusDuration(left, new BigDecimal("1.5"), "h").getTime());
        assertEquals(left.getTime() - 2 * 60_000L,
            FormulaFuncUtil.getNewDateAfterMinusDuration(left, new BigDecimal("2.9"), "min").getTime());
        assertEquals(left.getTime() + 90 * 60_000L,
            FormulaFuncUtil.getNewDateAfterPlusDuration(left, new BigDecimal("1.5"), "h").getTime());
        // The unit d or a null duration returns the same Date instance unchanged.
        assertSame(left, FormulaFuncUtil.getNewDateAfterPlusDuration(left, BigDecimal.ONE, "d"));
        assertSame(left, FormulaFuncUtil.getNewDateAfterMinusDuration(left, null, "h"));
    }

    @Test
    public void planBsedAgainstRuleFirstBsed() {
        Date day1 = new Date(1_700_000_000_000L);
        Date day2 = new Date(day1.getTime() + 86_400_000L);
        DynamicObject plan = BusinessDataServiceHelper.newDynamicObject("wtp_vacationplan");
        // A plan without bsed fails, and a plan with bsed but no rule passes.
        assertFalse("no bsed", AttPlanUtils.validateBsed(plan, null, "varule"));
        plan.set("bsed", day1);
        assertTrue("no rule", AttPlanUtils.validateBsed(plan, null, "varule"));
        plan.set("varule", ref(5L, day1));
        // The rule's firstbsed must not be after the plan's bsed: the same day passes and one day
        // later fails.
        assertTrue("same day", AttPlanUtils.validateBsed(plan, null, "varule"));
        plan.set("varule", ref(5L, day2));
        assertFalse("rule later", AttPlanUtils.validateBsed(plan, null, "varule"));

        // In entry mode each row's rule is checked: an empty entry passes, a row without a rule is
        // skipped, and one later rule fails the whole plan.
        assertTrue("empty entry", AttPlanUtils.validateBsed(plan, "entryentity", "rule"));
        DynamicObjectCollection rows = plan.getDynamicObjectCollection("entryentity");
        rows.addNew().set("rule", ref(6L, day1));
        rows.addNew();
        assertTrue(AttPlanUtils.validateBsed(plan, "entryentity", "rule"));
        rows.addNew().set("rule", ref(7L, day2));
        assertFalse(AttPlanUtils.validateBsed(plan, "entryentity", "rule"));
    }
}
