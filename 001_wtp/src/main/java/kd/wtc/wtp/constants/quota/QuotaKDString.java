/*
 * Builds localized prompt texts for quota entry and import checks. Each static method loads its
 * text through ResManager on every call, using its own QuotaKDString_n key in the wtc-wtp-common
 * resource project. No text is cached in this class.
 */
package kd.wtc.wtp.constants.quota;

import kd.bos.dataentity.resource.ResManager;

/**
 * 存放定额相关的国际化提示信息
 */
public class QuotaKDString {

    /**
     * 请先选择【类型】和【单位】后再添加【定额类型】。
     */
    public static String mustCategoryUnit(){
        return ResManager.loadKDString("请先选择【类型】和【单位】后再添加【定额类型】。","QuotaKDString_1","wtc-wtp-common",new Object[0]);
    }
    /**
     * {0}已停止考勤，无法导入定额。
     */
    public static String attFileIsStop(){
        return ResManager.loadKDString("{0}已停止考勤，无法导入定额。","QuotaKDString_2","wtc-wtp-common",new Object[0]);
    }
    /**
     * 更改“类型”或“单位”，会清空所录入【定额类型】中分录的数据，确定继续？
     */
    public static String changeClear(){
        // Unlike the error messages around it, this text is a confirmation question.
        return ResManager.loadKDString("更改“类型”或“单位”，会清空所录入【定额类型】中分录的数据，确定继续？","QuotaKDString_3","wtc-wtp-common",new Object[0]);
    }
    /**
     * 生成结束日期不能早于生成开始日期。
     */
    public static String dgDateError(){
        return ResManager.loadKDString("生成结束日期不能早于生成开始日期。","QuotaKDString_4","wtc-wtp-common",new Object[0]);
    }

    /**
     * 使用结束日期不能早于使用开始日期。
     */
    public static String uDateError(){
        return ResManager.loadKDString("使用结束日期不能早于使用开始日期。","QuotaKDString_5","wtc-wtp-common",new Object[0]);
    }

    /**
     * 可用值范围是[0-999]
     */
    public static String qtValueUpLimitError(){
        return ResManager.loadKDString("可用值范围是[0-999]","QuotaKDString_6","wtc-wtp-common",new Object[0]);
    }
    /**
     * "年份：%s格式不正确，范围[0,2999]"
     * @param year 年份
     * @return 完整提示
     */
    public static String yearStr2IntegerError(String year){
        // Only this method and the next fill the argument array, putting the caller's raw string
        // in as its single element; the others pass an empty array.
        return ResManager.loadKDString("年份：%s格式不正确，范围[0,2999]","QuotaKDString_7","wtc-wtp-common",new Object[]{year});
    }
    /***
     * 可用值：%s格式不正确，范围[0-999]
     * @param qtValue 可用值
     * @return 完整提示
     */
    public static String qtValueStr2BigDecimalError(String qtValue){
        // The qtValue string goes into the argument array unchanged, as the text that was
        // rejected.
        return ResManager.loadKDString("可用值：%s格式不正确，范围[0-999]","QuotaKDString_8","wtc-wtp-common",new Object[]{qtValue});
    }
}
