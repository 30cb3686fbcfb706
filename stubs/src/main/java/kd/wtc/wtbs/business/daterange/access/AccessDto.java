// Stand-in of the platform: an access condition: its items and the type of expression joining them (read from JSON).
package kd.wtc.wtbs.business.daterange.access;

import java.util.List;

public class AccessDto {

    private List<ConditionDto> conditionList;

    private String conditionExpressType;

    public List<ConditionDto> getConditionList() {
        return conditionList;
    }

    public void setConditionList(List<ConditionDto> conditionList) {
        this.conditionList = conditionList;
    }

    public String getConditionExpressType() {
        return conditionExpressType;
    }

    public void setConditionExpressType(String conditionExpressType) {
        this.conditionExpressType = conditionExpressType;
    }
}
