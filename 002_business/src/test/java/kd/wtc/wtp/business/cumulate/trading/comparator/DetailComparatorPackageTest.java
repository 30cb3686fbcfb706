/*
 * Tests the deduction order DetailComparatorPackage derives from a deduct rule. order builds a
 * rule with types 11 then 12 and the given sort field and rule pairs, parses it, sorts three fixed
 * lines in place and returns their ids. The expected lists pin down the order these lines take for
 * each setting. An unknown sort field is expected to fail with KDBizException.
 */
package kd.wtc.wtp.business.cumulate.trading.comparator;

import static kd.wtc.wtp.business.vaqt.VAQuotaHelperTest.day;
import static kd.wtc.wtp.business.vaqt.VAQuotaHelperTest.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDBizException;
import kd.wtc.wtp.business.cumulate.calculate.model.QTDeductRule;
import kd.wtc.wtp.business.cumulate.trading.model.AffluentQTLineDetail;
import kd.wtc.wtp.business.cumulate.trading.model.QTLineDetail;

/**
 * The deduction order of a rule: type 11 before 12; lines 1 (type 12), 2 and 3 (type 11).
 */
public class DetailComparatorPackageTest {

    /**
     * Builds one line from use and gen dates and a creation time in milliseconds, wrapped as the
     * sorter expects.
     */
    private static AffluentQTLineDetail line(long id, long qtType, String useStart, String useEnd, String genStart,
        String genEnd, long createTime) {
        QTLineDetail line = new QTLineDetail();
        line.setId(id);
        line.setQtTypeId(qtType);
        line.setUseStartDate(day(useStart));
        line.setUseEndDate(day(useEnd));
        line.setGenStartDate(day(genStart));
        line.setGenEndDate(day(genEnd));
        line.setCreateTime(new Date(createTime));
        return new AffluentQTLineDetail(line);
    }

    /** Sorts the three lines by a rule with the given sort field/rule pairs. */
    private static List<Long> order(String... sorts) {
        DynamicObject rule = obj("wtp_qtdeducrule", "id", 21L);
        // Entry rows give the type order 11, then 12.
        rule.getDynamicObjectCollection("entryentity").addNew().set("qttype", 11L);
        rule.getDynamicObjectCollection("entryentity").addNew().set("qttype", 12L);
        // Each pair becomes one orderentity row, so sorts must have an even length or the loop
        // reads past its end.
        for (int i = 0; i < sorts.length; i += 2) {
            DynamicObject row = rule.getDynamicObjectCollection("orderentity").addNew();
            row.set("sortfield", sorts[i]);
            row.set("sortrule", sorts[i + 1]);
        }
        List<AffluentQTLineDetail> lines = Arrays.asList(
            line(1L, 12L, "2026-01-01", "2026-06-30", "2026-01-01", "2026-12-31", 3L),
            line(2L, 11L, "2026-03-01", "2026-12-31", "2026-02-01", "2026-06-30", 2L),
            line(3L, 11L, "2026-01-01", "2026-12-31", "2026-03-01", "2026-03-31", 1L));
        // sort reorders the list in place, which is why the ids are read from the same list
        // afterwards.
        new DetailComparatorPackage(QTDeductRule.parse(rule)).sort(lines);
        return lines.stream().map(ele -> ele.getSrc().getId()).collect(Collectors.toList());
    }

    @Test
    public void deductionOrderFollowsRule() {
        // no sort settings: use end, then use start
        assertEquals(Arrays.asList(1L, 3L, 2L), order());
        // type order, ties by creation time
        assertEquals(Arrays.asList(3L, 2L, 1L), order("A", "A"));
        assertEquals(Arrays.asList(1L, 3L, 2L), order("A", "B"));
        // the first setting leads: use end descending, then use start descending
        assertEquals(Arrays.asList(2L, 3L, 1L), order("C", "B", "B", "B"));
        assertEquals(Arrays.asList(1L, 2L, 3L), order("D", "A"));
        assertEquals(Arrays.asList(3L, 2L, 1L), order("E", "A"));
        try {
            order("X", "A");
            fail();
        } catch (KDBizException expected) {
            // The message names the rule entry, not the unknown field.
            assertEquals("illegal deduct rule.entry", expected.getMessage());
        }
    }
}
