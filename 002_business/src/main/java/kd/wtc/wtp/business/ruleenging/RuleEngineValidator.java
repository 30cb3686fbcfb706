/*
 * Contract for checking rule engine results against a validator value object, returning a message
 * string.
 */
package kd.wtc.wtp.business.ruleenging;

import java.util.List;

import kd.bos.ext.hr.ruleengine.infos.ResultInfo;
import kd.wtc.wtp.common.ruleengine.RuleEngineValidatorVo;

public interface RuleEngineValidator {

    String validator(List<ResultInfo> resultInfos, RuleEngineValidatorVo validatorVo);
}
