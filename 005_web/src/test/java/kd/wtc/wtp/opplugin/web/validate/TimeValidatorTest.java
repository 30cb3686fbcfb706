/*
 * Tests the save validators of time totals and time types. Time types are checked by datatype: "A"
 * needs holiday or special-date rows, "B" needs fixed periods in entryentity2, and "C" needs at
 * least one week period. fixed builds "B" records from groups of four values.
 */
package kd.wtc.wtp.opplugin.web.validate;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static kd.wtc.wtp.opplugin.web.OpTestSupport.obj;
import static kd.wtc.wtp.opplugin.web.OpTestSupport.row;
import static kd.wtc.wtp.opplugin.web.OpTestSupport.save;
import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.DataStore;

public class TimeValidatorTest {

    private static final String TOTAL = "wtp_timetotal";

    private static final String TYPE = "wtp_timetype";

    @Before
    public void setUp() {
        DataStore.clear();
    }

    @Test
    public void totalNeedsItems() {
        DynamicObject ok = obj(TOTAL);
        // One row referencing item id 1 is enough; an empty entry gives the empty-items message.
        row(ok, "entryentity", "attitem", 1L);
        assertEquals(emptyList(), save(TOTAL, new TimeTotalValidate(), ok));
        assertEquals(asList("“累计项目”不能为空"), save(TOTAL, new TimeTotalValidate(), obj(TOTAL)));
    }

    /** A type "B" with fixed periods: start day flag, start second, end day flag, end second. */
    private static DynamicObject fixed(Object... periods) {
        DynamicObject type = obj(TYPE, "datatype", "B");
        // Values are read in fours. A length not divisible by four throws
        // ArrayIndexOutOfBoundsException, and the second and fourth values must be Integer because
        // of the cast.
        for (int i = 0; i < periods.length; i += 4) {
            row(type, "entryentity2", "stagdate", periods[i], "begintime", new BigDecimal((Integer) periods[i + 1]),
                "etagdate", periods[i + 2], "outtime", new BigDecimal((Integer) periods[i + 3]));
        }
        return type;
    }

    /**
     * Times are seconds from midnight: 28800 is 8:00, 43200 is 12:00, 64800 is 18:00, 79200 is
     * 22:00 and 7200 is 2:00. Periods that only touch at their ends, such as 8:00-12:00 and
     * 12:00-18:00, are not an overlap.
     */
    @Test
    public void fixedPeriodsInOrderWithoutOverlap() {
        // adjacent periods and a period across midnight pass
        assertEquals(emptyList(), save(TYPE, new TimeTypeValidate(),
            fixed("A", 28800, "A", 43200, "A", 43200, "A", 64800, "A", 79200, "B", 7200)));
        // 10:00-14:00 starts inside 8:00-12:00, and the overlap is reported once.
        assertEquals(asList("已存在时段范围包含该时段，请确认后重新填写"),
            save(TYPE, new TimeTypeValidate(), fixed("A", 28800, "A", 43200, "A", 36000, "A", 50400)));
    }

    @Test
    public void typeRulesPerDataType() {
        DynamicObject holidays = obj(TYPE, "datatype", "A");
        row(holidays, "entryentity1", "specialdate", 1L);
        assertEquals(emptyList(), save(TYPE, new TimeTypeValidate(), holidays));
        // There are five records and one message for each: type "A" with no rows, type "B" with no
        // periods, a 12:00-12:00 period whose equal ends break the start-before-end rule, the
        // overlap across midnight, and type "C" with no rows.
        assertEquals(asList("请在“假期组合”或“特殊日期”区段至少维护一行数据", "请维护固定时段信息", "开始时间必须早于结束时间",
            "已存在时段范围包含该时段，请确认后重新填写", "至少选择一个“周”时段"),
            save(TYPE, new TimeTypeValidate(), obj(TYPE, "datatype", "A"), fixed(),
                fixed("A", 43200, "A", 43200, "A", 28800, "A", 36000),
                // the next day's 0:00-1:00 lies in 22:00-2:00
                fixed("A", 79200, "B", 7200, "B", 0, "B", 3600), obj(TYPE, "datatype", "C")));
    }
}
