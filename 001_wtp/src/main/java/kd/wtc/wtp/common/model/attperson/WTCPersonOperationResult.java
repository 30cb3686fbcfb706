/*
 * Reports the outcome of an operation over attendance persons as a success flag, an optional
 * message and per-person validation errors. Callers create it through the success or fail
 * factories, combine several results with merge, and finally call convertOperationResult to get
 * the platform OperationResult, where each person with errors becomes one error entry. success()
 * starts with an empty validation result, while fail(String) leaves it null, and
 * convertOperationResult handles that null.
 */
package kd.wtc.wtp.common.model.attperson;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.operate.result.OperateErrorInfo;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.entity.validate.ErrorLevel;
import kd.wtc.wtbs.common.util.WTCCollections;

public class WTCPersonOperationResult implements Serializable {

    private static final long serialVersionUID = -1069577963651440856L;
    private boolean success;
    private String message;
    private WTCPersonValidateResult wtcPersonValidateResult;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public WTCPersonValidateResult getWtcPersonValidateResult() {
        return wtcPersonValidateResult;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static WTCPersonOperationResult success() {
        WTCPersonOperationResult wtcPersonOperationResult = new WTCPersonOperationResult();
        wtcPersonOperationResult.wtcPersonValidateResult = new WTCPersonValidateResult();
        wtcPersonOperationResult.success = true;
        return wtcPersonOperationResult;
    }

    /**
     * Leaves the validation result null, so only the message explains the failure.
     */
    public static WTCPersonOperationResult fail(String message) {
        WTCPersonOperationResult wtcPersonOperationResult = new WTCPersonOperationResult();
        wtcPersonOperationResult.message = message;
        wtcPersonOperationResult.success = false;
        return wtcPersonOperationResult;
    }

    public static WTCPersonOperationResult fail(WTCPersonValidateResult validateResult) {
        WTCPersonOperationResult wtcPersonOperationResult = new WTCPersonOperationResult();
        wtcPersonOperationResult.wtcPersonValidateResult = validateResult;
        wtcPersonOperationResult.success = false;
        return wtcPersonOperationResult;
    }

    /**
     * Appends the other result's per-person errors and ANDs the two flags, so one failing input
     * keeps this result failed. The validation holder is created first because results from
     * fail(String) carry none.
     */
    public void merge(WTCPersonOperationResult operationResult) {
        if (this.wtcPersonValidateResult == null) {
            this.wtcPersonValidateResult = new WTCPersonValidateResult();
        }
        this.wtcPersonValidateResult.merge(operationResult.getWtcPersonValidateResult());
        this.success &= operationResult.success;
    }

    public OperationResult convertOperationResult() {
        OperationResult operationResult = new OperationResult();
        operationResult.setSuccess(this.success);
        operationResult.setMessage(this.message);
        // Without a validation holder, the converted result carries only the flag and the message.
        if (this.wtcPersonValidateResult == null || this.wtcPersonValidateResult.getErrMsgMap() == null) {
            return operationResult;
        }
        for (Map.Entry<Long, List<Map<String, String>>> entry : this.wtcPersonValidateResult.getErrMsgMap().entrySet()) {
            if (WTCCollections.isEmpty(entry.getValue())) {
                continue;
            }
            // Adds one Error-level entry for each person id key.
            OperateErrorInfo errorInfo = new OperateErrorInfo("", ErrorLevel.Error, entry.getKey());
            // Several messages for one person are collapsed into one. Their titles are joined with
            // the localized separator and inserted into the cannot-delete template, so titles A
            // and B give a message listing "A、B". A single message uses its content text
            // unchanged.
            if (entry.getValue().size() > 1) {
                String separator = ResManager.loadKDString("、", "AttPersonValidateImpl_7", "wtc-wtp-business");
                String titles = entry.getValue().stream()
                        .map(map -> map.get(WTCPersonValidateResult.TITLE))
                        .collect(Collectors.joining(separator));
                errorInfo.setMessage(String.format(ResManager.loadKDString("考勤档案存在%s的数据，无法删除，请处理后重试。", "AttPersonValidateImpl_6",
                        "wtc-wtp-business"), titles));
            } else {
                errorInfo.setMessage(entry.getValue().get(0).get(WTCPersonValidateResult.CONTENT));
            }
            operationResult.addErrorInfo(errorInfo);
        }
        return operationResult;
    }
}
