/*
 * Lists the personnel events a coordination subscribes to, each holding a fixed message code and a
 * localized description; no lookup by code is provided.
 */
package kd.wtc.wtp.enums.coordination;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

public enum SubscribeEnum {
    CONFIRM_ENTRY("MS20230317002020", new MultiLangEnumBridge("确认入职", "SubscribeEnum_0", "wtc-wtp-common")),

    BECOME_FORMAL("MS20230317002021", new MultiLangEnumBridge("转正生效协同", "SubscribeEnum_2", "wtc-wtp-common")),

    INNER_SHIFT("MS20230317002022", new MultiLangEnumBridge("公司内调动生效消息", "SubscribeEnum_3", "wtc-wtp-common")),

    OUTER_SHIFT("MS20230317002023", new MultiLangEnumBridge("跨公司调动生效消息", "SubscribeEnum_4", "wtc-wtp-common")),

    RESIGN("MS20230317002024", new MultiLangEnumBridge("离职生效消息", "SubscribeEnum_5", "wtc-wtp-common")),

    /**
     * Resource keys are not in declaration order: this last constant uses SubscribeEnum_1, so a
     * new constant needs a key unused by all six.
     */
    PERSON_ATTACHE_INFO_MDF("MS20230317002025", new MultiLangEnumBridge("员工自然人附表信息变更", "SubscribeEnum_1", "wtc-wtp-common"));

    private String code;

    private MultiLangEnumBridge desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc.loadKDString();
    }

    SubscribeEnum(String code, MultiLangEnumBridge desc) {
        this.code = code;
        this.desc = desc;
    }
}
