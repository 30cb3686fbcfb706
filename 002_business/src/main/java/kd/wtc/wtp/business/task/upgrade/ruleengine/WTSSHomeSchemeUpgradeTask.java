/*
 * Runs the scheme rule engine upgrade of WTSSHomeRuleEngineUpgradeService inside a transaction
 * handle taken from TX.required(). On any exception the transaction is marked for rollback, the
 * error is logged, and a KDBizException wrapping it is thrown. The finally block closes the handle
 * on both the success and the failure path.
 */
package kd.wtc.wtp.business.task.upgrade.ruleengine;

import kd.bos.db.tx.TX;
import kd.bos.db.tx.TXHandle;
import kd.bos.exception.ErrorCode;
import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.wtc.wtbs.business.task.upgrade.AbstractWtcTaskUpgrade;
import kd.wtc.wtp.business.upgrade.WTSSHomeRuleEngineUpgradeService;

/**
 * @描述 方案规则引擎升级任务
 */
public class WTSSHomeSchemeUpgradeTask extends AbstractWtcTaskUpgrade {

    private static final Log LOG = LogFactory.getLog(WTSSHomeSchemeUpgradeTask.class);

    @Override
    protected String getJobId() {
        return "3TZFVD0D0KT+";
    }

    @Override
    protected String getScheduleId() {
        return "3TZFXQDYJ7UO";
    }

    @Override
    protected boolean process() {
        LOG.info("WTSSHomeSchemeUpgradeTask start process...");
        TXHandle ts = TX.required();
        try {
            LOG.info("WTSSHomeSchemeUpgradeTask start upgrade ruleEngine");
            WTSSHomeRuleEngineUpgradeService upgradeService = new WTSSHomeRuleEngineUpgradeService();
            upgradeService.startUpgradeTask();
        } catch (Exception ex) {
            ts.markRollback();
            LOG.warn("process  error ...", ex);
            // The error code key is empty and its message is the cause's message; the original
            // exception is kept as the cause.
            throw new KDBizException(ex, new ErrorCode("", ex.getMessage()));
        } finally {
            ts.close();
        }
        LOG.info("WTSSHomeSchemeUpgradeTask end process...");
        return true;
    }
}
