// Stand-in of the platform: the fixed values of one attendance file on one date, by item code.
package kd.wtc.wtbd.business.retrieval.service;

import java.util.HashMap;
import java.util.Map;

public class RetrievalAttFileDateDimension {

    private final Map<String, Object> values;

    public RetrievalAttFileDateDimension(Map<String, Object> values) {
        this.values = values == null ? new HashMap<>() : values;
    }

    public Object getValue(String key) {
        return values.get(key);
    }
}
