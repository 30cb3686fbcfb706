/*
 * Defines the three states of a task with codes "0", "1" and "-1", each with a localized
 * description; there is no lookup from code back to a constant.
 */
package kd.wtc.wtp.enums;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

public enum TaskStatusEnum {

    TOBE_EXECUTED("0", new MultiLangEnumBridge("待执行", "TaskStatusEnum_0", "wtc-wtp-common")),

    SUCCESS("1", new MultiLangEnumBridge("执行成功", "TaskStatusEnum_1", "wtc-wtp-common")),

    FAIL("-1", new MultiLangEnumBridge("执行失败", "TaskStatusEnum_2", "wtc-wtp-common")),;

    private String code;

    private MultiLangEnumBridge desc;

    public String getCode() {
        return code;
    }

    /**
     * Loads the text on each call.
     */
    public String getDesc() {
        return desc.loadKDString();
    }

    TaskStatusEnum(String code, MultiLangEnumBridge desc) {
        this.code = code;
        this.desc = desc;
    }
}
