// Stand-in of the platform: queries of effective personal attendance periods (wtp_perattperiod) in the store.
package kd.wtc.wtbs.business.web.attperiod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.orm.DataStore;
import kd.bos.orm.query.QFilter;
import kd.wtc.wtbs.common.model.period.PerAttPeriod;
import kd.wtc.wtbs.common.model.period.PerAttPeriodQueryParam;

public class PerAttPeriodQueryServiceImpl {

    private static final PerAttPeriodQueryServiceImpl INSTANCE = new PerAttPeriodQueryServiceImpl();

    public static PerAttPeriodQueryServiceImpl getInstance() {
        return INSTANCE;
    }

    /**
     * The effective periods (business status "1") that pass the param's filter, of its files (attfileid = file boid)
     * and overlapping its dates, ordered by begin date.
     */
    public List<PerAttPeriod> queryPerAttPeriodEntity(PerAttPeriodQueryParam param) {
        List<QFilter> filters = new ArrayList<>(Arrays.asList(new QFilter("busistatus", "=", "1"), param.getExtendQFilter()));
        if (param.getAttFileBoIdSet() != null) {
            filters.add(new QFilter("attfileid", "in", param.getAttFileBoIdSet()));
        }
        if (param.getStartDate() != null) {
            filters.add(new QFilter("perattenddate", ">=", param.getStartDate()));
        }
        if (param.getEndDate() != null) {
            filters.add(new QFilter("perattbegindate", "<=", param.getEndDate()));
        }
        return DataStore.query("wtp_perattperiod",
            "id,attperiod,attfileid,attfilevid,attperson,name,perattbegindate,perattenddate",
            filters.toArray(new QFilter[0]), "perattbegindate", 0).stream().map(row -> {
                PerAttPeriod period = new PerAttPeriod();
                period.setPrimaryId(row.getLong("id"));
                period.setAttPeriodId(row.getLong("attperiod"));
                period.setFileBoId(row.getLong("attfileid"));
                period.setFileId(row.getLong("attfilevid"));
                period.setPersonId(row.getLong("attperson"));
                period.setPerAttPeriodName(row.getString("name"));
                period.setPerAttBeginDate(row.getDate("perattbegindate"));
                period.setPerAttEndDate(row.getDate("perattenddate"));
                return period;
            }).collect(Collectors.toList());
    }
}
