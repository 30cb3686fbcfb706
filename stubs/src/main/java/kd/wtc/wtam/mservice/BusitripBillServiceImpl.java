// Stand-in of the attendance-management app's business-trip bill service, answered from the store
// (wtam_busitripbill: attfile = file boid).
package kd.wtc.wtam.mservice;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import kd.bos.orm.DataStore;
import kd.bos.orm.query.QFilter;

public class BusitripBillServiceImpl {

    /** Whether the file has a bill that ends on or after the date. */
    public Boolean personHasBtBill(Long attFileBoId, Date date, String scene) {
        return !DataStore.load("wtam_busitripbill", new QFilter("attfile", "=", attFileBoId),
            new QFilter("enddate", ">=", date)).isEmpty();
    }

    /** Per file, whether it has a bill that ends on or after the date (any bill when the date is null). */
    public Map<Long, Boolean> hasBtBill(List<Long> attFileBoIds, Date date) {
        return attFileBoIds.stream().distinct().collect(Collectors.toMap(Function.identity(), boId -> !DataStore.load(
            "wtam_busitripbill", new QFilter("attfile", "=", boId), date == null ? null : new QFilter("enddate", ">=", date))
            .isEmpty()));
    }
}
