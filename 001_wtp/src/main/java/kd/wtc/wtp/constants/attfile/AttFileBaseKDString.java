/*
 * Static helpers that return localized attendance-file messages. Each passes Chinese default text,
 * a resource key and the wtc-wtp-common project to ResManager.loadKDString, and its arguments fill
 * the {0}, {1} and {2} placeholders.
 */
package kd.wtc.wtp.constants.attfile;

import kd.bos.dataentity.resource.ResManager;

public interface AttFileBaseKDString {

    /**
     * 日期范围区间，【】未存在生效...数据...，将导致...
     */
    static String planDateTips(String startStr,String endStr,String planName) {
        // Arguments fill the placeholders in order: start date text, end date text, then the plan
        // name.
        return ResManager.loadKDString("{0} 至 {1}日期范围区间，“{2}”未存在生效中的数据，将导致无法进行考勤核算，请核对。", "AttFileBaseKDString_1", "wtc-wtp-common", startStr,endStr,planName);
    }

    /**
     * {0}数据异常
     */
    static String planDataErrorTips(String planName){
        return ResManager.loadKDString("{0}数据异常", "AttFileBaseKDString_2", "wtc-wtp-common", planName);
    }

    /**
     * 生育信息{0}
     */
    static String getFertilityInfoTips(String index){
        return ResManager.loadKDString("生育信息{0}", "AttFileBaseKDString_3", "wtc-wtp-common", index);
    }

}
