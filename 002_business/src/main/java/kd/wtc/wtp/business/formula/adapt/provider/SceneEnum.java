/*
 * Lists the two scenes that formula calculation can run in, each with a stable code and a
 * localized display name; from maps a code back to its scene.
 */
package kd.wtc.wtp.business.formula.adapt.provider;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

/**
 *<p>
 * 公式使用场景
 */
public enum SceneEnum {
    /**
     * 日明细
     */
    ATTRECORD("attrecord",new MultiLangEnumBridge("日明细公式","SceneEnum_0","wtc-wtp-business")),
    /**
     * 期间汇总
     */
    ATTTOTAL("atttotal",new MultiLangEnumBridge("期间汇总公式","SceneEnum_1","wtc-wtp-business"));

    private String code;
    private MultiLangEnumBridge name;

    SceneEnum(String code, MultiLangEnumBridge name) {
        this.code = code;
        this.name = name;
    }

    public String getName() {
        return name.loadKDString();
    }

    public String getCode() {
        return code;
    }

    /**
     * Matching is exact and case-sensitive, and a null or unknown code falls back to ATTRECORD
     * instead of failing, so "ATTTOTAL" yields ATTRECORD.
     */
    public static SceneEnum from(String code){
        SceneEnum[] sceneEnums = SceneEnum.values();
        for (SceneEnum sceneEnum : sceneEnums){
            if (sceneEnum.code.equals(code)){
                return sceneEnum;
            }
        }
        return SceneEnum.ATTRECORD;
    }
}
