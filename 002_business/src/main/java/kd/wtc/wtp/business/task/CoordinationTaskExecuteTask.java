/*
 * Follows up coordination tasks still in EXECUTING status. It queries their id, number and
 * coordination log, and keys them by log id. Those logs are loaded through the wtis
 * ICoordinationService "load" business service. Each returned log that maps back to a task is
 * passed with that task's id and number to CoordinationTask.execute, one at a time. Start, map
 * size and end are logged at debug level.
 */
package kd.wtc.wtp.business.task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.schedule.executor.AbstractTask;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtbs.common.util.WTCCollections;
import kd.wtc.wtp.business.coordination.CoordinationTask;
import kd.wtc.wtp.common.model.coordination.CoordinationTaskResponse;
import kd.wtc.wtp.enums.coordination.CoordinationExecutionStatusEnum;

/**
 * 协调任务后续处理任务
 */
public class CoordinationTaskExecuteTask extends AbstractTask{

    private static final Log LOG = LogFactory.getLog(CoordinationTaskExecuteTask.class);

    @Override
    public void execute(RequestContext requestContext, Map<String, Object> paramMap) throws KDException {
        LOG.debug("CoordinationTaskExecuteTask.execute start");

        // 执行中的协调任务
        HRBaseServiceHelper taskHelper = new HRBaseServiceHelper("wtp_coordinationtask");
        // Only tasks in EXECUTING status are picked up. Tasks in any other status are not touched
        // by this job.
        QFilter qFilter  = new QFilter("executionstatus", "=", CoordinationExecutionStatusEnum.EXECUTING.getCode());
        // Maps coordination log id to task (id and number). When two executing tasks share a log,
        // the merge function keeps the first one queried.
        Map<Long, DynamicObject> coordinationLogIdMap = Arrays.stream(taskHelper.query("id,number,coordinationlog", new QFilter[]{qFilter})).collect(Collectors.toMap(d -> d.getLong("coordinationlog"), d -> d, (a,b) -> a));

        LOG.debug("CoordinationTaskExecuteTask.execute logDyArray size {}", coordinationLogIdMap.size());

        if (WTCCollections.isNotEmpty(coordinationLogIdMap)) {
            // Called only when at least one executing task exists. It passes the log ids as an
            // ArrayList, and the cast requires the service to return a DynamicObject array.
            DynamicObject[] logDyArray  = (DynamicObject[]) DispatchServiceHelper.invokeBizService("wtc", "wtis", "ICoordinationService", "load", new Object[]{new ArrayList<>(coordinationLogIdMap.keySet())});

            // A null or empty result from the service ends the run with no work done.
            if (logDyArray != null && logDyArray.length > 0) {
                for (DynamicObject logDy : logDyArray) {
                    // Each returned log is matched by its own id against the task map. Logs with
                    // no task, or whose task id is 0, are skipped.
                    DynamicObject taskDy = coordinationLogIdMap.get( logDy.getLong("id") );
                    if ( taskDy == null || taskDy.getLong("id") == 0L) {
                        continue;
                    }
                    // The response carries the existing task's id and number, which ties execution
                    // of this log back to its coordination task.
                    CoordinationTaskResponse coordinationTaskResponse = new CoordinationTaskResponse(taskDy.getLong("id"), taskDy.getString("number"));
                    // There is no catch here, so an exception from one log stops processing of the
                    // remaining logs and leaves execute.
                    CoordinationTask.getInstance().execute( coordinationTaskResponse, logDy);
                }
            }
        }

        LOG.debug("CoordinationTaskExecuteTask.execute end");
    }
}
