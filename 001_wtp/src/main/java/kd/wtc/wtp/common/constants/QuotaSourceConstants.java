/*
 * Holds two attitem field keys, for name and number, as constants.
 */
package kd.wtc.wtp.common.constants;

public interface QuotaSourceConstants {
    String ATTITEM = "attitem";
    String ATTITEMNUMBER = "attitemnumber";
}
