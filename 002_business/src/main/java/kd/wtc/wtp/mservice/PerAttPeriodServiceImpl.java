/*
 * Reads a person's attendance periods through PerAttPeriodQueryServiceImpl and copies each result
 * into the SDK PerAttPeriod model. The single-date lookup reuses the range lookup with the same
 * date as both start and end.
 */
package kd.wtc.wtp.mservice;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.orm.query.QFilter;
import kd.sdk.wtc.wtp.business.attperiod.PerAttPeriod;
import kd.wtc.wtbs.business.web.attperiod.PerAttPeriodQueryServiceImpl;
import kd.wtc.wtbs.common.model.period.PerAttPeriodQueryParam;
import kd.wtc.wtp.common.constants.attperiod.PerAttPeriodConstants;
import kd.wtc.wtp.mservice.api.IPerAttPeriodService;

/**
 * 考勤期间数据服务
 */
public class PerAttPeriodServiceImpl implements IPerAttPeriodService {

    @Override
    public PerAttPeriod getOnePerAttPeriodByDate(long personId, Date date) {
        // With start and end both equal to the date, the query returns the periods matching that
        // day.
        List<PerAttPeriod> perAttPeriods = getPerAttPeriodListByDateRange(personId, date, date);
        // Returns null when no period matches; when several match, the first in query order is
        // returned.
        return perAttPeriods.isEmpty() ? null : perAttPeriods.get(0);
    }

    @Override
    public List<PerAttPeriod> getPerAttPeriodListByDateRange(long personId, Date startDate, Date endDate) {
        PerAttPeriodQueryParam queryParam = new PerAttPeriodQueryParam();
        queryParam.setStartDate(startDate);
        queryParam.setEndDate(endDate);
        // The person filter is added on top of the date range, so only this person's periods come
        // back.
        queryParam.setExtendQFilter(new QFilter(PerAttPeriodConstants.KEY_ATTPERSON, "=", personId));
        // Only the six fields set below are copied into each result; the other fields of the SDK
        // model stay at their defaults.
        return PerAttPeriodQueryServiceImpl.getInstance().queryPerAttPeriodEntity(queryParam).stream().map(period -> {
            PerAttPeriod perAttPeriod = new PerAttPeriod();
            perAttPeriod.setPrimaryId(period.getPrimaryId());
            perAttPeriod.setFileBoId(period.getFileBoId());
            perAttPeriod.setPersonId(period.getPersonId());
            perAttPeriod.setPerAttPeriodName(period.getPerAttPeriodName());
            perAttPeriod.setPerAttBeginDate(period.getPerAttBeginDate());
            perAttPeriod.setPerAttEndDate(period.getPerAttEndDate());
            return perAttPeriod;
        }).collect(Collectors.toList());
    }
}
