/*
 * Fills in blank attendance person and employee references on department manager records and on
 * management scope records. For each entity, process selects the rows where attperson or employee
 * is 0. It then builds a map from a reference field on the matching attendance files to each
 * file's employee. Each row and that map go to updateAttPersonIdEmployeeId, which fills only the
 * fields still at 0. The two entities are handled one after the other with the same filter, and
 * each list is saved in a single update. The three helpers are static and shared by every
 * instance.
 */
package kd.wtc.wtp.business.task.upgrade.attperson;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtbs.business.task.upgrade.AbstractWtcTaskUpgrade;
import kd.wtc.wtbs.business.util.WTCDynamicObjectUtils;

/**
 * @desc 修改部门经理表和管理范围中的考勤人员（人员或者人员模板）或对应的员工为空的数据
 */
public class AttPersonEmployeeIdUpgrade extends AbstractWtcTaskUpgrade {
    private static final Log LOG = LogFactory.getLog(AttPersonEmployeeIdUpgrade.class);

    private final static HRBaseServiceHelper fileServiceHelper = new HRBaseServiceHelper("wtp_attfilebase");
    private final static HRBaseServiceHelper deServiceHelper = new HRBaseServiceHelper("wtp_depempjob");
    private final static HRBaseServiceHelper manageServiceHelper = new HRBaseServiceHelper("wtp_managescope");

    @Override
    protected String getJobId() {
        return "43/1565GA3NH";
    }

    @Override
    protected String getScheduleId() {
        return "43/1GZPWZYR2";
    }

    @Override
    protected boolean process() {
        LOG.info("AttPersonEmployeeIdUpgradeImpl process start ...");
        // One OR filter serves both queries, so a row is picked if either field is still 0.
        QFilter qFilter = new QFilter("attperson", "=", 0L);
        qFilter.or(new QFilter("employee", "=", 0L));

        // 查询部门经理表
        DynamicObject[] deList = deServiceHelper.query("id,employee,attperson,person", new QFilter[]{qFilter});
        if (deList != null && deList.length > 0) {
            // 经理表记录id
            Set<Long> posOrgRelIdSet = Arrays.stream(deList).map(d -> d.getLong("id")).collect(Collectors.toSet());

            // 根据经理表的记录ID，获取到岗位任职记录（档案）的信息
            QFilter empPosQFilter = new QFilter("empposorgrel", "in", posOrgRelIdSet);
            // Keys are the file's empposorgrel id and values its employee id; when two files share
            // a key, the merge function keeps the first one met.
            Map<Long, Long> empPosMap = Arrays.stream(fileServiceHelper.query("empposorgrel,employee", new QFilter[]{empPosQFilter}))
                    .collect(Collectors.toMap(d -> WTCDynamicObjectUtils.getBaseDataId(d, "empposorgrel"), d -> WTCDynamicObjectUtils.getBaseDataId(d, "employee"), (k1, k2) -> k1));

            // Saved even when no file matches, so attperson values taken from person are kept.
            for (DynamicObject de : deList) {
                updateAttPersonIdEmployeeId(empPosMap, de);
            }
            deServiceHelper.update(deList);
        }

        // 查询管理范围
        DynamicObject[] manageList = manageServiceHelper.query("id,employee,attperson,person", new QFilter[]{qFilter});
        if (manageList != null && manageList.length > 0) {
            // 管理范围记录ID
            Set<Long> manageIdSet = Arrays.stream(manageList).map(d -> d.getLong("id")).collect(Collectors.toSet());

            // 根据管理范围记录ID，获取到岗位任职记录（档案）的信息
            QFilter cmpempQFilter = new QFilter("cmpemp", "in", manageIdSet);
            // Same shape as the manager map but keyed by the file's cmpemp id; on duplicate keys
            // the first file is kept.
            Map<Long, Long> cmpempMap = Arrays.stream(fileServiceHelper.query("cmpemp,employee", new QFilter[]{cmpempQFilter}))
                    .collect(Collectors.toMap(d -> WTCDynamicObjectUtils.getBaseDataId(d, "cmpemp"), d -> WTCDynamicObjectUtils.getBaseDataId(d, "employee"), (k1, k2) -> k1));

            for (DynamicObject manage : manageList) {
                updateAttPersonIdEmployeeId(cmpempMap, manage);
            }
            manageServiceHelper.update(manageList);
        }
        LOG.info("AttPersonEmployeeIdUpgradeImpl process end ...");
        return true;
    }

    /**
     * 更新员工信息，和考勤人员(人员或者人员模板，上面两个服务都有该字段)
     *
     * @param empPosMap 记录ID与员工信息的关系
     * @param e         待更新的记录
     */
    private void updateAttPersonIdEmployeeId(Map<Long, Long> empPosMap, DynamicObject e) {
        // 更新考勤人员
        if (0 == WTCDynamicObjectUtils.getBaseDataId(e, "attperson")) {
            // attperson is copied from person only when person is set, so a row with both at 0
            // keeps attperson at 0.
            if (0 != WTCDynamicObjectUtils.getBaseDataId(e, "person")) {
                e.set("attperson", WTCDynamicObjectUtils.getBaseDataId(e, "person"));
            }
        }
        // 更新员工信息
        if (0 == WTCDynamicObjectUtils.getBaseDataId(e, "employee")) {
            // The lookup uses this record's own id. A missing entry or a 0 employee leaves
            // employee untouched; for example, id 5 mapped to 0 stays 0.
            Long fileEmployeeId = empPosMap.get(e.getLong("id"));
            if (fileEmployeeId != null) {
                if (0 != fileEmployeeId) {
                    e.set("employee", fileEmployeeId);
                }
            }
        }
    }
}
