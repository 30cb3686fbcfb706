package kd.wtc.wtp.business.cumulate.trading;

import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

/**
 * 额度重算相关，已废弃
 */
@Deprecated
public class DirtyQTLineDetailHelper {

    /**
     * Deprecated; records nothing and always returns false.
     */
    public static final HRBaseServiceHelper dirtyRecord = new HRBaseServiceHelper("wtp_needrecalqtld");

    public static boolean rememberDirtyRecord() {
        return false;
    }

    /**
     * Deletes nothing and always returns true.
     */
    public static boolean deleteOutSideRangeDirtyRecord() {
        return true;
    }
}
