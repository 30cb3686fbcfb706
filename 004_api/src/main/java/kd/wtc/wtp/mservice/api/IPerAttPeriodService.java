package kd.wtc.wtp.mservice.api;

import java.util.Date;
import java.util.List;

import kd.sdk.wtc.wtp.business.attperiod.PerAttPeriod;

/**
 * 获取考勤期间相关数据的接口
 */
public interface IPerAttPeriodService {

    /**
     * 获取指定人员 指定日期的考勤期间信息
     * @param personId      人员id
     * @param date          期间内的某一天
     * @return returns PerAttPeriod
     */
    PerAttPeriod getOnePerAttPeriodByDate(long personId, Date date);

    /**
     * 获取指定人员 指定日期的范围的考勤期间信息
     * @param personId      人员id
     * @param startDate     开始时间
     * @param endDate       结束时间
     * @return returns PerAttPeriod 列表
     */
    List<PerAttPeriod> getPerAttPeriodListByDateRange(long personId, Date startDate, Date endDate);

}
