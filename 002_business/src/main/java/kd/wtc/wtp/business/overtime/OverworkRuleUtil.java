/*
 * Supports the overtime rule and plan forms. A static table links three preset overtime types to
 * preset attendance items for the four interval fields, and setDefaultVal copies these into the
 * form. listenF7 attaches one listener to several basedata fields, and setFilter, given that
 * listener's event, limits their lists by the form's effective date bsed. Interval values move
 * both ways between the form model and a ChildInfo, with empty basedata held as id 0 and a zero
 * originalconf shown as empty. The other methods use model values and queries to decide whether
 * required fields are filled, whether the plan is being edited, which fields or views show, and
 * whether a chosen time cut starts after the plan.
 */
package kd.wtc.wtp.business.overtime;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kd.bos.base.BaseShowParameter;
import kd.bos.bill.BillOperationStatus;
import kd.bos.bill.OperationStatus;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.exception.KDBizException;
import kd.bos.form.IFormView;
import kd.bos.form.field.BasedataEdit;
import kd.bos.form.field.events.BeforeF7SelectEvent;
import kd.bos.form.field.events.BeforeF7SelectListener;
import kd.bos.list.ListShowParameter;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.mvc.base.BaseView;
import kd.bos.mvc.bill.BillView;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtbs.business.history.service.WTCHisService;
import kd.wtc.wtbs.common.predata.wtbd.PreBrmScene;
import kd.wtc.wtbs.common.predata.wtbd.PreDataAttItem;
import kd.wtc.wtbs.common.predata.wtbd.PreDataOtType;
import kd.wtc.wtbs.common.util.WTCStringUtils;
import kd.wtc.wtp.business.ruleenging.RuleEngingHelper;
import kd.wtc.wtp.common.ot.ChildInfo;

/**
 * 加班区间工作日类型过滤规则
 */
public class OverworkRuleUtil {

    /**
     * Used only to log a warning before vailMustInputAttItem rejects a null view.
     */
    private static final Log LOG = LogFactory.getLog(OverworkRuleUtil.class);
    // ---- 不同加班类型区间子分录与加班预置考勤项目的mapping关系开始 -----
    /**
     * 存取不同加班类型区间子分录与加班预置考勤项目的mapping关系
     */
    private static Map<Long, Map<String,Long>> otTypeMapping = Maps.newHashMapWithExpectedSize(3);
    static {
        // 工作日预置考勤项目
        Map<String,Long> workDay = new HashMap<String,Long>(16);
        // Filled once at class load. Each of the three preset overtime types maps the four
        // interval field keys to its own preset attendance item id, and getOtTypeMapping is the
        // only reader of the table.
        workDay.put("originalprj", PreDataAttItem.PD_OT_1010_S);
        workDay.put("originalcalprj", PreDataAttItem.PD_OT_1020_S);
        workDay.put("subprj", PreDataAttItem.PD_OT_1030_S);
        workDay.put("resultprj", PreDataAttItem.PD_OT_1100_S);

        // 休息日预置考勤项目
        Map<String,Long> restDay = new HashMap<String,Long>(16);
        restDay.put("originalprj", PreDataAttItem.PD_OT_1040_S);
        restDay.put("originalcalprj", PreDataAttItem.PD_OT_1050_S);
        restDay.put("subprj", PreDataAttItem.PD_OT_1060_S);
        restDay.put("resultprj", PreDataAttItem.PD_OT_1110_S);

        // 公休日预置考勤项目
        Map<String,Long> offDay = new HashMap<String,Long>(16);
        offDay.put("originalprj", PreDataAttItem.PD_OT_1070_S);
        offDay.put("originalcalprj", PreDataAttItem.PD_OT_1080_S);
        offDay.put("subprj", PreDataAttItem.PD_OT_1090_S);
        offDay.put("resultprj", PreDataAttItem.PD_OT_1150_S);

        // 封装不同加班类型的预置考勤项目
        otTypeMapping.put(PreDataOtType.PD_1010_S, workDay);
        otTypeMapping.put(PreDataOtType.PD_1020_S, restDay);
        otTypeMapping.put(PreDataOtType.PD_1030_S, offDay);
    }
    // ---- 不同加班类型区间子分录与加班预置考勤项目的mapping关系结束 -----
    /**
     * 加班区间   原始时长、起算时长、扣减时长、结果时长   必填项
     */
    private static Set<String> mustInputAttItem = Sets.newHashSet("originalprj","originalcalprj","subprj","resultprj");

    /**
     * 单据加载绑定动态检索过滤级联动功能
     * @param propertySet 需要绑定的字段名称
     * @param iFormView
     * @param beforeF7SelectListener
     * @return void
     */
    public static void listenF7(Set<String> propertySet, IFormView iFormView, BeforeF7SelectListener beforeF7SelectListener) {
        // Each key must name a basedata field control on the view. The same listener instance is
        // attached to all of them, so it has to tell fields apart, as setFilter does with its
        // property set.
        propertySet.forEach(propertyKey -> {
            BasedataEdit fieldEdit = iFormView.getControl(propertyKey);
            fieldEdit.addBeforeF7SelectListener(beforeF7SelectListener);
        });
    }

    /**
     * 动态级联条件设值值
     * @param propertySet 需要绑定的字段名称
     * @param iFormView
     * @param beforeF7SelectEvent
     * @return void
     */
    public static void setFilter(Set<String> propertySet, IFormView iFormView, BeforeF7SelectEvent beforeF7SelectEvent) {
        // The event's property name decides relevance. Fields outside the set are left untouched,
        // so one listener can also serve other fields.
        String fieldKey = beforeF7SelectEvent.getProperty().getName();
        if(propertySet.contains(fieldKey)){
            // Without an effective date there is nothing to compare against. The user is told to
            // fill bsed, and the F7 is cancelled before the list opens.
            if (iFormView.getModel().getValue("bsed") == null) {
                iFormView.showTipNotification(ResManager.loadKDString("请先填写“生效日期”。", "OverworkRuleUtil_0", "wtc-wtp-business", new Object[0]));
                beforeF7SelectEvent.setCancel(true);
                return;
            }
            // The cast assumes the F7 opens a list form. Only records whose firstbsed is on or
            // before the form's bsed are offered, so anything picked already takes effect by the
            // plan's date.
            ListShowParameter showParameter = (ListShowParameter) beforeF7SelectEvent.getFormShowParameter();
            showParameter.getListFilterParameter()
                    .setFilter(new QFilter("firstbsed","<=",iFormView.getModel().getValue("bsed")));
        }
    }

    /**
     * 通过加班类型id获取加班预置考勤项目的映射关系
     * @param otTypeId 加班类型id
     * @return java.util.Map<java.lang.String,java.lang.Long>
     */
    public static Map<String,Long> getOtTypeMapping(Long otTypeId){
        // Only ids in PreDataOtType.PRESET_ARR are looked up in the static table; any other id
        // gets an empty immutable map.
        if(PreDataOtType.PRESET_ARR.contains(otTypeId)){
            return otTypeMapping.get(otTypeId);
        }
        return Collections.emptyMap();
    }

    /**
     *  加班区间工作日类型切换设置默认考勤项目
     * @param formView
     * @param otTypeId 加班工作日类型
     * @return void
     */
    public static void setDefaultVal(IFormView formView,Long otTypeId){
        IDataModel model = formView.getModel();
        Map<String, Long> attendItem = getOtTypeMapping(otTypeId);
        // For a non-preset type the empty map yields null for every key. All four fields are then
        // cleared rather than keeping items from the previous type.
        model.setValue("originalprj",attendItem.get("originalprj"));
        model.setValue("originalcalprj",attendItem.get("originalcalprj"));
        model.setValue("subprj",attendItem.get("subprj"));
        model.setValue("resultprj",attendItem.get("resultprj"));
    }

    /**
     * 多语言
     * @param name
     * @return java.lang.String
     */
    public static String getMultiLangInfo(String name){
        // Maps a field key to its localized label; any key outside the eight listed returns null.
        String multiLangInfo = null;
        switch (name) {
            case "originalprj":
                multiLangInfo = ResManager.loadKDString("原始时长", "OverworkRuleUtil_1", "wtc-wtp-formplugin",
                        new Object[0]);
                break;
            case "originalcalprj":
                multiLangInfo = ResManager.loadKDString("起算时长", "OverworkRuleUtil_2", "wtc-wtp-formplugin",
                        new Object[0]);
                break;
            case "subprj":
                multiLangInfo = ResManager.loadKDString("扣减时长", "OverworkRuleUtil_3", "wtc-wtp-formplugin",
                        new Object[0]);
                break;
            case "resultprj":
                multiLangInfo = ResManager.loadKDString("结果时长", "OverworkRuleUtil_4", "wtc-wtp-formplugin",
                        new Object[0]);
                break;
            case "otcompenmode":
                multiLangInfo = ResManager.loadKDString("补偿方式", "OverworkRuleUtil_6", "wtc-wtp-formplugin",
                        new Object[0]);
                break;
            case "otbaseset":
                multiLangInfo = ResManager.loadKDString("加班基础配置", "OverworkRuleUtil_7", "wtc-wtp-formplugin",
                        new Object[0]);
                break;
            case "overtimesub":
                multiLangInfo = ResManager.loadKDString("扣减配置", "OverworkRuleUtil_8", "wtc-wtp-formplugin",
                        new Object[0]);
                break;
            case "bfroundingrule":
                multiLangInfo = ResManager.loadKDString("舍入规则", "OverworkRuleUtil_9", "wtc-wtp-formplugin",
                        new Object[0]);
                break;
            default:
                break;
        }
        return multiLangInfo;
    }

    /**
     *  校验加班区间是否存在未填
     * @param fix 规则区间前缀
     * @param formView
     * @param otherMustInput 其他必填字段
     * @return boolean
     */
    public static boolean vailMustInputAttItem (String fix,IFormView formView,Set<String> otherMustInput){
        // A null view has no model to read, so a warning is logged and a business exception asks
        // the user to refresh.
        if(formView == null) {
            LOG.warn("OverworkRuleUtil_vailMustInputAttItem form view can not be null");
            throw new KDBizException(ResManager.loadKDString("请重新刷新页面再操作。", "OverworkRuleUtil_10",
                    "wtc-wtp-business", new Object[0]));
        }
        IDataModel model = formView.getModel();
        // Copies the shared static set so that adding otherMustInput never changes the base four
        // fields used by later calls.
        Set<String> validate = Sets.newHashSet(mustInputAttItem);
        if(!CollectionUtils.isEmpty(otherMustInput)){
            validate.addAll(otherMustInput);
        }
        // HashSet iteration order is unspecified, so when several fields are empty the one
        // reported can vary. The loop stops at the first empty field and shows one tip built from
        // the fix prefix, that field's label and the not-empty suffix, then returns false. It
        // returns true only when every field has a value.
        for(String item : validate){
            Object value = model.getValue(item);
            if (value == null) {
                String end = ResManager.loadKDString("不能为空。", "OverworkRuleUtil_5", "wtc-wtp-business",
                        new Object[0]);
                formView.showTipNotification(fix +  getMultiLangInfo(item) + end);
                return false;
            }
        }
        return true;
    }

    /**
     * 加班区间视图 收集视图最新值放到childinfo中
     *
     * @param formView
     * @param childInfo
     */
    public static void synViewValToChildInfo(IFormView formView, ChildInfo childInfo) {
        IDataModel model = formView.getModel();

        // Basedata fields are stored as ids through getBaseIdByMode, with 0 for an empty field.
        // originalconf is copied as a BigDecimal and may be null.
        childInfo.setoTCompenMode(getBaseIdByMode(model, "otcompenmode"));
        childInfo.setOriginalPrj(getBaseIdByMode(model, "originalprj"));
        childInfo.setOriginalConf((BigDecimal)model.getValue("originalconf"));
        childInfo.setOriginalCalPrj(getBaseIdByMode(model, "originalcalprj"));
        childInfo.setOverTimeSub(getBaseIdByMode(model, "overtimesub"));
        childInfo.setSubPrj(getBaseIdByMode(model, "subprj"));
        childInfo.setBfRoundingRule(getBaseIdByMode(model, "bfroundingrule"));
        childInfo.setResultPrj(getBaseIdByMode(model, "resultprj"));
    }

    /**
     * 把子信息填充到视图中
     * @param model
     * @param childInfo
     * @return void
     */
    public static void synChildInfoToView(IDataModel model, ChildInfo childInfo) {
        model.setValue("otcompenmode", childInfo.getoTCompenMode());
        model.setValue("originalprj", childInfo.getOriginalPrj());
        BigDecimal originalConf = childInfo.getOriginalConf();
        // A null or zero originalconf is written back as null, so the field shows empty instead of
        // 0. compareTo treats 0 and 0.00 alike, so both are cleared.
        if(originalConf == null || originalConf.compareTo(BigDecimal.ZERO) == 0){
            model.setValue("originalconf", null);
        }  else {
            model.setValue("originalconf", originalConf);
        }
        model.setValue("overtimesub", childInfo.getOverTimeSub());
        model.setValue("subprj", childInfo.getSubPrj());
        model.setValue("bfroundingrule", childInfo.getBfRoundingRule());
        model.setValue("resultprj", childInfo.getResultPrj());
        model.setValue("originalcalprj", childInfo.getOriginalCalPrj());
    }

    /**
     * Returns 0 for an empty field. A non-null value is expected to be a DynamicObject carrying an
     * id property.
     */
    private static long getBaseIdByMode(IDataModel model, String baseKey) {
        Object value = model.getValue(baseKey);
        if(value == null){
            return 0L;
        }
        return ((DynamicObject)value).getLong("id");
    }

    /**
     * 加班方案页面:当前方案是否处于用户编辑状态(用于表头字段开放性设置)
     *
     * @param view
     * @return boolean
     */
    public static boolean otPlanIsEdit(IFormView view) {
        boolean isEdit = false;
        // A BillView in add-new or edit status counts as being edited.
        if (view instanceof BillView && (OperationStatus.ADDNEW == ((BillView) view).getStatus() || OperationStatus.EDIT == ((BillView) view).getStatus())) {
            isEdit = true;
        }
        // For a BaseView this second check overwrites whatever the first one set, using the bill
        // status carried by the show parameter. A view matching neither check returns false.
        if (view instanceof BaseView){
            BaseView baseView = (BaseView) view;
            BaseShowParameter showParam = (BaseShowParameter) baseView.getFormShowParameter();
            isEdit =  BillOperationStatus.ADDNEW == showParam.getBillStatus()
                    || BillOperationStatus.EDIT == showParam.getBillStatus();
        }
        return isEdit;
    }

    /**
     * 政策单上匹配场景 = 加班超时3.0
     *
     * @param policyid
     * @return boolean TRUE 可能是3.0方案
     */
    public static boolean policyidIsOt3(Object policyid) {
        // Returns false only when a rule-engine record is found and its scene id differs from the
        // preset overtime 3.0 scene. A policy with no record yields true, so true does not confirm
        // the scene.
        DynamicObject policyDy = RuleEngingHelper.queryRuleEngingByPlanId(policyid);
        if (policyDy != null && !PreBrmScene.PD_WTC_SCENE_OTP_V3.equals(policyDy.get("scene.id"))) {
            return false;
        }
        return true;
    }

    /**
     * 加班方案页面:组织规则场景字段是否显示
     *
     * @param view
     * @return boolean
     */
    public static boolean otPlanDisplay(IFormView view) {
        // A locked view counts as not editable.
        boolean isEdit = !WTCHisService.isLock(view);
        if ("1".equals(view.getModel().getValue("setruleway"))) {
            boolean hasOtscene = view.getModel().getValue("otscene") != null;
            boolean hasTimeCut = view.getModel().getValue("timecut") != null;
            // Hidden in only one case: rule way 1, an otscene chosen, no timecut, and a locked
            // view. Every other combination, including any other setruleway value, shows the
            // field.
            if ( hasOtscene && !hasTimeCut && !isEdit) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * 校验工时切分方案生效日期是否合理
     *
     * @param timeCutId
     * @param bsed
     * @return java.lang.String
     */
    public static String checkTimeCutIdFirstBsed(Long timeCutId, Date bsed) {
        // A missing time cut id or plan date skips the check and returns null, the same result as
        // a passing check.
        if (timeCutId == null) {
            return null;
        }
        if (bsed == null) {
            return null;
        }
        HRBaseServiceHelper serviceHelper = new HRBaseServiceHelper("wtp_timecut");
        QFilter[] qFilters = new QFilter[] {new QFilter("id", "=", timeCutId)};
        // Loads the time cut with each entry row's date-type-time segment, its cut attendance item
        // and the switch for that item.
        DynamicObject[] result = serviceHelper
                .query("id,timecutentry.datetypetime,timecutentry.cutattitem,timecutentry.iscutattitem", qFilters);
        if (result == null || result.length == 0) {
            return null;
        }
        // Rows are checked in order and the first violation wins. Example: if a row's
        // date-type-time segment first takes effect after bsed, compareTo is positive and the
        // date-type message returns at once, before that row's cut item is examined.
        for (DynamicObject timeCutDy : result) {
            DynamicObjectCollection entry = timeCutDy.getDynamicObjectCollection("timecutentry");
            for (DynamicObject dy : entry) {
                DynamicObject dateTypeTimeDy = dy.getDynamicObject("datetypetime");
                if (dateTypeTimeDy != null) {
                    Date dateTypeTimeBsed = dateTypeTimeDy.getDate("firstbsed");
                    if (dateTypeTimeBsed != null && dateTypeTimeBsed.compareTo(bsed) > 0) {
                        return ResManager.loadKDString(
                                "加班方案生效日期不能早于所选工时切分配置的“日期类型时段”生效日期，请检查。",
                                "OtPlanEdit_4", "wtc-wtp-formplugin", new Object[0]);
                    }
                }
                DynamicObject cutAttItemDy = dy.getDynamicObject("cutattitem");
                // The cut attendance item's date counts only when iscutattitem is set on the row;
                // a filled item with the switch off is ignored.
                if (cutAttItemDy != null && dy.getBoolean("iscutattitem")) {
                    Date cutAttItemBsed = cutAttItemDy.getDate("firstbsed");
                    if (cutAttItemBsed != null && cutAttItemBsed.compareTo(bsed) > 0) {
                        return ResManager.loadKDString(
                                "加班方案生效日期不能早于所选工时切分配置的“班次内时长”考勤项目的生效日期，请检查。",
                                "OtPlanEdit_5", "wtc-wtp-formplugin", new Object[0]);
                    }
                }
            }
        }
        // Null here means no referenced segment or item starts later than bsed.
        return null;
    }

    /**
     * 判断是否需要显示工时切分视图
     *
     * @param view
     * @return
     */
    public static boolean isNewTimeCut(IFormView view) {
        DynamicObject pageDy = view.getModel().getDataEntity();
        Object policyId = pageDy.get("policyid");
        // With rule way 2 the answer comes from the policy's rule-engine scene through
        // policyidIsOt3. With any other way, the view is shown only when otscene reads as empty.
        if ("2".equals(pageDy.getString("setruleway"))) {
            return policyidIsOt3(policyId);
        } else {
            return WTCStringUtils.isEmpty(pageDy.getString("otscene"));
        }
    }
}
