/*
 * Holds page ids, entry keys, field keys, flex panel keys and small numbers for daily and period
 * statistics configuration. They are grouped only by name prefix.
 */
package kd.wtc.wtp.common.constants;

/**
 * 日/周/月统计相关常量
 */
public interface DaiPerStaConstants {
    String PAGE_ATTITEM = "wtbd_attitem";
    String WTP_PERSTASOURCE = "wtp_perstasource";
    String WTP_PERSTACONFIG = "wtp_perstaconfig";
    String WTP_DAILYSTASOURCE = "wtp_dailystasource";

    String ENTRYENTITY = "entryentity";
    String RANKENTRYENTITY = "rankentryentity";
    String CHARTENTRYENTITY = "chartentryentity";

    String FIRST = "";
    /**
     * SECOND and THIRD are the leading text of RANKENTRYENTITY and CHARTENTRYENTITY. For example,
     * "rank" plus "entryentity" gives "rankentryentity".
     */
    String SECOND = "rank";
    String THIRD = "chart";

    String FIELD_ATTITEM = "attitem";
    String FIELD_STASOURCE = "stasource";
    String FIELD_APPLYLAYOUT = "applylayout";
    String FIELD_SHOWDIMEN = "showdimen";
    String FIELD_ITEMTYPE = "itemtype";
    String FIELD_TERMINAL = "terminal";
    String FIELD_DATATYPE = "datatype";
    String FIELD_UNIT = "unit";
    String FIELD_TREATMENTMETH = "treatmentmeth";
    String FIELD_PLUGCHOICE = "plugchoice";
    String FIELD_DISPLAY = "display";

    String LAB_NEWENTRY = "newentry";

    String SIGN_ADDATTITEM = "addattitem";
    String KEY_VALTAKMETHOD = "valtakmethod";
    String KEY_EXTYPE = "extype";


    String FLEX_ATTITEMF = "attitemflex";

    String FLEX_ENTITY = "entityflex";

    String FLEX_EXTYPE = "extypeflex";

    String FLEX_PLUG = "plugflex";

    int INT_NINETYNINE = 99;

    int TWELVE = 12;

    int INT_FIFTEEN = 15;

    int INT_NINE = 9;

    int INT_SIX = 6;

    String STR_LOWERONE = "-1";

    /**
     * Value-taking methods are stored as text codes, "1" and "2", and are compared with equals.
     */
    String VALTAKMETHOD_BYATTITEM = "1";

    String VALTAKMETHOD_BYKPI = "2";

    String FLEX_KPIENTRYFLEX = "kpientryflex";

    String LAB_KPI_NEWENTRY = "kpi_newentry";

    String TEAMHOMEKPI_APPSCOPE = "appscope";

    String TEAMHOMEKPI_METRICS = "metrics";

    /**
     * METRICS_DAILY and METRICS_SUM reuse the texts "1" and "2" of the VALTAKMETHOD codes. A
     * stored "1" alone does not tell which of the two code lists it belongs to.
     */
    String METRICS_DAILY = "1";

    String METRICS_SUM = "2";

    String ENTRY_DAILYKPIENTRY = "dailykpientry";

    String ENTRY_FIELD_TEAMHOMEKPI = "teamhomekpi";

    String FIELD_PERSTASOURCE = "perstasource";

    String FIELD_DAILYSTASOURCE = "dailystasource";

    String STR_CLICKKEY        = "clickKey";
}
