// Stand-in of the platform: numbers by code rule, counted up per entity.
package kd.bos.servicehelper.coderule;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;

public final class CodeRuleServiceHelper {

    private static final Map<String, AtomicInteger> COUNTERS = new ConcurrentHashMap<>();

    private CodeRuleServiceHelper() {
    }

    /**
     * This stub ignores dataEntity and orgId; the platform builds the number from the code rule
     * configured for the entity.
     */
    public static String getNumber(String entityNumber, DynamicObject dataEntity, String orgId) {
        int n = COUNTERS.computeIfAbsent(entityNumber, k -> new AtomicInteger()).incrementAndGet();
        return entityNumber.toUpperCase(java.util.Locale.ROOT) + "-" + String.format("%06d", n);
    }

    /** Gives each object without a number the next one. */
    public static void injectNumbers(String entityNumber, DynamicObjectCollection dataEntities) {
        for (DynamicObject obj : dataEntities) {
            if (obj.getString("number") == null || obj.getString("number").isEmpty()) {
                obj.set("number", getNumber(entityNumber, obj, null));
            }
        }
    }
}
