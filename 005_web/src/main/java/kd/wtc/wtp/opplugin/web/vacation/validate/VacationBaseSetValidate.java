/*
 * Checks vacation base settings. The no-argument validate first runs the greater-than-zero checks
 * on every entity, then runs the per-entity validate on each one. Three switches (isahead,
 * isaheadmax, isrepair) each guard one numeric field, and that field must be above zero unless its
 * unit field holds the PERIOD code. The per-entity pass requires a filled breastfeeding entry when
 * isspecialholiday is set, and it compares minimum and maximum leave time. Problems are added as
 * messages on the ExtendedDataEntity instead of being thrown, so one entity can gather several
 * messages.
 */
package kd.wtc.wtp.opplugin.web.vacation.validate;

import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.validate.AbstractValidator;
import kd.wtc.wtbs.common.enums.bill.BaseSetUnitTypeEnum;

import org.apache.commons.lang3.StringUtils;

/**
 * @description 假期基础设置校验服务
 */
public class VacationBaseSetValidate extends AbstractValidator {

    /**
     * Runs in two passes: the numeric checks across all entities, then each entity's entry and
     * range checks. An entity's numeric messages therefore come before its other messages.
     */
    @Override
    public void validate() {
        // 数字字段大于0校验
        numberValueMustInputValidate();
        ExtendedDataEntity[] dataEntities = this.getDataEntities();
        for (ExtendedDataEntity dataEntity : dataEntities) {
            validate(dataEntity);
        }
    }

    /**
     * 数字类型字段在单位不为周期时进行校验，要求大于0
     */
    private void numberValueMustInputValidate() {
        // 提前申请、周期总额最大申请、补请假
        for (ExtendedDataEntity extendedDataEntity : getDataEntities()) {
            DynamicObject dataEntity = extendedDataEntity.getDataEntity();
            // 提前申请 只有单位不为周期时进行校验
            boolean isAhead = dataEntity.getBoolean("isahead");
            // When the unit string equals the PERIOD code, the field is skipped even if the switch
            // is on. A null unit string does not match the code, so the field is then checked.
            boolean aheadPeriodIsPeriod = BaseSetUnitTypeEnum.PERIOD.getCode().equals(dataEntity.getString("aheadperiod"));
            if (isAhead && !aheadPeriodIsPeriod) {
                validateNumberFieldGT0(extendedDataEntity, dataEntity, "maxaheadtime_real");
            }
            // 周期总额最大申请 单位不为周期时进行校验
            boolean isAheadMax = dataEntity.getBoolean("isaheadmax");
            boolean aheadMaxUnitPeriod = BaseSetUnitTypeEnum.PERIOD.getCode().equals(dataEntity.getString("aheadmaxunit"));
            if (isAheadMax && !aheadMaxUnitPeriod) {
                validateNumberFieldGT0(extendedDataEntity, dataEntity, "aheadmaxval");
            }
            // 补请假 单位不为周期时进行校验
            boolean isRepair = dataEntity.getBoolean("isrepair");
            boolean isAttPeriod = BaseSetUnitTypeEnum.PERIOD.getCode().equals(dataEntity.getString("repairperiod"));
            if (isRepair && !isAttPeriod) {
                validateNumberFieldGT0(extendedDataEntity, dataEntity, "maxrepairtime_real");
            }
        }
    }


    /**
     * Public, so it can also be called for one entity. Returning early after an empty
     * breastfeeding entry also skips the min/max check for that entity.
     */
    public void validate(ExtendedDataEntity dataEntity) {
        DynamicObject data = dataEntity.getDataEntity();
        // 特殊假期时，哺乳假配置分录必填
        if (data.getBoolean("isspecialholiday")) {
            DynamicObjectCollection breastColl = data.getDynamicObjectCollection("wtp_vabasesetbreast");
            if (breastColl == null || breastColl.size() == 0) {
                addMessage(dataEntity, ResManager.loadKDString("请填写“哺乳假配置分录”。", "VacationBaseSetValidate_0", "wtc-wtp-opplugin"));
                return;
            }
            for (int i = 0; i < breastColl.size(); i++) {
                DynamicObject item = breastColl.get(i);
                // Collects the display labels of every missing field in this row, so the row
                // yields one combined message instead of one message per field.
                List<String> emptyFields = Lists.newArrayListWithExpectedSize(3);
                // babynum counts as missing when it is null or equal to the Integer 0.
                if (item.get("babynum") == null
                        || Objects.equals(item.get("babynum"), 0)) {
                    emptyFields.add(ResManager.loadKDString("本次胞胎数", "VacationBaseSetValidate_1", "wtc-wtp-opplugin"));
                }
                // A zero offtimeperday counts as missing. compareTo is used, so 0 and 0.00 both
                // match.
                if (item.get("offtimeperday") == null
                        || BigDecimal.ZERO.compareTo((BigDecimal)item.get("offtimeperday"))
                            == 0) {
                    emptyFields.add(ResManager.loadKDString("单日可休时长", "VacationBaseSetValidate_2", "wtc-wtp-opplugin"));
                }
                if (StringUtils.isBlank(item.getString("offtimeunit"))) {
                    emptyFields.add(ResManager.loadKDString("单位", "VacationBaseSetValidate_3", "wtc-wtp-opplugin"));
                }
                if (!emptyFields.isEmpty()) {
                    // Rows are reported one-based. For example, a row at index 2 missing babynum
                    // and offtimeunit is reported as row 3, with both labels in quotes and joined
                    // by the localized separator.
                    addMessage(dataEntity, ResManager.loadKDString("请填写“哺乳假配置分录”第{0}行：{1}。", "VacationBaseSetValidate_4", "wtc-wtp-opplugin",
                        i + 1,
                        emptyFields.stream().map(f -> "“" + f + "”")
                            .collect(Collectors.joining(
                                ResManager.loadKDString("、", "VacationBaseSetValidate_5",
                                    "wtc-wtp-opplugin")))));
                }
            }
        }
        // 最大休假时长<最小休假时长。提醒：“最大休假时长”必须大于等于“最小休假时长”
        BigDecimal minHolidayTime = data.getBigDecimal("minholidaytime");
        BigDecimal maxHolidayTime = data.getBigDecimal("maxholidaytime");
        // Applies only when both values are positive, so zero or null means unset. With min 8 and
        // max 4 a message is added; with min 8 and max 0 none is.
        if (minHolidayTime != null && maxHolidayTime != null && minHolidayTime.compareTo(BigDecimal.ZERO) > 0
            && maxHolidayTime.compareTo(BigDecimal.ZERO) > 0 && minHolidayTime.compareTo(maxHolidayTime) > 0) {
            addMessage(dataEntity, ResManager.loadKDString("“最大休假时长”必须大于等于“最小休假时长”。",
                "VacationBaseSetValidate_6", "wtc-wtp-opplugin"));
        }
    }

    /**
     * 校验数字类型字段值是否大于0
     */
    private void validateNumberFieldGT0(ExtendedDataEntity extDataEntity, DynamicObject dataEntity,
        String numberField) {
        BigDecimal numberVal = dataEntity.getBigDecimal(numberField);
        // Null, or any value not above zero, fails: 0 and -1 fail, 0.5 passes.
        if (numberVal == null || BigDecimal.ZERO.compareTo(numberVal) >= 0) {
            IDataEntityProperty field = dataEntity.getDataEntityType().getProperties().get(numberField);
            // The message names the field by its localized display name. If the property isn't
            // found on the entity type, an empty message is added instead.
            addErrorMessage(extDataEntity, field == null ? "" : getValueGT0Tip(field.getDisplayName().getLocaleValue()));
        }
    }

    /**
     * 大于0值提醒语
     */
    private String getValueGT0Tip(final String fieldName) {
        // Fills {0} with the given field name.
        return ResManager.loadKDString("“{0}”需大于0。", "QTCarryDownValidator_1", "wtc-wtp-opplugin",
            new Object[] {fieldName});
    }

}
