/*
 * One pre-removal check: it reports its order index and validates the shared person context,
 * returning its verdict.
 */
package kd.wtc.wtp.business.attperson;

import kd.wtc.wtp.common.model.attperson.WTCPersonContext;
import kd.wtc.wtp.common.model.attperson.WTCPersonValidateResult;

/**
 * description: 考勤人员删除（入职回滚）前置校验，按校验顺序号依次执行
 */
public interface AttPersonValidateService {

    int getValidateIndex();

    WTCPersonValidateResult validate(WTCPersonContext wtcPersonContext);
}
