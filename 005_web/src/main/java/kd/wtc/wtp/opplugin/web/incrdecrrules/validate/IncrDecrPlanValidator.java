/*
 * Validates increase/decrease plans before save. It makes one PlanRuleEngineHelper lookup for all
 * plan ids, then decides per plan whether its rule comes from the rule engine. A missing bsed is
 * reported. A plan that is not engine-driven must reference a rule in incdecrulef7, and that
 * rule's firstbsed may not be after the plan's bsed. Messages accumulate instead of stopping
 * early, so one plan can receive several errors.
 */
package kd.wtc.wtp.opplugin.web.incrdecrrules.validate;

import com.google.common.collect.Sets;

import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.ExtendedDataEntity;
import kd.hr.hbp.common.util.HRStringUtils;
import kd.hr.hbp.opplugin.validator.HRDataBaseValidator;
import kd.wtc.wtbs.business.web.applybill.ruleengine.PlanRuleEngineHelper;

/**
 * 增减方案保存校验
 *
 */
public class IncrDecrPlanValidator extends HRDataBaseValidator {

    @Override
    public void validate() {
        Set<Long> planIds = Sets.newHashSetWithExpectedSize(dataEntities.length);
        for (ExtendedDataEntity dataEntity : dataEntities) {
            planIds.add((Long) dataEntity.getValue("id"));
        }
        List<DynamicObject> policyByPlanIds = PlanRuleEngineHelper.getPolicyByPlanIds(planIds);
        // Set of plan ids that have at least one engine policy, used only when setruleway is
        // empty.
        Set<Long> engineIdSet = policyByPlanIds.stream().map(dy -> dy.getLong("planid")).collect(Collectors.toSet());
        for (ExtendedDataEntity dataEntity : dataEntities) {
            Date effect = dataEntity.getDataEntity().getDate("bsed");
            if (effect == null) {
                this.addErrorMessage(dataEntity,
                        ResManager.loadKDString("请先选择生效日期。", "IncrDecrPlanValidator_0",
                                "wtc-wtp-opplugin"));
            }

            // 当增减方案的选择方式为规则引擎时，不校验增减规则是否为空
            String type = (String) dataEntity.getValue("setruleway");
            boolean isEngineSetWay = false;
            // Value "2" marks the engine; any other non-empty value means a directly chosen rule,
            // even if policies exist for the id.
            if (!HRStringUtils.isEmpty(type)) {
                isEngineSetWay = HRStringUtils.equals("2", type);
            } else {
                isEngineSetWay = engineIdSet.contains(dataEntity.getValue("id"));
            }

            DynamicObject ruleDy = (DynamicObject) dataEntity.getValue("incdecrulef7");
            if (!isEngineSetWay && ruleDy == null) {
                this.addErrorMessage(dataEntity,
                        ResManager.loadKDString("增减规则不能为空。", "IncrDecrPlanValidator_1",
                                "wtc-wtp-opplugin"));
            }

            // The effect guard avoids comparing against a date already reported as missing. Equal
            // dates pass, because only a positive compareTo fails.
            if (!isEngineSetWay && ruleDy != null && effect != null) {
                Date effStartDate = ruleDy.getDate("firstbsed");
                if (effStartDate.compareTo(effect) > 0) {
                    // This resource text uses %s, so it is filled with String.format and the
                    // localized rule name rather than through loadKDString arguments.
                    String tip = ResManager.loadKDString("增减规则“%s”的生效日期晚于当前数据生效日期，请修改。",
                            "IncrDecrPlanValidator_2", "wtc-wtp-opplugin");
                    this.addErrorMessage(dataEntity,
                            String.format(tip,
                                    ruleDy.getLocaleString("name").getLocaleValue()));
                }
            }
        }

    }
}
