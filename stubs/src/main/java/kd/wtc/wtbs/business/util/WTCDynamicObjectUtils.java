// Stand-in of the platform: the id of a reference field, whether it holds an object or a raw id.
package kd.wtc.wtbs.business.util;

import kd.bos.dataentity.entity.DynamicObject;

public final class WTCDynamicObjectUtils {

    private WTCDynamicObjectUtils() {
    }

    public static long getBaseDataId(Object obj, String key) {
        return obj instanceof DynamicObject ? ((DynamicObject) obj).getLong(key + ".id") : 0L;
    }
}
