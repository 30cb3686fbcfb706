// Stand-in of the platform: the attendance base's shortcuts to service calls by app and service name.
package kd.wtc.wtbs.business.servicehelper;

import kd.bos.servicehelper.DispatchServiceHelper;

public final class WTCServiceHelper {

    private WTCServiceHelper() {
    }

    public static Object invokeBizService(String cloud, String app, String service, String method, Object... args) {
        return DispatchServiceHelper.invokeBizService(cloud, app, service, method, args);
    }

    public static Object invokeHRMPService(String app, String service, String method, Object... args) {
        return DispatchServiceHelper.invokeBizService("hr", app, service, method, args);
    }

    public static Object invokeWtcWtpBizService(String service, String method, Object... args) {
        return DispatchServiceHelper.invokeBizService("wtc", "wtp", service, method, args);
    }

    public static Object invokeWtcWtamBizService(String service, String method, Object... args) {
        return DispatchServiceHelper.invokeBizService("wtc", "wtam", service, method, args);
    }

    public static Object invokeWtcWtisBizService(String service, String method, Object... args) {
        return DispatchServiceHelper.invokeBizService("wtc", "wtis", service, method, args);
    }

    public static Object invokeWtcWtteBizService(String service, String method, Object... args) {
        return DispatchServiceHelper.invokeBizService("wtc", "wtte", service, method, args);
    }
}
