/*
 * Two helpers for period and settlement processing. One loads the "wtp" application's parameters,
 * scoped to the HR default root organisation, into a PerAttPeriodSysParamVo. It fills the settle
 * flag, the belong type and, only for the custom belong type, a custom day. The other turns a
 * millisecond duration into localized hour, minute and second text.
 */
package kd.wtc.wtp.utils;

import kd.bos.entity.AppMetadataCache;
import kd.bos.entity.param.AppParam;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.org.model.OrgTreeParam;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;
import kd.hr.hbp.common.util.HRStringUtils;
import kd.wtc.wtbs.common.util.WTCOrgUnitServiceHelper;
import kd.wtc.wtbs.wtp.model.perattperiod.PerAttPeriodSysParamVo;
import kd.wtc.wtp.common.constants.attperiod.AttPeriodConstants;
import kd.wtc.wtp.constants.attperiod.PerAttPeriodKDString;

/**
 * description: 周期、结算处理相关的工具类
 *
 */
public class PerAttPeriodUtils {

    private static final Log LOG = LogFactory.getLog(PerAttPeriodUtils.class);

    /**
     * 考勤档案视图
     */
    public static final String ATT_ORG_VIEW_NUMBER = "26";

    /**
     * 查询应用参数组数据并设置对象属性
     */
    public static PerAttPeriodSysParamVo getPerAttPeriodSysParams() {
        OrgTreeParam param = new OrgTreeParam();
        param.setOrgViewNumber(ATT_ORG_VIEW_NUMBER);
        long rootOrgId = WTCOrgUnitServiceHelper.getHRDefaultRootOrgId();
        PerAttPeriodSysParamVo result = new PerAttPeriodSysParamVo();
        // 获取应用id
        String appId = AppMetadataCache.getAppInfo("wtp").getId();
        // Parameter values are looked up per application id and organisation id, so the root
        // organisation decides which settings apply.
        AppParam appParam = new AppParam(appId, rootOrgId);
        // -------iscult参数组值设置
        // 考勤档案期间生成方式：使用配置核算周期（true-是 false-否）
        boolean cult = (boolean) SystemParamServiceHelper.loadAppParameterFromCache(appParam, "iscult");
        // Settle type "1" goes with a true "iscult" and "2" with false, and the raw flag is stored
        // as well.
        result.setSettleType(!cult ? "2" : "1");
        result.setCult(cult);

        // -------belongType参数组值设置
        String belongType = SystemParamServiceHelper.loadAppParameterFromCache(appParam, "belong") == null ? "0" : (String) SystemParamServiceHelper.loadAppParameterFromCache(appParam, "belong");
        result.setBelongType(belongType);
        // 归属类型为3时，读取自定义日，未配置时默认15
        if (AttPeriodConstants.BELONG_TO_CUSTOMER.equals(belongType)) {
            // -------customDay参数组值设置
            String customDayStr = (String) SystemParamServiceHelper.loadAppParameterFromCache(appParam, "customday");
            if (HRStringUtils.isNotEmpty(customDayStr)) {
                // A stored value that is not an integer makes parseInt throw
                // NumberFormatException, which propagates to the caller.
                int customDay = Integer.parseInt(customDayStr);
                result.setBelongCustomDay(customDay);
            } else {
                result.setBelongCustomDay(15);
            }
        }
        // The guard skips building the toString text when info logging is off.
        if (LOG.isInfoEnabled()) {
            LOG.info("getPerAttPeriodSysParams PerAttPeriodSysParamVo {}", result.toString());
        }
        return result;
    }

    /**
     * description: 根据毫秒数格式化时间
     *
     * @param ms 毫秒数
     * @return java.lang.String
     */
    public static String msFormat(long ms) {
        // 转秒
        long seconds = ms / 1000;
        StringBuilder sb = new StringBuilder();
        //  表示转化为小时数 ms=5400000  1小时 = 3600 * 1000 毫秒 hour=1
        long hour = seconds / 3600;
        // 5400000 - 1 * 3600000=1800000  60000位 1 分钟  min=30  分
        long min = seconds % 3600 / 60;
        // second = 0 秒
        long second = seconds % 60;

        // Hour and minute parts are added only when non-zero, and hours are not capped at 24. For
        // example, 90000000 ms gives 25 hours. A sub-second remainder is dropped, so 59999 ms
        // shows just 59 seconds.
        if (hour > 0) {
            sb.append(String.format(PerAttPeriodKDString.hour(), hour));
        }
        if (min > 0) {
            sb.append(String.format(PerAttPeriodKDString.minute(), min));
        }
        // Seconds are always appended, so a zero duration still produces a seconds-only string.
        sb.append(String.format(PerAttPeriodKDString.second(), second));
        return sb.toString();
    }

}
