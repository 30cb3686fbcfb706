/*
 * Loads localized prompt text from the wtc-wtp-common resources; baseMsg places its argument into
 * the template's {0} slot.
 */
package kd.wtc.wtp.common.constants;

import kd.bos.dataentity.resource.ResManager;

public interface WtpMustInputKDString {

    static String baseMsg(final String msg){
        return ResManager.loadKDString("请按要求填写：{0}。","WtpMustInput_1", "wtc-wtp-common",msg);
    }

    static String attCardTips(){
        return ResManager.loadKDString("“考勤卡号”","WtpMustInput_3", "wtc-wtp-common");
    }

}
