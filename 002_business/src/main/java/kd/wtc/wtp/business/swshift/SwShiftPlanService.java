/*
 * Validates a condition JSON through ConditionValidateService and folds any messages into one tip
 * string prefixed with a localized heading. The single instance comes from the application bean
 * context.
 */
package kd.wtc.wtp.business.swshift;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.wtc.wtbs.business.rulecontrol.ConditionValidateService;
import kd.wtc.wtbs.business.rulecontrol.entity.RuleValidateInfo;
import kd.wtc.wtbs.common.helper.WTCAppContextHelper;
import kd.wtc.wtbs.common.util.WTCCollections;

public class SwShiftPlanService {

    private static final Log LOG = LogFactory.getLog(SwShiftPlanService.class);

    /**
     * Resolved once when the class loads, and getInstance always returns this same bean.
     */
    private final static SwShiftPlanService INS = WTCAppContextHelper.getBean(SwShiftPlanService.class);

    public static SwShiftPlanService getInstance() {
        return INS;
    }

    /**
     * Returns null when validation yields no messages. Otherwise the messages are joined with no
     * separator after the heading.
     */
    public String validateCondition(String conditionJson) {
        RuleValidateInfo ruleValidateInfo = ConditionValidateService.validCondition(conditionJson, true);
        if (WTCCollections.isEmpty(ruleValidateInfo.getMsgList())){
            return null;
        }
        String headTip = ResManager.loadKDString("限定条件：", "ExKDStringHelper_80",  "wtc-wtp-business");
        return headTip + String.join("", ruleValidateInfo.getMsgList());
    }

}
