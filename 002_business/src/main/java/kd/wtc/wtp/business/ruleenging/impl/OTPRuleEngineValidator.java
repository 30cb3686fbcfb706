/*
 * Checks rule results by taking the first result whose param contains "wtp_timecut". It parses
 * that result's value as a Long id and returns OverworkRuleUtil's check of that id against the
 * VO's bsed. It returns "" when no result matches.
 */
package kd.wtc.wtp.business.ruleenging.impl;

import java.util.List;

import kd.bos.ext.hr.ruleengine.infos.ResultInfo;
import kd.wtc.wtp.business.overtime.OverworkRuleUtil;
import kd.wtc.wtp.business.ruleenging.RuleEngineValidator;
import kd.wtc.wtp.common.ruleengine.RuleEngineValidatorVo;

public class OTPRuleEngineValidator  implements RuleEngineValidator {

    @Override
    public String validator(List<ResultInfo> resultInfoList, RuleEngineValidatorVo ruleEngineValidatorVo) {
        for (ResultInfo resultInfo : resultInfoList) {
            String param = resultInfo.getParam();
            if(!param.contains("wtp_timecut")){
                continue;
            }
            // Long.valueOf throws NumberFormatException for a non-numeric value. Any later
            // matching results are never checked.
            Long value = Long.valueOf(resultInfo.getValue());
            return OverworkRuleUtil.checkTimeCutIdFirstBsed(value,ruleEngineValidatorVo.getBsed());
        }
        return "";
    }
}
