/*
 * Copies the outcome of a coordination log's task onto its coordination task. The log's status
 * sets the execution status on the response. Only for success or fail is the current user recorded
 * and the task row, found by the response's task id, saved with status, message, modifier and
 * time.
 */
package kd.wtc.wtp.business.coordination;

import java.util.Date;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtbs.common.util.WTCStringUtils;
import kd.wtc.wtp.common.coordination.CoordinationConstants;
import kd.wtc.wtp.common.kdstring.CoordinationKDString;
import kd.wtc.wtp.common.model.coordination.CoordinationTaskResponse;
import kd.wtc.wtp.enums.coordination.CoordinationExecutionStatusEnum;
import kd.wtc.wtp.enums.coordination.TaskStatusEnum;

/**
 * 协同任务：按协同记录的任务执行结果完成协同任务
 */
public class CoordinationTask {

    private static final Log LOG = LogFactory.getLog(CoordinationTask.class);

    private static final CoordinationTask INSTANCE = new CoordinationTask();

    private final HRBaseServiceHelper taskHelper = new HRBaseServiceHelper("wtp_coordinationtask");

    public static CoordinationTask getInstance() {
        return INSTANCE;
    }

    /**
     * 协同记录的任务已执行（成功或失败）时，把结果记到协同任务上；尚待执行的保持执行中
     *
     * @param response       协同任务
     * @param coordinationLog 协同记录
     */
    public void execute(CoordinationTaskResponse response, DynamicObject coordinationLog) {
        String logTaskStatus = coordinationLog.getString(CoordinationConstants.TASK_STATUS);
        // On success the message is not touched, so whatever the response already carries is saved
        // as the task message.
        if (TaskStatusEnum.SUCCESS.getCode().equals(logTaskStatus)) {
            response.setExecutionStatus(CoordinationExecutionStatusEnum.EXESUCCESS.getCode());
        } else if (TaskStatusEnum.FAIL.getCode().equals(logTaskStatus)) {
            response.setExecutionStatus(CoordinationExecutionStatusEnum.EXEFAILED.getCode());
            String failCause = coordinationLog.getString(CoordinationConstants.TASK_FAIL_CAUSE);
            // A failed log without a stored cause gets the generic unknown-error text instead of
            // an empty message.
            response.setTaskMsg(WTCStringUtils.isEmpty(failCause) ? CoordinationKDString.sysUnKnowError() : failCause);
        } else {
            // Any other status, null included, leaves both the response and the task untouched.
            LOG.debug("CoordinationTask.execute log {} not executed", coordinationLog.getLong("id"));
            return;
        }
        // This is set before the task is loaded, so the response carries the modifier even when no
        // task row is found.
        response.setModifier(RequestContext.get().getCurrUserId());
        DynamicObject task = taskHelper.loadDynamicObject(new QFilter("id", "=", response.getTaskId()));
        // A task id with no matching row ends the method silently, without raising an error.
        if (task == null) {
            return;
        }
        task.set(CoordinationConstants.FIELD_EXECUTIONSTATUS, response.getExecutionStatus());
        task.set(CoordinationConstants.FIELD_TASKRUNMSG, response.getTaskMsg());
        task.set("modifier", response.getModifier());
        task.set("modifytime", new Date());
        taskHelper.updateOne(task);
    }
}
