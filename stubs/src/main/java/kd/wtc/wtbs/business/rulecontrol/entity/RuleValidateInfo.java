// Stand-in of the platform: the outcome of checking a condition, with its messages.
package kd.wtc.wtbs.business.rulecontrol.entity;

import java.util.ArrayList;
import java.util.List;

public class RuleValidateInfo {

    private boolean success = true;

    private final List<String> msgList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<String> getMsgList() {
        return msgList;
    }
}
