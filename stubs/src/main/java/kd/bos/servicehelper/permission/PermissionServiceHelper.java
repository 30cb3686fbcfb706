// Stand-in of the platform: function permissions (store entity perm_userperm: user, entity, permitem).
package kd.bos.servicehelper.permission;

import kd.bos.orm.DataStore;
import kd.bos.orm.query.QFilter;

public final class PermissionServiceHelper {

    private PermissionServiceHelper() {
    }

    public static boolean checkPermission(long userId, String appId, String entityNumber, String permItemId) {
        return !DataStore.load("perm_userperm", new QFilter("user", "=", userId), new QFilter("entity", "=", entityNumber),
            new QFilter("permitem", "=", permItemId)).isEmpty();
    }
}
