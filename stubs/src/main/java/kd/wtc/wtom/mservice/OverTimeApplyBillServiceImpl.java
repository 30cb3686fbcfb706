// Stand-in of the overtime app's bill service, answered from the store (wtom_overtimeapplybill: attfile = file boid).
package kd.wtc.wtom.mservice;

import java.util.Date;

import kd.bos.orm.DataStore;
import kd.bos.orm.query.QFilter;

public class OverTimeApplyBillServiceImpl {

    /** Whether the file has a bill that ends on or after the date. */
    public Boolean personHasOtBill(Long attFileBoId, Date date, String scene) {
        return !DataStore.load("wtom_overtimeapplybill", new QFilter("attfile", "=", attFileBoId),
            new QFilter("enddate", ">=", date)).isEmpty();
    }
}
