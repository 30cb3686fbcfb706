// Stand-in of the platform: deletes the stored objects of an entity that pass the filters.
package kd.bos.servicehelper.operation;

import kd.bos.orm.DataStore;
import kd.bos.orm.query.QFilter;

public final class DeleteServiceHelper {

    private DeleteServiceHelper() {
    }

    public static int delete(String entityNumber, QFilter[] filters) {
        return DataStore.delete(entityNumber, filters);
    }
}
