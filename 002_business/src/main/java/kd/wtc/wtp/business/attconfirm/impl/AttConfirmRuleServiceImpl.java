/*
 * Derives date ranges for attendance confirmation rules. One method reads past work days from the
 * roster entity for each attendance file. The other turns a rule's month choice and day count into
 * a date in the previous or current month. The two methods share no state.
 */
package kd.wtc.wtp.business.attconfirm.impl;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtbs.common.helper.WTCAppContextHelper;
import kd.wtc.wtbs.common.util.WTCDateUtils;
import kd.wtc.wtp.common.enums.attconfirm.AttConDayTypeEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConfirmScopeEnum;

/**
 * <b>描述：</b>考勤确认规则服务：排班工作日范围、按期间生成范围<br/>
 */
public class AttConfirmRuleServiceImpl {

    // 排班：档案、排班日期、日期类型
    private static final String ROSTER = "wts_roster";

    public static AttConfirmRuleServiceImpl getInstance() {
        return WTCAppContextHelper.getBean(AttConfirmRuleServiceImpl.class);
    }

    /**
     * 按排班查询每个档案今天之前最近的 limit 个工作日，按日期升序；无排班工作日的档案不在结果中
     * @param fileBoIds 考勤档案boid
     * @param limit 工作日天数
     * @return 档案boid -> 工作日
     */
    public Map<Long, List<Date>> queryRosterWorkLimitData(Set<Long> fileBoIds, Integer limit) {
        QFilter filter = new QFilter("attfile", "in", fileBoIds);
        filter.and(new QFilter("datetype", "=", AttConDayTypeEnum.WORK.getCode()));
        // Comparing against today's midnight excludes today and later, so only past days count.
        filter.and(new QFilter("rosterdate", "<", WTCDateUtils.getZeroDate(new Date())));
        DynamicObject[] rosters = new HRBaseServiceHelper(ROSTER).queryOriginalArray("attfile,rosterdate", new QFilter[]{filter});
        Map<Long, List<Date>> result = Arrays.stream(rosters).collect(Collectors.groupingBy(dy -> dy.getLong("attfile"),
                Collectors.mapping(dy -> dy.getDate("rosterdate"), Collectors.toList())));
        // For each file, duplicate dates are dropped, the newest limit days are kept and then
        // returned ascending; e.g. days 2, 5, 5, 7, 9 with limit 3 give 5, 7, 9. A null limit acts
        // as 0 and empties every list.
        result.replaceAll((fileBoId, dates) -> dates.stream().distinct().sorted(Comparator.reverseOrder())
                .limit(limit == null ? 0 : limit).sorted().collect(Collectors.toList()));
        // Files whose list came out empty are removed, which is every file when limit is null or
        // 0.
        result.values().removeIf(List::isEmpty);
        return result;
    }

    /**
     * 按期间生成范围：规则的月份（上月/当月）与天数换算为日期，天数超出当月天数时取月末；月份或天数未设置时返回null
     * @param rule 考勤确认产生规则
     * @param monthKey 月份字段
     * @param daysKey 天数字段
     * @return 日期
     */
    public Date handleGenScopeByPeriod(DynamicObject rule, String monthKey, String daysKey) {
        AttConfirmScopeEnum scope = AttConfirmScopeEnum.getEnumByCode(rule.getString(monthKey));
        int days = rule.getInt(daysKey);
        if (scope == null || days <= 0) {
            return null;
        }
        // Starts from the first day of the current month; only LAST_MOUTH shifts back one month,
        // and any other scope stays in the current month.
        LocalDate month = LocalDate.now().withDayOfMonth(1);
        if (AttConfirmScopeEnum.LAST_MOUTH == scope) {
            month = month.minusMonths(1);
        }
        // Day counts past the month's end are clamped; e.g. 31 with a 28-day previous month yields
        // its 28th.
        return WTCDateUtils.toDate(month.withDayOfMonth(Math.min(days, month.lengthOfMonth())));
    }
}
