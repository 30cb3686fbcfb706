/*
 * Supplies the inherited use-registration upgrade task with three quota conversion table names and
 * the database route key "wtc"; the base class decides what is done with them.
 */
package kd.wtc.wtp.business.task.upgrade;

import kd.wtc.wtbs.business.upgrade.AbstractCreateUseRegUpgradeTask;

/**
 * @description 定额转换相关表的升级任务
 */
public class QuotaConverUseRegUpdateTask extends AbstractCreateUseRegUpgradeTask {

    @Override
    protected String[] originalTableNames() {
        return new String[]{
                "T_WTP_QTINCONVERSIONHIS",
                "T_WTP_QTTURNOVERCONVERHIS",
                "T_WTP_QTTURNOVERCONVER"
        };
    }

    @Override
    protected String dbRouteKey() {
        return "wtc";
    }
}
