// Stand-in of the vacation app's bill service, answered from the store (wtabm_vaapply: attfile = file boid).
package kd.wtc.wtabm.mservice;

import java.util.Date;

import kd.bos.orm.DataStore;
import kd.bos.orm.query.QFilter;

public class VaApplyBillServiceImpl {

    /** Whether the file has a bill that ends on or after the date. */
    public Boolean personHasVaBill(Long attFileBoId, Date date, String scene) {
        return !DataStore.load("wtabm_vaapply", new QFilter("attfile", "=", attFileBoId),
            new QFilter("enddate", ">=", date)).isEmpty();
    }
}
