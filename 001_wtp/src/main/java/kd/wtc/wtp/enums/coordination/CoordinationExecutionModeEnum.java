/*
 * Names the two ways coordination runs, automatic creation with code "A" and manual execution with
 * code "B", with no lookup from code.
 */
package kd.wtc.wtp.enums.coordination;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

public enum CoordinationExecutionModeEnum {

    AUTOMATIC("A", new MultiLangEnumBridge("自动创建", "CoordinationExecutionMode_0", "wtc-wtp-common")),
    MANUAL("B", new MultiLangEnumBridge("手动执行", "CoordinationExecutionMode_1", "wtc-wtp-common"));

    private String code;
    private MultiLangEnumBridge description;

    CoordinationExecutionModeEnum(String code, MultiLangEnumBridge description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }


    /**
     * Hands back the bridge rather than a loaded string, unlike getDescription in the execution
     * status enum.
     */
    public MultiLangEnumBridge getDescription() {
        return description;
    }
}
