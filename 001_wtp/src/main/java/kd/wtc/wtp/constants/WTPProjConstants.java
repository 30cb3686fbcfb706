/*
 * Names four module identifiers and six page keys of this project as compile-time String
 * constants.
 */
package kd.wtc.wtp.constants;

public interface WTPProjConstants {

    String WTC_WTP_FORMPLUGIN = "wtc-wtp-formplugin";

    String WTC_WTP_BUSINESS = "wtc-wtp-business";

    String WTC_WTP_COMMON   = "wtc-wtp-common";

    String WTC_WTP_OPPLUGIN = "wtc-wtp-opplugin";

    String PAGE_WTP_FROZENINFO  = "wtp_frozeninfo";

    String WTP_MOBILE_RULE      = "wtp_mobilerule";

    String WTP_MOBILE_SCHEME    = "wtp_mobilescheme";

    String WTP_SUM_CONF_DETAIL  = "wtp_sumconfdetail";

    String WTP_ATTCOMM_PROBLEM  = "wtp_attcommproblem";
    /**
     * Same key as the page above with a _mob suffix.
     */
    String WTP_ATTCOMM_PROBLEM_MOB  = "wtp_attcommproblem_mob";
}
