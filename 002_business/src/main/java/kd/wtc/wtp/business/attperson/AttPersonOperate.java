/*
 * One removal step: it reports its order index and route key, and acts on the shared person
 * context, returning its result.
 */
package kd.wtc.wtp.business.attperson;

import kd.wtc.wtp.common.model.attperson.WTCPersonContext;
import kd.wtc.wtp.common.model.attperson.WTCPersonOperationResult;

/**
 * description: 考勤人员删除（入职回滚）执行步骤，按执行顺序号依次在各自的数据库路由下执行
 */
public interface AttPersonOperate {

    int getExeIndex();

    String getDBRouteKey();

    WTCPersonOperationResult execute(WTCPersonContext wtcPersonContext);
}
