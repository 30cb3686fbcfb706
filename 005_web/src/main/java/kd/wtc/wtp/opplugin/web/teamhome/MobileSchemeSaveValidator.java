/*
 * Rejects saving a mobile scheme whose workspace is "B" when its applicable-range rows are empty,
 * or when another scheme matches any of the same administrative organisations. For such entities,
 * doValidate collects the organisation ids from adminorgentry and asks TeamHomeHelper for the
 * matching schemes. It reports a clash unless the only match is the entity itself.
 * getOtherSchemeNumber supplies the code shown in the message.
 */
package kd.wtc.wtp.opplugin.web.teamhome;

import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.orm.util.CollectionUtils;
import kd.hr.hbp.common.util.HRStringUtils;
import kd.hr.hbp.opplugin.validator.HRDataBaseValidator;
import kd.wtc.wtp.business.mobile.TeamHomeHelper;

/**
 * @description 业管移动方案保存校验器
 */
public class MobileSchemeSaveValidator extends HRDataBaseValidator {

    @Override
    public void validate() {
        // The parent validation runs first, then this scheme check.
        super.validate();
        // 获取保存单据的新数据
        ExtendedDataEntity[] dataEntities = this.getDataEntities();
        this.doValidate(dataEntities);
    }

    /**
     * 具体校验业务
     * 
     * @param dataEntities
     */
    private void doValidate(ExtendedDataEntity[] dataEntities) {
        for (ExtendedDataEntity dataEntity : dataEntities) {
            DynamicObject dynamicObject = dataEntity.getDataEntity();
            String showTeam = dynamicObject.getString("workspace");
            // Entities with any other workspace value skip all checks.
            if (HRStringUtils.equals("B", showTeam)) {
                // 适用范围
                DynamicObjectCollection entry = dynamicObject.getDynamicObjectCollection("adminorgentry");
                if (CollectionUtils.isEmpty(entry)) {
                    this.addErrorMessage(dataEntity, ResManager.loadKDString("适用范围至少添加一条数据。",
                        "MobileRuleRangeEdit_01", "wtc-wtp-opplugin", new Object[] {}));
                    // Without rows no query is made, so the entity gets only this one error.
                    continue;
                }
                // Duplicate organisation rows collapse into one id in the set.
                Set<Long> adminOrgSet =
                    entry.stream().map(ob -> ob.getLong("adminorgname.id")).collect(Collectors.toSet());
                // 获取所有开启适用方案
                DynamicObject[] dynamicObjects = TeamHomeHelper.queryTeamMobileSchemeByAdminOrgId(adminOrgSet, "id");
                // No matching scheme means there is no clash.
                if (dynamicObjects == null || dynamicObjects.length < 1) {
                    continue;
                }
                Long id = dynamicObject.getLong("id");
                // 如果大于等于2条数据，或第一条数据id非自己，则给出已开启方案有重复的
                if (dynamicObjects.length < 2 && dynamicObjects[0].getLong("id") == id.longValue()) {
                    continue;
                }
                String number = this.getOtherSchemeNumber(dynamicObjects, id);
                this.addErrorMessage(dataEntity, ResManager.loadKDString("已存在适用范围重复的假勤自助方案，编码为“{0}”，请修改。",
                    "MobileRuleRangeEdit_02", "wtc-wtp-opplugin", new Object[] {number}));
            }
        }
    }

    /**
     * Returns the number of the first non-null scheme whose id differs from id, skipping the
     * entity's own record. It returns an empty string when no such scheme exists, which leaves the
     * placeholder in the message blank.
     */
    private String getOtherSchemeNumber(DynamicObject[] dynamicObjects, Long id) {
        for (DynamicObject obj : dynamicObjects) {
            if (null != obj && id.longValue() != obj.getLong("id")) {
                return obj.getString("number");
            }
        }
        return "";
    }

}
