// Stand-in of the platform: the rule engine's condition control; its value is the condition as JSON.
package kd.bos.ext.hr.ruleengine.controls;

import kd.bos.form.control.Control;

public class TargetCondition extends Control {

    public TargetCondition(String key) {
        super(key);
    }

    public String getValue() {
        return (String) getProperties().get("value");
    }

    public void setValue(String value) {
        getProperties().put("value", value);
    }
}
