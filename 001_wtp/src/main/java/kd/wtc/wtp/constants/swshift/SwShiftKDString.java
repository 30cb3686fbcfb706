/*
 * Returns ready-to-show shift-swap validation messages: each loads its text from the
 * wtc-wtp-common resources and, where the text has positional %n$s slots, fills them with
 * String.format before returning.
 */
package kd.wtc.wtp.constants.swshift;

import kd.bos.dataentity.resource.ResManager;

/**
 * 调班申请实体依赖的字符串翻译
 */
public class SwShiftKDString {

    private static final String PROJECT = "wtc-wtp-common";

    public static String getNumberRangeTip(String range) {
        return String.format(ResManager.loadKDString("超出数值范围%1$s", "SwShiftKDString_0", PROJECT),range);
    }

    public static String getAtLeastChooseOneRosterTypeTip() {
        return ResManager.loadKDString("至少选择一项允许调整的排班类型。", "SwShiftKDString_1", PROJECT);
    }

    public static String getAtLeastChooseOneSwShiftTypeTip() {
        return ResManager.loadKDString("至少选择一项允许申请的调班方式。", "SwShiftKDString_2", PROJECT);
    }

    public static String getSwShiftPolicyTip() {
        return ResManager.loadKDString("考勤制度的类型必须为调班制度。", "SwShiftKDString_3", PROJECT);
    }

    /**
     * The int goes through %1$s, so row 3 yields the loaded text with 3 in place, such as 第3行.
     */
    public static String getEntryRowFmt(int row) {
        return String.format(ResManager.loadKDString("第%1$s行", "SwShiftKDString_4", PROJECT),row);
    }

    /**
     * targetFieldName fills %1$s and currEntityName fills %2$s; passing them in the other order
     * reverses the meaning of the message.
     */
    public static String getIllegalBsedTip(String targetFieldName, String currEntityName) {
        return String.format(ResManager.loadKDString("%1$s最早生效日期不能晚于该%2$s生效日期。", "SwShiftKDString_5", PROJECT),
                targetFieldName, currEntityName);
    }

    public static String getAttPeriodValZeroTip() {
        return ResManager.loadKDString("只有考勤期间才可设置最大期限数为0。", "SwShiftKDString_6", PROJECT);
    }

    public static String chooseOneRowTip() {
        return ResManager.loadKDString("请选择一行数据。", "SwShiftKDString_7", PROJECT);
    }
}
