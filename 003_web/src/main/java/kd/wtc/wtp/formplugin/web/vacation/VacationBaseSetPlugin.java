/*
 * Backs the edit form of a vacation base setting. It keeps the editable display fields (excess
 * time, maximum ahead time, maximum repair time, maximum early-end length) in step with the stored
 * fields behind them, and makes dependent fields required when their switches are on. It also
 * maintains the breast-feeding entry rows and checks the record before any save, submit or audit.
 * afterBindData copies stored values into the display fields and fills the combo options.
 * propertyChanged and updateVal write edits back to the "_real" fields. beforeDoOperation writes
 * aheadmaxval and breastdaytypedata, which afterBindData reads again on the next load.
 */
package kd.wtc.wtp.formplugin.web.vacation;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.EventObject;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import kd.bos.dataentity.entity.DataEntityState;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.datamodel.events.PropertyChangedArgs;
import kd.bos.entity.property.ComboProp;
import kd.bos.exception.KDBizException;
import kd.bos.form.FormShowParameter;
import kd.bos.form.control.EntryGrid;
import kd.bos.form.events.AfterDoOperationEventArgs;
import kd.bos.form.events.BeforeClosedEvent;
import kd.bos.form.events.BeforeDoOperationEventArgs;
import kd.bos.form.field.ComboEdit;
import kd.bos.form.field.ComboItem;
import kd.bos.form.field.FieldEdit;
import kd.bos.form.field.MulComboEdit;
import kd.bos.form.operate.FormOperate;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.basedata.BaseDataServiceHelper;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hbp.common.util.HRStringUtils;
import kd.hr.hbp.formplugin.web.HRDataBaseEdit;
import kd.wtc.wtbs.business.history.service.WTCHisService;
import kd.wtc.wtbs.business.history.service.WTCHisServiceHelper;
import kd.wtc.wtbs.common.enums.bill.BaseSetUnitTypeEnum;
import kd.wtc.wtbs.common.util.WTCStringUtils;
import kd.wtc.wtbs.formplugin.util.WTCFormUtils;
import kd.wtc.wtp.business.vacation.VaBaseSetService;
import kd.wtc.wtp.formplugin.web.vacation.common.VaBaseSetConstants;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Each display/real field pair relies on this class to copy values in both directions: stored to
 * display on bind, and display to stored on change or save.
 */
public class VacationBaseSetPlugin extends HRDataBaseEdit {
    private static final String IS_AHEAD = "isahead";

    private static final String IS_REPAIR = "isrepair";
    /**
     * Unit of the ahead time; when it equals the attendance-period code of BaseSetUnitTypeEnum, a
     * zero time is accepted.
     */
    private static final String AHEAD_PERIOD = "aheadperiod";
    // 超时补录时间，实际字段
    private static final String EXCESSVAL_REAL = "excessval_real";
    //超时补录时间
    private static final String EXCESSVAL = "excessval";

    // 最多提前时间
    private static final String MAX_AHEAD_TIME = "maxaheadtime";
    // 最多提前时间，实际字段
    private static final String MAX_AHEAD_TIME_REAL = "maxaheadtime_real";

    // 最多允许提前结束休假时长
    private static final String AHEADMAXVALFIELD = "aheadmaxvalfield";
    /**
     * Unit of the maximum repair time; as with the ahead period, the attendance-period code lets a
     * zero repair time pass validation.
     */
    private static final String REPAIR_PERIOD = "repairperiod";
    // 最多补录时间
    private static final String MAX_REPAIR_TIME = "maxrepairtime";
    // 最多补录时间，实际字段
    private static final String MAX_REPAIR_TIME_REAL = "maxrepairtime_real";

    /**
     * Only these keys trigger the field validation and breastdaytype conversion in
     * beforeDoOperation; the newentry and deleteentry checks there run for every key.
     */
    private static boolean isSaveOperation(String operateKey) {
        return "bar_saveandnew".equals(operateKey) //保存并新增
                || "bar_save".equals(operateKey)
                || "bar_submit".equals(operateKey)
                || "bar_submitandaudit".equals(operateKey)
                || "confirmchange".equals(operateKey)
                || "bar_audit".equals(operateKey)
                || "save".equals(operateKey) || "submit".equals(operateKey)
                || "submitandaudit".equals(operateKey);
    }

    @Override
    public void afterBindData(EventObject e) {
        // The personinfo options are rebuilt on every bind from the map given by parseVaSceneRule,
        // using each key as the item value and its LocaleString as the caption.
        MulComboEdit control = this.getView().getControl("personinfo");
        List<ComboItem> items = Lists.newArrayListWithCapacity(10);
        VaBaseSetService vaBaseSetService = new VaBaseSetService();
        Map<String, LocaleString> tuples = vaBaseSetService.parseVaSceneRule();
        for (Map.Entry<String, LocaleString> tuple : tuples.entrySet()) {
            ComboItem item = new ComboItem(tuple.getValue(), tuple.getKey());
            items.add(item);
        }
        control.setComboItems(items);
        //是否有超时补录
        final int excessVal = this.getModel().getDataEntity().getInt(EXCESSVAL_REAL);
        // Copied only when the stored value is non-zero, so a stored 0 leaves the display field
        // untouched rather than showing 0.
        if (excessVal != 0) {
            this.getModel().setValue(EXCESSVAL, this.getModel().getValue(EXCESSVAL_REAL));
        }

        //初始化最早提前时间数据
        this.getModel().setValue(MAX_AHEAD_TIME, this.getModel().getValue(MAX_AHEAD_TIME_REAL));

        // 初始化加载最多补录时间数据
        this.getModel().beginInit();
        // The copy is wrapped in beginInit/endInit, so the MAX_REPAIR_TIME branch of
        // propertyChanged does not write back to the real field; updateView then refreshes the
        // control. The ahead time above is copied without this wrapping.
        int repairTime = this.getModel().getDataEntity().getInt(MAX_REPAIR_TIME_REAL);
        this.getModel().setValue(MAX_REPAIR_TIME, repairTime);
        this.getModel().endInit();
        this.getView().updateView(MAX_REPAIR_TIME);

        // 初始化加载最多允许提前结束休假时长
        if (this.getModel().getDataEntity().getBoolean("isaheadmax")) {
            // The display field is filled only when the switch is on; on save, beforeDoOperation
            // copies it back into aheadmaxval.
            this.getModel().setValue(AHEADMAXVALFIELD, this.getModel().getValue("aheadmaxval"));
        }

        //提前时间必录控制
        toControlField(isTrue(IS_AHEAD), AHEAD_PERIOD, MAX_AHEAD_TIME);
        //最多允许提前结束休假时长必录控制
        toControlField(isTrue("isaheadmax"), "aheadmaxunit", AHEADMAXVALFIELD);
        //补录时间必录控制
        toControlField(isTrue(IS_REPAIR), REPAIR_PERIOD, MAX_REPAIR_TIME);
        //超时补录时间必录控制
        toControlField(isEnumTrue("enclosurelimit"), EXCESSVAL);
        //特殊假日相关字段必录控制
        toControlField(isTrue("isspecialholiday"),
                "specialdaytype", "breastdaytype", "breasttime", "babynum", "offtimeperday", "offtimeunit");
        // 强制触发 时间计量方式 字段选项改变
        Object oldValue = this.getModel().getValue("timecalctype");
        // Setting null and then the old value makes the timecalctype branch of propertyChanged run
        // even though the value is unchanged. With null that branch returns at once; the second
        // call filters the halfdaytype options for the restored value.
        this.getModel().setValue("timecalctype", null);
        this.getModel().setValue("timecalctype", oldValue);

        // 哺乳日类型可多选处理
        HRBaseServiceHelper helper = new HRBaseServiceHelper("wtbd_breastdaytype");
        // A creation organisation is required; without one the method throws at the end. The
        // personinfo items and field copies above have already been applied by then.
        DynamicObject orgDy = this.getModel().getDataEntity().getDynamicObject("createorg");
        if (orgDy != null) {
            // The breast-day-type options are filtered by the organisation's base-data scope; when
            // no filter comes back, the combo keeps its existing items and value.
            QFilter baseDataFilter = BaseDataServiceHelper.getBaseDataFilter("wtbd_breastdaytype", orgDy.getLong("id"));
            if (baseDataFilter != null) {
                DynamicObject[] dynamicObjects = helper.query("id,name,number",
                        new QFilter[]{WTCHisServiceHelper.statusValidQFilter(), baseDataFilter}, null, 10);
                List<ComboItem> comboItems = Arrays.stream(dynamicObjects).map(dy -> {
                            ComboItem item = new ComboItem();
                            item.setValue(dy.getString("id"));
                            item.setCaption(new LocaleString(dy.getString("name")));
                            return item;
                        })
                        .collect(Collectors.toList());

                MulComboEdit edit = getControl("breastdaytype");
                edit.setComboItems(comboItems);

                // Keeps only the stored ids that are still offered. For example, stored ids 1,2,3
                // with options {1,3} give the value "1,3" for the multi-select field.
                Set<String> options = comboItems.stream().map(ComboItem::getValue).collect(Collectors.toSet());
                String validOptions = WTCFormUtils.getMulBaseData(getModel(), "breastdaytypedata").stream()
                        .map(dy -> dy.getString("id")).filter(options::contains).collect(Collectors.joining(","));
                getModel().setValue("breastdaytype", validOptions);
            }

            FormShowParameter params = this.getView().getFormShowParameter();
            // For these history page actions, the persisted record is loaded by boid, or by
            // currentDataId when boid is absent.
            String hisAction = WTCHisService.getHisAction(params);

            if (StringUtils.equalsAny(hisAction, "open_insert_new_data_page",
                    "open_insert_data_page", "open_edit_data_page", "open_copy_his_data_page", "open_data_page", "revise")) {
                Object pkId = Optional.ofNullable(params.getCustomParam("boid"))
                        .orElseGet(() -> params.getCustomParam("currentDataId"));
                DynamicObject dy = new HRBaseServiceHelper("wtp_vabaseset").loadSingle(pkId);

                // Once a saved record is a special holiday, its switch is locked. On the
                // insert-new-data page, unit and the flag are taken from the stored record.
                if (dy.getBoolean("isspecialholiday")) {
                    this.getView().setEnable(Boolean.FALSE, "isspecialholiday");
                    if ("open_insert_new_data_page".equals(hisAction)) {
                        getModel().setValue("unit", dy.get("unit"));
                        getModel().setValue("isspecialholiday", dy.get("isspecialholiday"));
                    }
                }
            }

            // An empty special day type defaults to "A".
            if (StringUtils.isBlank((String) getModel().getValue("specialdaytype"))) {
                getModel().setValue("specialdaytype", "A");
            }

            // A breast time below BREASTTIME_MIN is raised to it. The minimum is compared through
            // intValue, so any fraction in it is dropped before the comparison.
            if (BigDecimal.valueOf(kd.wtc.wtbs.wtabm.common.constants.VaBaseSetConstants.BREASTTIME_MIN.intValue()).compareTo((BigDecimal) getModel().getValue("breasttime")) > 0) {
                getModel().setValue("breasttime", kd.wtc.wtbs.wtabm.common.constants.VaBaseSetConstants.BREASTTIME_MIN);
            }

            // Clears the changed flag so the values written during binding are not treated as user
            // edits.
            this.getModel().setDataChanged(false);
        } else {
            throw new KDBizException(
                    ResManager.loadKDString("请先选择创建组织。", "VaApplyService_08", "wtc-wtp-formplugin",
                            new Object[0]));
        }
    }

    /**
     * The field counts as on only when its value is exactly "condition"; any other value, or null,
     * counts as off.
     */
    private boolean isEnumTrue(String fieldKey) {
        return HRStringUtils.equals((getModel().getDataEntity().getString(fieldKey)), "condition");
    }

    /**
     * Keys with no matching control on the view are skipped, so the same key list can be used on
     * layouts that lack some fields.
     */
    private void toControlField(boolean mustInput, String... controlKeys) {
        for (String controlKey : controlKeys) {
            FieldEdit edit = this.getControl(controlKey);
            if (edit != null) {
                edit.setMustInput(mustInput);
            }
        }
    }

    /**
     * Only Boolean.TRUE counts; null or any non-Boolean value returns false.
     */
    private boolean isTrue(String fieldKey) {
        return Boolean.TRUE.equals(this.getModel().getValue(fieldKey));
    }

    @Override
    public void propertyChanged(PropertyChangedArgs args) {
        super.propertyChanged(args);
        // Dispatches on the name of the changed property; names not listed fall through with no
        // action beyond the superclass handling.
        String evtKey = args.getProperty().getName();
        switch (evtKey) {
            // 是否最早可提前时间
            case IS_AHEAD:
                //最早提前时间必录控制
                toControlField(isTrue(IS_AHEAD), AHEAD_PERIOD, MAX_AHEAD_TIME);
                // Turning the switch on or off clears the time, its unit and the real field (set
                // to 0), so re-enabling starts from empty values.
                this.getModel().setValue(MAX_AHEAD_TIME, null);
                this.getModel().setValue(MAX_AHEAD_TIME_REAL, Integer.valueOf(0));
                this.getModel().setValue(AHEAD_PERIOD, null);
                break;

            // 是否最多允许提前结束休假时长
            case "isaheadmax":
                //最多允许提前结束休假时长必录控制
                toControlField(isTrue("isaheadmax"), AHEADMAXVALFIELD, "aheadmaxunit");
                // This pair has no real field here; aheadmaxval is written only on save in
                // beforeDoOperation.
                this.getModel().setValue("aheadmaxunit", null);
                this.getModel().setValue(AHEADMAXVALFIELD, null);
                break;
            case IS_REPAIR:
                // 最多补录时间必录控制
                toControlField(isTrue(IS_REPAIR), REPAIR_PERIOD, MAX_REPAIR_TIME);
                // Same reset as the ahead switch, with the real repair time set to 0.
                this.getModel().setValue(MAX_REPAIR_TIME, null);
                this.getModel().setValue(MAX_REPAIR_TIME_REAL, Integer.valueOf(0));
                this.getModel().setValue(REPAIR_PERIOD, null);
                break;
            case "enclosurelimit":
                // 超时补录必录控制
                toControlField(isEnumTrue("enclosurelimit"), EXCESSVAL);
                break;
            case EXCESSVAL:
                //超时补录时间原始字段赋值
                this.getModel().setValue(EXCESSVAL_REAL, args.getChangeSet()[0].getNewValue());
                break;
            // Changing either the value or its unit re-runs the same pair check.
            case MAX_AHEAD_TIME:
            case AHEAD_PERIOD:
                //最早提前时间和最早提前时间单位的校验
                updateVal(MAX_AHEAD_TIME, AHEAD_PERIOD, IS_AHEAD);
                break;
            case AHEADMAXVALFIELD:
            case "aheadmaxunit":
                //最多允许提前结束休假时长和单位的校验
                updateVal(AHEADMAXVALFIELD, "aheadmaxunit", "isaheadmax");
                break;
            case MAX_REPAIR_TIME:
            case REPAIR_PERIOD:
                //最多补录时间和补录时间单位的校验
                updateVal(MAX_REPAIR_TIME, REPAIR_PERIOD, IS_REPAIR);
                break;
            case "isspecialholiday": {
                // Init mode keeps the revert to FALSE below from re-entering this branch. A
                // special holiday needs unit "B"; otherwise the switch is turned back off with a
                // tip.
                this.getModel().beginInit();
                boolean isSpecialHoliday = isTrue("isspecialholiday");
                if (isSpecialHoliday && !"B".equals(getModel().getValue("unit"))) {
                    this.getModel().setValue("isspecialholiday", Boolean.FALSE);
                    this.getView().showTipNotification(VaBaseSetConstants.RES6.loadKDString());
                    this.getModel().endInit();
                    this.getView().updateView("isspecialholiday");
                    return;
                }
                toControlField(isSpecialHoliday, "specialdaytype", "breastdaytype", "breasttime",
                        "babynum", "offtimeperday", "offtimeunit");
                DynamicObjectCollection entity = this.getModel().getEntryEntity("wtp_vabasesetbreast");

                if (isSpecialHoliday) {
                    if (entity.isEmpty()) {
                        // When switched on with no rows, DEFAULT_ROWS rows are created and
                        // offtimeperday is set to 1..n. Existing rows keep their offtimeperday,
                        // but babynum is always renumbered 1..n by row index.
                        getModel().batchCreateNewEntryRow("wtp_vabasesetbreast", VaBaseSetConstants.DEFAULT_ROWS);
                        entity = this.getModel().getEntryEntity("wtp_vabasesetbreast");
                        IntStream.range(0, entity.size())
                                .forEach(i -> getModel().setValue("offtimeperday", i + 1, i));
                    }
                    // 每日哺乳时间次数，自动顺序生成 1、2、3 ...10
                    IntStream.range(0, entity.size())
                            .forEach(i -> getModel().setValue("babynum", i + 1, i));
                } else {
                    // Switching off removes every breast-feeding row.
                    getModel().deleteEntryData("wtp_vabasesetbreast");
                }
                this.getModel().endInit();
                this.getView().updateView("wtp_vabasesetbreast");

                break;
            }
            case "timecalctype":
                // 时间计量方式
                String timeCalcType = getModel().getDataEntity().getString("timecalctype");
                // Null occurs on the first half of the forced reset in afterBindData.
                if (timeCalcType == null) {
                    return;
                }
                getModel().beginInit();

                // 按时间计量方式过滤半天类型可选项：A 时保留 A、B，其余保留 C
                Set<String> searchStrings = "A".equals(timeCalcType) ? Sets.newHashSet("A", "B")
                        : Sets.newHashSet("C");
                // The options are taken from the property metadata, not from the control's current
                // list, so switching back to "A" brings back options that an earlier "C"-only
                // filter removed.
                ComboEdit halfDayType = getControl("halfdaytype");
                List<ComboItem> comboItems = ((ComboProp) halfDayType.getProperty()).getComboItems().stream().filter(item -> searchStrings.contains(item.getValue())).map(item -> {
                    return new ComboItem(item.getName(), item.getValue());
                }).collect(Collectors.toList());
                halfDayType.setComboItems(comboItems);

                String halfDayTypeVal = (String) getModel().getValue("halfdaytype");
                // Moves an invalid selection to the first allowed value. For example, type "B"
                // with halfdaytype "A" leaves options {C} and sets "C". A type other than "A" or
                // "B" also filters to {C} but leaves the value as it is.
                if ("A".equals(timeCalcType) && !searchStrings.contains(halfDayTypeVal)) {
                    getModel().setValue("halfdaytype", "A");
                } else if ("B".equals(timeCalcType) && !searchStrings.contains(halfDayTypeVal)) {
                    getModel().setValue("halfdaytype", "C");
                }
                getModel().endInit();

                this.getView().updateView("halfdaytype");

                break;
        }

    }


    /**
     * Acts only when the switch is on and a unit is chosen. A value of 0 with a non-period unit is
     * rejected: a tip is shown, the real field is set to 0 and the display value is cleared.
     * Otherwise, a non-null value is copied through intValue, so 2.7 is stored as 2. A 0 with the
     * period unit takes the second path and stores 0. The early-end pair has no real field, so
     * only its check applies.
     */
    private void updateVal(String timeValKey, String period, String switchKey) {
        DynamicObject dynamicObject = this.getModel().getDataEntity();
        boolean isSwitchOn = dynamicObject.getBoolean(switchKey);
        String unit = this.getModel().getDataEntity().getString(period);
        if ((isSwitchOn) && (WTCStringUtils.isNotEmpty(unit))) {
            boolean isAttPeriod = BaseSetUnitTypeEnum.PERIOD.getCode().equals(unit);
            BigDecimal timeVal = this.getModel().getDataEntity().getBigDecimal(timeValKey);
            // 时间值为 0，并且单位不为考勤期间时
            if ((timeVal != null) && (timeVal.intValue() == 0) && (!isAttPeriod)) {
                this.getView().showTipNotification(VaBaseSetConstants.RES7.loadKDString());
                if (StringUtils.equals(MAX_REPAIR_TIME, timeValKey)) {
                    this.getModel().setValue(MAX_REPAIR_TIME_REAL, 0);
                }
                if (StringUtils.equals(MAX_AHEAD_TIME, timeValKey)) {
                    this.getModel().setValue(MAX_AHEAD_TIME_REAL, 0);
                }
                this.getModel().setValue(timeValKey, null);
            } else if (timeVal != null) {
                if (StringUtils.equals(MAX_REPAIR_TIME, timeValKey)) {
                    this.getModel().setValue(MAX_REPAIR_TIME_REAL, timeVal.intValue());
                }
                if (StringUtils.equals(MAX_AHEAD_TIME, timeValKey)) {
                    this.getModel().setValue(MAX_AHEAD_TIME_REAL, timeVal.intValue());
                }
            }
        }
    }

    @Override
    public void beforeDoOperation(BeforeDoOperationEventArgs args) {
        super.beforeDoOperation(args);
        // The operate key decides both the save validation below and the entry-row checks in the
        // switch.
        String operateKey = ((FormOperate) args.getSource()).getOperateKey();
        if (isSaveOperation(operateKey)) {
            DynamicObject dynamicObject = this.getModel().getDataEntity();
            //是否最早可提前时长
            boolean isAhead = dynamicObject.getBoolean(IS_AHEAD);
            //是否允许补录
            boolean isRepair = dynamicObject.getBoolean(IS_REPAIR);
            //最早可提前时间单位
            String aheadPeriod = dynamicObject.getString(AHEAD_PERIOD);
            //最早可提前时间
            int maxAheadTime = dynamicObject.getInt(MAX_AHEAD_TIME_REAL);
            // Reads the same field as aheadPeriod; it is used for the period-code comparison.
            String maxAheadPeriod = dynamicObject.getString(AHEAD_PERIOD);
            //补录时间单位
            String repairPeriod = dynamicObject.getString(REPAIR_PERIOD);
            //最多补录时间
            int maxRepairTime = dynamicObject.getInt(MAX_REPAIR_TIME_REAL);
            boolean isAttPeriod = BaseSetUnitTypeEnum.PERIOD.getCode().equals(repairPeriod);

            boolean isAheadMax = dynamicObject.getBoolean("isaheadmax");
            // Written directly on the entity, not through the model, so no propertyChanged event
            // follows.
            Object aheadMaxValField = dynamicObject.get(AHEADMAXVALFIELD);
            if (isAheadMax && aheadMaxValField != null) {
                int maxAheadVal = dynamicObject.getInt(AHEADMAXVALFIELD);
                dynamicObject.set("aheadmaxval", maxAheadVal);
            }

            // Checks run in order and the first failure cancels the operation with its own
            // message. A zero ahead or repair time passes only when its unit is the
            // attendance-period code.
            if ((isAhead) && (HRStringUtils.isEmpty(aheadPeriod))) {
                this.getView().showTipNotification(VaBaseSetConstants.RES0.loadKDString());
                args.setCancel(true);
                return;
            } else if ((isAhead) && (maxAheadTime == 0) && (!StringUtils.equals(maxAheadPeriod, BaseSetUnitTypeEnum.PERIOD.getCode()))) {
                this.getView().showTipNotification(VaBaseSetConstants.RES1.loadKDString());
                args.setCancel(true);
                return;
            } else if ((isRepair) && (HRStringUtils.isEmpty(repairPeriod))) {
                this.getView().showTipNotification(VaBaseSetConstants.RES2.loadKDString());
                args.setCancel(true);
                return;
            } else if ((isRepair) && (maxRepairTime == 0) && (!isAttPeriod)) {
                this.getView().showTipNotification(VaBaseSetConstants.RES3.loadKDString());
                args.setCancel(true);
                return;
            }

            // The special-holiday switch is re-checked here because the stored unit may have
            // changed after the switch was set.
            if (isTrue("isspecialholiday") && !"B".equals(getModel().getValue("unit"))) {
                this.getView().showTipNotification(VaBaseSetConstants.RES6.loadKDString());
                args.setCancel(true);
                return;
            }
            // Converts the comma-separated selection into Long ids for the multi base-data field,
            // skipping blank pieces. For example, "12,,15" gives [12, 15], and an empty value
            // gives an empty array.
            String breastDayType = getModel().getDataEntity().getString("breastdaytype");
            Long[] dayTypeIds;
            if (StringUtils.isNotEmpty(breastDayType)) {
                dayTypeIds = Stream.of(breastDayType.split(",")).filter(StringUtils::isNotBlank).map(Long::valueOf)
                        .toArray(Long[]::new);
            } else {
                dayTypeIds = new Long[0];
            }
            getModel().setValue("breastdaytypedata", dayTypeIds);
        }

        // Runs for every operation, including saves that passed the checks above.
        switch (operateKey) {
            case "newentry":
                // 新增行
                int size = getModel().getEntryEntity("wtp_vabasesetbreast").size();
                // No row can be added once the entry already holds MAX_ROWS rows.
                if (size >= VaBaseSetConstants.MAX_ROWS) {
                    this.getView().showTipNotification(VaBaseSetConstants.RES5.loadKDString());
                    args.setCancel(true);
                }
                break;
            case "deleteentry":
                // 删除行
                int[] selectRows = getView().<EntryGrid>getControl("wtp_vabasesetbreast").getSelectRows();
                if (ArrayUtils.isEmpty(selectRows)) {
                    return;
                }
                int entrySize = getModel().getEntryEntity("wtp_vabasesetbreast").size();
                if (!(selectRows.length <= 1 && selectRows[0] == (entrySize - 1))) {
                    this.getView().showTipNotification(VaBaseSetConstants.RES4.loadKDString());
                    args.setCancel(true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void afterDoOperation(AfterDoOperationEventArgs afterDoOperationEventArgs) {
        super.afterDoOperation(afterDoOperationEventArgs);
        // The new row is always appended last, so its index is size-1. Its babynum and
        // offtimeperday are set to the row count; the third row gets 3.
        if ("newentry".equals(afterDoOperationEventArgs.getOperateKey())) {
            int size = getModel().getEntryEntity("wtp_vabasesetbreast").size();
            getModel().setValue("babynum", size, size - 1);
            getModel().setValue("offtimeperday", size, size - 1);
        }
        // Reloads the whole view after submit or unsubmit so the status-dependent fields show the
        // new state.
        if (StringUtils.equalsAny(afterDoOperationEventArgs.getOperateKey(), "submit", "unsubmit")) {
            this.getView().updateView();
        }
    }

    @Override
    public void beforeClosed(BeforeClosedEvent beforeClosedEvent) {
        super.beforeClosed(beforeClosedEvent);
        IDataEntityProperty iDataEntityProperty;
        // Walks the properties by index because setBizChanged takes the property position. The
        // flags are cleared only for the three real fields, which this plugin writes itself.
        DataEntityPropertyCollection properties = getModel().getDataEntity().getDataEntityType().getProperties();
        DataEntityState dataEntityState = getModel().getDataEntity().getDataEntityState();
        for (int i = 0; i < properties.size(); i++) {
            iDataEntityProperty = properties.get(i);
            if (EXCESSVAL_REAL.equals(iDataEntityProperty.getName())
                    || MAX_AHEAD_TIME_REAL.equals(iDataEntityProperty.getName())
                    || MAX_REPAIR_TIME_REAL.equals(iDataEntityProperty.getName())) dataEntityState.setBizChanged(i, false);
        }
    }
}
