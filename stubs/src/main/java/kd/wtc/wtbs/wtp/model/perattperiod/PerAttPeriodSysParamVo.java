// Stand-in of the platform: the system parameters of personal-period generation.
package kd.wtc.wtbs.wtp.model.perattperiod;

import java.io.Serializable;

public class PerAttPeriodSysParamVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String settleType;

    private boolean cult;

    private String belongType;

    private int belongCustomDay;

    public String getSettleType() {
        return settleType;
    }

    public void setSettleType(String settleType) {
        this.settleType = settleType;
    }

    public boolean isCult() {
        return cult;
    }

    public void setCult(boolean cult) {
        this.cult = cult;
    }

    public String getBelongType() {
        return belongType;
    }

    public void setBelongType(String belongType) {
        this.belongType = belongType;
    }

    public int getBelongCustomDay() {
        return belongCustomDay;
    }

    public void setBelongCustomDay(int belongCustomDay) {
        this.belongCustomDay = belongCustomDay;
    }

    @Override
    public String toString() {
        return "settleType=" + settleType + ", cult=" + cult + ", belongType=" + belongType + ", belongCustomDay="
            + belongCustomDay;
    }
}
