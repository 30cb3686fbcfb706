/*
 * Describes one coordination task: its id and number, execution status and mode, messages, begin
 * time, modifier, create time, task status and a rollback result map. The no-arg constructor calls
 * platform services to allocate a fresh global id and a number. The two-argument constructor
 * reuses an existing id and number without any service call. The number has no setter, so it stays
 * fixed after construction.
 */
package kd.wtc.wtp.common.model.coordination;

import java.util.Date;
import java.util.Map;

import kd.bos.db.DB;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.coderule.CodeRuleServiceHelper;

public class CoordinationTaskResponse {

    private long taskId;
    private String number;
    private String executionStatus;
    private String taskMsg;
    /**
     * Held as a primitive long, so an unset begin time reads as 0, not null; the same holds for
     * modifier.
     */
    private long taskBeginTime;
    private String executionMode;
    private long modifier;
    private Date createTime;
    private String taskStatus;
    private Map<String, Object> rollbackResult;
    private String tipsMsg;

    public CoordinationTaskResponse() {
        // Each call to this constructor consumes a new globally unique id from the database id
        // generator.
        this.taskId = DB.genGlobalLongId();
        // Builds a blank wtp_coordinationtask object only as the context for the code rule
        // service, which returns the next number for that entity; the third argument is passed as
        // null.
        this.number = CodeRuleServiceHelper.getNumber("wtp_coordinationtask",
                BusinessDataServiceHelper.newDynamicObject("wtp_coordinationtask"), null);
    }
    /**
     * The id parameter is a boxed Long but the field is a primitive long, so passing null throws
     * NullPointerException on unboxing.
     */
    public CoordinationTaskResponse(Long taskId, String number) {
        this.taskId = taskId;
        this.number = number;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public String getNumber() {
        return number;
    }

    public String getExecutionStatus() {
        return executionStatus;
    }

    public void setExecutionStatus(String executionStatus) {
        this.executionStatus = executionStatus;
    }

    public String getTaskMsg() {
        return taskMsg;
    }

    public void setTaskMsg(String taskMsg) {
        this.taskMsg = taskMsg;
    }

    public long getTaskBeginTime() {
        return taskBeginTime;
    }

    public void setTaskBeginTime(long taskBeginTime) {
        this.taskBeginTime = taskBeginTime;
    }

    public String getExecutionMode() {
        return executionMode;
    }

    public void setExecutionMode(String executionMode) {
        this.executionMode = executionMode;
    }

    public long getModifier() {
        return modifier;
    }

    public void setModifier(long modifier) {
        this.modifier = modifier;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public Map<String, Object> getRollbackResult() {
        return rollbackResult;
    }

    public void setRollbackResult(Map<String, Object> rollbackResult) {
        this.rollbackResult = rollbackResult;
    }

    public String getTipsMsg() {
        return tipsMsg;
    }

    public void setTipsMsg(String tipsMsg) {
        this.tipsMsg = tipsMsg;
    }

}
