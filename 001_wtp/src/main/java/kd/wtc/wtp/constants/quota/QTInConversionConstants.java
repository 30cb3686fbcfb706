/*
 * Field keys for the quota conversion entry, plus the two stored codes of its conversion method.
 */
package kd.wtc.wtp.constants.quota;

public interface QTInConversionConstants {
    String QTINCONVERENTRY = "qtinconverentry";
    String CONVERMETHOD = "convermethod";
    String CONVERSIOTYPE = "convertype";
    String CONVERSIONFATOR = "converfator";
    String CONVERSIONFATORVIEW = "converfatorview";
    /**
     * This is the convermethod value for the method named complete; B below is the value for the
     * one named part.
     */
    String CONVERMETHOD_COMPLETE = "A";
    String CONVERMETHOD_PART = "B";
    String SEQ = "seq";
    String BEGINTIME = "begintime";
    String ENDTIME = "endtime";
    String PROPORTION = "proportion";

}
