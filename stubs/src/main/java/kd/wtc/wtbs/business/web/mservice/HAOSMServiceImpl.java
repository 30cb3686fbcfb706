// Stand-in of the platform: the organisation app's queries over the store (haos_adminorghr: one record per version,
// boid groups the versions of an organisation, bsed/bsled bound each).
package kd.wtc.wtbs.business.web.mservice;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.orm.DataStore;
import kd.bos.orm.query.QFilter;

public class HAOSMServiceImpl {

    private static final HAOSMServiceImpl INSTANCE = new HAOSMServiceImpl();

    public static HAOSMServiceImpl getInstance() {
        return INSTANCE;
    }

    /** Per organisation, its versions that overlap the date range, each as a map of its fields. */
    public Map<Long, List<Map<String, Object>>> batchGetOrgInfo(Date startDate, Date endDate, List<Long> orgIds) {
        return DataStore.load("haos_adminorghr", new QFilter("boid", "in", orgIds), new QFilter("bsed", "<=", endDate),
            new QFilter("bsled", ">=", startDate)).stream().collect(Collectors.groupingBy(o -> o.getLong("boid"),
                LinkedHashMap::new, Collectors.mapping(o -> new LinkedHashMap<>(o.getValues()), Collectors.toList())));
    }
}
