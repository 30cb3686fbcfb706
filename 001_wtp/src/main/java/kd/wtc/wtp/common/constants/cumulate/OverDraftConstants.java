package kd.wtc.wtp.common.constants.cumulate;

import kd.bos.dataentity.resource.ResManager;

/**
 * 累计与结转-结转规则-透支值
 */
public interface OverDraftConstants {
    /**
     * 透支模式
     */
    String OVER_DRAFT_MODE = "overdraftmode";
    /**
     * 透支模式-固定值
     */
    String OVER_DRAFT_MODE_OF_FIX_VALUE = "1";
    /**
     * 透支模式-固定比例
     */
    String OVER_DRAFT_MODE_OF_FIX_RATIO = "2";
    /**
     * 警告值
     */
    String ALERT_VALUE = "alertvalue";
    /**
     * 禁止值
     */
    String FORBID_VALUE = "forbidvalue";

    /**
     * 警告值标题-常规
     */
    String ALERT_VALUE_CAPTION_NORMAL = ResManager.loadKDString("警告值", "OverDraftConstants_0", "wtc-wtp-common", new Object[0]);
    /**
     * 禁止值标题-常规
     */
    String FORBID_VALUE_CAPTION_NORMAL = ResManager.loadKDString("禁止值", "OverDraftConstants_1", "wtc-wtp-common", new Object[0]);
    /**
     * 警告值标题-按比例
     */
    String ALERT_VALUE_CAPTION_RATIO = ResManager.loadKDString("警告值(%)", "OverDraftConstants_2", "wtc-wtp-common", new Object[0]);
    /**
     * 禁止值标题-按比例
     */
    String FORBID_VALUE_CAPTION_RATIO = ResManager.loadKDString("禁止值(%)", "OverDraftConstants_3", "wtc-wtp-common", new Object[0]);

}
