/*
 * Holds the quota source key and three display field keys as constants.
 */
package kd.wtc.wtp.common.constants;

public interface QuotaConfigConstants {
    String QUOTASOURCE = "quotasource";

    String ATTITEMNAME = "attitemname";
    String DISPLAY = "display";
    String ADJUSTMENT = "adjustment";
}
