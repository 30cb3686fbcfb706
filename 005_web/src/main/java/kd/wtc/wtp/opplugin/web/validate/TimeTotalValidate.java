/*
 * Adds a fatal error message to any entity whose entryentity collection is empty as judged by
 * CollectionUtils.isEmpty. Entities with at least one row pass with no further checks.
 */
package kd.wtc.wtp.opplugin.web.validate;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.validate.AbstractValidator;
import kd.bos.orm.util.CollectionUtils;

/**
 * @description 累计项目校验服务
 */
public class TimeTotalValidate extends AbstractValidator {
    @Override
    public void validate() {
        for (ExtendedDataEntity dataEntity : this.getDataEntities()) {
            DynamicObject data = dataEntity.getDataEntity();
            DynamicObjectCollection timeTotal = data.getDynamicObjectCollection("entryentity");
            //验证累计项目不能为空
            if (CollectionUtils.isEmpty(timeTotal)) {
                // Each entity is checked separately, so every empty entity gets its own message.
                addFatalErrorMessage(dataEntity, ResManager.loadKDString("“累计项目”不能为空", "TimeTotalValidate_0", "wtc-wtp-opplugin"));
            }
        }
    }
}
