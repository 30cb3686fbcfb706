/*
 * Checks formula plans before save. It first collects the id of every plan being saved and makes
 * one PlanRuleEngineHelper call for the rule-engine policies of those ids. Each plan is then
 * classed as engine-driven or not. A plan that is not engine-driven must reference a formula rule,
 * and that rule's first effective date may not be later than the plan's bsed. Errors are attached
 * to the individual entity, so every plan in the batch gets its own report.
 */
package kd.wtc.wtp.opplugin.web.formula.validate;

import com.google.common.collect.Sets;

import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.validate.AbstractValidator;
import kd.hr.hbp.common.util.HRStringUtils;
import kd.wtc.wtbs.business.web.applybill.ruleengine.PlanRuleEngineHelper;

/**
 * 公式方案保存校验器
 *
 */
public class FormulaPlanSaveValidator extends AbstractValidator {

    @Override
    public void validate() {
        // 获取规则引擎的数据
        Set<Long> planIds = Sets.newHashSetWithExpectedSize(this.dataEntities.length);
        for (ExtendedDataEntity dataEntity : this.dataEntities) {
            planIds.add((Long) dataEntity.getValue("id"));
        }
        // A single lookup covers the whole batch instead of one query per entity. The resulting
        // set holds the planid of each returned policy.
        List<DynamicObject> policyByPlanIds = PlanRuleEngineHelper.getPolicyByPlanIds(planIds);
        Set<Long> engineIdSet = policyByPlanIds.stream().map(dy -> dy.getLong("planid")).collect(Collectors.toSet());

        for (ExtendedDataEntity dataEntity : this.getDataEntities()) {
            Date effStartDate = dataEntity.getDataEntity().getDate("bsed");

            String type = (String) dataEntity.getValue("setruleway");
            boolean isEngineSetWay;
            // An explicit setruleway wins, and only the value "2" means engine-driven. When the
            // field is empty, the plan counts as engine-driven if any policy carries its id; for
            // example, plan 100 with a policy whose planid is 100.
            if (!HRStringUtils.isEmpty(type)) {
                isEngineSetWay = HRStringUtils.equals("2", type);
            } else {
                isEngineSetWay = engineIdSet.contains(dataEntity.getValue("id"));
            }

            DynamicObject ruleDy = (DynamicObject) dataEntity.getValue("formularule");
            if (!isEngineSetWay && ruleDy == null) {
                addErrorMessage(dataEntity,
                        ResManager.loadKDString("公式规则不能为空。", "FormulaPlanSaveValidator_0",
                                "wtc-wtp-opplugin"));
            }

            // Runs independently of the null check above. A rule whose firstbsed is one day after
            // the plan's bsed is rejected, while equal dates pass because only a positive
            // compareTo fails.
            if (!isEngineSetWay && ruleDy != null
                    // 比较公式规则与当前数据的生效日期
                    && ruleDy.getDate("firstbsed").compareTo(effStartDate) > 0) {
                addErrorMessage(dataEntity, ResManager
                        .loadKDString("公式规则“{0}”的生效日期晚于当前数据生效日期，请修改。",
                                "FormulaPlanSaveValidator_1", "wtc-wtp-opplugin",
                                ruleDy.get("name")));
            }
        }
    }
}
