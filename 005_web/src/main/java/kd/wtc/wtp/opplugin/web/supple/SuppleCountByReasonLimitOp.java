/*
 * Adds a save-time validator that requires, on each entity, a reason, a remaining-count statistic
 * mode and a remaining-count limit of at least 1. validate hands the batch to doValidate, which
 * checks the three fields one entity at a time. Each failure goes through addDataEntityErrorMsg,
 * which fills the shared must-input message with the field's display name. The checks are
 * independent, so one entity can collect up to three errors.
 */
package kd.wtc.wtp.opplugin.web.supple;

import java.util.Locale;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.plugin.AddValidatorsEventArgs;
import kd.bos.entity.validate.AbstractValidator;
import kd.hr.hbp.common.util.HRStringUtils;
import kd.hr.hbp.opplugin.web.HRDynamicFormOp;
import kd.wtc.wtp.constants.supple.SuppleKDString;

/**
 * @description 按事由次数限额必填校验
 */
public class SuppleCountByReasonLimitOp extends HRDynamicFormOp {

    @Override
    public void onAddValidators(AddValidatorsEventArgs e) {
        // The parent's validators are registered first, then this anonymous one is appended.
        super.onAddValidators(e);
        e.addValidator(new AbstractValidator() {
            @Override
            public void validate() {
                // 获取保存单据的新数据
                ExtendedDataEntity[] dataEntities = this.getDataEntities();
                this.doValidate(dataEntities);
            }

            private void doValidate(ExtendedDataEntity[] dataEntities) {
                String errorMsg = SuppleKDString.mustInput();
                // Property metadata is read once, from the first entity only, so the batch is
                // expected to be non-empty and to share one entity type.
                DataEntityPropertyCollection dataEntityProperties =
                    dataEntities[0].getDataEntity().getDataEntityType().getProperties();
                // 遍历需要校验的数据
                for (ExtendedDataEntity extendedDataEntity : dataEntities) {
                    DynamicObject dataEntity = extendedDataEntity.getDataEntity();
                    // 事由
                    Object reason = dataEntity.get("reason");
                    // Only a null reason fails; any set value passes.
                    if (reason == null) {
                        this.addDataEntityErrorMsg(dataEntityProperties, "reason", extendedDataEntity, errorMsg);
                    }

                    // 剩余次数统计方式
                    String entiCountSco = (String)dataEntity.get("enticountsco");
                    // Both null and empty strings fail here.
                    if (HRStringUtils.isEmpty(entiCountSco)) {
                        this.addDataEntityErrorMsg(dataEntityProperties, "enticountsco", extendedDataEntity, errorMsg);
                    }

                    // 即将剩余次数限额
                    Object entiCountObj = dataEntity.get("enticount");
                    // A missing value counts as 0 and fails the same way as 0 or a negative limit.
                    final int entiCount = entiCountObj == null ? 0 : (int)entiCountObj;
                    // Example: a limit of 1 passes, while 0 or -2 adds an error naming the
                    // enticount field.
                    if (entiCount < 1) {
                        this.addDataEntityErrorMsg(dataEntityProperties, "enticount", extendedDataEntity, errorMsg);
                    }
                }
            }

            /**
             * 根据字段名称，获取字段显示名称，加入错误返回信息
             *
             * @param dataEntityProperties
             * @param propKey
             * @param extendedDataEntity
             * @param errorMsg
             */
            private void addDataEntityErrorMsg(DataEntityPropertyCollection dataEntityProperties, String propKey,
                ExtendedDataEntity extendedDataEntity, String errorMsg) {
                // errorMsg is used as a format pattern that takes the field's localized display
                // name.
                IDataEntityProperty property = dataEntityProperties.get(propKey);
                // The error is attached to the given entity, so each failing record lists its own
                // missing fields.
                this.addErrorMessage(extendedDataEntity,
                    String.format(Locale.ROOT, errorMsg, property.getDisplayName().getLocaleValue()));
            }

        });
    }

}
