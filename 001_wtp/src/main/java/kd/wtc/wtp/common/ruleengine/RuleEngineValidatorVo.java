package kd.wtc.wtp.common.ruleengine;

import java.util.Date;

/**
 * Unlike the other value objects here, this one is not Serializable. bsed is null until set.
 */
public class RuleEngineValidatorVo {

    private Date bsed;

    public Date getBsed() {
        return bsed;
    }

    public void setBsed(Date bsed) {
        this.bsed = bsed;
    }
}
