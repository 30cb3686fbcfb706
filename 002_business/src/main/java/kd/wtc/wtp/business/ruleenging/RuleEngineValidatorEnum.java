/*
 * Binds rule engine plan types to the class names of their result validators. It has one entry,
 * otp, mapped to OTPRuleEngineValidator. getEnumByPlanType finds the entry whose plan flag equals
 * a given string.
 */
package kd.wtc.wtp.business.ruleenging;

import java.util.Arrays;

import kd.hr.hbp.common.util.HRStringUtils;
import kd.wtc.wtp.business.ruleenging.impl.OTPRuleEngineValidator;
import kd.wtc.wtp.common.constants.RuleEngingConstants;

public enum RuleEngineValidatorEnum {
    otp(RuleEngingConstants.Plan.otp3, OTPRuleEngineValidator.class.getName()),
    ;


    private RuleEngingConstants.Plan planType;

    /**
     * Held as a fully qualified name string, not as an instance.
     */
    private String className;

    RuleEngineValidatorEnum(RuleEngingConstants.Plan planType, String className) {
        this.planType = planType;
        this.className = className;
    }

    public static RuleEngineValidatorEnum getEnumByPlanType(String planType) {
        RuleEngineValidatorEnum[] values = values();
        // Null or empty input, or a flag that matches no plan, gives null rather than an
        // exception.
        return Arrays.stream(values)
                .filter(ruleEngineValidatorEnum -> HRStringUtils.isNotEmpty(planType) && planType.equals(ruleEngineValidatorEnum.getPlanType().getPlanFlag()))
                .findFirst()
                .orElse(null);
    }


    public RuleEngingConstants.Plan getPlanType() {
        return planType;
    }

    public String getClassName() {
        return className;
    }
}
