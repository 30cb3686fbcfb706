/*
 * Supplies localized texts for upgrade messages: each method calls ResManager.loadKDString with a
 * default Chinese text, its own resource key and the wtc-wtp-common project, so the text is looked
 * up again on every call. Resource keys do not follow method order, so a new key must avoid 0 to
 * 3.
 */
package kd.wtc.wtp.constants.upgrade;

import kd.bos.dataentity.resource.ResManager;

public class UpgradeKDString {

    /**
     * 原条件
     */
    public static String condition() {
        return ResManager.loadKDString("原条件：", "UpgradeKDString_0", "wtc-wtp-common", new Object[0]);
    }

    /**
     * 此为无效条件
     */
    public static String invalidCondition() {
        return ResManager.loadKDString("【此为无效条件】", "UpgradeKDString_3", "wtc-wtp-common", new Object[0]);
    }

    /**
     * 规则失效，请重新设置
     */
    public static String invalid() {
        return ResManager.loadKDString("规则失效，请重新设置", "UpgradeKDString_1", "wtc-wtp-common", new Object[0]);
    }

    /**
     * 考勤档案.编码
     */
    public static String attFile() {
        return ResManager.loadKDString("考勤档案.编码", "UpgradeKDString_2", "wtc-wtp-common", new Object[0]);
    }
}
