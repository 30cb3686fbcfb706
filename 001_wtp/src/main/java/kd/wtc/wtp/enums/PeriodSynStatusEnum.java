/*
 * Lists the sync states of a period task, each pairing a single-letter status code, a sign word
 * and a localized label.
 */
package kd.wtc.wtp.enums;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

public enum PeriodSynStatusEnum {

    UNEXECUTED("A", "NOTEXECUTE", new MultiLangEnumBridge("未执行", "SettleStatusEnum_0", "wtc-wtp-common")),
    INSETTLEMENT("B", "RUNNING", new MultiLangEnumBridge("进行中", "SettleStatusEnum_1", "wtc-wtp-common")),
    SYNSUCCEEDED("C", "SUCCESS", new MultiLangEnumBridge("成功", "SettleStatusEnum_2", "wtc-wtp-common")),
    SYNFAILED("D", "ERROR", new MultiLangEnumBridge("失败", "SettleStatusEnum_3", "wtc-wtp-common")),
    PARTIALLYSUCCESSFUL("E", "HALF", new MultiLangEnumBridge("部分成功", "SettleStatusEnum_4", "wtc-wtp-common")),;


    /**
     * Letter code A to E, read back through getSynStatus.
     */
    private String synStatus;
    private String sign;
    private MultiLangEnumBridge msg;

    PeriodSynStatusEnum(String synStatus, String sign, MultiLangEnumBridge msg) {
        this.synStatus = synStatus;
        this.sign = sign;
        this.msg = msg;
    }

    /**
     * Matches on the sign, not the status letter: getBySign("HALF") returns PARTIALLYSUCCESSFUL,
     * while "E" or null finds no match and throws IllegalArgumentException.
     */
    public static PeriodSynStatusEnum getBySign(String sign) {
        for (PeriodSynStatusEnum value : PeriodSynStatusEnum.values()) {
            if (value.getSign().equals(sign)) {
                return value;
            }
        }
        throw new IllegalArgumentException("can not match PeriodSynStatusEnum");
    }


    public String getSynStatus() {
        return synStatus;
    }

    /**
     * Returns the bridge itself, so callers load the text.
     */
    public MultiLangEnumBridge getMsg() {
        return msg;
    }

    public String getSign() {
        return sign;
    }
}
