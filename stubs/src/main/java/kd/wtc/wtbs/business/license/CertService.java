// Stand-in of the platform: the licence service; it always refuses.
package kd.wtc.wtbs.business.license;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CertService {

    public static final String REFUSED = "许可数量不足，请联系管理员。";

    private CertService() {
    }

    public static Map<String, Object> certControl(String appId, String entityNumber, List<Long> personIds,
        CertControlType controlType) {
        Map<String, Object> result = new HashMap<>();
        result.put("isforbidden", Boolean.TRUE);
        result.put("msg", Collections.singletonMap("message", REFUSED));
        return result;
    }
}
