package kd.wtc.wtp.business.cumulate.trading.model;

/**
 * 交易记录状态, code 保存在交易记录的 dealstate 字段
 */
public enum DealStatus {
    // 已使用
    USED("A"),
    // 使用锁定
    USED_LOCK("B"),
    // 已冻结
    FROZEN("C"),
    // 冻结锁定
    FROZEN_LOCK("D");

    public final String code;

    DealStatus(String code) {
        this.code = code;
    }
}
