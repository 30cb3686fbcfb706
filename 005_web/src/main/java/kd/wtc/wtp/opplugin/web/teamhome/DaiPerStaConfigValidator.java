/*
 * Validates a team-home statistics configuration. For each entity, check passes each of the three
 * entry collections to TeamHomeHelper.checkDisplay and raises any returned message as a fatal
 * error. checkSave then enforces row counts: entryentity needs at least one row, and none of the
 * three collections may exceed 15 rows.
 */
package kd.wtc.wtp.opplugin.web.teamhome;

import java.util.Arrays;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.ExtendedDataEntity;
import kd.hr.hbp.common.util.HRStringUtils;
import kd.hr.hbp.opplugin.validator.HRDataBaseValidator;
import kd.wtc.wtp.business.mobile.TeamHomeHelper;

/**
 * 考勤统计配置校验器.
 */
public class DaiPerStaConfigValidator extends HRDataBaseValidator {
    /**
     * These entry collections are checked for display, in this order, and each non-empty result
     * becomes its own fatal error.
     */
    private static final List<String> CHECK_DISPLAY_LIST = Arrays.asList("entryentity", "rankentryentity","chartentryentity");
    @Override
    public void validate() {
        ExtendedDataEntity[] dataEntities = getDataEntities();
        for (ExtendedDataEntity dataEntity : dataEntities) {
            // Both checks run for every entity, so one entity can report display errors and a
            // row-count error together.
            this.check(dataEntity);
            this.checkSave(dataEntity);
        }
    }

    private void check(ExtendedDataEntity dataEntity) {
        for (String proName : CHECK_DISPLAY_LIST) {
            String displayMsg =  TeamHomeHelper.checkDisplay(dataEntity.getDataEntity().getDynamicObjectCollection(proName),proName);
            // An empty or null message means the collection passed.
            if (HRStringUtils.isNotEmpty(displayMsg)){
                addFatalErrorMessage(dataEntity,displayMsg);
            }
        }
    }

    private void checkSave(ExtendedDataEntity dataEntity) {
        DataEntityPropertyCollection properties = dataEntity.getDataEntity().getDynamicObjectType().getProperties();
        IDataEntityProperty iDataEntityProperty = properties.get("entryentity") ;
        // If the type has no entryentity property, all row-count checks are skipped, including
        // those for the other two collections.
        if (iDataEntityProperty == null) {
            return;
        }

        DynamicObjectCollection entryEntity = dataEntity.getDataEntity().getDynamicObjectCollection("entryentity");
        DynamicObjectCollection rankEntryEntity = dataEntity.getDataEntity().getDynamicObjectCollection("rankentryentity");
        DynamicObjectCollection chartEntryEntity = dataEntity.getDataEntity().getDynamicObjectCollection("chartentryentity");
        // An empty entryentity takes precedence, so the 15-row limits are only checked when it has
        // rows.
        if (entryEntity.size() == 0) {
            addErrorMessage(dataEntity, ResManager.loadKDString("考勤统计分录至少需要录入一条数据。", "DaiPerStaConfigValidator_1", "wtc-wtp-opplugin", new Object[0]));
        } else if (entryEntity.size() > 15 || rankEntryEntity.size() > 15 || chartEntryEntity.size() > 15) {
            this.addErrorMessage(dataEntity, ResManager.loadKDString("分录行数据不能超过上限值（15条），请调整。", "DaiPerStaConfigValidator_0", "wtc-wtp-opplugin", new Object[0]));
        }
    }
}
