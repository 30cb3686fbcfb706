/*
 * Validates formula rules before save, passing each entity to the private validate overload.
 * Checks run in a fixed order: the referenced accounting plan's date, a non-empty entry list, a
 * formula configuration on every row, an accounting step on every row, and finally each
 * configuration's and step's firstbsed against the rule's bsed. The first four checks stop at
 * their first failure for that entity, so later problems only surface once earlier ones are fixed.
 * The last loop reports every late date it finds.
 */
package kd.wtc.wtp.opplugin.web.formula.validate;

import java.util.Date;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.validate.AbstractValidator;

/**
 * 公式规则保存校验器
 *
 */
public class FormulaRuleSaveValidator extends AbstractValidator {


    /**
     * 1. 分录不能为空<br>
     * 2. 分录的公式配置和关联核算步骤不能为空<br>
     * 3. 生效日期校验<br>
     */
    @Override
    public void validate() {
        ExtendedDataEntity[] dataEntities = this.getDataEntities();
        for (ExtendedDataEntity entity : dataEntities) {
            this.validate(entity);
        }
    }

    /**
     * Values are read from the underlying DynamicObject, while errors are attached to the passed
     * ExtendedDataEntity.
     */
    private void validate(ExtendedDataEntity entity) {
        DynamicObject dataEntity = entity.getDataEntity();
        // 生效开始日期
        Date effStartDate = dataEntity.getDate("bsed");
        // 校验核算方案的生效日期
        DynamicObject accPlanDy = dataEntity.getDynamicObject("accountplan");
        // accountplan is optional: with no plan the date check is skipped. A plan that starts
        // after bsed ends validation of this entity at once.
        if (null != accPlanDy && accPlanDy.getDate("firstbsed").compareTo(effStartDate) > 0) {
            this.addErrorMessage(entity, ResManager
                    .loadKDString("核算方案“{0}”的生效日期晚于当前数据生效日期，请修改。",
                            "FormulaRuleSaveValidator_2", "wtc-wtp-opplugin",
                            accPlanDy.get("name")));
            return;
        }
        // 公式配置分录不能为空
        DynamicObjectCollection collection = dataEntity.getDynamicObjectCollection("entryentity");
        // An empty list gets one message, and the row checks below are skipped.
        if (collection.isEmpty()) {
            this.addErrorMessage(entity,
                    ResManager.loadKDString("请至少关联1个公式配置。", "FormulaRuleSaveValidator_0",
                            "wtc-wtp-opplugin"));
            return;
        }
        // Presence checks use two passes, so a missing configuration is reported before any
        // missing step, whatever the row order. Only the first blank row produces a message.
        for (DynamicObject entry : collection) {
            DynamicObject configDy = entry.getDynamicObject("formulaconfig");
            if (configDy == null) {
                this.addErrorMessage(entity,
                        ResManager.loadKDString("存在空白的分录，请在该分录的“编码”一列选择公式配置。",
                                "FormulaRuleSaveValidator_5", "wtc-wtp-opplugin"));
                return;
            }
        }


        for (DynamicObject entry : collection) {
            DynamicObject stepDy = entry.getDynamicObject("accstep");
            // Same early return as above: one message, no date checks until every row has a step.
            if (stepDy == null) {
                this.addErrorMessage(entity,
                        ResManager.loadKDString("存在未填写“关联核算步骤”的分录，请填写。",
                                "FormulaRuleSaveValidator_6", "wtc-wtp-opplugin"));
                return;
            }
        }

        // 校验公式配置、核算步骤生效日期
        for (DynamicObject entry : collection) {
            DynamicObject configDy = entry.getDynamicObject("formulaconfig");
            // By this point every row has both references. This loop does not return, so each late
            // configuration and each late step in every row gets its own message.
            if (null != configDy && configDy.getDate("firstbsed").compareTo(effStartDate) > 0) {
                this.addErrorMessage(entity,
                        ResManager.loadKDString("公式配置“{0}”的生效日期晚于当前数据生效日期，请修改。",
                                "FormulaRuleSaveValidator_3", "wtc-wtp-opplugin",
                                configDy.get("name")));
            }
            DynamicObject stepDy = entry.getDynamicObject("accstep");
            if (null != stepDy && stepDy.getDate("firstbsed").compareTo(effStartDate) > 0) {
                this.addErrorMessage(entity,
                        ResManager.loadKDString("关联核算步骤“{0}”的生效日期晚于当前数据生效日期，请修改。",
                                "FormulaRuleSaveValidator_4", "wtc-wtp-opplugin",
                                stepDy.get("name")));
            }
        }
    }
}
