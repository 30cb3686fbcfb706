// Stand-in of the platform: stores the person range condition of a record (wtbd_perfilterconfig).
package kd.wtc.wtbs.business.personfilter;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class PersonFilterServiceImpl {

    private static final PersonFilterServiceImpl INSTANCE = new PersonFilterServiceImpl();

    public static PersonFilterServiceImpl getInstance() {
        return INSTANCE;
    }

    /** Saves the condition for the form's record, replacing the one stored before. */
    public void updateConfig(String metaNumber, String conditions, Long baseDataId) {
        HRBaseServiceHelper helper = new HRBaseServiceHelper("wtbd_perfilterconfig");
        DynamicObject config = helper.loadDynamicObject(new QFilter[] {new QFilter("metanumber", "=", metaNumber),
            new QFilter("basedataid", "=", baseDataId)});
        if (config == null) {
            config = helper.generateEmptyDynamicObject();
            config.set("metanumber", metaNumber);
            config.set("basedataid", baseDataId);
        }
        config.set("conditions", conditions);
        helper.saveOne(config);
    }
}
