package kd.wtc.wtp.common.enums.attconfirm;

/**
 * 考勤员确认操作内容枚举
 */
public enum AttConfirmRecordOpEnum {
    /**
     * 新增
     */
    ADD,

    /**
     * 代理确认
     */
    PROXY,

    /**
     * 回退
     */
    ROLLBACK,

    /**
     * 推送
     */
    PUSH,

    /**
     * 确认
     */
    COMFIRM;
}
