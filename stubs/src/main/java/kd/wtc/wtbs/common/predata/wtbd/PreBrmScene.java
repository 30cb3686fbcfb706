// Stand-in of the platform: ids of preset rule-engine scenes.
package kd.wtc.wtbs.common.predata.wtbd;

public interface PreBrmScene {

    /** 加班超时3.0 */
    Long PD_WTC_SCENE_OTP_V3 = 1003L;
}
