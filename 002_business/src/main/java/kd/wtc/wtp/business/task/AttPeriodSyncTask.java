/*
 * Compensation job that retries failed period syncs. It first discards obsolete job data, then
 * loads job rows typed NEED_TASK_EXECUTE as a map from job data id to the id to sync. It deletes
 * those job rows and starts a background period sync for the distinct values with a retry
 * description. An empty map ends the run early.
 */
package kd.wtc.wtp.business.task;

import java.util.HashSet;
import java.util.Map;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;
import kd.bos.exception.KDException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.schedule.executor.AbstractTask;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtp.business.attperiod.PerAttPeriodDataService;
import kd.wtc.wtp.business.attperiod.PeriodSyncFormService;
import kd.wtc.wtp.common.constants.attperiod.AttPeriodConstants;
import kd.wtc.wtp.constants.attperiod.PerAttPeriodKDString;

import org.apache.commons.collections.MapUtils;

/**
 * 期间同步失败补偿任务
 */
public class AttPeriodSyncTask extends AbstractTask {

    private static final Log LOG = LogFactory.getLog(AttPeriodSyncTask.class);

    @Override
    public void execute(RequestContext requestContext, Map<String, Object> map) throws KDException {
        if (LOG.isInfoEnabled()) {
            LOG.info("AttPeriodSyncTask.execute start");
        }
        //删除无效jobdata
        PeriodSyncFormService.getInstance().deleteDiscardJobData();
        HRBaseServiceHelper helper = new HRBaseServiceHelper("wtp_perattperiodjobdata");
        QFilter filter = new QFilter(AttPeriodConstants.FIELD_TYPE, "=", AttPeriodConstants.NEED_TASK_EXECUTE);
        // Keys are wtp_perattperiodjobdata ids deleted below. Values are the ids handed to the
        // background sync.
        Map<Long, Long> dataMap = PerAttPeriodDataService.getInstance().obtainNeedSyncAttFileJobData(filter);
        if (MapUtils.isEmpty(dataMap)){
            LOG.info("AttPeriodSyncTask.execute idSetsFromDB is empty");
            return;
        }
        try {
            // Rows are deleted before the sync is launched. Any exception from either step is
            // logged and rethrown as KDBizException with a localized message.
            helper.delete(dataMap.keySet().toArray(new Object[0]));
            // The HashSet collapses duplicate values, so several job rows pointing to the same id
            // trigger one sync entry.
            PeriodSyncFormService.getInstance().runPeriodSynTaskBackground(new HashSet<>(dataMap.values()),
                    PerAttPeriodKDString.reRunRetryDescription());
        }catch (Exception ex){
            LOG.error("AttPeriodSyncTask.execute error ", ex);
            throw new KDBizException(ResManager.loadKDString("期间同步补偿失败。", "AttPeriodSyncTask_0", "wtc-wtp-business"));
        }

    }
}
