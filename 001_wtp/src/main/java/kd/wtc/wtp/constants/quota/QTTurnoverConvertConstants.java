/*
 * Field keys for turnover settlement conversion, with D as a named stored value of the conversion
 * method.
 */
package kd.wtc.wtp.constants.quota;

public interface QTTurnoverConvertConstants {
    String SETTLEMENTITEM = "settlementitem";
    String CONVERSIONMETHOD = "conversionmethod";
    /**
     * D is the only conversion method code named in this file.
     */
    String CONVERSIONMETHOD_D = "D";
    String CONVERTDATE = "convertdate";
    /**
     * 转提比例
     */
    String CONVERSIONFATORVIEW = "conversionfatorview";
    /**
     * 转提比例
     */
    String CONVERSIONFATOR = "conversionfator";
}
