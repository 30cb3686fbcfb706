/*
 * Reads rows of wtp_perattperiodjobdata that match a filter and returns either job id to file boid
 * pairs or just the distinct file boids. The instance is a plain eager singleton holding one
 * entity helper.
 */
package kd.wtc.wtp.business.attperiod;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtp.common.constants.attperiod.AttPeriodConstants;

/**
 * 人员考勤期间待同步数据（wtp_perattperiodjobdata）服务
 */
public class PerAttPeriodDataService {

    private static final PerAttPeriodDataService INSTANCE = new PerAttPeriodDataService();

    private final HRBaseServiceHelper jobDataHelper = new HRBaseServiceHelper("wtp_perattperiodjobdata");

    public static PerAttPeriodDataService getInstance() {
        return INSTANCE;
    }

    /**
     * 待同步数据
     *
     * @return key 待同步数据id，value 考勤档案boid
     */
    public Map<Long, Long> obtainNeedSyncAttFileJobData(QFilter filter) {
        // The merge function keeps the first value if an id repeats, avoiding toMap's
        // duplicate-key exception.
        return Arrays.stream(queryJobData(filter)).collect(Collectors.toMap(d -> d.getLong(AttPeriodConstants.KEY_ID),
                d -> d.getLong(AttPeriodConstants.FIELD_ATTFILEID), (a, b) -> a));
    }

    /**
     * 待同步数据的考勤档案boid
     */
    public Set<Long> queryNeedSyncAttFileJobData(QFilter filter) {
        // Boids shared by several job rows collapse to one entry.
        return Arrays.stream(queryJobData(filter)).map(d -> d.getLong(AttPeriodConstants.FIELD_ATTFILEID))
                .collect(Collectors.toSet());
    }

    private DynamicObject[] queryJobData(QFilter filter) {
        // Only id and attfileid are read, which is all both callers need.
        return jobDataHelper.query("id,attfileid", new QFilter[]{filter});
    }
}
