/*
 * Scheduled period sync that first discards obsolete job data. It then collects ids from pending
 * job data of every type except UPDATE_FOR_SYSPARAMCULT and starts a background period sync for
 * them. It logs and returns early when nothing is pending.
 */
package kd.wtc.wtp.business.task;

import java.util.Map;
import java.util.Set;

import kd.bos.context.RequestContext;
import kd.bos.exception.KDException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.schedule.executor.AbstractTask;
import kd.bos.util.CollectionUtils;
import kd.wtc.wtp.business.attperiod.PerAttPeriodDataService;
import kd.wtc.wtp.business.attperiod.PeriodSyncFormService;
import kd.wtc.wtp.common.constants.attperiod.AttPeriodConstants;

public class PerAttPeriodSyncTask extends AbstractTask {

    private static final Log LOG = LogFactory.getLog(PerAttPeriodSyncTask.class);

    @Override
    public void execute(RequestContext requestContext, Map<String, Object> map) throws KDException {
        LOG.info("PerAttPeriodSyncTask.execute start");
        //删除无效jobdata
        PeriodSyncFormService.getInstance().deleteDiscardJobData();
        //获取待处理异动数据
        QFilter typeQFilter = new QFilter(AttPeriodConstants.FIELD_TYPE, "!=", AttPeriodConstants.UPDATE_FOR_SYSPARAMCULT);
        Set<Long> attFileBoIdSet = PerAttPeriodDataService.getInstance().queryNeedSyncAttFileJobData(typeQFilter);
        if (CollectionUtils.isEmpty(attFileBoIdSet)) {
            LOG.info("PerAttPeriodSyncTask.execute attFileBoIdSet is empty");
            return;
        }
        // Passes null as the description. Unlike the compensation task, this job does not delete
        // the job rows itself.
        PeriodSyncFormService.getInstance().runPeriodSynTaskBackground(attFileBoIdSet, null);
    }
}
