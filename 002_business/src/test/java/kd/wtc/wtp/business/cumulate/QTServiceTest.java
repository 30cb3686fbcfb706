/*
 * Checks the static quota lookups of QTService on the records stored by
 * VAQuotaHelperTest.putQuota: deduct rules loaded by version id, quota types by id, and two fixed
 * message texts. Empty id lists are expected to give empty results.
 */
package kd.wtc.wtp.business.cumulate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

import org.junit.Test;

import kd.wtc.wtp.business.cumulate.calculate.model.QTDeductRule;
import kd.wtc.wtp.business.cumulate.calculate.model.QTType;
import kd.wtc.wtp.business.quota.QTKDStringHelper;
import kd.wtc.wtp.business.vaqt.VAQuotaHelperTest;

/**
 * Deduct rules by id, quota types and the quota messages.
 */
public class QTServiceTest {

    @Test
    public void deductRulesAndQuotaTypes() {
        VAQuotaHelperTest.putQuota();
        // Of versions 21 and 22, only 21 is found, as the size check below shows.
        QTDeductRule rule = QTService.loadDeductRuleWithVId(Arrays.asList(21L, 22L)).get(21L);
        assertEquals("D", rule.getUnit());
        // The rule's deduct order holds types 11 then 12.
        assertEquals(Arrays.asList(11L, 12L), rule.getDeductOrder().stream().map(QTType::getId).collect(Collectors.toList()));
        assertEquals("A", rule.getOrderRuleList().get(0).getSortField());
        assertEquals(1, QTService.loadDeductRuleWithVId(Arrays.asList(21L, 22L)).size());
        // An empty id list gives an empty map instead of a query error.
        assertTrue(QTService.loadDeductRuleWithVId(Collections.emptyList()).isEmpty());

        // The two types come back as 11 then 12, with their stored names.
        assertEquals(Arrays.asList("年假", "调休"), QTService.queryQtType(Arrays.asList(11L, 12L)).stream()
            .map(type -> type.getString("name")).collect(Collectors.toList()));
        assertTrue(QTService.queryQtType(Collections.emptyList()).isEmpty());

        assertEquals("请先录入“定额类型”。", QTKDStringHelper.qtType());
        // The text keeps its {0}{1} placeholders unfilled.
        assertEquals("定额标准时长：{0}{1}", QTKDStringHelper.getBaseResultStr());
    }
}
