// Stand-in of the platform: checks that each expression of a person range condition is complete.
package kd.wtc.wtbs.business.personfilter.utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSON;

import kd.bos.ext.hr.ruleengine.infos.ConditionExpressInfo;
import kd.bos.ext.hr.ruleengine.infos.RuleConditionInfo;
import kd.hr.hbp.common.util.HRStringUtils;

public final class JudgeConditionService {

    private JudgeConditionService() {
    }

    /** "isSucess" and, when an expression lacks its parameter or operator, "errorMsg" naming its row. */
    public static Map<String, Object> checkConfigJson(String json) {
        Map<String, Object> result = new HashMap<>(4);
        List<ConditionExpressInfo> expressList = JSON.parseObject(json, RuleConditionInfo.class).getConditionExpressList();
        for (int i = 0; expressList != null && i < expressList.size(); i++) {
            ConditionExpressInfo express = expressList.get(i);
            if (HRStringUtils.isEmpty(express.getParam()) || HRStringUtils.isEmpty(express.getOperators())) {
                result.put("isSucess", Boolean.FALSE);
                result.put("errorMsg", "第" + (i + 1) + "行条件不完整。");
                return result;
            }
        }
        result.put("isSucess", Boolean.TRUE);
        return result;
    }
}
