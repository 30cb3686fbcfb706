/*
 * Keys for the custom-time attendance entity's fields, plus the two codes its calculation-method
 * field can hold.
 */
package kd.wtc.wtp.constants.attconfig;

public interface AttCusTimeConstants {

    /**实体属性*/
    String KEY_ATTITEM = "attitem";
    String KEY_ATTITEMCUS = "attitemcus";
    String KEY_ATTITEMNUMBER = "attitemnumber";
    String KEY_CALCMETHOD = "calcmethod";
    String KEY_ADDCONDITION = "addcondition";
    String KEY_ATTCUSTIMEATTENTITY = "attcustimeattentity";

    /**标识符号*/
    String VAL_CALCMETHOD_0 = "0";
    /**
     * The codes are strings, so test them with equals against the calcmethod value.
     */
    String VAL_CALCMETHOD_1 = "1";

}
