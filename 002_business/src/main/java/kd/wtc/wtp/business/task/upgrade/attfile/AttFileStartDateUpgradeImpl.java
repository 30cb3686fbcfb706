/*
 * Moves every attendance file start date that carries a time of day back to midnight of the same
 * day. process first streams only id and startdate through a DataSet and collects the ids whose
 * date is past 0:00:00. It then loads just those records as full objects, rewrites startdate and
 * saves them in one update. The job and schedule ids from the two getters are handed to the
 * inherited upgrade base.
 */
package kd.wtc.wtp.business.task.upgrade.attfile;

import com.google.common.collect.Sets;

import java.util.Date;
import java.util.Set;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtbs.business.task.upgrade.AbstractWtcTaskUpgrade;
import kd.wtc.wtbs.common.util.WTCCollections;
import kd.wtc.wtbs.common.util.WTCDateUtils;

/**
 * @desc 修改考勤档案的生效日期到0点
 */
public class AttFileStartDateUpgradeImpl extends AbstractWtcTaskUpgrade {

    private static final Log LOG = LogFactory.getLog(AttFileStartDateUpgradeImpl.class);

    /**
     * The scan and the update both use this one helper, so both work on the same wtp_attfilebase
     * entity.
     */
    private HRBaseServiceHelper fileHelper = new HRBaseServiceHelper("wtp_attfilebase");

    @Override
    protected String getJobId() {
        return "4088Y7136EMJ";
    }

    @Override
    protected String getScheduleId() {
        return "408A9NKUBKQN";
    }

    @Override
    protected boolean process() {
        LOG.info("AttFileStartDateUpgradeImpl process start ...");
        Set<Long> fileIdSet = Sets.newHashSetWithExpectedSize(1000);
        // try-with-resources closes the DataSet even if reading a row throws.
        try (DataSet dataSet = fileHelper.queryDataSet(this.getClass().getName(), "id,startdate")) {
            while (dataSet.hasNext()) {
                Row next = dataSet.next();
                // 生效日期
                Date startDate = next.getDate("startdate");
                if (startDate != null) {
                    // 0:00:00 0点秒变量是0，不需要修数据
                    int secondsOfDay = WTCDateUtils.getSecondsOfDay(startDate);
                    // Example: 09:30:00 gives 34200 seconds, so the id is kept; exactly midnight
                    // gives 0 and the record is skipped.
                    if (secondsOfDay > 0) {
                        fileIdSet.add(next.getLong("id"));
                    }
                }
            }
        }
        if (WTCCollections.isNotEmpty(fileIdSet)) {
            // 需要修改的数据
            DynamicObject[] files = fileHelper.query("id,startdate", new QFilter[]{new QFilter("id", "in", fileIdSet)});
            if (files != null && files.length > 0) {
                for (DynamicObject object : files) {
                    // 生效日期
                    Date startDate = object.getDate("startdate");
                    if (startDate != null) {
                        object.set("startdate", WTCDateUtils.getZeroDate(startDate));
                    }
                }
                fileHelper.update(files);
            }
        }
        LOG.info("AttFileStartDateUpgradeImpl process end ...");
        // Returns true whether or not any row changed; an empty id set just skips the query and
        // the update.
        return true;
    }
}
