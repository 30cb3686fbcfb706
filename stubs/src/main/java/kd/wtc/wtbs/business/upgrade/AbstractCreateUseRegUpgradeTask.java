// Stand-in of the platform: an upgrade that creates the use registration of the given tables, one bos_usereg record each.
package kd.wtc.wtbs.business.upgrade;

import java.util.Map;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.DataStore;
import kd.bos.orm.query.QFilter;
import kd.bos.schedule.executor.AbstractTask;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public abstract class AbstractCreateUseRegUpgradeTask extends AbstractTask {

    protected abstract String[] originalTableNames();

    protected abstract String dbRouteKey();

    @Override
    public void execute(RequestContext requestContext, Map<String, Object> map) {
        for (String table : originalTableNames()) {
            if (DataStore.load("bos_usereg", new QFilter("tablename", "=", table)).isEmpty()) {
                DynamicObject reg = BusinessDataServiceHelper.newDynamicObject("bos_usereg");
                reg.set("tablename", table);
                reg.set("dbroutekey", dbRouteKey());
                DataStore.save("bos_usereg", reg);
            }
        }
    }
}
