// Stand-in of the platform: an object that carries extension attributes by name.
package kd.sdk.wtc.wtbs.common.model;

import java.util.Map;

public interface Extendable {

    Map<String, Object> getExtAttributes();

    <T> T getExtAttribute(String name);

    void setExtAttribute(String name, Object value);

    int size();
}
