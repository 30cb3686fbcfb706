/*
 * Tests how QTDealRecordDBService reads the bill use of quota lines after putQuota and two
 * recorded bills, 41 and 42. loadBillDeal maps each line to the bill entries that used it.
 * loadBillDealByLineId returns the bill deals of a line, and loadBillInfo groups details under a
 * logic key. A bill's apply package can be queried and deleted.
 */
package kd.wtc.wtp.business.cumulate.trading;

import static kd.wtc.wtp.business.vaqt.VAQuotaHelperTest.L1;
import static kd.wtc.wtp.business.vaqt.VAQuotaHelperTest.L2;
import static kd.wtc.wtp.business.vaqt.VAQuotaHelperTest.bill;
import static kd.wtc.wtp.business.vaqt.VAQuotaHelperTest.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.DataStore;
import kd.wtc.wtp.business.cumulate.trading.model.DetailLogicKey;
import kd.wtc.wtp.business.cumulate.trading.model.EffectiveEntityVoExt;
import kd.wtc.wtp.business.cumulate.trading.model.QTBillDeal;
import kd.wtc.wtp.business.vaqt.VAQuotaHelperTest;

/**
 * Which bills used a quota line, after bill 41 used 2 of line 1001 and 2 of line 1002.
 */
public class QTDealRecordDBServiceTest {

    @Test
    public void billsOfQuotaLines() {
        VAQuotaHelperTest.putQuota();
        // Vacation apply 41 is saved with entry 411 and a named vacation type, so the loaded entry
        // can carry its bill number and child type.
        DynamicObject apply = obj("wtabm_vaapply", "id", 41L, "billno", "B41");
        apply.getDynamicObjectCollection("entryentity").addNew().set("id", 411L);
        apply.getDynamicObjectCollection("entryentity").get(0).set("entryvacationtype", obj("wtbd_vacationtype", "id", 5L, "name", "年假"));
        DataStore.save("wtabm_vaapply", apply);
        // Records the use of bills 41 and 42 through the helper, after the apply record exists.
        VAQuotaHelperTest.use(bill(41L, "4"), bill(42L, "1"));

        Map<Long, List<EffectiveEntityVoExt>> used = QTDealRecordDBService.loadBillDeal(Arrays.asList(L1, L2), 0);
        EffectiveEntityVoExt vo = used.get(L1).get(0);
        assertEquals(Arrays.asList(411L, "B41", "2", "年假"),
            Arrays.asList(vo.getId(), vo.getBillno(), vo.getValue().toPlainString(), vo.getChildType()));
        assertEquals(new HashSet<>(Arrays.asList(411L, 421L)), used.get(L2).stream().map(EffectiveEntityVoExt::getId).collect(Collectors.toSet()));

        Map<Long, QTBillDeal> deals = QTDealRecordDBService.loadBillDealByLineId(Collections.singletonList(L1));
        assertEquals(Collections.singletonList(41L), deals.values().stream().map(QTBillDeal::getBillId).collect(Collectors.toList()));
        assertEquals(2, deals.values().iterator().next().getEntryDealList().get(0).getDetailList().size());

        DetailLogicKey key = new DetailLogicKey(VAQuotaHelperTest.FILE, 12L, 61L, 1);
        // The map is read with the same key instance used in the query.
        assertEquals(2, QTDealRecordDBService.loadBillInfo(Collections.singletonList(key)).get(key).size());

        assertEquals(41L, QTDealRecordDBService.queryBillApplyPackage(Collections.singletonList(41L)).get(41L).getId());
        // After the delete, the same query returns an empty map.
        QTDealRecordDBService.deleteBillApplyPackage(Collections.singletonList(41L));
        assertTrue(QTDealRecordDBService.queryBillApplyPackage(Collections.singletonList(41L)).isEmpty());
    }
}
