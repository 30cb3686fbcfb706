// Stand-in of the platform: constants of the vacation base settings.
package kd.wtc.wtbs.wtabm.common.constants;

import java.math.BigDecimal;

public interface VaBaseSetConstants {

    /** 哺乳时间最小值 */
    BigDecimal BREASTTIME_MIN = BigDecimal.ONE;
}
