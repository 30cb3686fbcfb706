package kd.wtc.wtp.business.ruleenging;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.wtc.wtp.common.constants.RuleEngingConstants;

/**
 * 规则引擎政策查询
 */
public class RuleEngingHelper {

    private RuleEngingHelper() {
    }

    /**
     * 按id查询规则引擎政策（id、场景），不存在时返回null
     */
    public static DynamicObject queryRuleEngingByPlanId(Object id) {
        if (id == null) {
            return null;
        }
        return QueryServiceHelper.queryOne(RuleEngingConstants.BRM_POLICY_EDIT,
                "id," + RuleEngingConstants.STR_SCENE_ID, new QFilter[]{new QFilter("id", "=", id)});
    }
}
