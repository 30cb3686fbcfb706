// Stand-in of the platform: the rule-engine policies bound to plans.
package kd.wtc.wtbs.business.web.applybill.ruleengine;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class PlanRuleEngineHelper {

    private PlanRuleEngineHelper() {
    }

    /** The policies (entity "brm_policy") whose planid is one of the given plan ids. */
    public static List<DynamicObject> getPolicyByPlanIds(Set<Long> planIds) {
        return Arrays.asList(new HRBaseServiceHelper("brm_policy")
                .query("id,planid", new QFilter[] {new QFilter("planid", "in", planIds)}));
    }
}
