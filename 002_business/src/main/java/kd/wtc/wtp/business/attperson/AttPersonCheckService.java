/*
 * Checks each input row so that a QT first effective date is not later than the earliest start
 * date found for the same person anywhere in the batch. A first pass builds the earliest start
 * date for each person. A second pass compares each row against it and keys a localized message by
 * the row number; rows without an error are absent from the result.
 */
package kd.wtc.wtp.business.attperson;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;

import java.util.Date;
import java.util.Map;

import kd.bos.dataentity.resource.ResManager;
import kd.hr.hbp.common.util.HRDateTimeUtils;
import kd.wtc.wtbs.common.helper.WTCAppContextHelper;

/**
 * description: 考勤人员信息校验
 */
public class AttPersonCheckService {

    public static AttPersonCheckService getInstance() {
        return WTCAppContextHelper.getBean(AttPersonCheckService.class);
    }

    /**
     * 校验QT首次有效任职日期：不能晚于该人员档案的最早开始日期
     *
     * @param checkMap key为行号，value的person、startdate、qtfirsteffectdate均为JSON串
     * @return key为行号，value为错误提示
     */
    public Map<Integer, String> checkQTFirstEffectDate(Map<Integer, Map<String, String>> checkMap) {
        // 每个人员的最早档案开始日期
        Map<Long, Date> personMinStartDateMap = Maps.newHashMapWithExpectedSize(checkMap.size());
        // Rows without a start date are left out, so a person whose rows all lack one gets no
        // minimum and is never flagged.
        checkMap.values().forEach(row -> {
            Date startDate = JSON.parseObject(row.get("startdate"), Date.class);
            if (startDate != null) {
                // merge keeps the earlier date: with start dates on day 10 and day 5 for one
                // person, the map ends with day 5.
                personMinStartDateMap.merge(JSON.parseObject(row.get("person"), Long.class), startDate,
                        (a, b) -> a.before(b) ? a : b);
            }
        });
        Map<Integer, String> result = Maps.newHashMapWithExpectedSize(checkMap.size());
        checkMap.forEach((index, row) -> {
            Date qtFirstEffectDate = JSON.parseObject(row.get("qtfirsteffectdate"), Date.class);
            Date minStartDate = personMinStartDateMap.get(JSON.parseObject(row.get("person"), Long.class));
            // An equal date passes; only a strictly later one is reported.
            if (qtFirstEffectDate != null && minStartDate != null && qtFirstEffectDate.after(minStartDate)) {
                result.put(index, ResManager.loadKDString("QT首次有效任职日期不能晚于考勤档案开始日期{0}。",
                        "AttPersonCheckService_0", "wtc-wtp-business", HRDateTimeUtils.format(minStartDate, "yyyy-MM-dd")));
            }
        });
        return result;
    }
}
