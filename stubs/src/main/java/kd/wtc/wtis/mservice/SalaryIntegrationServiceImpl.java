// Stand-in of the integration app's salary integration, answered from the store (wtis_attpushdata: attfileid = file
// boid, pushstatus "B" pushed).
package kd.wtc.wtis.mservice;

import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import kd.bos.orm.DataStore;
import kd.bos.orm.query.QFilter;

public class SalaryIntegrationServiceImpl {

    /** Per file, whether it has pushed data. */
    public Map<Long, Boolean> queryExistSalaryIntegrationService(Set<Long> attFileBoIds) {
        return attFileBoIds.stream().collect(Collectors.toMap(Function.identity(), boId -> !DataStore.load(
            "wtis_attpushdata", new QFilter("attfileid", "=", boId), new QFilter("pushstatus", "=", "B")).isEmpty()));
    }
}
