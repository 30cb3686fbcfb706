/*
 * Holds field keys for attendance-person records as interface constants for shared lookups. They
 * cover company and organisation, gender, position and nationality.
 */
package kd.wtc.wtp.common.constants;

/**
 * 常量类
 */
public interface AttendPersonConstants {


    String FIELD_COMPANY = "company";
    String FIELD_ORG = "org";
    String FIELD_AFFILIATEADMINORG = "affiliateadminorg";
    String FIELD_DEPENDENCY ="dependency";
    String FIELD_HEADSCULPTURE ="headsculpture";
    /**
     * The dotted "gender.name" is a separate key from FIELD_GENDER "gender".
     */
    String FIELD_GENDER_NANE = "gender.name";
    String FIELD_GENDER = "gender";
    String FIELD_LABORRELTYPE = "laborreltype";
    String FIELD_LABORRELSTATUS = "laborrelstatus";
    String FIELD_POSTYPE = "postype";
    String FIELD_ADMINORG = "adminorg";
    String FIELD_POSITION = "position";
    String FIELD_WORKPLACE = "workplace";
    String FIELD_POSSTATUS = "posstatus";
    String FIELD_MANAGINGSCOPE = "managingscope";
    String FIELD_PERSONNAME = "personname";
    String FIELD_PERSONNUMBER = "personnumber";
    String FIELD_WORKYEARS = "workyears";
    String FIELD_COMPANYYEARS = "companyyears";
    String FIELD_NATIONALITY = "nationality";
    /**
     * The two tag status keys differ only in their last letter, v or s.
     */
    String FIELD_ATTTAGSTATUS = "atttagstatusv";
    String FIELD_ATTTAGSTATUS_STOP = "atttagstatuss";
    String FIELD_USABLESTATUS_DISCARD = "usablestatus_discard";

}
