/*
 * Orders quota line details by the last moment of their use end date, then by use start date, then
 * by creation time, each compared as milliseconds through compareLongAsc.
 */
package kd.wtc.wtp.business.cumulate.trading.comparator;

import java.util.Date;

import kd.wtc.wtp.business.cumulate.trading.model.AffluentQTLineDetail;

public class QTDefaultComparator implements QTLineDetailComparator {
    @Override
    public int compare(AffluentQTLineDetail o1, AffluentQTLineDetail o2) {
        // 截止日期
        final long endTime1 = o1.getSrc().getUseEndDateDayLast().getTime();
        // End and start dates are dereferenced directly, so both must be set on every detail being
        // compared.
        final long endTime2 = o2.getSrc().getUseEndDateDayLast().getTime();
        if (endTime1 == endTime2) {
            // 生效日期
            final long startTime1 = o1.getSrc().getUseStartDate().getTime();
            final long startTime2 = o2.getSrc().getUseStartDate().getTime();
            if (startTime1 == startTime2) {
                // 创建时间
                final Date modify1 = o1.getSrc().getCreateTime();
                final Date modify2 = o2.getSrc().getCreateTime();
                // A missing creation time counts as 0, so two missing times tie and a missing one
                // is compared as the epoch.
                final long modifyTime1 = modify1 == null ? 0 : modify1.getTime();
                final long modifyTime2 = modify2 == null ? 0 : modify2.getTime();
                return compareLongAsc(modifyTime1, modifyTime2);
            } else {
                return compareLongAsc(startTime1, startTime2);
            }

        } else {
            return compareLongAsc(endTime1, endTime2);
        }
    }
}
