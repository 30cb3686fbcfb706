/*
 * Drives VAQuotaHelper against an in-memory DataStore that setUp refills before each test, so
 * every test starts from the same two quota lines. Static helpers build the requests and are
 * imported by other tests too: bill makes one entry under rule 21, use sends a USE request, frozen
 * sends a freeze request, and values reads a line back as usable/freeze/used. Assertions check
 * both the response objects and the stored records: one wtp_qtbilldeal per bill, and under it a
 * wtp_qtbillentrydeal whose rows name the lines drawn on.
 */
package kd.wtc.wtp.business.vaqt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.DataStore;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.wtc.wtbs.common.deduction.BillApply;
import kd.wtc.wtbs.common.deduction.BillApplyEntry;
import kd.wtc.wtbs.common.deduction.QTApplyReq;
import kd.wtc.wtbs.common.deduction.QTAtomApplyResponse;
import kd.wtc.wtbs.common.deduction.frozen.FrozenApplyReq;
import kd.wtc.wtbs.common.deduction.frozen.FrozenResult;
import kd.wtc.wtbs.common.deduction.usable.UsableQuotaQueryReq;
import kd.wtc.wtbs.common.deduction.usable.UsableQuotaQueryResp;
import kd.wtc.wtbs.common.util.WTCDateUtils;

/**
 * Quota apply, freeze and usable quota over two quota lines of one attendance file: line 1001 (type 11, 2 days)
 * and line 1002 (type 12, 3 days); rule 21 deducts type 11 first.
 */
public class VAQuotaHelperTest {

    /**
     * Ids shared by the stored rows and the bills; QTServiceImplTest reads FILE and both line ids
     * as well.
     */
    public static final long FILE = 31L;
    public static final long L1 = 1001L;
    public static final long L2 = 1002L;

    /**
     * Parses an ISO date text through LocalDate, so a malformed text throws DateTimeParseException
     * before any quota code runs.
     */
    public static Date day(String text) {
        return WTCDateUtils.toDate(LocalDate.parse(text));
    }

    /**
     * Takes the pairs two at a time; an odd count throws ArrayIndexOutOfBoundsException on the
     * last key, and a key that is not a String throws ClassCastException.
     */
    public static DynamicObject obj(String entity, Object... keyValues) {
        DynamicObject obj = BusinessDataServiceHelper.newDynamicObject(entity);
        for (int i = 0; i < keyValues.length; i += 2) {
            obj.set((String) keyValues[i], keyValues[i + 1]);
        }
        return obj;
    }

    /**
     * A line of file FILE, usable all through 2026, with the given type and usable amount; the
     * freeze and used amounts are left unset here.
     */
    public static DynamicObject line(long id, long qtType, String usable) {
        return obj("wtp_qtlinedetail", "id", id, "attfilebo", obj("wtp_attfilebo", "id", FILE, "attperson", 81L),
            "attfileid", obj("wtp_attfilebase", "id", 32L, "empposorgrel", 101L, "affiliateadminorg", 111L),
            "qttype", qtType, "periodcircleid", 61L, "periodnum", 1, "busstatus", "0",
            "usestartdate", day("2026-01-01"), "useenddate", day("2026-12-31"),
            "usablevalue", new BigDecimal(usable), "usablevalueid", obj("wtp_qtattitemvalue", "attitemvid", 72L));
    }

    /** Quota types 11 and 12, rule 21 (type order 11, 12; sorted by type ascending) and the two lines. */
    public static void putQuota() {
        // Clearing first means the store holds only these rows, for these tests and for
        // QTServiceImplTest.
        DataStore.clear();
        DataStore.save("wtp_qttype", obj("wtp_qttype", "id", 11L, "number", "T11", "name", "年假"));
        DataStore.save("wtp_qttype", obj("wtp_qttype", "id", 12L, "number", "T12", "name", "调休"));
        DynamicObject rule = obj("wtp_qtdeducrule", "id", 21L, "unit", "D");
        rule.getDynamicObjectCollection("entryentity").addNew().set("qttype", 11L);
        rule.getDynamicObjectCollection("entryentity").addNew().set("qttype", 12L);
        DynamicObject order = rule.getDynamicObjectCollection("orderentity").addNew();
        order.set("sortfield", "A");
        order.set("sortrule", "A");
        DataStore.save("wtp_qtdeducrule", rule);
        DataStore.save("wtp_qtlinedetail", line(L1, 11L, "2"));
        DataStore.save("wtp_qtlinedetail", line(L2, 12L, "3"));
    }

    /**
     * Entry ids are id*10+1, so bill 44 has entry 441 and bill 51 has entry 511, as the result
     * checks expect. Every entry uses unit A and spans 2026-03-02 to 2026-03-05 unless a test
     * changes it.
     */
    public static BillApply bill(long id, String value) {
        BillApplyEntry entry = new BillApplyEntry();
        entry.setId(id * 10 + 1);
        entry.setDeductRuleId(21L);
        entry.setApplyValue(new BigDecimal(value));
        entry.setApplyUnit("A");
        entry.setStartDate(day("2026-03-02"));
        entry.setEndDate(day("2026-03-05"));
        BillApply bill = new BillApply();
        bill.setId(id);
        bill.setBillNumber("B" + id);
        bill.setAttFileBoId(FILE);
        bill.setEntryList(Collections.singletonList(entry));
        return bill;
    }

    /**
     * All bills go into one USE request, so the helper decides for the request as a whole.
     */
    public static QTAtomApplyResponse use(BillApply... bills) {
        QTApplyReq req = new QTApplyReq();
        req.setOperateType("USE");
        req.setBillApplyList(Arrays.asList(bills));
        return VAQuotaHelper.handleApplyReqAtom(req);
    }

    /** usable/freeze/used of a stored line, as "u/f/d". */
    public static String values(long lineId) {
        // get(0) throws if no line has the id, and stripTrailingZeros makes 2.00 print as 2, so
        // the texts compare as "2/0/0".
        DynamicObject line = DataStore.load("wtp_qtlinedetail", new QFilter("id", "=", lineId)).get(0);
        return Arrays.asList("usablevalue", "freezevalue", "usedvalue").stream()
            .map(key -> line.getBigDecimal(key).stripTrailingZeros().toPlainString()).collect(Collectors.joining("/"));
    }

    /**
     * The bill type is always wtabm_vaapply, and the operate type is passed as given, so a test
     * can send one the helper refuses.
     */
    private static List<FrozenResult> frozen(String operateType, BillApply... bills) {
        FrozenApplyReq req = new FrozenApplyReq();
        req.setOperateType(operateType);
        req.setBillType("wtabm_vaapply");
        req.setBillApplyList(Arrays.asList(bills));
        return VAQuotaHelper.handleFrozenApplyReq(req);
    }

    /**
     * Usable quota of file FILE under rule 21 on one day.
     */
    private static UsableQuotaQueryReq usableReq(String date) {
        UsableQuotaQueryReq req = new UsableQuotaQueryReq();
        req.setAttFileBoId(FILE);
        req.setDeductRuleId(21L);
        req.setQueryDate(day(date));
        return req;
    }

    @Before
    public void setUp() {
        putQuota();
    }

    @Test
    public void applyAtomIsAllOrNothing() {
        QTAtomApplyResponse ok = use(bill(41L, "4"));
        assertTrue(ok.isSuccess());
        assertEquals("0/0/2", values(L1));
        assertEquals("1/0/2", values(L2));
        // One deal for the bill, and one entry deal that points back to it by pid, with rows in
        // draw order.
        List<DynamicObject> deals = DataStore.load("wtp_qtbilldeal");
        assertEquals(1, deals.size());
        assertEquals(41L, deals.get(0).getLong("billid"));
        DynamicObject bed = DataStore.load("wtp_qtbillentrydeal").get(0);
        assertEquals(deals.get(0).getLong("id"), bed.getLong("pid"));
        assertEquals(Arrays.asList(L1, L2), bed.getDynamicObjectCollection("entryentity").stream()
            .map(row -> row.getLong("qtsummarydetail.id")).collect(Collectors.toList()));

        // bill 43 fits, bill 44 does not: neither is kept
        QTAtomApplyResponse no = use(bill(43L, "1"), bill(44L, "2"));
        assertFalse(no.isSuccess());
        assertEquals("A", no.getResultList().get(0).getFrozenResult());
        assertEquals("B", no.getResultList().get(1).getFrozenResult());
        assertEquals("QT_NOT_ENOUGH", no.getResultList().get(1).getErrCode());
        assertEquals(441L, no.getResultList().get(1).getQtBillApplyResList().get(0).getEntryId());
        assertEquals("1/0/2", values(L2));
        assertEquals(1, DataStore.load("wtp_qtbilldeal").size());
    }

    @Test
    public void applyUsesOnlyLinesUsableOnEveryDayOfTheEntry() {
        DynamicObject l1 = line(L1, 11L, "2");
        l1.set("useenddate", day("2026-06-30"));
        DataStore.save("wtp_qtlinedetail", l1);
        BillApply tooMuch = bill(61L, "4");
        BillApply fits = bill(62L, "2");
        for (BillApply b : Arrays.asList(tooMuch, fits)) {
            b.getEntryList().get(0).setStartDate(day("2026-06-30"));
            b.getEntryList().get(0).setEndDate(day("2026-07-01"));
        }
        QTAtomApplyResponse no = use(tooMuch);
        assertFalse(no.isSuccess());
        assertEquals("额度不足，还差1。", no.getResultList().get(0).getQtBillApplyResList().get(0).getResultMsg());

        assertTrue(use(fits).isSuccess());
        assertEquals("2/0/0", values(L1));
        assertEquals("1/0/2", values(L2));
        assertEquals(Collections.singletonList("pool/" + L2 + "/2"), pieces(62L));
    }

    @Test
    public void changeBillDrawsFirstOnItsParent() {
        BillApply change = bill(72L, "3");
        change.setParentId(71L);
        // parent and change bill in one request: the change bill takes the parent's 2 days and 1 more day
        assertTrue(use(bill(71L, "2"), change).isSuccess());
        assertEquals("0/0/2", values(L1));
        assertEquals("2/0/1", values(L2));
        assertEquals(Arrays.asList("parent/0/2", "pool/" + L2 + "/1"), pieces(72L));
        List<DynamicObject> deals = DataStore.load("wtp_qtbilldeal");
        assertEquals(deals.get(0).getLong("chainid"), deals.get(1).getLong("chainid"));

        // the change bill comes twice: the second reads the first, which gives back its day on line 1002
        BillApply bigger = bill(72L, "4");
        bigger.setParentId(71L);
        BillApply smaller = bill(72L, "2");
        smaller.setParentId(71L);
        assertTrue(use(bigger, smaller).isSuccess());
        assertEquals("0/0/2", values(L1));
        assertEquals("3/0/0", values(L2));
        assertEquals(Collections.singletonList("parent/0/2"), pieces(72L));
        assertEquals(2, DataStore.load("wtp_qtbilldeal").size());
    }

    /** deductsource/line/value of each stored deal detail of a bill's deal. */
    private static List<String> pieces(long billId) {
        // Reads the bill's first deal and the first entry deal under it, as source/line/value per
        // row; it throws if the bill has no deal.
        long dealId = DataStore.load("wtp_qtbilldeal", new QFilter("billid", "=", billId)).get(0).getLong("id");
        return DataStore.load("wtp_qtbillentrydeal", new QFilter("pid", "=", dealId)).get(0)
            .getDynamicObjectCollection("entryentity").stream().map(row -> row.getString("deductsource") + "/"
                + row.getLong("qtsummarydetail.id") + "/" + row.getBigDecimal("dapplyvalue").stripTrailingZeros().toPlainString())
            .collect(Collectors.toList());
    }

    @Test
    public void freezeTryFreezeAndUnfreeze() {
        List<FrozenResult> results = frozen("FROZEN", bill(51L, "3"), bill(52L, "3"));
        assertEquals("B", results.get(1).getFrozenResult());
        FrozenResult frozen = results.get(0);
        assertEquals(51L, frozen.getId());
        assertEquals("A", frozen.getFrozenResult());
        assertEquals(511L, frozen.getBillFrozenResultList().get(0).getEntryId());
        assertTrue(frozen.getBillFrozenResultList().get(0).isSuccess());
        assertEquals("0/2/0", values(L1));
        assertEquals("2/1/0", values(L2));
        assertEquals(Collections.singletonList(51L), DataStore.load("wtp_qtbilldeal").stream()
            .map(deal -> deal.getLong("billid")).collect(Collectors.toList()));

        // a try leaves no trace
        assertEquals("A", frozen("TRYFROZEN", bill(53L, "2")).get(0).getFrozenResult());
        assertEquals("2/1/0", values(L2));
        assertEquals(1, DataStore.load("wtp_qtbilldeal").size());

        // Unfreezing bill 51 returns its 3 days to usable. Bill 53 was only tried, so it has no
        // frozen deal and fails with QT_NO_FROZEN_DEAL, and both deal tables end empty.
        List<FrozenResult> unfrozen = frozen("UNFROZEN", bill(51L, "3"), bill(53L, "2"));
        assertEquals("A", unfrozen.get(0).getFrozenResult());
        assertEquals("B", unfrozen.get(1).getFrozenResult());
        assertEquals("QT_NO_FROZEN_DEAL", unfrozen.get(1).getErrCode());
        assertEquals("2/0/0", values(L1));
        assertEquals("3/0/0", values(L2));
        assertTrue(DataStore.load("wtp_qtbilldeal").isEmpty());
        assertTrue(DataStore.load("wtp_qtbillentrydeal").isEmpty());
        try {
            // USE is refused here with an IllegalArgumentException that names the type.
            frozen("USE", bill(54L, "1"));
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("USE"));
        }
    }

    @Test
    public void usableQuotaSingleAndBatch() {
        // On 2026-03-02 both lines count: 2 + 3 = 5, listed as type 11 then type 12 with unit A;
        // compareTo ignores the scale.
        UsableQuotaQueryResp resp = VAQuotaHelper.handleQueryReq(usableReq("2026-03-02"));
        assertEquals(0, new BigDecimal("5").compareTo(resp.getUsableValue()));
        assertEquals(Arrays.asList(11L, 12L), resp.getQuotaInfoList().stream().map(info -> info.getQtTypeId())
            .collect(Collectors.toList()));
        assertEquals("A", resp.getQuotaInfoList().get(0).getUnit());

        // what a freeze holds is no longer usable; outside the lines' dates nothing is
        frozen("FROZEN", bill(51L, "3"));
        // After freezing 3, the March date leaves 5 - 3 = 2. On 2027-01-01 both lines have ended,
        // so the total is zero and the info list is empty.
        List<UsableQuotaQueryResp> batch = VAQuotaHelper.handleQueryReq(
            Arrays.asList(usableReq("2026-03-02"), usableReq("2027-01-01")));
        assertEquals(0, new BigDecimal("2").compareTo(batch.get(0).getUsableValue()));
        assertEquals(0, BigDecimal.ZERO.compareTo(batch.get(1).getUsableValue()));
        assertTrue(batch.get(1).getQuotaInfoList().isEmpty());
    }
}
