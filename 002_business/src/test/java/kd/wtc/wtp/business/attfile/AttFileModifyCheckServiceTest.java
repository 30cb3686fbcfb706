/*
 * Tests the modify check of attendance files. setUp links each file to position record 700 and
 * admin org 800, and each test edits loaded current versions in memory without saving them.
 * checkModifyFile returns message sets keyed by each row's index in the input list.
 * validChangePasses expects an empty set for a valid change. modifyCheckBranches sends one row per
 * group of failures and compares sets, so message order does not matter.
 */
package kd.wtc.wtp.business.attfile;

import static kd.wtc.wtp.business.attfile.AttFileFixture.LEAVE;
import static kd.wtc.wtp.business.attfile.AttFileFixture.NORMAL;
import static kd.wtc.wtp.business.attfile.AttFileFixture.d;
import static kd.wtc.wtp.business.attfile.AttFileFixture.file;
import static kd.wtc.wtp.business.attfile.AttFileFixture.save;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.param.AppParam;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class AttFileModifyCheckServiceTest {

    private final AttFileModifyCheckService service = AttFileModifyCheckService.getInstance();

    @Before
    public void setUp() {
        AttFileFixture.reset();
        save("hrpi_empposorgrel", "id", 700L, "startdate", d("2022-01-01"));
        // Admin org 800 is valid only from 2023-02-01, so a file effective date before that is
        // refused.
        save("haos_adminorghr", "boid", 800L, "bsed", d("2023-02-01"), "bsled", d("2999-12-31"));
        // These pairs go through the varargs of file, so each file points to position 700 and
        // admin org 800.
        Object[] position = {"hrpiempposorgrel", 700L, "affiliateadminorg", 800L};
        file(100, 100, 10, NORMAL, "2023-01-01", position);
        file(300, 300, 20, NORMAL, "2024-01-01", position);
        file(400, 400, 30, NORMAL, "2024-01-01", position);
        // File 400 gets two more versions: 401 in org 600 (outside the user's authority) and 402
        // tagged leave. Row 3 of modifyCheckBranches expects messages naming exactly their date
        // ranges.
        file(401, 400, 30, NORMAL, "2024-06-01", "bsled", d("2024-12-31"), "org", 600L);
        file(402, 400, 30, LEAVE, "2025-01-01", "bsled", d("2025-12-31"));
    }

    /** The current version of a file as the form holds it, with the changed values. */
    private static DynamicObject modified(long boId, Object... keyValues) {
        // The fixture gives the current version an id equal to its boid, so loading by boid
        // returns the row the form would edit.
        DynamicObject row = new HRBaseServiceHelper("wtp_attfilebase").loadSingle(boId);
        for (int i = 0; i < keyValues.length; i += 2) {
            row.set((String) keyValues[i], keyValues[i + 1]);
        }
        return row;
    }

    /**
     * Sets make each comparison independent of message order and duplicates.
     */
    private static Set<String> set(String... msgs) {
        return new HashSet<>(Arrays.asList(msgs));
    }

    @Test
    public void validChangePasses() {
        // Key 0 is the index of the single row; its new date 2023-03-01 is after the admin org's
        // 2023-02-01.
        assertEquals(Collections.singletonMap(0, set()), service.checkModifyFile(Collections.singletonList(modified(100, "bsed", d("2023-03-01")))));
    }

    @Test
    public void modifyCheckBranches() {
        // Employee 20 is the employee of file 300, the file that row 2 switches to the leave tag.
        save("hrpi_empentrel", "employee", 20L, "labrelstatusprd_id", 1L, "enddate", d("2024-01-31"));
        // This overtime bill of file 300 ends on 2024-03-01, after the new effective date
        // 2024-02-05, which gives the overtime message.
        save("wtom_overtimeapplybill", "attfile", 300L, "enddate", d("2024-03-01"));
        // The lock up to 2024-02-10 and the freeze from 2024-02-01 to 2024-02-20 both cover
        // 2024-02-05.
        save("wtp_attstateinfo", "fileboid", 300L, "lockto", d("2024-02-10"), "frozenstartdate", d("2024-02-01"),
                "frozenenddate", d("2024-02-20"));
        // This period of file 300 covers February 2024 and so contains the stop date.
        save("wtp_perattperiod", "attfileid", 300L, "busistatus", "1", "perattbegindate", d("2024-02-01"),
                "perattenddate", d("2024-02-29"));
        SystemParamServiceHelper.saveAppParameter(new AppParam("wtte", 100000L), "attefile", Boolean.TRUE);
        // Row 0 ends before it starts, starts before the admin org and has a QT date after its
        // start; row 1 points to missing position 999; row 2 stops file 300 on 2024-02-05; row 3
        // moves file 400 into versions 401 and 402.
        Map<Integer, Set<String>> result = service.checkModifyFile(Arrays.asList(
                modified(100, "bsed", d("2023-01-15"), "bsled", d("2023-01-10"), "qtfirsteffectdate", d("2023-06-01")),
                modified(100, "hrpiempposorgrel", 999L),
                modified(300, "atttag", LEAVE, "bsed", d("2024-02-05")),
                modified(400, "bsed", d("2024-03-01"))));
        assertEquals(set("失效日期不允许早于生效日期。", "档案的生效日期2023-01-15不能早于挂靠行政组织的生效日期2023-02-01。",
                "QT首次有效任职日期不能晚于考勤档案开始日期2023-01-01。"), result.get(0));
        assertEquals(set("任职经历信息不存在。"), result.get(1));
        assertEquals(set("该人员没有用工终止，不允许停止考勤。", "考勤标识“离职”的生效日期之后存在加班申请单据，请先处理。",
                "停止考勤日期所在人员考勤期间存在锁定状态，请先解锁后操作。", "生效日期只能晚于该人员的已锁定至2024-02-10。",
                "已冻结的日期范围内不允许编辑档案相关信息，已冻结范围：2024-02-01至2024-02-20。"), result.get(2));
        assertEquals(set("2024-06-01至2024-12-31无考勤档案权限，操作失败，请修改。", "员工在2025-01-01至2025-12-31档案已停止考勤，保存失败，请修改。"),
                result.get(3));
    }
}
