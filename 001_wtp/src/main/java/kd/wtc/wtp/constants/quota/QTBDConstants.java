/*
 * Holds the entity names of the quota bill-processing summary and its history counterpart, along
 * with the summary's field keys as string constants.
 */
package kd.wtc.wtp.constants.quota;

/**
 * @d 假期余额单据处理进度汇总 常量
 */
public interface QTBDConstants {

	String WTP_QTBILLDEAL = "wtp_qtbilldeal";

	String WTP_QTBILLDEALHIS = "wtp_qtbilldealhis";

	String SRCID = "srcid";

	String SRCPID = "srcpid";

	String CHAINID = "chainid";

	String BATCHNUM = "batchnum";

	String ATTFILEBOID = "attfileboid";

	String PARENTBILLID = "parentbillid";

	String BILLID = "billid";

	String BILLNUMBER = "billnumber";

	String DEALOPERATE = "dealoperate";

	String DEALSTATE = "dealstate";

	String APPLYTIME = "applytime";
}
