// Stand-in of the platform: queries of effective personal attendance periods (wtp_perattperiod) in the store.
package kd.wtc.wtbs.business.web.attperiod;

import java.util.List;
import java.util.stream.Collectors;

import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtbs.common.model.period.PerAttPeriod;
import kd.wtc.wtbs.common.model.period.PerAttPeriodQueryParam;

public class PerAttPeriodQueryServiceImpl {

    private static final PerAttPeriodQueryServiceImpl INSTANCE = new PerAttPeriodQueryServiceImpl();

    public static PerAttPeriodQueryServiceImpl getInstance() {
        return INSTANCE;
    }

    /** The effective periods (business status "1") that pass the param's filter. */
    public List<PerAttPeriod> queryPerAttPeriodEntity(PerAttPeriodQueryParam param) {
        QFilter filter = new QFilter("busistatus", "=", "1");
        return new HRBaseServiceHelper("wtp_perattperiod").queryOriginalCollection(
            "id,attperiod,attfileid,attfilevid,attperson,name,perattbegindate,perattenddate",
            new QFilter[] {filter, param.getExtendQFilter()}).stream().map(row -> {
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
