/*
 * Marks a coordination task as available with code "0" or discarded with code "1"; there is no
 * lookup from code.
 */
package kd.wtc.wtp.enums.coordination;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

/**
 * 协同任务状态枚举类
 *
 */

public enum CoordinationTaskStatusEnum {
    AVAILABLE("0", new MultiLangEnumBridge("可用", "CoordinationTaskStatusEnum_0", "wtc-wtp-common")),
    DISCARD("1",  new MultiLangEnumBridge("废弃", "CoordinationTaskStatusEnum_1", "wtc-wtp-common"));


    private String code;
    private MultiLangEnumBridge description;

    CoordinationTaskStatusEnum(String code, MultiLangEnumBridge description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }


    /**
     * Returns the bridge, so the caller loads the localized text itself.
     */
    public MultiLangEnumBridge getDescription() {
        return description;
    }
}
