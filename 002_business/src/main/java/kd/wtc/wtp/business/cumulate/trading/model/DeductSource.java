package kd.wtc.wtp.business.cumulate.trading.model;

/**
 * 额度来源
 *
 * empty
 * 空缺,无额度来源
 * pool
 * 普通池抽的,额度来源
 * pool_ivd
 * 无效池抽的,额度来源
 * parent
 * 父气泡信封,额度来源
 *
 */
public enum DeductSource {
    // 空缺的额度来源
    empty,
    // 普通资源池抽的
    pool,
    // 无效资源池抽的
    pool_ivd,
    // 父气泡信封,额度来源
    parent;

    /**
     * 判断是否来源于无效池或者普通池
     * @param sourceName 字符串来源
     * @return true,来源于普通资源池或无效资源池
     */
    public static boolean fromPool(String sourceName) {
        // Null never matches, so callers can pass unchecked strings. Matching uses constant names,
        // so renaming a constant changes which stored strings match.
        if (sourceName != null) {
            return pool.name().equals(sourceName) || pool_ivd.name().equals(sourceName);
        } else {
            return false;
        }
    }

    /**
     * 判断是否来源于普通资源池,不含无效资源池
     * @param sourceName 额度来源
     * @return 是否来源于普通资源池
     */
    public static boolean fromPoolNotIvd(String sourceName) {
        if (sourceName != null) {
            return pool.name().equals(sourceName);
        } else {
            return false;
        }
    }
}
