/*
 * Checks and normalises the time-limit settings of a supplement rule. When timescope is "F", the
 * validator requires an advance-days value of at least 1 and a non-empty day type.
 * onPreparePropertys registers timescope, advdaysco and daytype so that the validator and
 * beforeExecuteOperationTransaction can read them from the loaded entities.
 * beforeExecuteOperationTransaction resets advdaysco to 0 and daytype to "A" on every entity whose
 * scope is not "F", so values left from an "F" setting are not kept.
 */
package kd.wtc.wtp.opplugin.web.supple;

import java.util.List;
import java.util.Locale;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.plugin.AddValidatorsEventArgs;
import kd.bos.entity.plugin.PreparePropertysEventArgs;
import kd.bos.entity.plugin.args.BeforeOperationArgs;
import kd.bos.entity.validate.AbstractValidator;
import kd.hr.hbp.common.util.HRStringUtils;
import kd.hr.hbp.opplugin.web.HRDataBaseOp;
import kd.wtc.wtp.constants.supple.SuppleKDString;

/**
 * @description 时效规则校验及保存前处理
 */
public class SuppleTimeLimitOp extends HRDataBaseOp {

    @Override
    public void onPreparePropertys(PreparePropertysEventArgs e) {
        super.onPreparePropertys(e);
        // Registers the three fields read later so that they are loaded for this operation.
        List<String> fieldKeys = e.getFieldKeys();
        fieldKeys.add("timescope");
        fieldKeys.add("advdaysco");
        fieldKeys.add("daytype");

    }

    @Override
    public void onAddValidators(AddValidatorsEventArgs e) {
        super.onAddValidators(e);
        e.addValidator(new AbstractValidator() {
            @Override
            public void validate() {
                // 获取保存单据的新数据
                this.doValidate();
            }

            private void doValidate() {
                String errorMsg = SuppleKDString.mustInput();
                ExtendedDataEntity[] dataEntities = this.getDataEntities();
                // Property metadata comes from the first entity only, so the batch is expected to
                // be non-empty and to share one entity type.
                DataEntityPropertyCollection properties =
                    dataEntities[0].getDataEntity().getDataEntityType().getProperties();
                // 遍历需要校验的数据
                for (ExtendedDataEntity dataEntity : dataEntities) {
                    DynamicObject dynamicObject = dataEntity.getDataEntity();
                    String timeScope = dynamicObject.getString("timescope");
                    // Only scope "F" is checked. Any other value, null included, skips both
                    // checks, because those fields are reset before the transaction.
                    if ("F".equals(timeScope)) {
                        int advDaySco = dynamicObject.getInt("advdaysco");
                        String dayType = dynamicObject.getString("daytype");
                        // Example: advdaysco 0 adds an error naming that field, while 5 passes.
                        if (advDaySco < 1) {
                            this.addDataEntityErrorMsg(properties, "advdaysco", dataEntity, errorMsg);
                        }
                        // Both null and empty day types fail.
                        if (HRStringUtils.isEmpty(dayType)) {
                            this.addDataEntityErrorMsg(properties, "daytype", dataEntity, errorMsg);
                        }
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
                IDataEntityProperty property = dataEntityProperties.get(propKey);
                // The pattern is filled with the field's localized display name and attached to
                // that entity alone.
                this.addErrorMessage(extendedDataEntity,
                    String.format(Locale.ROOT, errorMsg, property.getDisplayName().getLocaleValue()));
            }

        });
    }

    @Override
    public void beforeExecuteOperationTransaction(final BeforeOperationArgs e) {
        super.beforeExecuteOperationTransaction(e);
        DynamicObject[] dataEntities = e.getDataEntities();
        for (DynamicObject dataEntity : dataEntities) {
            String timeScope = dataEntity.getString("timescope");
            // Any scope other than "F", including null, gets the fixed values 0 and "A", so the
            // two dependent fields never keep stale settings.
            if (!"F".equals(timeScope)) {
                dataEntity.set("advdaysco", 0);
                dataEntity.set("daytype", "A");
            }
        }

    }

}
