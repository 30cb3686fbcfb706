/*
 * Tracks whether a task was created, using codes "0" to be created, "1" success and "-1" failure,
 * the same code set as TaskStatusEnum.
 */
package kd.wtc.wtp.enums.coordination;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

public enum TaskCreateStatusEnum {

    TOBE_CREATE("0", new MultiLangEnumBridge("待创建", "TaskCreateStatusEnum_0", "wtc-wtp-common")),

    SUCCESS("1", new MultiLangEnumBridge("创建成功", "TaskCreateStatusEnum_1", "wtc-wtp-common")),

    FAIL("-1", new MultiLangEnumBridge("创建失败", "TaskCreateStatusEnum_2", "wtc-wtp-common")),;

    private String code;

    private MultiLangEnumBridge desc;

    public String getCode() {
        return code;
    }

    /**
     * Loads the description text on every call.
     */
    public String getDesc() {
        return desc.loadKDString();
    }

    TaskCreateStatusEnum(String code, MultiLangEnumBridge desc) {
        this.code = code;
        this.desc = desc;
    }
}
