package kd.wtc.wtp.mservice;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.operate.result.IOperateInfo;
import kd.bos.entity.operate.result.OperateErrorInfo;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtp.mservice.api.IPersonAttFileService;

/**
 * 人员考勤档案服务
 */
public class PersonAttFileServiceImpl implements IPersonAttFileService {

    private final HRBaseServiceHelper fileHelper = new HRBaseServiceHelper("wtp_attfilebase");

    @Override
    public Map<String, Object> modifyPersonNumber(Map<String, Object> parameters) {
        DynamicObject[] files = fileHelper.loadDynamicObjectArray(new QFilter[]{new QFilter("personnum", "=", parameters.get(ORI_NUMBER))});
        for (DynamicObject file : files) {
            file.set("personnum", parameters.get(NEW_NUMBER));
        }
        fileHelper.update(files);
        Map<String, Object> result = new HashMap<>(1);
        result.put(data, Arrays.stream(files).map(file -> file.getLong("boid")).distinct().collect(Collectors.toList()));
        return result;
    }

    @Override
    public Map<String, String> modifyCompanyBoId(Set<Long> ngAttFileIds, Long newBoId, Date effectiveDate) {
        DynamicObject[] files = fileHelper.loadDynamicObjectArray(new QFilter[]{new QFilter("boid", "in", ngAttFileIds),
                new QFilter("iscurrentversion", "=", Boolean.TRUE)});
        Map<Object, Long> fileBoIdMap = Arrays.stream(files).collect(Collectors.toMap(DynamicObject::getPkValue, file -> file.getLong("boid")));
        for (DynamicObject file : files) {
            file.set("cmpemp", newBoId);
            file.set("bsed", effectiveDate);
        }
        Map<String, String> result = new HashMap<>(files.length);
        for (IOperateInfo errorInfo : new AttFileAndPersonOperateServiceImpl().updateAttFile(Arrays.asList(files)).getAllErrorInfo()) {
            result.put(String.valueOf(fileBoIdMap.get(((OperateErrorInfo) errorInfo).getPkValue())), errorInfo.getMessage());
        }
        return result;
    }
}
