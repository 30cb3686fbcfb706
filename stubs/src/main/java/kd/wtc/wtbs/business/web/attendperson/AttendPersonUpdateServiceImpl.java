// Stand-in of the platform: updates the other info of attendance persons (wtp_attperotherinfo, one record per
// person of wtp_attendperson).
package kd.wtc.wtbs.business.web.attendperson;

import java.util.Map;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.operate.result.OperateErrorInfo;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.entity.validate.ErrorLevel;
import kd.bos.orm.DataStore;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class AttendPersonUpdateServiceImpl {

    private static final AttendPersonUpdateServiceImpl INSTANCE = new AttendPersonUpdateServiceImpl();

    public static AttendPersonUpdateServiceImpl getInstance() {
        return INSTANCE;
    }

    public OperationResult updateOtherInfo(Map<Long, Map<String, Object>> personOtherInfoMap, OperateOption option) {
        OperationResult result = new OperationResult();
        result.setSuccess(true);
        personOtherInfoMap.forEach((personId, fields) -> {
            if (DataStore.load("wtp_attendperson", new QFilter("id", "=", personId)).isEmpty()) {
                result.setSuccess(false);
                OperateErrorInfo error = new OperateErrorInfo("", ErrorLevel.Error, personId);
                error.setMessage("考勤人员不存在。");
                result.addErrorInfo(error);
                return;
            }
            DynamicObject info = DataStore.load("wtp_attperotherinfo", new QFilter("person", "=", personId)).stream()
                .findFirst().orElseGet(() -> BusinessDataServiceHelper.newDynamicObject("wtp_attperotherinfo"));
            info.set("person", personId);
            fields.forEach(info::set);
            DataStore.save("wtp_attperotherinfo", info);
        });
        return result;
    }
}
