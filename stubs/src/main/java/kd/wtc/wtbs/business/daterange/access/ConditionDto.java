// Stand-in of the platform: one item of an access condition (read from JSON).
package kd.wtc.wtbs.business.daterange.access;

public class ConditionDto {

    private String name;

    private String param;

    private String operators;

    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getOperators() {
        return operators;
    }

    public void setOperators(String operators) {
        this.operators = operators;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
