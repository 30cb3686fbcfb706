/*
 * Saves attendance files and related person, company and org relation records, one object at a
 * time, each through a helper for that object's own entity. New files are first checked against
 * their attendance state info and the attendance record parameters of the HR default root org.
 * Modified files are checked by checkModifyFile. The three sync methods check nothing. Every path
 * ends in save, which looks up messages by list index, saves only the objects that have none, and
 * reports the others as error infos.
 */
package kd.wtc.wtp.mservice;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.operate.result.OperateErrorInfo;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.entity.validate.ErrorLevel;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtbs.business.web.wtte.sysparam.AttRecordParamService;
import kd.wtc.wtbs.common.util.WTCOrgUnitServiceHelper;
import kd.wtc.wtbs.wtte.common.model.AttRecordParam;
import kd.wtc.wtp.business.attfile.AttFileModifyCheckService;
import kd.wtc.wtp.business.attstateinfo.AttStateInfoService;
import kd.wtc.wtp.common.model.attstateinfo.AttStateInfoBO;
import kd.wtc.wtp.mservice.api.IAttFileAndPersonOperateService;

/**
 * 考勤档案基础服务：新建、修改考勤档案，同步人员、账号组织、人员组织数据
 */
@Deprecated
public class AttFileAndPersonOperateServiceImpl implements IAttFileAndPersonOperateService {

    @Override
    public OperationResult addAttFile(List<DynamicObject> attFiles) {
        // Parameters come from the HR default root org only, so every file in the batch is checked
        // against the same parameters.
        AttRecordParam attRecordParam = AttRecordParamService.getAttRecordParam(WTCOrgUnitServiceHelper.getHRDefaultRootOrgId());
        // Maps state info by file boid and keeps the first entry when a boid repeats. Files that
        // share a boid are therefore checked against the same state info, and a file with no state
        // info gets null.
        Map<Long, AttStateInfoBO> attStateInfoMap = AttStateInfoService.getInstance()
                .queryAttStateInfoByBoid(attFiles.stream().map(d -> d.getLong("boid")).collect(Collectors.toList())).stream()
                .collect(Collectors.toMap(AttStateInfoBO::getFileBoid, Function.identity(), (a, b) -> a));
        Map<Integer, Set<String>> errors = new HashMap<>(attFiles.size());
        for (int i = 0; i < attFiles.size(); i++) {
            Set<String> msgSet = new HashSet<>(4);
            // The check adds its messages to msgSet; an index whose set stays empty counts as
            // passed in save.
            AttFileModifyCheckService.getInstance().checkAttStateInfo(attRecordParam, msgSet, attFiles.get(i),
                    attStateInfoMap.get(attFiles.get(i).getLong("boid")), true);
            errors.put(i, msgSet);
        }
        return save(attFiles, errors);
    }

    @Override
    public OperationResult updateAttFile(List<DynamicObject> attFiles) {
        // The map from checkModifyFile must be keyed by positions in attFiles, because save looks
        // messages up by index.
        return save(attFiles, AttFileModifyCheckService.getInstance().checkModifyFile(attFiles));
    }

    @Override
    public OperationResult synAttPersonDy(List<DynamicObject> attPersons) {
        // An empty error map means every object in the list is saved.
        return save(attPersons, Collections.emptyMap());
    }

    @Override
    public OperationResult synAttCmpDy(List<DynamicObject> cmps) {
        return save(cmps, Collections.emptyMap());
    }

    @Override
    public OperationResult synAttEmpPosOrgRelDy(List<DynamicObject> empPosOrgs) {
        return save(empPosOrgs, Collections.emptyMap());
    }

    /**
     * 保存校验通过的数据，未通过的记入操作结果的错误信息
     */
    private OperationResult save(List<DynamicObject> dataList, Map<Integer, Set<String>> errors) {
        OperationResult result = new OperationResult();
        for (int i = 0; i < dataList.size(); i++) {
            DynamicObject data = dataList.get(i);
            // An index missing from errors counts as passing.
            Set<String> msgSet = errors.getOrDefault(i, Collections.emptySet());
            if (msgSet.isEmpty()) {
                // Each object is saved with its own call, so objects that pass stay saved even
                // when others in the batch carry messages.
                new HRBaseServiceHelper(data.getDataEntityType().getName()).saveOne(data);
                result.getSuccessPkIds().add(data.getPkValue());
            } else {
                OperateErrorInfo errorInfo = new OperateErrorInfo("", ErrorLevel.Error, data.getPkValue());
                // Multiple messages are joined with ";" in the set's iteration order.
                errorInfo.setMessage(String.join(";", msgSet));
                result.addErrorInfo(errorInfo);
            }
        }
        // success is true only when no object had messages; a batch that partly fails still saves
        // its passing objects but reports false.
        result.setSuccess(result.getAllErrorInfo().isEmpty());
        return result;
    }
}
