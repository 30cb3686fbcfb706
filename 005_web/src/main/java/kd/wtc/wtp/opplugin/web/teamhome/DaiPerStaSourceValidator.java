/*
 * Validates statistics data sources, but only on the save and submit operations; any other
 * operation key adds no errors. For each entity, checkSave limits the name to 16 GBK bytes. When
 * the value-taking method is by attendance item, it also checks the entry rows through
 * checkAttItemEntry: at least one row, at most 99 rows, and a single data type across rows.
 */
package kd.wtc.wtp.opplugin.web.teamhome;

import java.io.UnsupportedEncodingException;

import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.hr.hbp.opplugin.validator.HRDataBaseValidator;
import kd.wtc.wtp.common.constants.DaiPerStaConstants;

/**
 * 考勤统计数据源校验器.
 */
public class DaiPerStaSourceValidator extends HRDataBaseValidator {

    private static final Log LOG = LogFactory.getLog(DaiPerStaSourceValidator.class);

    @Override
    public void validate() {
        ExtendedDataEntity[] dataEntities = getDataEntities();
        String operateKey = this.getOperateKey();

        switch (operateKey) {
            case "save":
            case "submit":
                for (ExtendedDataEntity dataEntity : dataEntities) {
                    this.checkSave(dataEntity);
                }
                break;
            default:
                break;
        }
    }

    private void checkSave(ExtendedDataEntity dataEntity) {
        String valTakMethod = dataEntity.getDataEntity().getString("valtakmethod");
        // Any other method skips the entry checks entirely.
        if (DaiPerStaConstants.VALTAKMETHOD_BYATTITEM.equals(valTakMethod)) {
            this.checkAttItemEntry(dataEntity);
        }
        int nameLength = 0;
        try {
            // Bytes are counted, not characters. A Chinese character takes 2 GBK bytes and an
            // ASCII letter 1, so 8 Chinese characters (16 bytes) pass, 9 (18 bytes) fail, and 16
            // ASCII letters pass.
            nameLength = (dataEntity.getDataEntity().getString("name").getBytes("GBK")).length;
        } catch (UnsupportedEncodingException e) {
            // If encoding fails, the length stays 0, so the name check passes and only a warning
            // is logged.
            LOG.warn("DaiPerStaSourceValidator.checkSave  name.getBytes error.",e);
        }

        // The name check runs after the entry check, so one entity can report both errors.
        if (nameLength > 16) {
            this.addErrorMessage(dataEntity, ResManager.loadKDString("“名称”最多录入16个字符，请调整。", "DaiPerStaCommValidator_3", "wtc-wtp-opplugin", new Object[0]));
        }
    }

    private void checkAttItemEntry(ExtendedDataEntity dataEntity) {
        DataEntityPropertyCollection properties =
            dataEntity.getDataEntity().getDynamicObjectType().getProperties();
        IDataEntityProperty iDataEntityProperty = properties.get("entryentity");
        // If the type has no entryentity property, the entry rows are not checked.
        if (iDataEntityProperty == null) {
            return;
        }

        DynamicObjectCollection entryDys =
            dataEntity.getDataEntity().getDynamicObjectCollection("entryentity");
        // Each entry error returns at once, so an entity reports at most one entry problem.
        if (entryDys.size() == 0) {
            this.addErrorMessage(dataEntity, ResManager.loadKDString("请至少录入一行分录数据。", "DaiPerStaCommValidator_0", "wtc-wtp-opplugin", new Object[0]));
            return;
        }
        // Example: 99 rows go on to the type check, while 100 rows fail here.
        if (entryDys.size() > 99) {
            this.addErrorMessage(dataEntity, ResManager.loadKDString("分录最多支持添加99条数据。", "DaiPerStaCommValidator_1", "wtc-wtp-opplugin", new Object[0]));
            return;
        }

        // Counts the distinct data types of the attendance items across the rows; two rows with
        // different types give 2 and fail. A null data type counts as its own distinct value.
        long count = entryDys.stream().map(entryDy -> entryDy.getString("attitem.datatype")).distinct().count();
        if (count > 1) {
            this.addErrorMessage(dataEntity, ResManager.loadKDString("分录各考勤项目的“数据类型”需保持一致，请核对。", "DaiPerStaCommValidator_2", "wtc-wtp-opplugin", new Object[0]));
        }
    }

}
