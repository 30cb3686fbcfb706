// Stand-in of the sign-card app's supplementary-sign service, answered from the store (wtpm_supsignpc: attfile =
// file boid).
package kd.wtc.wtpm.mservice;

import java.util.Date;

import kd.bos.orm.DataStore;
import kd.bos.orm.query.QFilter;

public class SupSignServiceImpl {

    /** Whether the file has a bill that ends on or after the date. */
    public Boolean personHasSupBill(Long attFileBoId, Date date, String scene) {
        return !DataStore.load("wtpm_supsignpc", new QFilter("attfile", "=", attFileBoId),
            new QFilter("enddate", ">=", date)).isEmpty();
    }
}
