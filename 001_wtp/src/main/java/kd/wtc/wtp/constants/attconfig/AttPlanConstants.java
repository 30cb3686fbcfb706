/*
 * Keys for the attendance plan: a flag, a scene number, a rule entry entity and two rule field
 * keys.
 */
package kd.wtc.wtp.constants.attconfig;

public interface AttPlanConstants {

    String PLAN_FLAG = "attendplan";

    String SCENE_NUMBER = "wtc_scene_attendplan_v2";

    String KEY_ATTPLANRULEENTRY = "attplanruleentry";

    String KEY_ATTRULE = "attrule";
    String KEY_ATTDENCERULE = "attdencerule";
}
