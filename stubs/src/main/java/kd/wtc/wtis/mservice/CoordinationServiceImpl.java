// Stand-in of the platform: the integration app's coordination service, answered from the store's wtis_coordinationlog.
package kd.wtc.wtis.mservice;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.DataStore;
import kd.bos.orm.query.QFilter;

public class CoordinationServiceImpl {

    public DynamicObject[] load(List<Long> ids) {
        return DataStore.load("wtis_coordinationlog", new QFilter("id", "in", ids)).toArray(new DynamicObject[0]);
    }
}
