/*
 * Holds the four execution states of a coordination run, codes "A" to "D", and resolves stored
 * codes back to constants.
 */
package kd.wtc.wtp.enums.coordination;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

/**
 * 协同执行状态枚举类
 *
 */

public enum  CoordinationExecutionStatusEnum {
    UNEXECUTED("A", new MultiLangEnumBridge("未执行", "CoordinationExecutionStatus_0", "wtc-wtp-common")),
    EXECUTING("B",  new MultiLangEnumBridge("执行中", "CoordinationExecutionStatus_1", "wtc-wtp-common")),
    EXESUCCESS("C", new MultiLangEnumBridge("执行成功", "CoordinationExecutionStatus_2", "wtc-wtp-common")),
    EXEFAILED("D",  new MultiLangEnumBridge("执行失败", "CoordinationExecutionStatus_3", "wtc-wtp-common"));

    private String code;
    private MultiLangEnumBridge description;

    CoordinationExecutionStatusEnum(String code, MultiLangEnumBridge description) {
        this.code = code;
        this.description = description;
    }

    /**
     * Scans the constants for an equal code; an unknown value or null falls back to EXECUTING, so
     * getEnumByCode("X") and getEnumByCode("B") give the same result and a caller cannot tell a
     * bad code from a running one.
     */
    public static CoordinationExecutionStatusEnum getEnumByCode(String code) {
        for (CoordinationExecutionStatusEnum taskEnum : CoordinationExecutionStatusEnum.values()) {
            if (taskEnum.getCode().equals(code)) {
                return taskEnum;
            }
        }
        // 容错
        return CoordinationExecutionStatusEnum.EXECUTING;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description.loadKDString();
    }
}
