/*
 * Holds two helpers used around attendance file checks. One loads employees' current file versions
 * without a permission check and groups them by employee id. The other reloads each file's
 * attendance tag as a full object and sets it back on the file, so the tag's own fields, such as
 * its attend status, can be read from the file.
 */
package kd.wtc.wtp.business.attfile;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtbs.business.util.WTCDynamicObjectUtils;
import kd.wtc.wtbs.business.web.file.AttFileQueryServiceImpl;
import kd.wtc.wtbs.common.helper.WTCAppContextHelper;
import kd.wtc.wtbs.common.model.attfile.AttFileQueryParam;
import kd.wtc.wtp.common.constants.AttFileConstants;

/**
 * @Description 考勤档案校验公共服务
 */
public class AttFileCheckService implements AttFileConstants {

    public static AttFileCheckService getInstance() {
        return WTCAppContextHelper.getBean(AttFileCheckService.class);
    }

    /**
     * 查询员工的当前考勤档案分组（不含已废弃）
     *
     * @return key 为员工id，value 为可修改的档案列表
     */
    public Map<Long, List<DynamicObject>> getEmployeeFileMap(Set<Long> employeeIds) {
        AttFileQueryParam attFileQueryParam = new AttFileQueryParam();
        attFileQueryParam.setAuthCheck(Boolean.FALSE);
        attFileQueryParam.setEmpPersonSetIds(employeeIds);
        attFileQueryParam.setBeCurrent(Boolean.TRUE);
        attFileQueryParam.setProperties("boid,startdate,number,employee");
        // Employees with no current file are absent from the map rather than mapped to an empty
        // list.
        return AttFileQueryServiceImpl.getInstance().queryAttFiles(attFileQueryParam).stream()
                .collect(Collectors.groupingBy(dy -> WTCDynamicObjectUtils.getBaseDataId(dy, "employee")));
    }

    /**
     * 按考勤标识重新带出考勤状态（atttag.attendstatus）
     */
    public void reSetAttTag(List<DynamicObject> files) {
        // Tag ids go into a set so each tag is loaded once, however many files share it.
        Set<Long> attTagIds = files.stream().map(dy -> WTCDynamicObjectUtils.getBaseDataId(dy, "atttag")).collect(Collectors.toSet());
        Map<Long, DynamicObject> attTagMap = Arrays.stream(new HRBaseServiceHelper("wtbd_attendtag")
                .loadDynamicObjectArray(new QFilter[]{new QFilter("id", "in", attTagIds)}))
                .collect(Collectors.toMap(dy -> dy.getLong("id"), Function.identity()));
        for (DynamicObject file : files) {
            DynamicObject attTag = attTagMap.get(WTCDynamicObjectUtils.getBaseDataId(file, "atttag"));
            // Files whose tag was not found keep their original tag value.
            if (attTag != null) {
                file.set("atttag", attTag);
            }
        }
    }
}
