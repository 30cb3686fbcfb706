// Stand-in of the platform: the organisations the current user may use for an entity (store entity perm_userorg:
// user, entity, org).
package kd.wtc.wtbs.business.util;

import java.util.List;
import java.util.stream.Collectors;

import kd.bos.context.RequestContext;
import kd.bos.orm.DataStore;
import kd.bos.orm.query.QFilter;

public final class WTCOrgUtils {

    private WTCOrgUtils() {
    }

    public static List<Long> getAllPermOrgs(String entityNumber, String appId) {
        return DataStore.load("perm_userorg", new QFilter("user", "=", RequestContext.get().getCurrUserId()),
            new QFilter("entity", "=", entityNumber)).stream().map(o -> o.getLong("org.id")).collect(Collectors.toList());
    }
}
