// Stand-in of the platform: checks a condition JSON (items with parameter and operator; empty allowed or not).
package kd.wtc.wtbs.business.rulecontrol;

import kd.bos.dataentity.serialization.SerializationUtils;
import kd.wtc.wtbs.business.daterange.access.AccessDto;
import kd.wtc.wtbs.business.daterange.access.ConditionDto;
import kd.wtc.wtbs.business.rulecontrol.entity.RuleValidateInfo;

public final class ConditionValidateService {

    private ConditionValidateService() {
    }

    /** A JSON that cannot be read fails without a message; each incomplete item adds one. */
    public static RuleValidateInfo validCondition(String conditionJson, boolean allowEmpty) {
        RuleValidateInfo info = new RuleValidateInfo();
        AccessDto dto;
        try {
            dto = SerializationUtils.fromJsonString(conditionJson, AccessDto.class);
        } catch (RuntimeException e) {
            info.setSuccess(false);
            return info;
        }
        if (dto == null || dto.getConditionList() == null || dto.getConditionList().isEmpty()) {
            if (!allowEmpty) {
                info.getMsgList().add("条件不能为空。");
            }
        } else {
            for (ConditionDto cond : dto.getConditionList()) {
                if (cond.getOperators() == null || cond.getOperators().isEmpty()) {
                    info.getMsgList().add("条件“" + cond.getName() + "”未设置比较符。");
                }
            }
        }
        info.setSuccess(info.getMsgList().isEmpty());
        return info;
    }
}
