/*
 * Checks the calculation-rule entries of each entity. An entity with no entries gets one message
 * and no further checks; otherwise each row is checked for required base data and a date range
 * condition. A base-data field counts as missing when WTCDynamicObjectUtils.getBaseDataId returns
 * 0 for it. The missing fields of a row are gathered by display name and reported as a single
 * message for that row.
 */
package kd.wtc.wtp.opplugin.web.vacation.validate;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.validate.AbstractValidator;
import kd.bos.orm.util.CollectionUtils;
import kd.hr.hbp.common.util.HRStringUtils;
import kd.wtc.wtbs.business.util.WTCDynamicObjectUtils;

/**
 * @description 计算规则校验服务
 */
public class VacationRuleValidate extends AbstractValidator {

    /**
     * Each entity is checked on its own, and a message on one does not stop the checks on the
     * others.
     */
    @Override
    public void validate() {
        ExtendedDataEntity[] dataEntities = this.getDataEntities();
        for (ExtendedDataEntity dataEntity : dataEntities) {
            validate(dataEntity);
        }
    }

    
    public void validate(ExtendedDataEntity dataEntity) {
        DynamicObject data = dataEntity.getDataEntity();
        DynamicObjectCollection entryEntity = data.getDynamicObjectCollection("entryentity");
        // Returning here skips the per-row checks, since there are no rows to check.
        if (CollectionUtils.isEmpty(entryEntity)) {
            addMessage(dataEntity, ResManager.loadKDString("计算规则中至少需要添加一行数据。", "VacationRuleValidate_0", "wtc-wtp-opplugin"));
            return;
        }
        for (int i = 0; i < entryEntity.size(); i++) {
            DynamicObject entry = entryEntity.get(i);
            // A new list for each row, so each message lists only that row's missing fields.
            List<String> emptyFields = Lists.newArrayList();

            // 1.假期类型必填校验
            validateMustInputBaseData(entry, emptyFields, "vatype");
            //2.假期基础设置必填校验
            validateMustInputBaseData(entry, emptyFields, "vabasesetid");
            //3.假期额度必填校验
            validateMustInputBaseData(entry, emptyFields, "vaitem");
            //4.时间类型计算项目必填校验
            validateMustInputBaseData(entry, emptyFields, "timebyshiftitem");
            //5.工作结果项目必填校验
            validateMustInputBaseData(entry, emptyFields, "resultitem");

            //6.额度控制时
            boolean isQuota = entry.getBoolean("isquota");
            // deductrule is required only when isquota is on.
            if (isQuota) {
                //7.扣减规则必填校验
                validateMustInputBaseData(entry, emptyFields, "deductrule");
            }

            //8.取整规则不为0时，取整计算项目必填校验
            long roundRuleId = WTCDynamicObjectUtils.getBaseDataId(entry, "roundrule");
            // A roundrule id of 0 means no rounding rule is chosen, and roundruleitem is then
            // optional.
            if (roundRuleId != 0L) {
                validateMustInputBaseData(entry, emptyFields, "roundruleitem");
            }

            //9.日期范围条件必填校验
            String dateRangeCondition = entry.getString("daterangecondition");
            // daterangecondition is read as a string, not as base data, so it is tested for
            // emptiness instead of a zero id.
            if (HRStringUtils.isEmpty(dateRangeCondition)) {
                addEmptyField(entry, emptyFields, "daterangecondition");
            }
            if (!emptyFields.isEmpty()) {
                // Row numbers are one-based: index 0 missing vatype and vaitem gives row 1, with
                // both labels in quotes and joined by the localized separator. The separator
                // reuses a resource key from the base-set validator.
                addMessage(dataEntity, ResManager.loadKDString("请填写“计算规则”第{0}行：{1}。", "VacationRuleValidate_4", "wtc-wtp-opplugin",
                    i + 1,
                    emptyFields.stream().map(f -> "“" + f + "”")
                        .collect(Collectors.joining(
                            ResManager.loadKDString("、", "VacationBaseSetValidate_5",
                                "wtc-wtp-opplugin")))));
            }
        }
        
    }

    
    /**
     * Appends the field's label only when its base-data id is 0.
     */
    private void validateMustInputBaseData(DynamicObject entry, List<String> emptyFields, String basedataField) {
        long baseDataId = WTCDynamicObjectUtils.getBaseDataId(entry, basedataField);
        if (baseDataId == 0) {
            addEmptyField(entry, emptyFields, basedataField);
        }
    }

    private void addEmptyField(DynamicObject entry, List<String> emptyFields, String field) {
        // Gets the localized display name from the property of that name on the entry's type, so
        // the field must exist on that type.
        IDataEntityProperty property = entry.getDataEntityType().getProperties().get(field);
        emptyFields.add(property.getDisplayName().getLocaleValue());
    }

}
