package kd.wtc.wtp.mservice.api;

import java.util.Date;
import java.util.Map;
import java.util.Set;

public interface IPersonAttFileService {

    /**
     * Map keys, such as NEW_NUMBER in the modifyPersonNumber parameters.
     */
    String data = "data";

    String ORI_NUMBER = "oriNumber";

    String NEW_NUMBER = "newNumber";

    /**
     * 人员工号变更
     * @param parameters 变更参数，newNumber人员新工号
     * */
    Map<String, Object> modifyPersonNumber(Map<String, Object> parameters);

    /**
     * 多个人员考勤档案同时调整所属账号
     * @param attFileBoIds 需要调整的人员考勤档案boid
     * @param newBoId 准备调过去账号的boid
     * @param effectiveDate 生效日期
     * @return 业务报错信息
     */
    Map<String, String> modifyCompanyBoId(Set<Long> attFileBoIds, Long newBoId, Date effectiveDate);
}
