/*
 * Exposes one shared SwShiftConfig bean, fetched from the application context when the class
 * initialises, and names the shift-swap page key and rule-engine plan (sws).
 */
package kd.wtc.wtp.constants.swshift;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.wtc.wtbs.common.helper.WTCAppContextHelper;
import kd.wtc.wtp.common.constants.RuleEngingConstants;

/**
 * 调班基础常量
 */
public class SwShiftConfig {

  private static final Log LOG = LogFactory.getLog(SwShiftConfig.class);
  private static final SwShiftConfig INS =
      WTCAppContextHelper.getBean(SwShiftConfig.class);


  public static final String PAGE_SWSHIFTPLAN = "wtp_swshiftplan";

  public static SwShiftConfig getInstance() {
    return INS;
  }

  public RuleEngingConstants.Plan getPlanRuleEngineEnum() {
    return RuleEngingConstants.Plan.sws;
  }

}
