/*
 * Maps quota duration field codes to multi-language labels. Each constant stores a field code and
 * a resource bridge. getEnumDesc scans values() in declaration order and returns the label of the
 * first constant whose code equals the argument, with the text resolved at call time.
 */
package kd.wtc.wtp.enums.quota;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

/**
 * 时长项目枚举
 */
public enum QTAttItemDescEnum {


        ENJOY_ATTITEM("enjoyattitem",
                    new MultiLangEnumBridge("享有时长", "QTAttItemEnum_0", "wtc-wtp-common")),
        USABLE_ATTITEM("usableattitem",
                    new MultiLangEnumBridge("可用时长","QTAttItemEnum_1","wtc-wtp-common")),
        RES_ATT_ITEM("resultattitem",
                    new MultiLangEnumBridge("标准时长","QTAttItemEnum_2","wtc-wtp-common")),
        MAX_ATT_ITEM("maxattitem",
                    new MultiLangEnumBridge("额外生成时长","QTAttItemEnum_3","wtc-wtp-common")),
        USE_ATT_ITEM("useduration",
                    new MultiLangEnumBridge("使用时长","QTAttItemEnum_5","wtc-wtp-common")),
        RAWOD_ATT_ITEM("rawodvalue",
                    new MultiLangEnumBridge("标准透支时长","QTAttItemEnum_6","wtc-wtp-common")),
        CANOD_ATT_ITEM("canodvalue",
                    new MultiLangEnumBridge("可透支时长","QTAttItemEnum_7","wtc-wtp-common")),
        OD_ATT_ITEM("odvalue",
                    new MultiLangEnumBridge("透支时长","QTAttItemEnum_8","wtc-wtp-common")),
        DEPART_ATT_ITEM("departduration",
                        new MultiLangEnumBridge("离职时长","QTAttItemEnum_9","wtc-wtp-common")),
        PAST_ATT_ITEM("pastduration",
                        new MultiLangEnumBridge("过期时长","QTAttItemEnum_10","wtc-wtp-common")),
        CD_ATT_ITEM("cdduration",
                        new MultiLangEnumBridge("结转时长","QTAttItemEnum_11","wtc-wtp-common")),
        /**
         * CDDEPART_ATT_ITEM reuses resource key QTAttItemEnum_10 and the same default text as
         * PAST_ATT_ITEM, so "pastduration" and "cdpastduration" both yield the same label.
         */
        CDDEPART_ATT_ITEM("cdpastduration",
                        new MultiLangEnumBridge("过期时长","QTAttItemEnum_10","wtc-wtp-common")),
        SLMENT_ATT_ITEM("slmentattitem",
                        new MultiLangEnumBridge("跨考勤管理组织结算时长","QTAttItemEnum_12","wtc-wtp-common")),
        /**
         * FREEZE_ATT_ITEM takes key QTAttItemEnum_4, which the sequence above skips. Keys are not
         * numbered by declaration position.
         */
        FREEZE_ATT_ITEM("freeze",
                        new MultiLangEnumBridge("冻结时长","QTAttItemEnum_4","wtc-wtp-common"))

    ;


    private String code;


    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc.loadKDString();
    }

    private MultiLangEnumBridge desc;

    private QTAttItemDescEnum(String code, MultiLangEnumBridge desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns the localized description for a field code, or null when no constant matches or the
     * code is null.
     */
    public static String getEnumDesc(String code){
        // The fourteen codes are distinct, so at most one constant matches; for example, "freeze"
        // returns the frozen-duration label. The match is an exact, case-sensitive String.equals
        // on the constant's code, so "Freeze" returns null.
        for (QTAttItemDescEnum typeEnum : QTAttItemDescEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum.getDesc();
            }
        }
        return null;
    }
}
