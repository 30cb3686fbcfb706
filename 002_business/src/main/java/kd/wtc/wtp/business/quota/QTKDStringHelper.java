/*
 * Supplies localized prompt and message templates for quota types, generation settings, scheme
 * effective dates and rule-condition validation. Each template is looked up by its own resource
 * key in one shared bundle. Every lookup passes an empty argument array, so any {0}-style
 * placeholders come back unfilled and the caller must substitute them.
 */
package kd.wtc.wtp.business.quota;

import kd.bos.dataentity.resource.ResManager;

/**
 * 定额kd国际化
 */
public class QTKDStringHelper {

    /**
     * The key and this bundle name together select a translation, so renaming either one detaches
     * the existing translations.
     */
    private static final String WTC_WTP_BUSINESS = "wtc-wtp-business";

    /**
     * Throwing here makes even reflective instantiation fail; every member is static.
     */
    private QTKDStringHelper() {
        throw new IllegalStateException("Utility class");

    }

    /**
     * 定额类型
     * @return
     */
    public static String qtType() {
        return ResManager.loadKDString("请先录入“定额类型”。", "QTKDStringHelper_1", WTC_WTP_BUSINESS,
                new Object[0]);
    }

    /**
     * 生成方式
     * @return
     */
    public static String genType() {
        return ResManager.loadKDString("请先录入“生成方式”。", "QTKDStringHelper_2", WTC_WTP_BUSINESS,
                new Object[0]);
    }

    /**
     * 结果提示文本
     * @return
     */
    public static String getBaseResultStr() {
        // Keys are not numbered in method order (this one is _3), because each method is bound to
        // its key and not to its position; {0} and {1} are left for the caller to fill.
        return ResManager.loadKDString("定额标准时长：{0}{1}", "QTKDStringHelper_3", WTC_WTP_BUSINESS,
                new Object[0]);
    }

    /**
     * 考勤数据 提示文本
     * @return
     */
    public static String getBaseAttItemStr() {
        // Takes three placeholders, filled in order by the caller; the dynamic variant under key
        // _4 adds a fourth.
        return ResManager.loadKDString("标准时长：{0}；享有时长：{1}；可用时长：{2}。",
                "QTKDStringHelper_6", WTC_WTP_BUSINESS, new Object[0]);
    }

    /**
     * 动态定额 结果提示文本
     * @return
     */
    public static String getDyBaseResultStr() {
        // Takes one placeholder, {0}, left for the caller.
        return ResManager.loadKDString("定额标准时长由{0}生成", "QTKDStringHelper_5", WTC_WTP_BUSINESS,
                new Object[0]);
    }

    /**
     * 动态定额 考勤数据项目
     * @return
     */
    public static String getDyBaseAttItemStr() {
        return ResManager.loadKDString("标准时长：{0}；享有时长：{1}；可用时长：{2}；额外生成时长：{3}。",
                "QTKDStringHelper_4", WTC_WTP_BUSINESS, new Object[0]);
    }

    /**
     * 动态定额 结果提示文本
     * @return
     */
    public static String getDyBaseResultAfterStr() {
        // Takes four placeholders, {0} to {3}, none of which are filled here.
        return ResManager.loadKDString("其中定额数量最多生成{0}{1}，结果考勤为{2}，超出最大值的考勤项目为{3}。",
                "QTKDStringHelper_7", WTC_WTP_BUSINESS, new Object[0]);
    }

    /**
     * 方案-定额规则 生效日期校验提示语
     * @return
     */
    public static String schemeDeSdCheck() {
        return ResManager.loadKDString("“{0}”的最早生效日期须早于或等于当前定额方案的生效日期。",
                "QTKDStringHelper_8", WTC_WTP_BUSINESS, new Object[0]);
    }

    /**
     * 方案-生效日期更改提示信息
     * @return
     */
    public static String schemeClearRule() {
        return ResManager.loadKDString("更改“生效日期”，会清空所填写的【定额规则】，确定继续？",
                "QTKDStringHelper_9", WTC_WTP_BUSINESS, new Object[0]);
    }

    /**
     * 规则配置-数值范围校验提示
     * @return
     */
    public static String getNumberError() {
        // Only the message: this method does not enforce the (0,99] two-decimal range it names.
        return ResManager.loadKDString("{0}的值请输入(0,99]范围内的2位小数数值。",
                "QTKDStringHelper_10", WTC_WTP_BUSINESS, new Object[0]);
    }

    /**
     * 更改定额类型信息提示
     *
     * @return
     */
    public static String genConfigClearEntity() {
        return ResManager.loadKDString("更改“定额类型”，会清空所录入的【条件信息】分录数据，确定继续？",
                "QTKDStringHelper_11", WTC_WTP_BUSINESS, new Object[0]);
    }

    /**
     * 条件至少要输入一个
     *
     * @return
     */
    public static String qtQualificationEntity() {
        return ResManager.loadKDString("条件分录不能为空请录入“条件”“条件逻辑”。",
                "QTKDStringHelper_19", WTC_WTP_BUSINESS, new Object[0]);
    }

    /**
     * 定额配置-条件-考勤项目
     *
     * @return
     */
    public static String qtQualificationCondattitem() {
        return ResManager.loadKDString("“考勤项目”",
                "QTKDStringHelper_13", WTC_WTP_BUSINESS, new Object[0]);
    }

    /**
     * 定额配置-条件-限定条件
     *
     * @return
     */
    public static String qtQualificationVar() {
        return ResManager.loadKDString("“限定条件”",
                "QTKDStringHelper_16", WTC_WTP_BUSINESS, new Object[0]);
    }

    /**
     * 定额配置-条件-关系
     *
     * @return
     */
    public static String qtQualificationCondrel() {
        return ResManager.loadKDString("“关系”",
                "QTKDStringHelper_14", WTC_WTP_BUSINESS, new Object[0]);
    }

    /**
     * 定额配置-条件-值
     *
     * @return
     */
    public static String qtQualificationCondVal() {
        return ResManager.loadKDString("“值”",
                "QTKDStringHelper_15", WTC_WTP_BUSINESS, new Object[0]);
    }

    /**
     * 定额规则-分隔符
     *
     * @return
     */
    public static String qtQualificationSpliStr() {
        // Returns a localized separator rather than a fixed character, so the delimiter can differ
        // per language.
        return ResManager.loadKDString("、",
                "QTKDStringHelper_18", WTC_WTP_BUSINESS, new Object[0]);
    }

    /**
     * 定额规则-请填写第{0}行：{1}
     *
     * @return
     */
    public static String qtQualificationIndex() {
        // {0} takes a row number and {1} the field text; neither is filled here.
        return ResManager.loadKDString("请填写第{0}行：{1}。",
                "QTKDStringHelper_17", WTC_WTP_BUSINESS, new Object[0]);
    }

    /**
     * 考勤项目单位判断
     * @return
     */
    public static String genConfigUnit() {
        // Has no placeholders, so the returned text can be used as is.
        return ResManager.loadKDString("所有配置信息里的所选考勤项目时长单位需要保持一致，请修改后保存。",
                "QTKDStringHelper_12", WTC_WTP_BUSINESS, new Object[0]);
    }
}
