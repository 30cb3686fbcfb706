/*
 * Holds the quota scheme page id, rule keys, rule-way codes and a display limit as interface
 * constants.
 */
package kd.wtc.wtp.common.constants;

public interface QTSchemeConstants {
    //年假方案
    String WTP_QT_SCHEME = "wtp_qtscheme";
    String RULE = "rule";
    String  SETRULEWAY= "setruleway";
    String  SRW= "srw";
    String SETRULEWAY_RULE= "2";
    String APPOINT_RULE = "1";

    /**
     * 休假展示来源界面时最多展示从项条数
     */
    Integer WTSS_QT_MAX_SHOW_SIZE = 8;
}
