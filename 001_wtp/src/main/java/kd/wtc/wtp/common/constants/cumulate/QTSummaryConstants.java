/*
 * Page keys, operation keys and field keys for the accumulation summary. Header fields carry the
 * SLOT_ prefix, and fields of the detail entry detail_entryentity carry the DETAIL_ prefix. Keys
 * ending in _DOT_ID or _ID hold their base key plus .id.
 */
package kd.wtc.wtp.common.constants.cumulate;

public interface QTSummaryConstants {
    /**
     * Page keys are compared as exact strings, so each value must equal the form or entity number
     * it names.
     */
    String PAGE_WTP_QTSUMMARY = "wtp_qtsummary";
    String PAGE_WTP_QTSUMMARYENTRY = "wtp_qtsummaryentry";
    String PAGE_WTP_QTADD = "wtp_qtadd";
    String PAGE_WTP_QTPOSTPONEDETAIL = "wtp_qtpostponedetail";
    String PAGE_WTP_QTPOSTPONE = "wtp_qtpostpone";
    String PAGE_WTP_QTDETAIL = "wtp_qtdetail";
    String PAGE_WTP_QTFREEZEDETAIL = "wtp_qtfreezedetail";
    String PAGE_WTP_QTPASTDETAIL = "wtp_qtpastdetail";
    String PAGE_WTP_QTTYPE = "wtp_qttype";

    /**
     * Operation keys follow the same exact-match rule as the page keys.
     */
    String OP_NEW_DETAIL = "newdetail";
    String OP_POSTPONE = "postpone";
    String OP_QT_ADD = "qtadd";
    String OP_NEXT_STEP = "nextstep";
    String OP_DO_POSTPONE = "dopostpone";

    String SLOT_ATT_FILE_BO = "attfilebo";
    String SLOT_ATT_FILE_BO_DOT_ID = "attfilebo.id";
    /**
     * Same text as QTDeductRuleConstants.QTTYP.
     */
    String SLOT_QT_TYPE = "qttype";
    String SLOT_QT_TYPE_DOT_ID = "qttype.id";
    String SLOT_P_CYCLE_INDEX = "pcycleindex";
    String SLOT_ATT_PERSON_NUMBER = "attpersonnumber";
    String SLOT_ATT_PERSON_NAME = "attpersonname";
    String SLOT_ATT_PERSON = "attperson";
    String SLOT_ATT_PERSON_DOT_ID = "attperson.id";
    String SLOT_ATT_PERSON_JOB = "attpersonjob";
    String SLOT_ATT_PERSON_JOB_DOT_ID = "attpersonjob.id";
    String SLOT_ATT_FILE_VID = "attfilevid";
    String SLOT_ATT_FILE_VID_ID = "attfilevid.id";
    String SLOT_ASSIGN_DATE = "assigndate";
    String SLOT_GEN_DATE= "gendate";
    String SLOT_ANALYZE_DATE = "analyzedate";
    String SLOT_OWN_VALUE = "ownvalue";
    String SLOT_USABLE_VALUE = "usablevalue";
    String SLOT_FREEZE_VALUE = "freezevalue";
    String SLOT_USED_VALUE = "usedvalue";
    String SLOT_PAST_VALUE = "pastvalue";

    String ENTRY_SLOT_DETAIL = "detail_entryentity";
    /**
     * The detail rows are keyed by the plain id field.
     */
    String DETAIL_PK = "id";
    /**
     * DETAIL_ field keys start with d so they stay distinct from the header's SLOT_ keys, for
     * example dusablevalue versus usablevalue.
     */
    String DETAIL_TYPE = "detailtype";
    String DETAIL_GEN_VALUE = "dgenvalue";
    String DETAIL_USABLE_VALUE = "dusablevalue";
    String DETAIL_FREEZE_VALUE = "dfreezevalue";
    String DETAIL_USED_VALUE = "dusedvalue";
    String DETAIL_GEN_START_DATE = "dgstartdate";
    String DETAIL_GEN_END_DATE = "dgenddate";
    String DETAIL_USE_START_DATE = "dustartdate";
    String DETAIL_USE_END_DATE = "duenddate";
    String DETAIL_GEN_DATE = "dgendate";

    /**
     * The spelling dblancevalue must be kept as it is, because lookups match the exact string.
     */
    String DETAIL_BLANCE_VALUE = "dblancevalue";
    String DETAIL_OWN_OVERDRAW_VALUE = "downodvalue";
    String DETAIL_CAN_USE_OVERDRAW_VALUE = "dcanodvalue";

}
