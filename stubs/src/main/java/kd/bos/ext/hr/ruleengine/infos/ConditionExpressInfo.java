// Stand-in of the platform: one condition expression: a parameter, an operator and a value.
package kd.bos.ext.hr.ruleengine.infos;

public class ConditionExpressInfo {

    private String param;

    private String operators;

    private String value;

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
