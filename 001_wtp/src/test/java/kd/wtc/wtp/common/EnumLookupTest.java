/*
 * JUnit tests for code-to-enum lookups and rule-engine plan lookups. A reflective helper checks,
 * for one enum type at a time, that its static finder returns each constant when given that
 * constant's own code, and returns a given fallback for an unknown code. The test lists which
 * types fall back to null and which fall back to a default constant, and checks one finder that
 * throws instead. A second test checks plan flags, scene numbers, form ids and names, with null or
 * empty-string results for unknown input.
 */
package kd.wtc.wtp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.Test;

import kd.wtc.wtp.common.constants.RuleEngingConstants;
import kd.wtc.wtp.common.constants.cumulate.entrycorrection.EntryCorrectTypeEnum;
import kd.wtc.wtp.common.constants.cumulate.entrycorrection.PeriodCorrectTypeEnum;
import kd.wtc.wtp.common.constants.cumulate.withdraw.WdDateTypeEnum;
import kd.wtc.wtp.common.enums.AttFileTaskCacheInfoEnum;
import kd.wtc.wtp.common.enums.FileCheckBusDataEnum;
import kd.wtc.wtp.common.enums.FileGroupEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConDayTypeEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordDataSourceEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordModeEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordOverHandleTypeEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordPushStatusEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordStatusEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordTypeEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConfirmScopeEnum;
import kd.wtc.wtp.constants.swshift.SwShiftConfig;
import kd.wtc.wtp.enums.PeriodSynStatusEnum;
import kd.wtc.wtp.enums.coordination.CoordinationConfTypeEnums;
import kd.wtc.wtp.enums.coordination.CoordinationExecutionStatusEnum;
import kd.wtc.wtp.enums.quota.QTInspectRangEnum;
import kd.wtc.wtp.enums.quota.QTLimitMethodEnum;
import kd.wtc.wtp.enums.quota.QTQualityTypeEnum;
import kd.wtc.wtp.enums.quota.QTRelationEnum;
import kd.wtc.wtp.enums.quota.QTTypleUnitEnum;

public class EnumLookupTest {

    /** Each constant is found by its own code; an unknown code gives the miss value. */
    private static void lookup(Class<? extends Enum<?>> type, String method, String codeGetter, Object miss)
        throws Exception {
        // The finder must be public and take one String, otherwise getMethod throws
        // NoSuchMethodException.
        Method find = type.getMethod(method, String.class);
        for (Enum<?> e : type.getEnumConstants()) {
            Object code;
            // A name starting with get is called as a getter; any other name is read as a declared
            // field, made accessible so that private code fields work.
            if (codeGetter.startsWith("get")) {
                code = type.getMethod(codeGetter).invoke(e);
            } else {
                Field f = type.getDeclaredField(codeGetter);
                f.setAccessible(true);
                code = f.get(e);
            }
            // assertSame needs the exact constant, so two constants sharing one code cannot both
            // pass.
            assertSame(type.getSimpleName() + " " + e, e, find.invoke(null, code));
        }
        // The literal "no such code" is assumed not to be a real code of any listed enum.
        assertSame(type.getSimpleName() + " miss", miss, find.invoke(null, "no such code"));
    }

    @Test
    public void codeToEnumLookups() throws Exception {
        // The enums checked from here to the next fallback case return null for an unknown code.
        lookup(EntryCorrectTypeEnum.class, "getByCode", "code", null);
        lookup(PeriodCorrectTypeEnum.class, "getByCode", "code", null);
        lookup(WdDateTypeEnum.class, "getByCode", "code", null);
        lookup(AttConDayTypeEnum.class, "getEnumByCode", "getCode", null);
        lookup(AttConRecordStatusEnum.class, "getEnumByCode", "getCode", null);
        lookup(AttConfirmScopeEnum.class, "getEnumByCode", "getCode", null);
        lookup(AttConRecordDataSourceEnum.class, "getEnumByCode", "getCode", null);
        lookup(AttConRecordOverHandleTypeEnum.class, "getEnumByCode", "getCode", null);
        lookup(AttConRecordPushStatusEnum.class, "getEnumByCode", "getCode", null);
        lookup(AttConRecordModeEnum.class, "getEnumByCode", "getCode", null);
        lookup(AttConRecordTypeEnum.class, "getEnumByCode", "getCode", null);
        // FileGroupEnum is looked up by page id through of, and it falls back to ATT instead of
        // null.
        lookup(FileGroupEnum.class, "of", "getFilePageId", FileGroupEnum.ATT);
        lookup(AttFileTaskCacheInfoEnum.class, "getEnumByCode", "getCode", null);
        lookup(FileCheckBusDataEnum.class, "getEnumByCode", "getKey", null);
        // These quota and coordination finders fall back to a default constant rather than null.
        lookup(QTLimitMethodEnum.class, "getEnumByCode", "getCode", QTLimitMethodEnum.FIXED_VALE);
        lookup(QTInspectRangEnum.class, "getEnumByCode", "getCode", QTInspectRangEnum.CUR_PERIOD);
        lookup(QTTypleUnitEnum.class, "getEnumByCode", "getCode", null);
        lookup(QTRelationEnum.class, "getEnumByCode", "getCode", null);
        lookup(QTQualityTypeEnum.class, "getEnumByCode", "getCode", QTQualityTypeEnum.ATTITEM);
        lookup(CoordinationExecutionStatusEnum.class, "getEnumByCode", "getCode",
            CoordinationExecutionStatusEnum.EXECUTING);
        lookup(CoordinationConfTypeEnums.class, "getEnumByCode", "getCode", CoordinationConfTypeEnums.EMPGROUP);
        // The app-id lookup also falls back to ATT.
        assertSame(FileGroupEnum.ATT, FileGroupEnum.getEnumByAppId("no such app"));
        assertSame(PeriodSynStatusEnum.SYNFAILED, PeriodSynStatusEnum.getBySign("ERROR"));
        // getBySign refuses unknown signs: reflection wraps the IllegalArgumentException in
        // InvocationTargetException, which is unwrapped and checked here. The per-constant loop
        // must pass first, and fail runs only if no exception is thrown.
        try {
            lookup(PeriodSynStatusEnum.class, "getBySign", "getSign", null);
            fail("an unknown sign is refused");
        } catch (InvocationTargetException e) {
            assertEquals(IllegalArgumentException.class, e.getCause().getClass());
        }
    }

    @Test
    public void planLookups() {
        // Unknown or null input gives null from getPlanEnum and empty strings from the three
        // string lookups.
        RuleEngingConstants.Plan vp = RuleEngingConstants.Plan.getPlanEnum("vp");
        assertSame(RuleEngingConstants.Plan.vp, vp);
        assertEquals("wtc_scene_vacation_v2", RuleEngingConstants.Plan.getSceneNumberByPlanFlag("vp"));
        assertEquals("wtp_varule", RuleEngingConstants.Plan.getRuleFormIdByPlanFlag("vp"));
        assertEquals("vp", RuleEngingConstants.Plan.getPlanFlagByFormId("wtp_vacationplan"));
        // getPlanName returns an object whose loadKDString gives the display text.
        assertEquals("休假方案", vp.getPlanName().loadKDString());
        assertEquals("出差方案", RuleEngingConstants.Plan.tp.getPlanName().loadKDString());
        assertSame(null, RuleEngingConstants.Plan.getPlanEnum("nothing"));
        assertEquals("", RuleEngingConstants.Plan.getSceneNumberByPlanFlag(null));
        assertEquals("", RuleEngingConstants.Plan.getRuleFormIdByPlanFlag("nothing"));
        assertEquals("", RuleEngingConstants.Plan.getPlanFlagByFormId("nothing"));

        // The shift-swap config singleton must point at the sws plan, and its page constant must
        // map back to that plan's flag.
        assertSame(RuleEngingConstants.Plan.sws, SwShiftConfig.getInstance().getPlanRuleEngineEnum());
        assertEquals(RuleEngingConstants.Plan.sws.getPlanFlag(),
            RuleEngingConstants.Plan.getPlanFlagByFormId(SwShiftConfig.PAGE_SWSHIFTPLAN));
    }
}
