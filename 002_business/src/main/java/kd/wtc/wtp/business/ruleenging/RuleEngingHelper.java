/*
 * Looks up one rule engine policy row by id, reading only its id and scene id.
 */
package kd.wtc.wtp.business.ruleenging;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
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
        // Returns before building any helper, so a null id never reaches the query.
        if (id == null) {
            return null;
        }
        // Creates a new helper on each call and queries with an equality filter on id;
        // queryOriginalOne yields null when no row matches.
        return new HRBaseServiceHelper(RuleEngingConstants.BRM_POLICY_EDIT).queryOriginalOne(
                "id," + RuleEngingConstants.STR_SCENE_ID, new QFilter[]{new QFilter("id", "=", id)});
    }
}
