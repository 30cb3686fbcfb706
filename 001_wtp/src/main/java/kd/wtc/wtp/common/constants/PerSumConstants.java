/*
 * Holds page ids, source keys and field keys for period summary and daily detail configuration as
 * interface constants.
 */
package kd.wtc.wtp.common.constants;

public interface PerSumConstants {
    String PAGE_ATTITEM = "wtbd_attitem";
    String WTP_PERSUMSOURCE = "wtp_persumsource";
    String WTP_PERSUMCONFIG = "wtp_persumconfig";
    String WTP_DAILYDETSOURCE = "wtp_dailydetsource";
    String WTP_DAILYDETCONFIG = "wtp_dailydetconfig";

    /**
     * PERSUMSOURCE and DAILYDETSOURCE are WTP_PERSUMSOURCE and WTP_DAILYDETSOURCE without the
     * "wtp_" prefix.
     */
    String PERSUMSOURCE = "persumsource";
    String DAILYDETSOURCE = "dailydetsource";

    String ENTRYENTITY = "entryentity";

    String FIELD_ATTITEM = "attitem";
    String FIELD_ITEMTYPE = "itemtype";

    String FIELD_DATATYPE = "datatype";
    String FIELD_UNIT = "unit";
    String ATTITEMNAME = "attitemname";
    String KEY_DISPLAY = "display";

    String LAB_NEWENTRY = "newentry";
    String SIGN_ADDATTITEM = "addattitem";

    String KEY_ADJUSTMENT = "adjustment";

    /**
     * The dotted "attitem.name" differs from ATTITEMNAME "attitemname", so neither can replace the
     * other in an exact-name lookup.
     */
    String ATTITEM_NAME="attitem.name";

    String KEY_BUSCLASSIFY = "busclassify";
    String F_SELECTED_BILL = "selectedbill";

    String FLEX_NORMAL = "flexnormal";

    String FLEX_ABNORMAL = "flexabnormal";

    /**
     * Six one-letter values in a fixed order.
     */
    String[] SELECT_BILLS={"a", "b", "c", "d", "e", "f"};
}
