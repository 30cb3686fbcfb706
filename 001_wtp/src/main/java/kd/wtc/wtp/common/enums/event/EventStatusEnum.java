/*
 * Status of an event-listener run, with codes "0" for pending, "1" for success and "-1" for
 * failure, each paired with a MultiLangEnumBridge for display text. getCode returns the stored
 * code, and getDesc asks the bridge for its text on each call.
 */
package kd.wtc.wtp.common.enums.event;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

/**
 * @Description 事件监听处理状态枚举
 **/
public enum EventStatusEnum {
    /**
     * 待执行
     */
    TOBE_EXECUTED("0", new MultiLangEnumBridge("待执行", "EventStatusEnum_0", "wtc-wtp-common")),

    /**
     * 执行成功
     */
    SUCCESS("1", new MultiLangEnumBridge("执行成功", "EventStatusEnum_1", "wtc-wtp-common")),

    /**
     * 执行失败
     */
    FAIL("-1", new MultiLangEnumBridge("执行失败", "EventStatusEnum_2", "wtc-wtp-common")),

    /**
     * This lone semicolon closes the constant list after a trailing comma, which Java allows, so a
     * new status can be added above it without editing this line.
     */
    ;

    /**
     * 本枚举的代码
     */
    private String code;

    /**
     * 本枚举的描述，即中文含义
     */
    private MultiLangEnumBridge desc;

    /**
     * 取本枚举的code
     *
     * @return 本枚举的code
     */
    public String getCode() {
        return code;
    }

    /**
     * 取本枚举的desc
     *
     * @return 本枚举的desc
     */
    public String getDesc() {
        return desc.loadKDString();
    }

    /**
     * 构造枚举
     *
     * @param code 本枚举的code
     * @param desc 本枚举的描述
     */
    EventStatusEnum(String code, MultiLangEnumBridge desc) {
        this.code = code;
        this.desc = desc;
    }
}
