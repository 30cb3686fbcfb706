/*
 * Names the quota summary line-detail entity and its history table, along with the field keys used
 * to read it. There are plain keys, dotted paths into referenced records, stored codes for source
 * and business status, and a joined list of display fields. The dotted paths follow reference
 * fields such as the attendance file, quota type and period cycle, as well as the per-value
 * reference records.
 */
package kd.wtc.wtp.constants.quota;

/**
 * @Description: 假期额度汇总表常量
 */
public interface QTLineDetailConstants {

	String WTP_QTLINEDETAIL = "wtp_qtlinedetail";

	String WTP_QTLINEDETAIL_HIS = "wtp_qtlinedetailhis";

	String ORG = "org";

	String ORG_ID = "org.id";

	String attFileBo = "attfilebo";

	String attFileBo_Id = "attfilebo.id";

	String attFileBo_usablestatus = "attfilebo.usablestatus";

	String attFileBo_AttPerson_Id = "attfilebo.attperson.id";

	/**
	 * The constant named attFileVid maps to the attfileid field, and the paths below go through
	 * that same field.
	 */
	String attFileVid = "attfileid";

	String attFileVid_Id = "attfileid.id";

	/**
	 * This path runs in two steps: from attfileid to its affiliated admin org, then to that org's
	 * id.
	 */
	String attFileVid_affiliateadminorg_id = "attfileid.affiliateadminorg.id";

	String qtType = "qttype";

	String qtType_Id = "qttype.id";

	String qtType_Name = "qttype.name";

	/**
	 * pCycle names the periodcircleid reference field, and pCycle_Id below reads its id.
	 */
	String pCycle = "periodcircleid";

	String pCycle_Id = "periodcircleid.id";

	String periodNum = "periodnum";

	String genStartDate = "genstartdate";

	String genEndDate = "genenddate";

	String useStartDate = "usestartdate";

	String useEndDate = "useenddate";

	String source = "source";

	/**
	 * The key is kept as spelled, initdatatsource, so lookups should go through this constant
	 * rather than a retyped string.
	 */
	String init_source = "initdatatsource";

	String init_datatype = "initdatatype";

	/**
	 * These are stored codes of the source field; source_init and source_init_cd below extend the
	 * same DT series.
	 */
	String source_sys = "DT-000";

	String source_cd = "DT-001";

	String source_user = "DT-002";

	String source_od = "DT-003";

	String source_init = "DT-007";

	String source_init_cd = "DT-008";

	String genValue = "genvalue";

	String ownValue = "ownvalue";

	String ownOdValue = "ownodvalue";

	String noUseGenValue = "nousegenvalue";

	String pastValue = "pastvalue";

	String balance = "balance";

	String carryDownedValue = "cdedvalue";

	String usableValue = "usablevalue";

	String freezeValue = "freezevalue";

	String usedValue = "usedvalue";

	String invalidValue = "invalidvalue";

	String canBeOdValue = "canbeodvalue";

	String frozenOdValue = "frozenodvalue";

	String useOdValue = "useodvalue";

	String invalidOdValue = "invalidodvalue";

	String departValue = "departvalue";

	String cdCanBeOdValue = "cdcanbeodvalue";

	/**
	 * From here on, value fields get companion reference fields ending in id. A _Id constant reads
	 * that record's id, _ItemId reads the id of its attitemvid, and _ItemBid reads its
	 * sourceattitemid.
	 */
	String genValueId = "genvalueid";

	String genValueId_Id = "genvalueid.id";

	String genValueId_ItemId = "genvalueid.attitemvid.id";

	String genValueId_ItemBid = "genvalueid.sourceattitemid";

	/**
	 * These cross dates and use dates come from the generated-value reference, not from this
	 * record's own genstartdate and usestartdate.
	 */
	String genValueId_CrossStartdate = "genvalueid.crossstartdate";

	String genValueId_CrossEnddate = "genvalueid.crossenddate";

	String genValueId_useStartDate = "genvalueid.usestartdate";

	String genValueId_useEndDate = "genvalueid.useenddate";

	String ownValueId = "ownvalueid";

	String ownValueId_Id = "ownvalueid.id";

	String ownValueId_ItemId = "ownvalueid.attitemvid.id";

	String ownValueId_ItemBid = "ownvalueid.sourceattitemid";

	String ownOdValueId = "ownodvalueid";

	String ownOdValueId_Id = "ownodvalueid.id";

	String ownOdValueId_ItemId = "ownodvalueid.attitemvid.id";

	String noUseGenValueId = "nousegenvalueid";

	String noUseGenValueId_Id = "nousegenvalueid.id";

	String noUseGenValueId_ItemId = "nousegenvalueid.attitemvid.id";

	String pastValueId = "pastvalueid";

	String pastValueId_Id = "pastvalueid.id";

	String pastValueId_ItemId = "pastvalueid.attitemvid.id";

	String balanceId = "balanceid";

	String balanceId_Id = "balanceid.id";

	String balanceId_ItemId = "balanceid.attitemvid.id";

	String carryDownedValueId = "cdedvalueid";

	String carryDownedValueId_Id = "cdedvalueid.id";

	/**
	 * The carry-down reference also supplies a vest day, a vest type, an item value and its own
	 * use start and end dates.
	 */
	String carryDownedValueId_VestDay = "cdedvalueid.vestday";

	String carryDownedValueId_Vesttype = "cdedvalueid.vesttype";

	String carryDownedValueId_ItemId = "cdedvalueid.attitemvid.id";

	String carryDownedValueId_AttItemValue = "cdedvalueid.attitemvalue";

	String CARRYDOWNEDVALUEID_START = "cdedvalueid.usestartdate";

	String CARRYDOWNEDVALUEID_END = "cdedvalueid.useenddate";

	String usableValueId = "usablevalueid";

	String usableValueId_Id = "usablevalueid.id";

	String usableValueId_ItemId = "usablevalueid.attitemvid.id";

	String usableValueId_ItemBid = "usablevalueid.sourceattitemid";

	String freezeValueId = "freezevalueid";

	String freezeValueId_Id = "freezevalueid.id";

	String freezeValueId_ItemId = "freezevalueid.attitemvid.id";

	String usedValueId = "usedvalueid";

	String usedValueId_Id = "usedvalueid.id";

	String usedValueId_ItemId = "usedvalueid.attitemvid.id";

	String invalidValueId = "invalidvalueid";

	String invalidValueId_Id = "invalidvalueId.id";

	String invalidValueId_ItemId = "invalidvalueId.attitemvid.id";

	String canBeOdValueId = "canbeodvalueid";

	String canBeOdValueId_Id = "canbeodvalueid.id";

	String canBeOdValueId_ItemId = "canbeodvalueid.attitemvid.id";

	String useOdValueId = "useodvalueid";

	String useOdValueId_Id = "useodvalueid.id";

	String useOdValueId_ItemId = "useodvalueid.attitemvid.id";

	String departValueId = "departvalueid";

	String departValueId_Id = "departvalueid.id";

	/**
	 * The depart-value reference carries a vest day and an item value, like the carry-down
	 * reference above.
	 */
	String departValueId_VestDay = "departvalueid.vestday";

	String departValueId_ItemId = "departvalueid.attitemvid.id";

	String departValueId_AttItemValue = "departvalueid.attitemvalue";

	String qtDetailAddId = "qtdetailaddid";

	String qtDetailAddId_Id = "qtdetailaddid.id";

	String busstatus = "busstatus";

	/**
	 * These are stored values of busstatus: the string 0 marks an effective line and 1 an
	 * ineffective one.
	 */
	String busStatus_effective = "0";

	String busStatus_ineffective = "1";

	String detailSourceId_id = "detailsourceid.id";

	String detailSourceId = "detailsourceid";

	/**
	 * The reference key is spelled slementvalueid, while the plain value field below is
	 * settlementvalue.
	 */
	String settlementValueId = "slementvalueid";

	String settlementValueId_Id = "slementvalueid.id";
	String settlementValue = "settlementvalue";

	String isdpconvert_key = "isdpconvert";

	/**
	 * The key is spelled blsuseodvalue.
	 */
	String balanceUseOdvalue = "blsuseodvalue";
    String gencondition = "gencondition";

    String initstatus = "initstatus";

    String isSettlement = "issettlement";
    
    /**
     * Joins 20 plain keys with commas and no trailing comma, giving attfilebo,attfileid,qttype,...
     * and so on. Dotted paths and fields such as invalidvalue and departvalue are left out.
     * Because it is built with String.join, it is computed when the interface initializes rather
     * than being a compile-time constant inlined into callers.
     */
    String bizShowField = String.join(",",attFileBo , attFileVid ,qtType ,genStartDate
        ,genEndDate ,useStartDate ,useEndDate,source
        ,ownValue ,ownOdValue ,pastValue ,balance
        ,carryDownedValue ,usableValue ,freezeValue
        ,usedValue ,canBeOdValue,useOdValue
        ,busstatus,gencondition);

}
