/*
 * Holds the string keys for the shift-period, date-type and trigger-period entries, the add and
 * delete buttons for each, and the shift time fields, where each time field comes as a pair of
 * keys with and without a "time" suffix.
 */
package kd.wtc.wtp.common.constants;

public interface TimeResolveConstants {

    String KEY_SHIFTPERIODENTRY = "shiftperiodentry";

    /**
     * The value is "datetypeentry", not "typeperiodentry", so search by this value when tracing
     * the key.
     */
    String KEY_TYPEPERIODENTRY = "datetypeentry";

    String KEY_TRIGGERPERIODENTRY = "triggerperiodentry";

    String KEY_SHIFTPERIOD = "shiftperiod";

    String KEY_TARGETTYPEPERIOD = "targettypeperiod";

    String KEY_TRIGGERPERIOD = "triggerperiod";

    String KEY_NEWENTRY_SHIFT = "newentry_shift";

    String KEY_DELETEENTRY_SHIFT = "deleteentry_shift";

    /**
     * Unlike its siblings, this constant has no KEY_ prefix.
     */
    String NEWENTRY_TARGET = "newentry_target";

    String KEY_DELETEENTRY_TARGET = "deleteentry_target";

    String KEY_NEWENTRY_TRIGGER = "newentry_trigger";

    String KEY_DELETEENTRY_TRIGGER = "deleteentry_trigger";

    /**
     * The value is "shiftinner", not "shiftid".
     */
    String KEY_SHIFTID = "shiftinner";

    String KEY_TYPEID = "typeid";

    String KEY_TOTALID = "totalid";

    String KEY_MASTERID = "masterid";

    String KEY_SHIFTSTARTTIME = "shiftstarttime";

    String KEY_SHIFTSTART = "shiftstart";

    String KEY_SHIFTENDTIME = "shiftendtime";

    String KEY_SHIFTEND = "shiftend";

    String KEY_SHIFTRESTTIME = "shiftresttime";

    String KEY_SHIFTREST = "shiftrest";

    String KEY_SHIFTOFFTIME = "shiftofftime";

    String KEY_SHIFTOFF = "shiftoff";
}
