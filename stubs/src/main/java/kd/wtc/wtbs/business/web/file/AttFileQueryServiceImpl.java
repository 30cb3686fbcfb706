// Stand-in of the platform: queries of attendance file versions (wtp_attfilebase) in the store.
package kd.wtc.wtbs.business.web.file;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtbs.common.model.attfile.AttFileQueryParam;

public class AttFileQueryServiceImpl {

    private static final AttFileQueryServiceImpl INSTANCE = new AttFileQueryServiceImpl();

    private final HRBaseServiceHelper helper = new HRBaseServiceHelper("wtp_attfilebase");

    public static AttFileQueryServiceImpl getInstance() {
        return INSTANCE;
    }

    /** The versions with these ids; whole objects when no properties are named. */
    public List<DynamicObject> queryAttFileByIds(String properties, List<?> ids) {
        return query(properties, new QFilter[] {new QFilter("id", "in", ids)});
    }

    /**
     * Versions of the given boids that overlap startDate..endDate (bsed..bsled), only current ones when beCurrent is
     * true, only those of the given usable statuses, without discarded ones unless the param says otherwise. The
     * store keeps no permissions, so the authority check lets every version through.
     */
    public List<DynamicObject> queryAttFiles(AttFileQueryParam param) {
        List<QFilter> filters = new ArrayList<>();
        if (param.getSetBoIds() != null) {
            filters.add(new QFilter("boid", "in", param.getSetBoIds()));
        }
        if (param.getStartDate() != null) {
            filters.add(new QFilter("bsled", ">=", param.getStartDate()));
        }
        if (param.getEndDate() != null) {
            filters.add(new QFilter("bsed", "<=", param.getEndDate()));
        }
        if (param.getBeCurrent() != null && param.getBeCurrent()) {
            filters.add(new QFilter("iscurrentversion", "=", Boolean.TRUE));
        }
        if (param.getUsableStatus() != null) {
            filters.add(new QFilter("usablestatus", "in", param.getUsableStatus()));
        }
        if (param.isFilterDiscard()) {
            filters.add(new QFilter("usablestatus", "!=", "-1"));
        }
        return query(param.getProperties(), filters.toArray(new QFilter[0]));
    }

    private List<DynamicObject> query(String properties, QFilter[] filters) {
        return Arrays.asList(properties == null ? helper.loadDynamicObjectArray(filters)
            : helper.queryOriginalArray(properties, filters));
    }
}
