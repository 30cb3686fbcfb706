/*
 * Converts quota deal records between platform DynamicObject rows and the QTBillDeal,
 * QTBillEntryDeal and QTBillEntryDealDetail models, copying field by field in both directions.
 * Reading builds a new model from a row. Writing creates a fresh DynamicObject for either the live
 * entity or its history entity, chosen by an archive flag, and then copies the model into it. An
 * entry deal carries its details as rows of the entryentity sub-collection. A bill deal read here
 * starts with no entry deals, so callers must attach them afterwards.
 */
package kd.wtc.wtp.business.cumulate.trading;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.EntryType;
import kd.bos.entity.property.EntryProp;
import kd.bos.servicehelper.MetadataServiceHelper;
import kd.wtc.wtp.business.cumulate.trading.model.QTBillDeal;
import kd.wtc.wtp.business.cumulate.trading.model.QTBillEntryDeal;
import kd.wtc.wtp.business.cumulate.trading.model.QTBillEntryDealDetail;

public class QTDealRecordConverter {

    /**
     * Builds an empty object shaped by the runtime metadata of the given entity number, so it has
     * every property and entry collection that entity declares.
     */
    public static DynamicObject newDyn(String entityNumber) {
        return new DynamicObject(MetadataServiceHelper.getDataEntityType(entityNumber));
    }

    /**
     * Reads the detail's reference to its summary line through the nested "qtsummarydetail.id"
     * path, while the reverse copy writes the bare id value into "qtsummarydetail".
     */
    private static void copyBEDDAttr(DynamicObject dyn, QTBillEntryDealDetail res) {
        res.setPk(dyn.getLong("id"));
        res.setDeductSource(dyn.getString("deductsource"));
        res.setSeq(dyn.getInt("seq"));
        res.setQtSummaryDetailId(dyn.getLong("qtsummarydetail.id"));
        res.setApplyValue(dyn.getBigDecimal("dapplyvalue"));
    }

    /**
     * Writes the primary key from the model as well, so the row keeps the same id instead of
     * receiving a new one.
     */
    public static void copyBEDDAttr(QTBillEntryDealDetail from, DynamicObject to) {
        to.set("id", from.getPk());
        to.set("deductsource", from.getDeductSource());
        to.set("seq", from.getSeq());
        to.set("qtsummarydetail", from.getQtSummaryDetailId());
        to.set("dapplyvalue", from.getApplyValue());
    }

    public static QTBillEntryDealDetail parseBEDD(DynamicObject dyn) {
        QTBillEntryDealDetail res = new QTBillEntryDealDetail();
        copyBEDDAttr(dyn, res);
        return res;
    }

    /**
     * Takes the deduction rule as its id only, through the "deductrule.id" path; the reverse copy
     * puts that id back into "deductrule".
     */
    private static void copyBEDAttr(DynamicObject from, QTBillEntryDeal to) {
        to.setId(from.getLong("id"));
        to.setPid(from.getLong("pid"));
        to.setBillEntryId(from.getLong("billentryid"));
        to.setDeductRuleId(from.getLong("deductrule.id"));
        to.setApplyValue(from.getBigDecimal("applyvalue"));
        to.setApplyUnit(from.getString("applyunit"));
        to.setStartDate(from.getDate("startdate"));
        to.setEndDate(from.getDate("enddate"));
    }

    public static void copyBEDAttr(QTBillEntryDeal bed, DynamicObject res) {
        res.set("id", bed.getId());
        res.set("pid", bed.getPid());
        res.set("billentryid", bed.getBillEntryId());
        res.set("deductrule", bed.getDeductRuleId());
        res.set("applyvalue", bed.getApplyValue());
        res.set("applyunit", bed.getApplyUnit());
        res.set("startdate", bed.getStartDate());
        res.set("enddate", bed.getEndDate());
    }

    /**
     * Copies the header fields first and then turns each entryentity row into a detail model,
     * keeping the row order.
     */
    public static QTBillEntryDeal parse2BED(DynamicObject bedDyn) {
        QTBillEntryDeal res = new QTBillEntryDeal();
        copyBEDAttr(bedDyn, res);
        DynamicObjectCollection entries = bedDyn.getDynamicObjectCollection("entryentity");
        List<QTBillEntryDealDetail> detailList = entries.stream().map(QTDealRecordConverter::parseBEDD).collect(Collectors.toList());
        res.setDetailList(detailList);

        return res;
    }

    /**
     * When archive is true the target is wtp_qtbillentrydealhis, otherwise wtp_qtbillentrydeal;
     * both are expected to declare an entryentity entry.
     */
    public static DynamicObject parse2BED(QTBillEntryDeal bed, boolean archive) {
        DynamicObject res = archive ? newDyn("wtp_qtbillentrydealhis") : newDyn("wtp_qtbillentrydeal");
        copyBEDAttr(bed, res);

        // Each new row is built from the target entity's own entry item type, so the rows match
        // whichever of the two entities was chosen.
        EntryProp entryProp = (EntryProp) res.getDataEntityType().getProperties().get("entryentity");
        EntryType entryType = (EntryType) entryProp.getItemType();
        DynamicObjectCollection entries = res.getDynamicObjectCollection("entryentity");
        // Details are appended in list order; a null detail list would throw a
        // NullPointerException here.
        for (QTBillEntryDealDetail bedd : bed.getDetailList()) {
            DynamicObject newRow = new DynamicObject(entryType);
            copyBEDDAttr(bedd, newRow);
            entries.add(newRow);
        }

        return res;
    }

    private static void copyBDAttr(DynamicObject bdDyn, QTBillDeal billDeal) {
        billDeal.setId(bdDyn.getLong("id"));
        billDeal.setSrcID(bdDyn.getLong("srcid"));
        billDeal.setSrcPID(bdDyn.getLong("srcpid"));
        billDeal.setChainID(bdDyn.getLong("chainid"));
        billDeal.setBatchNum(bdDyn.getString("batchnum"));
        billDeal.setAttFileBoId(bdDyn.getLong("attfileboid"));
        billDeal.setParentBillId(bdDyn.getLong("parentbillid"));
        billDeal.setBillId(bdDyn.getLong("billid"));
        billDeal.setBillNumber(bdDyn.getString("billnumber"));
        billDeal.setDealOperate(bdDyn.getString("dealoperate"));
        billDeal.setDealState(bdDyn.getString("dealstate"));
        billDeal.setApplyTime(bdDyn.getDate("applytime"));
    }


    public static void copyBDAttr(QTBillDeal bill, DynamicObject bdDyn) {
        bdDyn.set("id", bill.getId());
        bdDyn.set("srcid", bill.getSrcID());
        bdDyn.set("srcpid", bill.getSrcPID());
        bdDyn.set("chainid", bill.getChainID());
        bdDyn.set("batchnum", bill.getBatchNum());
        bdDyn.set("attfileboid", bill.getAttFileBoId());
        bdDyn.set("parentbillid", bill.getParentBillId());
        bdDyn.set("billid", bill.getBillId());
        bdDyn.set("billnumber", bill.getBillNumber());
        bdDyn.set("dealoperate", bill.getDealOperate());
        bdDyn.set("dealstate", bill.getDealState());
        bdDyn.set("applytime", bill.getApplyTime());
    }


    /**
     * Fills only the header fields and gives the deal an empty, mutable entry-deal list; no entry
     * deals are read from the object.
     */
    public static QTBillDeal parse2BD(DynamicObject bdDyn) {
        QTBillDeal billDeal = new QTBillDeal();
        copyBDAttr(bdDyn, billDeal);
        billDeal.setEntryDealList(new ArrayList<>(16));

        return billDeal;
    }

    /**
     * Chooses wtp_qtbilldealhis when archiving, otherwise wtp_qtbilldeal; entry deals are not
     * written here and have to be converted separately.
     */
    public static DynamicObject parse2BD(QTBillDeal bill, boolean archive) {
        DynamicObject bdDyn = archive ? newDyn("wtp_qtbilldealhis") : newDyn("wtp_qtbilldeal");
        copyBDAttr(bill, bdDyn);

        return bdDyn;
    }
}
