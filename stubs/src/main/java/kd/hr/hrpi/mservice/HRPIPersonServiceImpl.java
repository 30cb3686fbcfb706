// Stand-in of the platform: the HR person app's service; the users of persons, read from the persons (hrpi_person) in the store.
package kd.hr.hrpi.mservice;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class HRPIPersonServiceImpl {

    /** For the ids under "person": "success" and "data", person id to {"user": user id}, for persons with a user. */
    public Map<String, Object> getUserIdByPersonInfo(Map<String, List<Long>> idMaps) {
        Map<Long, Object> data = new HashMap<>(16);
        for (DynamicObject person : new HRBaseServiceHelper("hrpi_person").queryOriginalArray("id,user",
            new QFilter[] {new QFilter("id", "in", idMaps.get("person"))})) {
            if (person.getLong("user") != 0L) {
                Map<String, Object> user = new HashMap<>(2);
                user.put("user", person.getLong("user"));
                data.put(person.getLong("id"), user);
            }
        }
        Map<String, Object> result = new HashMap<>(4);
        result.put("success", Boolean.TRUE);
        result.put("data", data);
        return result;
    }
}
