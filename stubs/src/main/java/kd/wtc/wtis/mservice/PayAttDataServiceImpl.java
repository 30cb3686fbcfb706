// Stand-in of the integration app's pushed attendance data, answered from the store (wtis_attpushdata: attfileid =
// file boid, attperiod, pushstatus "A" pushing, "B" pushed, "C" failed).
package kd.wtc.wtis.mservice;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.DataStore;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.DispatchServiceHelper;

public class PayAttDataServiceImpl {

    /** Per file, its data in the period at the same position that is pushing or pushed. */
    public Map<Long, List<DynamicObject>> queryPushData(List<Long> attFileBoIds, String select, List<Long> attPeriodIds) {
        Map<Long, List<DynamicObject>> result = new HashMap<>();
        for (int i = 0; i < attFileBoIds.size(); i++) {
            List<DynamicObject> rows = DataStore.query("wtis_attpushdata", select, new QFilter[] {
                new QFilter("attfileid", "=", attFileBoIds.get(i)), new QFilter("attperiod", "=", attPeriodIds.get(i)),
                new QFilter("pushstatus", "in", new String[] {"A", "B"})}, null, 0);
            if (!rows.isEmpty()) {
                result.put(attFileBoIds.get(i), rows);
            }
        }
        return result;
    }

    /** Nothing reads the answer: the call is recorded. */
    public void attFileDiscard(List<Long> attFileBoIds) {
        DispatchServiceHelper.CALLS.add(new Object[] {"wtc", "wtis", "IPayAttDataService", "attFileDiscard", attFileBoIds});
    }
}
