/*
 * Validates each entity's limit settings according to its limit type. Type "A" needs a total-count
 * statistic mode and a count of at least 1. Type "B" needs at least one row in entryentity. Any
 * other limit type, null included, is not checked. Errors use the shared must-input pattern filled
 * with the field's display name, except for the empty entry, which has its own message.
 */
package kd.wtc.wtp.opplugin.web.supple.validate;

import java.util.Arrays;
import java.util.Locale;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.orm.util.CollectionUtils;
import kd.hr.hbp.common.util.HRStringUtils;
import kd.hr.hbp.opplugin.validator.HRDataBaseValidator;
import kd.wtc.wtp.constants.supple.SuppleKDString;

/**
 * @description 限次限额额度规则校验类
 */
public class SuppleCountLimitValidator extends HRDataBaseValidator {

    @Override
    public void validate() {
        String errorMsg = SuppleKDString.mustInput();
        // Metadata is taken from the first entity, so the batch must be non-empty and of one type.
        DataEntityPropertyCollection dataEntityProperties =
            this.getDataEntities()[0].getDataEntity().getDataEntityType().getProperties();
        // 遍历需要校验的数据
        Arrays.asList(this.getDataEntities()).forEach(dataEntity -> {
            DynamicObject dynamicObject = dataEntity.getDataEntity();
            String limitType = dynamicObject.getString("limittype");
            if ("A".equals(limitType)) {
                // 总次数统计方式
                String countSco = dynamicObject.getString("countsco");
                // Null and empty both count as missing.
                if (HRStringUtils.isEmpty(countSco)) {
                    IDataEntityProperty countScoProp = dataEntityProperties.get("countsco");
                    this.addErrorMessage(dataEntity,
                        String.format(Locale.ROOT, errorMsg, countScoProp.getDisplayName().getLocaleValue()));
                }
                // 限次次数
                Object countObj = dynamicObject.get("count");
                // A null count is treated as 0 and rejected.
                final int count = countObj == null ? 0 : (int)countObj;
                // Example: a count of 0 or a null count fails, while 1 passes.
                if (count < 1) {
                    IDataEntityProperty countProp = dataEntityProperties.get("count");
                    this.addErrorMessage(dataEntity,
                        String.format(Locale.ROOT, errorMsg, countProp.getDisplayName().getLocaleValue()));
                }
            } else if ("B".equals(limitType)) {
                // 按事由次数限额
                DynamicObjectCollection reasonCountColl = dynamicObject.getDynamicObjectCollection("entryentity");
                // A collection with no rows adds one message for the whole entry; the contents of
                // the rows are not checked here.
                if (CollectionUtils.isEmpty(reasonCountColl)) {
                    this.addErrorMessage(dataEntity, SuppleKDString.mustInputReasonCountLimit());
                }
            }
        });
    }

}
