/*
 * Gathers the string keys shared by the rule-engine pages of this module and maps each kind of
 * plan to its scene number, rule form id and display name. The nested Plan enum does the lookups:
 * getPlanFlagByFormId turns a plan form id into a plan flag, and getPlanEnum resolves that flag to
 * the constant holding the scene number and rule form id. No state is kept beyond the enum
 * constants, and an unknown key yields null or an empty string rather than an exception.
 */
package kd.wtc.wtp.common.constants;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.util.StringUtils;
import kd.wtc.wtbs.common.MultiLangEnumBridge;
import kd.wtc.wtbs.common.enums.bill.BillTypeEnum;
import kd.wtc.wtp.constants.swshift.SwShiftConfig;

public interface RuleEngingConstants {
    String FIELD_SCENE = "scene";

    String FIELD_POLICY = "policy";

    String FIELD_RULENAME = "name";
    String FIELD_RULENUMBER = "number";

    String FIELD_POLICYID = "policyid";

    String FIELD_RULESET = "ruleset";

    String FIELD_PLANID = "planid";

    String FIELD_ENABLEDATE = "enabledate";

    String FIELD_ISENABLE = "isenable";

    String FIELD_CHILDPAGEID  = "childpageid";

    String BAR_NEWRULE = "newrule";
    String BAR_INSERTRULEENTRY = "insertruleentry";
    String BAR_DELETERULEENTRY = "deleteruleentry";
    String BAR_MOVEENTRYUP = "moveentryup_";
    String BAR_MOVEENTRYDOWN = "moveentrydown_";
    String OP_REFRESHCACHE = "refreshcache";
    String BAR_SAVEPOLICY = "savepolicy";

    String CONDITIONJSON="conditionJson";
    String RESULTJSON = "resultJson";

    /**
     * Holds the same value as BAR_DELETERULEENTRY, so both constants match the same key; if one is
     * changed, the other must be changed with it.
     */
    String OP_DELETE_ENTRY = "deleteruleentry";

    String CACHE_RULE_CONFIG_DY = "ruleConfigDy";

    String ENTRY_RULE_LIST = "entryrulelist";
    String KEY_RULE_DESIGN_EDIT = "rule_design_edit";
    String PAGE_RULE_DESIGN = "brm_ruledesign";
    String KEY_IS_INSERT = "isInsert";
    String ENTRY_PARAM_RULE_NUMBER = "rulenumber";
    String ENTRY_PARAM_RULE_NAME = "rulename";
    String CONDITIONS = "conditions";
    String RESULTS = "results";

    String FILTER_CONDITION = "filtercondition";
    String FILTER_RESULT = "filterresult";

    String RULE_ORDER = "ruleorder";

    String CURRENT_DATA_ID = "currentDataId";
    String FIELD_FILTERCONDITIONPREVIEW = "filterconditionpreview";
    String FIELD_FILTERRESULTPREVIEW = "filterresultpreview";
    /**
     * Same value as ENTRY_RULE_LIST, so either constant names the same entry key.
     */
    String ENTRY_RULELIST = "entryrulelist";
    String FLEXPANELAP_1 = "flexpanelap1";
    /**
     * Same value as FIELD_CHILDPAGEID.
     */
    String STR_CHILDPAGEID = "childpageid";
    String STR_DELRULEENTRY = "deleteRuleConfirmCallBack";

    String STR_PLANFLAG = "planFlag";

    String PATTERN = "0000";
    String WTC_RULE = "WTC_RULE_";
    String DEFAULTRESULTAP = "defaultresultap";
    String SETRULEWAY = "setruleway";
    /**
     * RULENUMBER, RULENAME, RULEORDER, FILTERCONDITION and FILTERRESULT repeat the values of
     * ENTRY_PARAM_RULE_NUMBER, ENTRY_PARAM_RULE_NAME, RULE_ORDER, FILTER_CONDITION and
     * FILTER_RESULT, so either spelling reads the same key.
     */
    String RULENUMBER = "rulenumber";
    String RULENAME = "rulename";
    String RULEDESCRIPTION = "ruledescription";
    String RULEDESCRIPT = "ruledescript";
    String RULEENABLE = "ruleenable";
    String RULEORDER = "ruleorder";
    String FILTERCONDITION = "filtercondition";
    String FILTERRESULT = "filterresult";
    String STR_POLICYNUMBER="policynumber";
    String STR_CREATEBU="createbu";
    String STR_CREATEORG_ID = "createorg.id";
    String STR_BRM = "brm";
    String STR_IBRM_POLICY_SERVICE="IBRMPolicyService";
    String STR_ADD_POLICY = "addPolicy";
    String STR_RESULT_CODE="resultCode";
    String STR_ERROR_MSG="errorMsg";
    String STR_ADVCONAP="advconap";
    String STR_POLICYMODE = "policymode";
    String STR_FIRST_MATCH = "FirstMatch";
    String STR_BIZAPPID = "bizappid";
    String STR_SCENE_ID = "scene.id";
    /**
     * Same value as RESULTS.
     */
    String STR_RESULTS = "results";
    String STR_ROSTERCONDITION = "rostercondition";
    String STR_EMPTY = "";
    String STR_ROSTERRESULT = "rosterresult";
    String STR_DESCRIPTION = "description";
    String FLAG = "flag";
    String SCENEID = "sceneid";
    String RULECONDITIONAP = "ruleconditionap";
    String RULE_DESIGN = "ruleDesign";
    String BRM_POLICY_EDIT = "brm_policy_edit";
    /**
     * Same value as FIELD_ENABLEDATE.
     */
    String STR_ENABLEDATE="enabledate";
    String STR_POLICYIDCONS="policyId";
    String STR_PRESET_001 = "preset_001";
    String STR_PAGE_ID_NEW_RULE = "page_id_new_rule";
    /**
     * These two are the strings "1" and "2", so they must be compared with equals against string
     * values, not as numbers.
     */
    String RULEWAY_ONCLICK = "1";
    String RULEWAY_ENGING = "2";
    String RETRUNDEFAULT = "retrundefault";
    String TIPS = "tips";

    /**
     * Each constant binds a plan flag, a scene number, a rule form id and a multi-language name.
     * Lookups go by the flag, which need not match the constant's name: ATT_PLAN's flag is
     * "attendplan", so Plan.valueOf cannot stand in for getPlanEnum.
     */
    enum Plan {

        vp("vp", "wtc_scene_vacation_v2","wtp_varule",
                new MultiLangEnumBridge( ResManager.loadKDString("休假方案", "RuleEngingConstants_11", "wtc-wtp-common"), "RuleEngingConstants_11", "wtc-wtp-common")),
        /**
         * Unlike the other constants, this one does not pass text already loaded through
         * ResManager; it passes the raw "{0}" template together with BillTypeEnum.EVECTIONBILL to
         * the bridge.
         */
        tp("tp", "wtc_scene_tp_v2","wtp_tarvelrule",
                new MultiLangEnumBridge( "{0}方案", "RuleEngingConstants_12", "wtc-wtp-common",BillTypeEnum.EVECTIONBILL)),
        otp("otp", "wtc_scene_otp_v2", "wtp_overworkrule",
                new MultiLangEnumBridge(ResManager.loadKDString("加班方案", "RuleEngingConstants_13", "wtc-wtp-common"), "RuleEngingConstants_13", "wtc-wtp-common")),
        /**
         * Shares its rule form id and name resource with otp and differs only in flag and scene
         * number, so getRuleFormIdByPlanFlag returns "wtp_overworkrule" for both.
         */
        otp3("otp3", "wtc_scene_otp_v3", "wtp_overworkrule",
                new MultiLangEnumBridge(ResManager.loadKDString("加班方案", "RuleEngingConstants_13", "wtc-wtp-common"), "RuleEngingConstants_13", "wtc-wtp-common")),
        exs("exs", "wtc_scene_exception_v2","wtp_exrule",
                new MultiLangEnumBridge(ResManager.loadKDString("异常方案", "RuleEngingConstants_14", "wtc-wtp-common"), "RuleEngingConstants_14", "wtc-wtp-common")),

        idp("idp", "wtc_scene_idp_v2", "wtp_incdecrules",
                new MultiLangEnumBridge(ResManager.loadKDString("增减方案", "RuleEngingConstants_15", "wtc-wtp-common"), "RuleEngingConstants_15", "wtc-wtp-common")),
        /**
         * mhs, cp and sfs carry an empty rule form id, so getRuleFormIdByPlanFlag returns "" for
         * them, just as it does for an unknown flag.
         */
        mhs("mhs", "wtc_scene_mhs", "",
                new MultiLangEnumBridge(ResManager.loadKDString("工时解析方案", "RuleEngingConstants_16", "wtc-wtp-common"), "RuleEngingConstants_16", "wtc-wtp-common")),
        cp("cp", "wtc_scene_cp","",
                new MultiLangEnumBridge(ResManager.loadKDString("合规性方案", "RuleEngingConstants_17", "wtc-wtp-common"), "RuleEngingConstants_17", "wtc-wtp-common")),
        cul("cul","wtc_scene_cul","wtp_culrule",
                new MultiLangEnumBridge(ResManager.loadKDString("累计方案", "RuleEngingConstants_18", "wtc-wtp-common"), "RuleEngingConstants_18", "wtc-wtp-common")),
        sfs("sfs", "wtc_scene_selfservice", "",
                new MultiLangEnumBridge(ResManager.loadKDString("移动端方案", "RuleEngingConstants_19", "wtc-wtp-common"), "RuleEngingConstants_19", "wtc-wtp-common")),
        ad("ad", "wtc_scene_ad_v2","wtp_supplerule",
                new MultiLangEnumBridge(ResManager.loadKDString("补签方案", "RuleEngingConstants_20", "wtc-wtp-common"), "RuleEngingConstants_20", "wtc-wtp-common")),
        qt("qt", "wtc_scene_quota_v2", "wtp_qtrule",
                new MultiLangEnumBridge(ResManager.loadKDString("定额方案", "RuleEngingConstants_21", "wtc-wtp-common"), "RuleEngingConstants_21", "wtc-wtp-common")),
        ATT_PLAN("attendplan", "wtc_scene_attendplan_v2", "wtp_attendrule",
                new MultiLangEnumBridge(ResManager.loadKDString("出勤方案", "RuleEngingConstants_10", "wtc-wtp-common"), "RuleEngingConstants_10", "wtc-wtp-common")),
        sws("sws", "wtc_scene_swshift","wtp_swshiftrule",
                new MultiLangEnumBridge(ResManager.loadKDString("调班方案", "RuleEngingConstants_23", "wtc-wtp-common"), "RuleEngingConstants_23", "wtc-wtp-common")),
        fp("fp", "wtc_scene_formula", "wtp_formularule",
               new MultiLangEnumBridge(ResManager.loadKDString("公式方案", "RuleEngingConstants_22", "wtc-wtp-common"), "RuleEngingConstants_22", "wtc-wtp-common")),
        /**
         * Uses the same name resource key as fp, so both plans display the same name.
         */
        qtfp("qtfp", "wtc_scene_qtformula", "wtp_qtformularule",
                new MultiLangEnumBridge(ResManager.loadKDString("公式方案", "RuleEngingConstants_22", "wtc-wtp-common"), "RuleEngingConstants_22", "wtc-wtp-common"));

        /**
         * Every constant has a distinct flag and a distinct scene number, so the first match found
         * in getPlanEnum is also the only one.
         */
        private final String planFlag;
        private final String sceneNumber;
        private final MultiLangEnumBridge planName;
        /**
         * Id of the rule form for this plan, which may be the empty string.
         */
        private final String planRule;

        /**
         * The rule form id comes third and the name fourth, in the same order as the constant
         * declarations above.
         */
        Plan(String planFlag, String sceneNumber,String planRule, MultiLangEnumBridge planName) {
            this.planFlag = planFlag;
            this.sceneNumber = sceneNumber;
            this.planRule = planRule;
            this.planName = planName;
        }

        public String getPlanFlag() {
            return planFlag;
        }

        public String getSceneNumber() {
            return sceneNumber;
        }

        public MultiLangEnumBridge getPlanName() {
            return planName;
        }

        /**
         * Resolves the flag through getPlanEnum. For an unknown or null flag it returns
         * StringUtils.getEmpty() instead of null; for example, "cul" gives "wtc_scene_cul".
         */
        public static String getSceneNumberByPlanFlag(String planFlag) {
            final Plan planEnum = getPlanEnum(planFlag);
            if (planEnum == null) {
                return StringUtils.getEmpty();
            }
            return planEnum.sceneNumber;
        }

        /**
         * Does a linear scan over all constants, testing planFlag.equals(key). A null key matches
         * nothing because equals(null) is false, so the result is null. For example, "attendplan"
         * returns ATT_PLAN, while "ATT_PLAN" returns null.
         */
        public static Plan getPlanEnum(String key) {
            Plan[] planEnumArr = Plan.values();
            for (Plan planEnum : planEnumArr) {
                if (planEnum.getPlanFlag().equals(key)) {
                    return planEnum;
                }
            }
            return null;
        }

        /**
         * Each branch except wtp_swshiftplan returns a literal flag. That branch asks
         * SwShiftConfig for its configured plan enum, so its result depends on configuration. An
         * unmatched id gives "". formId must be non-null, because a switch on a null String throws
         * NullPointerException.
         */
        public static String getPlanFlagByFormId(String formId) {
            switch (formId) {
                case "wtp_vacationplan":
                    return "vp";
                case "wtp_culplan":
                    return "cul";
                case "wtp_exscheme":
                    return "exs";
                case "wtp_taplan":
                    return "tp";
                case "wtp_otplan":
                    return "otp";
                case "wtp_otplan3":
                    return "otp3";
                case "wtp_incdecplan":
                    return "idp";
                case "wtss_mobilescheme":
                    return "sfs";
                case "wtp_attendplan":
                    return "attendplan";
                case "wtp_suppleplan":
                    return "ad";
                case "wtp_qtscheme":
                    return "qt";
                case "wtp_formulaplan":
                    return "fp";
                case "wtp_swshiftplan":
                    return SwShiftConfig.getInstance().getPlanRuleEngineEnum().getPlanFlag();
                case "wtp_qtformulaplan":
                    return "qtfp";
                default:
                    return "";
            }
        }

        /**
         * For example, "otp3" gives "wtp_overworkrule". Both "mhs" and an unknown flag give "", so
         * the result alone cannot tell the two cases apart.
         */
        public static String getRuleFormIdByPlanFlag(String planFlag) {
            final Plan planEnum = getPlanEnum(planFlag);
            if (planEnum == null) {
                return "";
            }
            return planEnum.getPlanRule();
        }

        public String getPlanRule() {
            return planRule;
        }
    }
}
