/*
 * Names the per-entry deduction detail entity and its history counterpart, with a dotted path to
 * the linked summary detail's id.
 */
package kd.wtc.wtp.constants.quota;

/**
 * @d 假期余额单据处理明细
 */
public interface QTBEDDConstants {

	String WTP_QTBEDDETAIL = "wtp_qtbeddetail";

	String WTP_QTBEDDETAILHIS = "wtp_qtbeddetailhis";

	/**
	 * The bill entry id is read from the fid field here.
	 */
	String billEntryId = "fid";

	String deductSource = "deductsource";

	String seq = "seq";

	String qtSummaryDetail = "qtsummarydetail";
	String qtSummaryDetail_id = "qtsummarydetail.id";

	String applyValue = "dapplyvalue";
}
