/*
 * Names the quota bill entry-processing entity, its history counterpart and their field keys; the
 * deduct rule also gets a dotted path to its id.
 */
package kd.wtc.wtp.constants.quota;

/**
 * @d 假期余额单据处理明细
 */
public interface QTBEDConstants {

    String WTP_QTBILLENTRYDEAL = "wtp_qtbillentrydeal";
    String WTP_QTBILLENTRYDEALHIS = "wtp_qtbillentrydealhis";

    String pid = "pid";

    String billEntryId = "billentryid";

    String deductRule = "deductrule";
    String deductRule_id = "deductrule.id";

    String applyValue = "applyvalue";

    String applyUnit = "applyunit";

    String startDate = "startdate";

    String endDate = "enddate";

    String entryentity = "entryEntity";

}
