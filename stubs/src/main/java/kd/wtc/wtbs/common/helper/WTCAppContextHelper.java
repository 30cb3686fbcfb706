// Stand-in of the platform: beans (one instance per class) and the project's parameters.
package kd.wtc.wtbs.common.helper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.alibaba.fastjson.JSONObject;

public final class WTCAppContextHelper {

    private static final Map<Class<?>, Object> BEANS = new ConcurrentHashMap<>();

    private static final JSONObject PROJECT_PARAMS = new JSONObject();

    private WTCAppContextHelper() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getBean(Class<T> type) {
        Object bean = BEANS.get(type);
        if (bean == null) {
            try {
                bean = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            BEANS.put(type, bean);
        }
        return (T) bean;
    }

    /** The project's parameters; none is set here, so each read gets its default. */
    public static JSONObject getProjectParams() {
        return PROJECT_PARAMS;
    }
}
