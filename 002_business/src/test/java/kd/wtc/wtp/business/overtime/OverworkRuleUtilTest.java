/*
 * Covers OverworkRuleUtil on the overtime rule and plan forms, plus the rule-engine validator
 * chosen for plan type otp3. The rule-form test registers F7 listeners on eight base-data fields.
 * It then checks the effective-date gate and filter on timecut, the preset defaults for an
 * overtime type, the required-field tips and the copying of view values into ChildInfo. The
 * validator test saves a timecut with one entry and expects a date message that changes as the
 * entry and bsed change. planPageStates checks how setruleway, policyid and otscene decide
 * isNewTimeCut.
 */
package kd.wtc.wtp.business.overtime;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

import com.google.common.collect.Sets;

import org.junit.Before;
import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.ext.hr.ruleengine.infos.ResultInfo;
import kd.bos.form.field.BasedataEdit;
import kd.bos.form.field.events.BeforeF7SelectEvent;
import kd.bos.form.field.events.BeforeF7SelectListener;
import kd.bos.list.ListShowParameter;
import kd.bos.mvc.bill.BillView;
import kd.bos.orm.DataStore;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.wtc.wtbs.common.predata.wtbd.PreBrmScene;
import kd.wtc.wtbs.common.predata.wtbd.PreDataAttItem;
import kd.wtc.wtbs.common.predata.wtbd.PreDataOtType;
import kd.wtc.wtp.business.formula.adapt.FormulaParamUtilTest;
import kd.wtc.wtp.business.ruleenging.RuleEngineValidator;
import kd.wtc.wtp.business.ruleenging.RuleEngineValidatorEnum;
import kd.wtc.wtp.common.ot.ChildInfo;
import kd.wtc.wtp.common.ruleengine.RuleEngineValidatorVo;

public class OverworkRuleUtilTest {

    /**
     * JAN and FEB serve as two effective dates, with FEB the later one.
     */
    private static final Date JAN = new Date(1704067200000L);

    private static final Date FEB = new Date(1706745600000L);

    @Before
    public void setUp() {
        DataStore.clear();
    }

    @Test
    public void overtimeRuleForm() {
        BillView view = new BillView("wtp_overworkrule", null);
        Set<String> baseData = Sets.newHashSet("timecut", "otcompenmode", "originalprj", "originalcalprj", "overtimesub",
                "subprj", "bfroundingrule", "resultprj");
        // The controls must exist before listenF7 can attach listeners to them.
        baseData.forEach(key -> view.addControl(new BasedataEdit(key)));
        // Every F7 on these fields runs setFilter with the same field set and view.
        OverworkRuleUtil.listenF7(baseData, view, e -> OverworkRuleUtil.setFilter(baseData, view, e));
        // The controls are fresh, so the first listener on timecut is the one listenF7 added.
        BeforeF7SelectListener timeCutF7 = (BeforeF7SelectListener) view.getControl("timecut").getListeners().get(0);
        BeforeF7SelectEvent noDate = new BeforeF7SelectEvent(view, new DynamicProperty("timecut"), 0);
        // Without bsed, the event is cancelled and the tip becomes the first shown message.
        timeCutF7.beforeF7Select(noDate);
        assertTrue(noDate.isCancel());
        assertEquals("tip: 请先填写“生效日期”。", view.shown.get(0));

        FormulaParamUtilTest.save("wtp_timecut", "id", 1L, "firstbsed", JAN);
        FormulaParamUtilTest.save("wtp_timecut", "id", 2L, "firstbsed", FEB);
        view.getModel().setValue("bsed", JAN);
        BeforeF7SelectEvent f7 = new BeforeF7SelectEvent(view, new DynamicProperty("timecut"), 0);
        timeCutF7.beforeF7Select(f7);
        ListShowParameter list = (ListShowParameter) f7.getFormShowParameter();
        // At bsed JAN only timecut 1 passes; timecut 2 has firstbsed FEB and is filtered out.
        assertEquals(1, DataStore.load("wtp_timecut", list.getListFilterParameter().getQFilters().get(0)).size());

        // 休息日区间默认预置考勤项目（基础资料字段带出项目本身），缺少其他必填项时提示
        FormulaParamUtilTest.save("wtbd_attitem", "id", PreDataAttItem.PD_OT_1110_S, "name", "休息日加班结果");
        // For type PD_1020_S, resultprj is filled with the preset item PD_OT_1110_S, whose saved
        // name is then readable through the field.
        OverworkRuleUtil.setDefaultVal(view, PreDataOtType.PD_1020_S);
        assertEquals("休息日加班结果", ((DynamicObject) view.getModel().getValue("resultprj")).getString("name"));
        // With otcompenmode empty, the check fails and shows a tip prefixed by the given label; it
        // is the second shown message.
        assertFalse(OverworkRuleUtil.vailMustInputAttItem("区间1", view, Collections.singleton("otcompenmode")));
        assertEquals("tip: 区间1补偿方式不能为空。", view.shown.get(1));
        view.getModel().setValue("otcompenmode", 7L);
        assertTrue(OverworkRuleUtil.vailMustInputAttItem("区间1", view, Collections.singleton("otcompenmode")));
        view.getModel().setValue("originalconf", new BigDecimal("1.5"));
        ChildInfo child = new ChildInfo();
        // Copies view values into ChildInfo, including the originalprj default that setDefaultVal
        // set earlier.
        OverworkRuleUtil.synViewValToChildInfo(view, child);
        assertEquals((long) PreDataAttItem.PD_OT_1040_S, child.getOriginalPrj());
        assertEquals(7L, child.getoTCompenMode());
        assertEquals(new BigDecimal("1.5"), child.getOriginalConf());
        // An overtime type with no preset clears originalprj.
        OverworkRuleUtil.setDefaultVal(view, 99L);
        assertNull(view.getModel().getValue("originalprj"));
    }

    @Test
    public void timeCutDatesThroughRuleEngineValidator() throws Exception {
        // Both referenced records take effect in FEB, later than the plan date JAN used below.
        FormulaParamUtilTest.save("wtp_datetypetime", "id", 3L, "firstbsed", FEB);
        FormulaParamUtilTest.save("wtbd_attitem", "id", 4L, "firstbsed", FEB);
        DynamicObject cut = BusinessDataServiceHelper.newDynamicObject("wtp_timecut");
        cut.set("id", 6L);
        DynamicObject row = cut.getDynamicObjectCollection("timecutentry").addNew();
        row.set("cutattitem", 4L);
        row.set("iscutattitem", Boolean.TRUE);
        DataStore.save("wtp_timecut", cut);

        // The class name comes from the enum entry for "otp3" and is instantiated reflectively, so
        // the class needs a public no-arg constructor.
        RuleEngineValidator validator = (RuleEngineValidator) Class.forName(
                RuleEngineValidatorEnum.getEnumByPlanType("otp3").getClassName()).newInstance();
        ResultInfo result = new ResultInfo();
        // The param names the timecut id field and the value "6" points at the cut saved above.
        result.setParam("wtp_timecut.id");
        result.setValue("6");
        RuleEngineValidatorVo vo = new RuleEngineValidatorVo();
        vo.setBsed(JAN);
        // With only a cut item marked, the message concerns that item's effective date.
        assertEquals("加班方案生效日期不能早于所选工时切分配置的“班次内时长”考勤项目的生效日期，请检查。",
                validator.validator(Collections.singletonList(result), vo));
        // Once the entry also names datetypetime 3, the expected message becomes the date-type
        // one, so that check is reported when both are late.
        row.set("datetypetime", 3L);
        DataStore.save("wtp_timecut", cut);
        assertEquals("加班方案生效日期不能早于所选工时切分配置的“日期类型时段”生效日期，请检查。",
                validator.validator(Collections.singletonList(result), vo));
        // A plan date equal to both effective dates passes and yields null.
        vo.setBsed(FEB);
        assertNull(validator.validator(Collections.singletonList(result), vo));
        // A param other than the timecut id yields an empty string, not null.
        result.setParam("wtp_otscene");
        assertEquals("", validator.validator(Collections.singletonList(result), vo));
        assertNull(RuleEngineValidatorEnum.getEnumByPlanType("otp"));
    }

    @Test
    public void planPageStates() {
        BillView view = new BillView("wtp_otplan3", null);
        // setruleway "2" on its own already makes this a new time cut.
        view.getModel().setValue("setruleway", "2");
        assertTrue(OverworkRuleUtil.isNewTimeCut(view));
        FormulaParamUtilTest.save("brm_policy_edit", "id", 8L, "scene", PreBrmScene.PD_WTC_SCENE_OTP_V3);
        FormulaParamUtilTest.save("brm_policy_edit", "id", 9L, "scene", 77L);
        // Policy 8 carries scene PD_WTC_SCENE_OTP_V3 and gives true; policy 9 with scene 77 gives
        // false.
        view.getModel().setValue("policyid", 8L);
        assertTrue(OverworkRuleUtil.isNewTimeCut(view));
        view.getModel().setValue("policyid", 9L);
        assertFalse(OverworkRuleUtil.isNewTimeCut(view));
        // Under setruleway "1" with otscene 9, the result is false.
        view.getModel().setValue("setruleway", "1");
        view.getModel().setValue("otscene", 9L);
        assertFalse(OverworkRuleUtil.isNewTimeCut(view));
    }
}
