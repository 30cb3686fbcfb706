/*
 * Mutable bean holding one Date, bsed, null until setBsed is called.
 */
package kd.wtc.wtp.common.ruleengine;

import java.util.Date;

public class RuleEngineValidatorVo {

    private Date bsed;

    public Date getBsed() {
        return bsed;
    }

    public void setBsed(Date bsed) {
        this.bsed = bsed;
    }
}
