/*
 * Two field keys for reading an attendance item's unit and data type.
 */
package kd.wtc.wtp.constants.attconfig;

public interface AttItemConstants {

    String SIGN_UNIT = "unit";
    String SIGN_DATATYPE = "datatype";
}
