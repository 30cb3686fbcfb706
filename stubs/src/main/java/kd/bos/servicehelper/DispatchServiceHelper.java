// Stand-in of the platform: service calls by cloud, app and service name. A call goes to the class
// kd.<cloud>.<app>.mservice.<service name without its leading I>Impl (the app's own implementation, or a stand-in
// of another app's service); a call to a service that has no such class is recorded with its arguments.
package kd.bos.servicehelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DispatchServiceHelper {

    /** The calls that reached no implementation: cloud, app, service, method, then the arguments. */
    public static final List<Object[]> CALLS = new ArrayList<>();

    private DispatchServiceHelper() {
    }

    public static Object invokeBizService(String cloud, String app, String service, String method, Object... args) {
        Object[] params = args == null ? new Object[0] : args;
        String name = service.startsWith("I") ? service.substring(1) : service;
        Class<?> type;
        try {
            type = Class.forName("kd." + cloud + "." + app + ".mservice." + name + "Impl");
        } catch (ClassNotFoundException e) {
            List<Object> call = new ArrayList<>(Arrays.asList(cloud, app, service, method));
            call.addAll(Arrays.asList(params));
            CALLS.add(call.toArray());
            return null;
        }
        for (Method m : type.getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == params.length) {
                try {
                    return m.invoke(type.getDeclaredConstructor().newInstance(), params);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                        : new IllegalStateException(e.getCause());
                } catch (ReflectiveOperationException | IllegalArgumentException e) {
                    continue;
                }
            }
        }
        throw new IllegalStateException("no method " + method + " of " + type.getName() + " takes these arguments");
    }
}
