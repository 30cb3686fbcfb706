/*
 * JUnit tests for several small model and message classes. They cover merging person-validation
 * failures into a platform OperationResult, id and number generation for coordination task
 * responses, the formula toString, a map setter that accumulates, and a status-set builder. A
 * reflective sweep also calls every public static String method of the message holder classes.
 * Each test builds its inputs directly and asserts exact texts and sizes.
 */
package kd.wtc.wtp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import kd.bos.entity.operate.result.IOperateInfo;
import kd.bos.entity.operate.result.OperationResult;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordStatusEnum;
import kd.wtc.wtp.common.formula.AttFormula;
import kd.wtc.wtp.common.kdstring.AttConfirmKDString;
import kd.wtc.wtp.common.kdstring.AttFileKDString;
import kd.wtc.wtp.common.kdstring.AttStateInfoKDString;
import kd.wtc.wtp.common.kdstring.CoordinationKDString;
import kd.wtc.wtp.common.kdstring.TimeCutKDString;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordQueryParam;
import kd.wtc.wtp.common.model.attperson.WTCPersonOperationResult;
import kd.wtc.wtp.common.model.attperson.WTCPersonValidateResult;
import kd.wtc.wtp.common.model.coordination.CoordinationTaskResponse;
import kd.wtc.wtp.common.model.file.FileCoreDataVo;
import kd.wtc.wtp.constants.attfile.AttFileBaseKDString;
import kd.wtc.wtp.constants.attperiod.PerAttPeriodKDString;
import kd.wtc.wtp.constants.quota.QuotaKDString;
import kd.wtc.wtp.constants.supple.SuppleKDString;
import kd.wtc.wtp.constants.swshift.SwShiftKDString;
import kd.wtc.wtp.constants.upgrade.UpgradeKDString;

public class CommonModelTest {

    @Test
    public void personErrorsMergedIntoOperationResult() {
        WTCPersonValidateResult first = new WTCPersonValidateResult();
        // Both results flag person 1 under different categories, and the merge is expected to join
        // those categories into one message for person 1.
        first.addErrorMsg(1L, WTCPersonValidateResult.genMsgMap("出差单", "有出差单"));
        WTCPersonValidateResult second = new WTCPersonValidateResult();
        second.addErrorMsg(1L, WTCPersonValidateResult.genMsgMap("考勤数据", "有考勤数据"));
        // Person 2 appears only in the second result, so its message is expected verbatim without
        // the joining template.
        second.addErrorMsg(2L, WTCPersonValidateResult.genMsgMap("考勤数据", "2有考勤数据"));
        // Starting from success and merging two failures must leave the combined validation result
        // failed.
        WTCPersonOperationResult result = WTCPersonOperationResult.success();
        result.merge(WTCPersonOperationResult.fail(first));
        result.merge(WTCPersonOperationResult.fail(second));
        assertFalse(result.getWtcPersonValidateResult().isSuccess());

        OperationResult op = result.convertOperationResult();
        Map<Object, String> byPerson = new HashMap<>();
        // Keeps one message per primary key, so a later entry with the same key overwrites an
        // earlier one; the assertions rely on one entry per person.
        for (IOperateInfo info : op.getAllErrorOrValidateInfo()) {
            byPerson.put(info.getPkValue(), info.getMessage());
        }
        assertEquals("考勤档案存在出差单、考勤数据的数据，无法删除，请处理后重试。", byPerson.get(1L));
        assertEquals("2有考勤数据", byPerson.get(2L));

        // A failure built from a plain string carries only a top-level message and no per-row
        // infos.
        OperationResult plain = WTCPersonOperationResult.fail("失败").convertOperationResult();
        assertFalse(plain.isSuccess());
        assertEquals("失败", plain.getMessage());
        assertTrue(plain.getAllErrorOrValidateInfo().isEmpty());
    }

    @Test
    public void coordinationTaskResponse() {
        CoordinationTaskResponse first = new CoordinationTaskResponse();
        CoordinationTaskResponse second = new CoordinationTaskResponse();
        // The default constructor must give a distinct task id and number on each call, with the
        // number carrying a fixed prefix.
        assertNotEquals(first.getTaskId(), second.getTaskId());
        assertTrue(first.getNumber().startsWith("WTP_COORDINATIONTASK-"));
        assertNotEquals(first.getNumber(), second.getNumber());
        // The two-argument constructor keeps the given id and number unchanged.
        CoordinationTaskResponse existing = new CoordinationTaskResponse(9L, "T-9");
        assertEquals(9L, existing.getTaskId());
        assertEquals("T-9", existing.getNumber());
    }

    @Test
    public void smallModelLogic() {
        AttFormula formula = new AttFormula();
        formula.setId(3L);
        formula.setName("f");
        formula.setExecuteCode("a+b");
        formula.setDependedCalItemUnicodeSet(Collections.singleton("a"));
        // The expected string fixes the field order and shows unset sets as null.
        assertEquals("AttFormula{name='f', executeCode='a+b', dependedFuncUnicodeSet=null, "
            + "dependedCalItemUnicodeSet=[a], dependedResultItemIdSet=null}", formula.toString());

        FileCoreDataVo vo = new FileCoreDataVo();
        // The setter is expected to merge into the existing map rather than replace it, and to
        // ignore null: after 1->10, 2->20 and null the map holds 2 entries.
        vo.setPersonToDepempIdMap(Collections.singletonMap(1L, 10L));
        vo.setPersonToDepempIdMap(Collections.singletonMap(2L, 20L));
        vo.setPersonToDepempIdMap(null);
        assertEquals(2, vo.getPersonToDepempIdMap().size());

        // The duplicate GEN collapses, so three arguments give two statuses, and no arguments give
        // an empty result.
        assertEquals(2, AttConfirmRecordQueryParam.getQueryAttConRecordStatusEnum(AttConRecordStatusEnum.GEN,
            AttConRecordStatusEnum.SEND, AttConRecordStatusEnum.GEN).size());
        assertTrue(AttConfirmRecordQueryParam.getQueryAttConRecordStatusEnum().isEmpty());
    }

    @Test
    public void messageTexts() throws Exception {
        List<Class<?>> holders = Arrays.asList(AttConfirmKDString.class, AttFileKDString.class,
            AttStateInfoKDString.class, CoordinationKDString.class, TimeCutKDString.class, AttFileBaseKDString.class,
            PerAttPeriodKDString.class, QuotaKDString.class, SuppleKDString.class, SwShiftKDString.class,
            UpgradeKDString.class);
        int count = 0;
        for (Class<?> holder : holders) {
            // Only non-private static methods returning String count as message getters; all
            // others are skipped.
            for (Method m : holder.getDeclaredMethods()) {
                if (!Modifier.isStatic(m.getModifiers()) || m.getReturnType() != String.class
                    || Modifier.isPrivate(m.getModifiers())) {
                    continue;
                }
                Object[] args = new Object[m.getParameterCount()];
                for (int i = 0; i < args.length; i++) {
                    Class<?> p = m.getParameterTypes()[i];
                    // Fills each parameter by type: Object[] gets six strings, Date gets the
                    // epoch, long and int types get 1, and anything else gets "A".
                    args[i] = p == Object[].class ? new Object[] {"A", "B", "C", "D", "E", "F"}
                        : p == Date.class ? new Date(0L) : p == long.class || p == Long.class ? 1L
                        : p == int.class || p == Integer.class ? 1 : "A";
                }
                // The receiver is null because the method is static, and each text must be
                // non-null and non-empty.
                String text = (String) m.invoke(null, args);
                assertFalse(m.toString(), text == null || text.isEmpty());
                count++;
            }
        }
        // Guards against the filter matching almost nothing, which would let the sweep pass
        // vacuously.
        assertTrue(count > 150);
        // Arguments fill the placeholders in order: A, B, C and D land in the four slots of the
        // template.
        assertEquals("检测到A（B）在C至D存在休假、出差或补签单据但没有异常方案，可能会导致员工在该日期范围内无法生成准确的异常记录，确认继续？",
            AttFileKDString.getExNonSequenceDateTips2("A", "B", "C", "D"));
    }
}
