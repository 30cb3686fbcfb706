// Stand-in of the platform: the parameters of an app at an organisation, as the administrator saved them.
package kd.bos.servicehelper.parameter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.entity.param.AppParam;

public final class SystemParamServiceHelper {

    private static final Map<String, Object> PARAMS = new ConcurrentHashMap<>();

    private SystemParamServiceHelper() {
    }

    private static String key(AppParam appParam, String name) {
        return appParam.getAppId() + "/" + appParam.getOrgId() + "/" + name;
    }

    public static void saveAppParameter(AppParam appParam, String name, Object value) {
        PARAMS.put(key(appParam, name), value);
    }

    public static Object loadAppParameterFromCache(AppParam appParam, String name) {
        return PARAMS.get(key(appParam, name));
    }
}
