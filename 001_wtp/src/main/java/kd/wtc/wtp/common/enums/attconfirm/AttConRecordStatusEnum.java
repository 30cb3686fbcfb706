/*
 * Status of a confirmation record: generated "E", pushed "A", confirmed "B", overdue and
 * unconfirmed "C", and revoked "D", each paired with a MultiLangEnumBridge for its display name.
 * getEnumByCode resolves a stored code to its constant and returns null when none matches. The
 * codes do not follow declaration order (GEN is "E" yet is declared first), so ordinal() and code
 * order differ.
 */
package kd.wtc.wtp.common.enums.attconfirm;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

/**
 * @Description 考勤确认记录状态
 */
public enum AttConRecordStatusEnum {

    /**
     * 已生成
     */
    GEN("E", new MultiLangEnumBridge("已生成", "AttConRecordStatusEnum_0", "wtc-wtp-common")),
    /**
     * 已推送
     */
    SEND("A",new MultiLangEnumBridge("已推送", "AttConRecordStatusEnum_1", "wtc-wtp-common")),
    /**
     * 已确认
     */
    CONFIRM("B", new MultiLangEnumBridge("已确认", "AttConRecordStatusEnum_2", "wtc-wtp-common")),
    /**
     * 逾期未确认
     */
    NOT_CONFIRM("C",new MultiLangEnumBridge("逾期未确认", "AttConRecordStatusEnum_3", "wtc-wtp-common")),
    /**
     * 已撤回
     */
    REVOKE("D",new MultiLangEnumBridge("已撤回", "AttConRecordStatusEnum_4", "wtc-wtp-common"));

    private final String code;
    private MultiLangEnumBridge name;

    AttConRecordStatusEnum(String code, MultiLangEnumBridge name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public static AttConRecordStatusEnum getEnumByCode(String code) {
        AttConRecordStatusEnum[] attConRecordStatusEnums = values();
        for (AttConRecordStatusEnum attConRecordStatusEnum : attConRecordStatusEnums) {
            if (attConRecordStatusEnum.getCode().equals(code)) {
                return attConRecordStatusEnum;
            }
        }
        return null;
    }

    /**
     * Returns the bridge itself rather than a String, so callers load the text from it, as getDesc
     * does in the other enums here.
     */
    public MultiLangEnumBridge getName() {
        return name;
    }
}
