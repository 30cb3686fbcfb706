// Stand-in of the platform: queries of attendance file versions (wtp_attfilebase) in the store.
package kd.wtc.wtbs.business.web.file;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtbs.business.util.WTCOrgUtils;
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
     * authority check keeps the versions of the orgs the user may use (WTCOrgUtils) when the store holds such
     * permissions of the user; with none it lets every version through.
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
        if (param.getBoDelSetIds() != null) {
            filters.add(new QFilter("boid", "not in", param.getBoDelSetIds()));
        }
        if (param.getEmpPersonSetIds() != null) {
            filters.add(new QFilter("employee", "in", param.getEmpPersonSetIds()));
        }
        if (param.getAttStatus() != null) {
            filters.add(new QFilter("atttag.attendstatus", "=", param.getAttStatus().getCode()));
        }
        List<Long> permOrgs = WTCOrgUtils.getAllPermOrgs("wtp_attfilebase", "wtp");
        if (!Boolean.FALSE.equals(param.getAuthCheck()) && !permOrgs.isEmpty()) {
            filters.add(new QFilter("org", "in", permOrgs));
        }
        if (param.isFilterDiscard()) {
            filters.add(new QFilter("usablestatus", "!=", "-1"));
        }
        return query(param.getProperties(), filters.toArray(new QFilter[0]));
    }

    /** The current version of a file. */
    public DynamicObject queryOneAttFile(String properties, Long boId) {
        List<DynamicObject> rows = query(properties,
            new QFilter[] {new QFilter("boid", "=", boId), new QFilter("iscurrentversion", "=", Boolean.TRUE)});
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<DynamicObject> query(String properties, QFilter[] filters) {
        return Arrays.asList(properties == null ? helper.loadDynamicObjectArray(filters)
            : helper.queryOriginalArray(properties, filters));
    }
}
