/*
 * Collects validation errors per person id, each error being a title/content map built by
 * genMsgMap, and tracks overall success. The flag starts true and turns false on the first
 * addErrorMsg or when a failed result is merged in. convertOperationResult reads the map to build
 * its error messages.
 */
package kd.wtc.wtp.common.model.attperson;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class WTCPersonValidateResult implements Serializable {

    // 标题
    public static final String TITLE = "title";
    // 内容
    public static final String CONTENT = "content";
    private static final long serialVersionUID = -6198149578618294154L;
    private boolean success = true;
    private final Map<Long, List<Map<String, String>>> errMsgMap = Maps.newHashMap();

    public void addErrorMsg(Long personId, Map<String, String> msgMap) {
        // computeIfAbsent creates the list on a person's first error, so repeated calls append in
        // order.
        List<Map<String, String>> errMsgs = errMsgMap.computeIfAbsent(personId, key -> Lists.newArrayList());
        errMsgs.add(msgMap);
        this.success = false;
    }

    public boolean isSuccess() {
        return success;
    }

    public Map<Long, List<Map<String, String>>> getErrMsgMap() {
        return errMsgMap;
    }

    public void merge(WTCPersonValidateResult validateResult) {
        // Lists for the same person are concatenated, and the message maps themselves are shared
        // rather than copied.
        for (Map.Entry<Long, List<Map<String, String>>> entry : validateResult.errMsgMap.entrySet()) {
            List<Map<String, String>> errMsgs = this.errMsgMap.computeIfAbsent(
                    entry.getKey(), key -> Lists.newArrayListWithCapacity(entry.getValue().size()));
            errMsgs.addAll(entry.getValue());
        }
        this.success &= validateResult.success;
    }

    public static Map<String, String> genMsgMap(String msgTitle, String msgContent) {
        Map<String, String> msgMap = Maps.newHashMapWithExpectedSize(2);
        msgMap.put(WTCPersonValidateResult.TITLE, msgTitle);
        msgMap.put(WTCPersonValidateResult.CONTENT, msgContent);
        return msgMap;
    }
}
