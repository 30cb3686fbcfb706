/*
 * Returns one message with {0} and {1} placeholders, unlike the %s style of the other message
 * class, and passes the varargs to loadKDString unchanged.
 */
package kd.wtc.wtp.common.kdstring;

import kd.bos.dataentity.resource.ResManager;

public class AttStateInfoKDString {
    public static String getErrMsg(Object... args) {
        return ResManager.loadKDString("该档案在{0}至{1}已停止考勤，仍存在考勤核算结果，请重新核算该档案，解除异常。", "AttStateInfoKDString_0", "wtc-wtp-common", args);
    }
}
