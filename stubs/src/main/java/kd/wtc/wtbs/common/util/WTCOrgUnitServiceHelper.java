// Stand-in of the platform: organisation look-ups of the attendance base.
package kd.wtc.wtbs.common.util;

public final class WTCOrgUnitServiceHelper {

    /** The id of the HR root organisation. */
    public static final long HR_ROOT_ORG_ID = 100000L;

    private WTCOrgUnitServiceHelper() {
    }

    public static long getHRDefaultRootOrgId() {
        return HR_ROOT_ORG_ID;
    }
}
