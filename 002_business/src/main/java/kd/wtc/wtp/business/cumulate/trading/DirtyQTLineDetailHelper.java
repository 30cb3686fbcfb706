/*
 * Keeps a service helper bound to the wtp_needrecalqtld entity, but neither static method touches
 * it: one always returns false, the other always returns true.
 */
package kd.wtc.wtp.business.cumulate.trading;

import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

/**
 * 额度重算相关，已废弃
 */
@Deprecated
public class DirtyQTLineDetailHelper {

    public static final HRBaseServiceHelper dirtyRecord = new HRBaseServiceHelper("wtp_needrecalqtld");

    public static boolean rememberDirtyRecord() {
        return false;
    }

    public static boolean deleteOutSideRangeDirtyRecord() {
        return true;
    }
}
