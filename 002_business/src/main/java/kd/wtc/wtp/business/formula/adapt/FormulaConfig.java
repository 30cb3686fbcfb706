/*
 * Supplies the formula configuration instance, fetched as a bean from the application context.
 */
package kd.wtc.wtp.business.formula.adapt;

import kd.wtc.wtbs.common.helper.WTCAppContextHelper;

public class FormulaConfig {

    public static FormulaConfig defaultConfig() {
        return WTCAppContextHelper.getBean(FormulaConfig.class);
    }

}
