/*
 * Tests the supplementary-sign rule operations by running save with an operation plugin or a
 * validator and collecting the error messages. SuppleTimeLimitOp must keep the day count and day
 * type for time scope F and reset them otherwise. SuppleCountByReasonLimitOp requires a reason, a
 * mode and a count, and SuppleCountLimitValidator requires what each limit type needs. Objects
 * that pass are written to the store.
 */
package kd.wtc.wtp.opplugin.web.supple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.operate.result.IOperateInfo;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.entity.plugin.AbstractOperationServicePlugIn;
import kd.bos.entity.validate.AbstractValidator;
import kd.bos.orm.DataStore;
import kd.bos.servicehelper.operation.OperationServiceHelper;
import kd.wtc.wtp.opplugin.web.OpTestSupport;
import kd.wtc.wtp.opplugin.web.supple.validate.SuppleCountLimitValidator;

public class SuppleOpTest {

    private static final String ENTITY = "wtp_supplerule";

    @Before
    public void setUp() {
        DataStore.clear();
    }

    private static DynamicObject rule(Object... keyValues) {
        return OpTestSupport.obj(ENTITY, keyValues);
    }

    /**
     * A null plugin or validator is allowed; a null validator is turned into an empty array
     * instead of being passed on.
     */
    private static List<String> save(AbstractOperationServicePlugIn plugIn, AbstractValidator validator,
        DynamicObject... rules) {
        OperationResult result = OperationServiceHelper.executeOperate("save", ENTITY, rules, OperateOption.create(),
            plugIn, validator == null ? new AbstractValidator[0] : new AbstractValidator[] {validator});
        return result.getAllErrorInfo().stream().map(IOperateInfo::getMessage).collect(Collectors.toList());
    }

    @Test
    public void timeLimitScopeFNeedsDaysAndDayTypeOthersAreReset() {
        // scopeF keeps its values, while noScope, which has no time scope, is expected to come
        // back with advdaysco 0 and daytype "A".
        DynamicObject scopeF = rule("timescope", "F", "advdaysco", 1, "daytype", "B");
        DynamicObject noScope = rule("advdaysco", 3, "daytype", "C");
        assertTrue(save(new SuppleTimeLimitOp(), null, scopeF, noScope).isEmpty());
        assertEquals(1, scopeF.getInt("advdaysco"));
        assertEquals("B", scopeF.getString("daytype"));
        assertEquals(0, noScope.getInt("advdaysco"));
        assertEquals("A", noScope.getString("daytype"));
        assertEquals(2, DataStore.load(ENTITY).size());

        // A negative day count under scope F gives exactly one error.
        assertEquals(1, save(new SuppleTimeLimitOp(), null, rule("timescope", "F", "advdaysco", -1, "daytype", "A"))
            .size());
    }

    @Test
    public void countByReasonNeedsReasonModeAndCount() {
        assertTrue(save(new SuppleCountByReasonLimitOp(), null,
            rule("reason", 5L, "enticountsco", "A", "enticount", 1)).isEmpty());
        // A missing reason, an empty mode and a zero count each give a message, and the reason
        // error comes first.
        List<String> errors = save(new SuppleCountByReasonLimitOp(), null,
            rule("reason", null, "enticountsco", "", "enticount", 0));
        assertEquals(3, errors.size());
        assertEquals("请按要求填写“reason”。", errors.get(0));
        // With the count left out entirely, the first message is about enticount.
        assertEquals("请按要求填写“enticount”。", save(new SuppleCountByReasonLimitOp(), null,
            rule("reason", 5L, "enticountsco", "A")).get(0));
    }

    @Test
    public void countLimitByTypeNeedsCountOrReasonRows() {
        // Type A passes with a mode and a count, and type C needs neither.
        assertTrue(save(null, new SuppleCountLimitValidator(), rule("limittype", "A", "countsco", "A", "count", 2),
            rule("limittype", "C")).isEmpty());
        // A zero count without a mode gives two errors; with a mode but no count, the message is
        // about count.
        assertEquals(2, save(null, new SuppleCountLimitValidator(), rule("limittype", "A", "count", 0)).size());
        assertEquals("请按要求填写“count”。",
            save(null, new SuppleCountLimitValidator(), rule("limittype", "A", "countsco", "A")).get(0));

        // Type B needs at least one reason row; after one row with reason 5 is added, the same
        // object saves without errors.
        DynamicObject byReason = rule("limittype", "B");
        assertEquals("请按要求填写“按补签原因分录”。", save(null, new SuppleCountLimitValidator(), byReason).get(0));
        byReason.getDynamicObjectCollection("entryentity").addNew().set("reason", 5L);
        assertTrue(save(null, new SuppleCountLimitValidator(), byReason).isEmpty());
    }
}
