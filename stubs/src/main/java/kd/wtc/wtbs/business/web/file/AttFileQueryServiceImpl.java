// Stand-in of the platform: the attendance base's query of attendance files over the store (wtp_attfilebase, one
// record per version: boid groups the versions, iscurrentversion marks the current one, org carries the authority).
package kd.wtc.wtbs.business.web.file;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.DataStore;
import kd.bos.orm.query.QFilter;
import kd.wtc.wtbs.business.util.WTCOrgUtils;
import kd.wtc.wtbs.common.model.attfile.AttFileQueryParam;

public class AttFileQueryServiceImpl {

    private static final String ENTITY = "wtp_attfilebase";

    private static final AttFileQueryServiceImpl INSTANCE = new AttFileQueryServiceImpl();

    public static AttFileQueryServiceImpl getInstance() {
        return INSTANCE;
    }

    /** The versions that meet the parameter, as flat rows carrying its properties. */
    public List<DynamicObject> queryAttFiles(AttFileQueryParam param) {
        List<QFilter> filters = new ArrayList<>();
        if (param.getSetBoIds() != null) {
            filters.add(new QFilter("boid", "in", param.getSetBoIds()));
        }
        if (param.getBoDelSetIds() != null) {
            filters.add(new QFilter("boid", "not in", param.getBoDelSetIds()));
        }
        if (param.getEmpPersonSetIds() != null) {
            filters.add(new QFilter("employee", "in", param.getEmpPersonSetIds()));
        }
        if (param.getUsableStatus() != null) {
            filters.add(new QFilter("usablestatus", "in", param.getUsableStatus()));
        }
        if (Boolean.TRUE.equals(param.getBeCurrent())) {
            filters.add(new QFilter("iscurrentversion", "=", Boolean.TRUE));
        }
        if (param.getAttStatus() != null) {
            filters.add(new QFilter("atttag.attendstatus", "=", param.getAttStatus().getCode()));
        }
        if (param.getStartDate() != null) {
            filters.add(new QFilter("bsled", ">=", param.getStartDate()).or("bsled", "is null", null));
        }
        if (param.getEndDate() != null) {
            filters.add(new QFilter("bsed", "<=", param.getEndDate()));
        }
        if (param.isAuthCheck()) {
            filters.add(new QFilter("org", "in", WTCOrgUtils.getAllPermOrgs(ENTITY, "wtp")));
        }
        return new ArrayList<>(DataStore.query(ENTITY, param.getProperties(), filters.toArray(new QFilter[0]), null, 0));
    }

    /** The current version of a file. */
    public DynamicObject queryOneAttFile(String properties, Long boId) {
        List<DynamicObject> rows = DataStore.query(ENTITY, properties,
            new QFilter[] {new QFilter("boid", "=", boId), new QFilter("iscurrentversion", "=", Boolean.TRUE)}, null, 0);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
