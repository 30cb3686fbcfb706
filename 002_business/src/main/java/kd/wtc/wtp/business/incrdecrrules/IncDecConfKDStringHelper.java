/*
 * Supplies the localised messages for the increase/decrease configuration. Each one is loaded by
 * ResManager from the wtc-wtp-business resource project under its own key, with the given Chinese
 * text as the default.
 */
package kd.wtc.wtp.business.incrdecrrules;

import kd.bos.dataentity.resource.ResManager;

/**
 * 增减配置kd国际化
 */
public class IncDecConfKDStringHelper {

    private static final String WTC_WTP_BUSINESS = "wtc-wtp-business";

    private IncDecConfKDStringHelper() {
        // Throws on every instantiation, including through reflection, so the class is used only
        // through its static methods.
        throw new IllegalStateException("Utility class");
    }

    /**
     * 增减结果数量上限
     * @return
     */
    public static String resultMax() {
        return ResManager.loadKDString("最多只能添加10条增减结果。", "IncDecConfKDStringHelper_1", WTC_WTP_BUSINESS,
                new Object[0]);
    }

    /**
     * 生效日期未填
     * @return
     */
    public static String bsed() {
        return ResManager.loadKDString("请先选择生效日期。", "IncDecConfKDStringHelper_2", WTC_WTP_BUSINESS,
                new Object[0]);
    }
}
