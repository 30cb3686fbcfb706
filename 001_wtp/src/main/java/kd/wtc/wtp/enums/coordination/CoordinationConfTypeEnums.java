/*
 * Describes each kind of coordination configuration: its code, a fixed Long scene id, an optional
 * page id, a localized name, a localized group label and whether a control strategy applies.
 * Constants fall into three groups by the label passed as codeType: four basic-info items, five
 * basic schemes and ten rule schemes. getEnumByCode turns a stored code back into a constant, and
 * getRightDependencyFieldStr maps a code to the field name the front end uses. Labels are loaded
 * through MultiLangEnumBridge each time getName or getCodeType is called.
 */
package kd.wtc.wtp.enums.coordination;

import kd.wtc.wtbs.common.MultiLangEnumBridge;
import kd.wtc.wtbs.common.enums.bill.BillTypeEnum;

public enum CoordinationConfTypeEnums {

    /**
     * Basic-info group: only ATTTAG has a page id and a control strategy; the other three carry an
     * empty page id.
     */
    EMPGROUP("empgroup", 1718209625134921728L, "", new MultiLangEnumBridge("考勤人员组", "CoordinationConfTypeEnums_0", "wtc-wtp-common"), new MultiLangEnumBridge("基本信息", "CoordinationConfTypeEnums_17", "wtc-wtp-common"), false),
    DEPENDENC("dependenc", 1718211759217178624L, "", new MultiLangEnumBridge("国家/地区", "CoordinationConfTypeEnums_1", "wtc-wtp-common"), new MultiLangEnumBridge("基本信息", "CoordinationConfTypeEnums_17", "wtc-wtp-common"), false),
    WORKPLACE("workplace", 1718228339225567234L, "", new MultiLangEnumBridge("考勤地点", "CoordinationConfTypeEnums_2", "wtc-wtp-common"), new MultiLangEnumBridge("基本信息", "CoordinationConfTypeEnums_17", "wtc-wtp-common"), false),
    ATTTAG("atttag", 1718228751125567240L, "wtbd_attendtag", new MultiLangEnumBridge("考勤标识", "CoordinationConfTypeEnums_3", "wtc-wtp-common"), new MultiLangEnumBridge("基本信息", "CoordinationConfTypeEnums_17", "wtc-wtp-common"), true),

    /**
     * Basic-scheme group: WS and PERIOD have pages and control strategies, CARD and MODE have
     * neither, and TZ has a page id but no control strategy.
     */
    WS("ws", 1718228752225567221L, "wtbd_workschedule", new MultiLangEnumBridge("工作日程表", "CoordinationConfTypeEnums_4", "wtc-wtp-common"), new MultiLangEnumBridge("基础方案", "CoordinationConfTypeEnums_18", "wtc-wtp-common"), true),
    PERIOD("period", 1718228753325567231L, "wtp_attperiod", new MultiLangEnumBridge("考勤周期", "CoordinationConfTypeEnums_5", "wtc-wtp-common"), new MultiLangEnumBridge("基础方案", "CoordinationConfTypeEnums_18", "wtc-wtp-common"), true),
    CARD("card", 1718228754425567241L, "", new MultiLangEnumBridge("考勤卡号", "CoordinationConfTypeEnums_6", "wtc-wtp-common"), new MultiLangEnumBridge("基础方案", "CoordinationConfTypeEnums_18", "wtc-wtp-common"), false),
    MODE("mode", 1718228755525567251L, "", new MultiLangEnumBridge("考勤方式", "CoordinationConfTypeEnums_7", "wtc-wtp-common"), new MultiLangEnumBridge("基础方案", "CoordinationConfTypeEnums_18", "wtc-wtp-common"), false),
    TZ("tz", 1718228756625567261L, "inte_timezone", new MultiLangEnumBridge("时区", "CoordinationConfTypeEnums_8", "wtc-wtp-common"), new MultiLangEnumBridge("基础方案", "CoordinationConfTypeEnums_18", "wtc-wtp-common"), false),

    /**
     * Rule-scheme group: every constant from VP to SWSHIFT has a page id and isCtrlStrategy true.
     */
    VP("vp", 1718228757725567271L, "wtp_vacationplan", new MultiLangEnumBridge("休假方案", "CoordinationConfTypeEnums_9", "wtc-wtp-common"), new MultiLangEnumBridge("规则方案", "CoordinationConfTypeEnums_19", "wtc-wtp-common"), true),
    /**
     * The name is a template whose {0} placeholder is given BillTypeEnum.EVECTIONBILL as its
     * argument rather than being fixed text.
     */
    TP("tp", 1718228758825567281L, "wtp_taplan", new MultiLangEnumBridge("{0}方案", "CoordinationConfTypeEnums_10", "wtc-wtp-common", new Object[]{BillTypeEnum.EVECTIONBILL}), new MultiLangEnumBridge("规则方案", "CoordinationConfTypeEnums_19", "wtc-wtp-common"), true),
    OTP("otp", 1718228759925567291L, "wtp_otplan", new MultiLangEnumBridge("加班方案", "CoordinationConfTypeEnums_11", "wtc-wtp-common"), new MultiLangEnumBridge("规则方案", "CoordinationConfTypeEnums_19", "wtc-wtp-common"), true),
    AD("ad", 1718228741125567211L, "wtp_suppleplan", new MultiLangEnumBridge("补签方案", "CoordinationConfTypeEnums_12", "wtc-wtp-common"), new MultiLangEnumBridge("规则方案", "CoordinationConfTypeEnums_19", "wtc-wtp-common"), true),
    IDP("idp", 1718228742225567221L, "wtp_incdecplan", new MultiLangEnumBridge("增减方案", "CoordinationConfTypeEnums_13", "wtc-wtp-common"), new MultiLangEnumBridge("规则方案", "CoordinationConfTypeEnums_19", "wtc-wtp-common"), true),
    ATT("att", 1718228744425567241L, "wtp_attendplan", new MultiLangEnumBridge("出勤方案", "CoordinationConfTypeEnums_14", "wtc-wtp-common"), new MultiLangEnumBridge("规则方案", "CoordinationConfTypeEnums_19", "wtc-wtp-common"), true),
    QT("qt", 1718228745525567251L, "wtp_qtscheme", new MultiLangEnumBridge("定额方案", "CoordinationConfTypeEnums_15", "wtc-wtp-common"), new MultiLangEnumBridge("规则方案", "CoordinationConfTypeEnums_19", "wtc-wtp-common"), true),
    EX("ex", 1718228743325567231L, "wtp_exscheme", new MultiLangEnumBridge("异常方案", "CoordinationConfTypeEnums_16", "wtc-wtp-common"), new MultiLangEnumBridge("规则方案", "CoordinationConfTypeEnums_19", "wtc-wtp-common"), true),
    FM("fm", 1876240880914934784L, "wtp_formulaplan", new MultiLangEnumBridge("公式方案", "CoordinationConfTypeEnums_20", "wtc-wtp-common"), new MultiLangEnumBridge("规则方案", "CoordinationConfTypeEnums_19", "wtc-wtp-common"), true),

    SWSHIFT("swshift", 1954439775909839872L, "wtp_swshiftplan", new MultiLangEnumBridge("调班方案", "CoordinationConfTypeEnums_21", "wtc-wtp-common"), new MultiLangEnumBridge("规则方案", "CoordinationConfTypeEnums_19", "wtc-wtp-common"), true);

    /**
     * Fields are final and set once here; the parameter order differs from the field declaration
     * order below, so a new constant must follow this signature.
     */
    CoordinationConfTypeEnums(String code, Long sceneId, String pageId, MultiLangEnumBridge name, MultiLangEnumBridge codeType, boolean isCtrlStrategy) {
        this.code = code;
        this.sceneId = sceneId;
        this.pageId = pageId;
        this.name = name;
        this.codeType = codeType;
        this.isCtrlStrategy = isCtrlStrategy;
    }

    private final String code;

    private final MultiLangEnumBridge name;

    private final boolean isCtrlStrategy;

    private final Long sceneId;

    private final String pageId;

    private final MultiLangEnumBridge codeType;

    /**
     * Any null or unknown code returns EMPGROUP, so a miss looks the same as a real "empgroup".
     */
    public static CoordinationConfTypeEnums getEnumByCode(String code) {
        // values() returns a fresh array on each call; the loop walks the nineteen constants in
        // declaration order and returns the first whose code equals the argument.
        CoordinationConfTypeEnums[] values = CoordinationConfTypeEnums.values();
        for (CoordinationConfTypeEnums value : values) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return EMPGROUP;
    }

    /**
     * 国家/地区 前端使用的字段 dependency 其它类型 A B C
     */
    public static String getRightDependencyFieldStr(String code) {
        // Only "dependenc" is rewritten, to "dependency"; any other value, including null, comes
        // back unchanged, e.g. "ws" gives "ws".
        return DEPENDENC.getCode().equals(code) ? "dependency" : code;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name.loadKDString();
    }

    public Long getSceneId() {
        return sceneId;
    }

    /**
     * Returns the localized group label (basic info, basic scheme or rule scheme), not the code.
     */
    public String getCodeType() {
        return codeType.loadKDString();
    }

    /**
     * Empty string, not null, for EMPGROUP, DEPENDENC, WORKPLACE, CARD and MODE, so a null check
     * alone does not detect them.
     */
    public String getPageId() {
        return pageId;
    }

    /**
     * True for thirteen constants; false for EMPGROUP, DEPENDENC, WORKPLACE, CARD, MODE and TZ.
     */
    public boolean isCtrlStrategy() {
        return isCtrlStrategy;
    }
}
