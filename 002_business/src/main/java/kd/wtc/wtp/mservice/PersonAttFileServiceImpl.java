/*
 * Edits attendance file rows of entity wtp_attfilebase through one shared helper.
 * modifyPersonNumber rewrites the person number on every row that carries the old number and
 * returns the distinct boids it touched. modifyCompanyBoId moves the current versions of the given
 * files to a new cmpemp from an effective date through AttFileAndPersonOperateServiceImpl. For
 * each file updated successfully whose version began before that date, it then saves a non-current
 * copy of the old row, closed the day before. Failures come back as a message per boid.
 */
package kd.wtc.wtp.mservice;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.db.DB;
import kd.bos.entity.operate.result.IOperateInfo;
import kd.bos.entity.operate.result.OperateErrorInfo;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtbs.common.util.WTCDateUtils;
import kd.wtc.wtp.mservice.api.IPersonAttFileService;

/**
 * 人员考勤档案服务
 */
public class PersonAttFileServiceImpl implements IPersonAttFileService {

    private final HRBaseServiceHelper fileHelper = new HRBaseServiceHelper("wtp_attfilebase");

    @Override
    public Map<String, Object> modifyPersonNumber(Map<String, Object> parameters) {
        // The filter matches on person number only, so every version row with the old number is
        // changed, not just current ones.
        DynamicObject[] files = fileHelper.loadDynamicObjectArray(new QFilter[]{new QFilter("personnum", "=", parameters.get(ORI_NUMBER))});
        for (DynamicObject file : files) {
            file.set("personnum", parameters.get(NEW_NUMBER));
        }
        fileHelper.update(files);
        Map<String, Object> result = new HashMap<>(1);
        // Several version rows can share one boid, so boids are de-duplicated; the result list is
        // empty when no row matched.
        result.put(data, Arrays.stream(files).map(file -> file.getLong("boid")).distinct().collect(Collectors.toList()));
        return result;
    }

    @Override
    public Map<String, String> modifyCompanyBoId(Set<Long> attFileBoIds, Long newBoId, Date effectiveDate) {
        QFilter[] currentFilters = new QFilter[]{new QFilter("boid", "in", attFileBoIds), new QFilter("iscurrentversion", "=", Boolean.TRUE)};
        // This array is the one edited and sent for update; splitVersionMap is built from a second
        // load with the same filters, keyed by primary key, and the loop leaves that second set
        // alone.
        DynamicObject[] files = fileHelper.loadDynamicObjectArray(currentFilters);
        // 当前版本自生效日期起改为新账号；被拆分出的生效日期之前部分保留原账号，作为历史版本
        Map<Object, DynamicObject> splitVersionMap = Arrays.stream(fileHelper.loadDynamicObjectArray(currentFilters))
                .collect(Collectors.toMap(DynamicObject::getPkValue, Function.identity()));
        for (DynamicObject file : files) {
            file.set("cmpemp", newBoId);
            file.set("bsed", effectiveDate);
        }
        // The operation result decides which files get a history copy and which report an error.
        OperationResult operationResult = new AttFileAndPersonOperateServiceImpl().updateAttFile(Arrays.asList(files));
        // Only successfully updated primary keys are split, and only when the old start is
        // strictly before the effective date. A version starting on the 1st with effective date
        // the 10th gets a history copy ending the 9th; one starting on or after the 10th gets
        // none.
        List<DynamicObject> splitVersions = operationResult.getSuccessPkIds().stream().map(splitVersionMap::get)
                .filter(version -> version.getDate("bsed").before(effectiveDate)).collect(Collectors.toList());
        // A fresh global id per copy means the history row does not reuse the primary key of the
        // updated current version.
        long[] ids = DB.genGlobalLongIds(splitVersions.size());
        for (int i = 0; i < ids.length; i++) {
            splitVersions.get(i).set("id", ids[i]);
            // The copy ends the day before the effective date, so it meets the new version's bsed
            // with no gap or overlap.
            splitVersions.get(i).set("bsled", WTCDateUtils.addDays(effectiveDate, -1));
            splitVersions.get(i).set("iscurrentversion", Boolean.FALSE);
        }
        fileHelper.save(splitVersions.toArray(new DynamicObject[0]));
        Map<String, String> result = new HashMap<>(files.length);
        // Each error is cast to OperateErrorInfo to read its primary key, then mapped back to the
        // file's boid; the map stays empty when every update succeeded.
        for (IOperateInfo errorInfo : operationResult.getAllErrorInfo()) {
            result.put(splitVersionMap.get(((OperateErrorInfo) errorInfo).getPkValue()).getString("boid"), errorInfo.getMessage());
        }
        return result;
    }
}
