/*
 * Enumerates coordination task states. Each constant pairs a stored string code with a
 * multi-language label, and getDesc resolves that label through the bridge's loadKDString on every
 * call.
 */
package kd.wtc.wtp.enums.coordination;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

public enum TaskStatusEnum {
    TOBE_EXECUTED("0", new MultiLangEnumBridge("待执行","TaskStatusEnum_0", "wtc-wtp-common")),
    SUCCESS("1", new MultiLangEnumBridge("执行成功","TaskStatusEnum_1", "wtc-wtp-common")),
    /**
     * FAIL uses code "-1" while its resource key ends in _2, so codes and resource keys follow
     * separate numbering.
     */
    FAIL("-1", new MultiLangEnumBridge("执行失败","TaskStatusEnum_2", "wtc-wtp-common"));

    private String code;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc.loadKDString();
    }

    private MultiLangEnumBridge desc;

    private TaskStatusEnum(String code, MultiLangEnumBridge desc) {
        this.code = code;
        this.desc = desc;
    }

}
