/*
 * Validates increase/decrease rules before save. A rule with an empty wtp_rulessettingentity list
 * gets one error and no further checks. Otherwise, checkEntry looks for duplicate configurations
 * in each of three entry lists, bsed must be present, and checkEffect compares the firstbsed of
 * each configuration in wtp_rulessettingentity against bsed. Both helpers take the entry key and
 * the configuration field key as parameters, so one routine serves several lists.
 */
package kd.wtc.wtp.opplugin.web.incrdecrrules.validate;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.orm.util.CollectionUtils;
import kd.hr.hbp.opplugin.validator.HRDataBaseValidator;

/**
 * 增减规则保存校验
 *
 */
public class IncrDecrRuleValidator extends HRDataBaseValidator {

    @Override
    public void validate() {
        for (ExtendedDataEntity dataEntity : this.dataEntities) {
            DynamicObjectCollection entries =
                    dataEntity.getDataEntity().getDynamicObjectCollection("wtp_rulessettingentity");
            // Only the settings list decides emptiness; daydetailentry and periodentry are not
            // consulted here.
            if (CollectionUtils.isEmpty(entries)) {
                String tip = ResManager.loadKDString("“日明细增减”与“期间汇总增减”不能均为空，请至少添加一条增减配置数据。",
                        "IncrDecrRuleValidator_1", "wtc-wtp-opplugin");
                this.addErrorMessage(dataEntity, tip);
            } else {
                // Each list is checked separately, so the same configuration appearing in two
                // different lists is not flagged.
                this.checkEntry(dataEntity, "wtp_rulessettingentity", "incdecconfig");
                this.checkEntry(dataEntity, "daydetailentry", "dayincdecconfig");
                this.checkEntry(dataEntity, "periodentry", "periodincdecconfig");

                Date effect = dataEntity.getDataEntity().getDate("bsed");
                if (effect == null) {
                    this.addErrorMessage(dataEntity,
                            ResManager.loadKDString("请先选择生效日期。",
                                    "IncrDecrRuleValidator_2", "wtc-wtp-opplugin"));
                }

                // Only the settings list is date-checked. effect may be null here, in which case
                // checkEffect skips every comparison.
                this.checkEffect(dataEntity, "wtp_rulessettingentity", "incdecconfig", effect);
            }
        }

    }

    private void checkEntry(ExtendedDataEntity dataEntity, String entryKey, String configKey) {
        DynamicObjectCollection entries =
                dataEntity.getDataEntity().getDynamicObjectCollection(entryKey);
        // Holds the configuration ids already seen in this one list.
        Set<Long> exist = new HashSet<>(16);
        for (DynamicObject entry : entries) {
            DynamicObject configDy = entry.getDynamicObject(configKey);
            // Rows without a configuration are skipped, not reported.
            if (configDy == null) {
                continue;
            }

            long configPkId = configDy.getLong("id");
            // Duplicates are matched by id. With ids 7, 9, 7 the third row yields one error, the
            // name followed by the duplicate text; a fourth 7 would add another.
            if (exist.contains(configPkId)) {
                String duplicateTip = ResManager.loadKDString("重复添加。", "IncrDecrRuleValidator_0",
                        "wtc-wtp-opplugin");
                this.addErrorMessage(dataEntity,
                        configDy.getLocaleString("name").getLocaleValue() + duplicateTip);
                continue;
            }
            exist.add(configPkId);
        }
    }

    private void checkEffect(ExtendedDataEntity dataEntity, String entryKey, String configKey,
                             Date startDate) {
        DynamicObjectCollection entries =
                dataEntity.getDataEntity().getDynamicObjectCollection(entryKey);

        for (DynamicObject entry : entries) {
            DynamicObject configDy = entry.getDynamicObject(configKey);
            if (configDy == null) {
                continue;
            }

            Date configEffStartDate = configDy.getDate("firstbsed");
            // startDate is tested on every row instead of once up front. Equal dates pass, since
            // only a positive compareTo counts.
            if (startDate != null && configEffStartDate.compareTo(startDate) > 0) {
                // The text carries %s and is filled with the configuration's localized name via
                // String.format.
                String tip = ResManager.loadKDString("增减配置“%s”的生效日期晚于当前数据生效日期，请修改。",
                        "IncrDecrRuleValidator_3", "wtc-wtp-opplugin");
                this.addErrorMessage(dataEntity,
                        String.format(tip,
                                configDy.getLocaleString("name").getLocaleValue()));
            }
        }
    }
}
