// Stand-in of the platform: beans (one instance per class) and the project's parameters.
package kd.wtc.wtbs.common.helper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.alibaba.fastjson.JSONObject;

public final class WTCAppContextHelper {

    private static final Map<Class<?>, Object> BEANS = new ConcurrentHashMap<>();

    private static final ProjectParams PROJECT_PARAMS = new ProjectParams();

    private WTCAppContextHelper() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getBean(Class<T> type) {
        T bean = (T) BEANS.get(type);
        if (bean == null) {
            try {
                bean = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            BEANS.put(type, bean);
        }
        return bean;
    }

    /** The project's parameters; none is set here, so each read gets its default. */
    public static ProjectParams getProjectParams() {
        return PROJECT_PARAMS;
    }

    /** The project's parameters by name. */
    public static class ProjectParams extends JSONObject {

        private static final long serialVersionUID = 1L;

        public int getIntValue(String key, int defaultValue) {
            return containsKey(key) ? getIntValue(key) : defaultValue;
        }
    }
}
