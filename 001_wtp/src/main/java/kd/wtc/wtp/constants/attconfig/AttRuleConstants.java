/*
 * Shared key strings for the attendance calculation rule form: form fields, entry and condition
 * fields, row actions such as copy, edit, add and view, and the control keys for the condition
 * panels and toolbar. Referencing these constants keeps one spelling of each key across every
 * class that uses them.
 */
package kd.wtc.wtp.constants.attconfig;

public interface AttRuleConstants {

    /**
     * 表单属性
     */
    String KEY_ATTITEM1010="attitem1010";
    String KEY_ATTITEM1020="attitem1020";

    /**
     * Number codes that carry the same digits as the attitem1010 and attitem1020 field keys above.
     */
    String NUM_ATTITEM1010="AT_1010";
    String NUM_ATTITEM1020="AT_1020";

    String KEY_ATTCUSTIMES = "attcustimes";

    String KEY_ATTENDRULEENTITY = "attendruleentity";
    String KEY_ATTCUSTIMENUMBER = "attcustimenumber";
    String CALCULATENAME = "calculatename";
    String ATTENDCONFIG = "attendconfig";

    String KEY_ORIGINALATTITEM_RULE = "originalattitemrule";
    String KEY_ACTUALATTITEM_RULE = "actualattitemrule";
    String KEY_ATTENDANCEDAY_RULE = "attendancedayrule";
    String KEY_ATTENDANCETIME_RULE = "attendancetimerule";
    String KEY_ATTENDCONFIG_RULE = "attendconfigrule";
    String DATERANGEDESC = "daterangedesc";
    String LIMITSCOPEDESC = "limitscopedesc";
    String ATTENDANCETIME = "attendancetime";
    String ATTENDANCEDAY = "attendanceday";
    String DATERANGECONDITION = "daterangecondition";
    String LIMITSCOPECONDITION = "limitscopecondition";
    String COPY_ROW = "copyrow";
    String MODEL = "model";
    String EDIT_ROW = "editrow";
    String ADD_ROW = "addrow";

    String WTP_ATTCALCULRULE = "wtp_attcalculrule";

    /**
     * Control keys formed by adding "ap" to DATERANGECONDITION and LIMITSCOPECONDITION, the same
     * suffix that ADVCONTOOLBARAP and FIELD_NEWENTRYAP use.
     */
    String DATERANGECONDITIONAP = "daterangeconditionap";
    String LIMITSCOPECONDITIONAP = "limitscopeconditionap";
    String RULEDATE = "ruledate";
    String VIEWROW = "viewrow";
    String ROWINDEX = "rowindex";

    /**
     * Same string as AttCusTimeConstants.KEY_ATTITEM, so either constant names the same field key.
     */
    String ATTITEM = "attitem";

    // 计算依据条件自定义时间
    String KEY_CAL_ATTCUSTIME="attcustime";

    String ADVCONTOOLBARAP = "advcontoolbarap";

    String FIELD_NEWENTRYAP = "newentryap";

    String FIELD_ATTCUSTIMEF7 = "attcustimef7";
}
