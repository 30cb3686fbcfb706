// Stand-in of the platform: base of objects with extension attributes held in a map.
package kd.sdk.wtc.wtbs.common.model;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractExtendableObj implements Extendable {

    private final Map<String, Object> extAttributes = new HashMap<>(16);

    @Override
    public Map<String, Object> getExtAttributes() {
        return extAttributes;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getExtAttribute(String name) {
        return (T) extAttributes.get(name);
    }

    @Override
    public void setExtAttribute(String name, Object value) {
        extAttributes.put(name, value);
    }

    @Override
    public int size() {
        return extAttributes.size();
    }
}
