// Stand-in of the platform: the person app's queries over the store.
package kd.wtc.wtbs.business.web.mservice;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.DataStore;
import kd.bos.orm.query.QFilter;

public class HRPIMServiceImpl {

    private static final HRPIMServiceImpl INSTANCE = new HRPIMServiceImpl();

    public static HRPIMServiceImpl getInstance() {
        return INSTANCE;
    }

    /** The records of an employee-attached entity of the employees, each as a map of its fields. */
    public List<Map<String, Object>> listBatchEmployeeAttachs(List<Long> employeeIds, Map<String, Object> params,
        String entityNumber) {
        return DataStore.load(entityNumber, new QFilter("employee", "in", employeeIds)).stream()
            .map(o -> (Map<String, Object>) new LinkedHashMap<>(o.getValues())).collect(Collectors.toList());
    }

    public DynamicObject[] listFieldsFilterInfo(String fields, QFilter filter, String entityNumber) {
        return DataStore.query(entityNumber, fields, filter.toArray(), null, 0).toArray(new DynamicObject[0]);
    }
}
