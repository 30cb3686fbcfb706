/*
 * Static accessors for the localized messages used by the attendance-period synchronization task
 * screens and the period deletion checks. Each calls ResManager.loadKDString with Chinese default
 * text, a key of the form PerAttPeriodKDString_n and the wtc-wtp-common project. No format
 * arguments are passed, so any %s, %1$s or %2$s in the result is left for the caller to fill, for
 * example with String.format.
 */
package kd.wtc.wtp.constants.attperiod;

import kd.bos.dataentity.resource.ResManager;

public interface PerAttPeriodKDString {

    /**
     * %s小时
     */
    static String hour(){
        // Returns a format template: String.format(hour(), 8) yields 8小时. minute() and second()
        // work the same way with their own units.
        return ResManager.loadKDString("%s小时", "PerAttPeriodKDString_1", "wtc-wtp-common");
    }

    /**
     * %s分钟
     */
    static String minute(){
        return ResManager.loadKDString("%s分钟", "PerAttPeriodKDString_2", "wtc-wtp-common");
    }

    /**
     * %s秒
     */
    static String second(){
        return ResManager.loadKDString("%s秒", "PerAttPeriodKDString_3", "wtc-wtp-common");
    }


    /**
     * 期间同步任务未创建
     */
    static String taskNotCreate(){
        return ResManager.loadKDString("期间同步任务未创建", "PerAttPeriodKDString_4", "wtc-wtp-common");
    }

    /**
     * 任务正在进行，请稍侯
     */
    static String taskNotFinish(){
        return ResManager.loadKDString("任务正在进行，请稍侯", "PerAttPeriodKDString_5", "wtc-wtp-common");
    }

    /**
     * 查看期间同步日志-
     */
    static String taskViewCaption(){
        // This text and taskCaption() end with a hyphen, leaving the caption open for text
        // appended after it.
        return ResManager.loadKDString("查看期间同步日志-", "PerAttPeriodKDString_6", "wtc-wtp-common");
    }


    /**
     * 任务详情-
     */
    static String taskCaption(){
        return ResManager.loadKDString("任务详情-", "PerAttPeriodKDString_7", "wtc-wtp-common");
    }

    /**
     * 执行档案数
     */
    static String runAttFileCaption(){
        return ResManager.loadKDString("执行档案数", "PerAttPeriodKDString_8", "wtc-wtp-common");
    }

    /**
     * 成功
     */
    static String successCaption(){
        return ResManager.loadKDString("成功", "PerAttPeriodKDString_9", "wtc-wtp-common");
    }

    /**
     * 失败
     */
    static String failCaption(){
        return ResManager.loadKDString("失败", "PerAttPeriodKDString_10", "wtc-wtp-common");
    }

    /**
     * 未执行档案数
     */
    static String noRunAttFileCaption(){
        return ResManager.loadKDString("未执行档案数", "PerAttPeriodKDString_11", "wtc-wtp-common");
    }

    /**
     * 不存在期间同步的档案
     */
    static String noExistAttFile(){
        return ResManager.loadKDString("不存在期间同步的档案", "PerAttPeriodKDString_12", "wtc-wtp-common");
    }

    /**
     * 请至少选择1条数据。
     */
    static String selectOneMore(){
        return ResManager.loadKDString("请至少选择1条数据。", "PerAttPeriodKDString_13", "wtc-wtp-common");
    }

    /**
     * 重新执行
     */
    static String reRun(){
        return ResManager.loadKDString("重新执行", "PerAttPeriodKDString_14", "wtc-wtp-common");
    }

    /**
     * 暂时仅支持单选操作。
     */
    static String selectRowMoreThanOneTips(){
        return ResManager.loadKDString("暂时仅支持单选操作。", "PerAttPeriodKDString_15", "wtc-wtp-common");
    }

    /**
     * 只能重新执行任务状态为“已完成/已终止”的任务。
     */
    static String onlyReRunFinishedAndTerminatedTaskTips(){
        return ResManager.loadKDString("只能重新执行任务状态为“已完成/已终止”的任务。", "PerAttPeriodKDString_16", "wtc-wtp-common");
    }
    /**
     * 只能重新执行自己创建的同步任务。
     */
    static String onlyReRunYouHaveCreatedTips(){
        return ResManager.loadKDString("只能重新执行自己创建的同步任务。", "PerAttPeriodKDString_17", "wtc-wtp-common");
    }

    /**
     * 重新执行%s
     */
    static String reRunSuccessDescription(){
        // Template with one %s: String.format(reRunSuccessDescription(), x) places x right after
        // 重新执行.
        return ResManager.loadKDString("重新执行%s", "PerAttPeriodKDString_18", "wtc-wtp-common");
    }

    /**
     * 补偿执行同步任务
     */
    static String reRunRetryDescription(){
        // Key _28 sits out of numeric order here and _29 is used at the end, so the next free
        // number is _30. Reusing a taken key would make two messages share one translation entry.
        return ResManager.loadKDString("补偿执行同步任务", "PerAttPeriodKDString_28", "wtc-wtp-common");
    }


    /**
     * 任务正在终止，请稍后
     */
    static String  terminatingSuccessTips(){
        return ResManager.loadKDString("任务正在终止，请稍后", "PerAttPeriodKDString_19", "wtc-wtp-common");
    }

    /**
     * 只能终止任务状态为运行中的任务。
     */
    static String onlyStopRunningTaskTips(){
        return ResManager.loadKDString("只能终止任务状态为运行中的任务。", "PerAttPeriodKDString_20", "wtc-wtp-common");
    }

    /**
     * 您的数据权限发生了变化，本任务中人员均无权限。
     */
    static String allFileDoNotHavePermissionTips(){
        return ResManager.loadKDString("您的数据权限发生了变化，本任务中人员均无权限。", "PerAttPeriodKDString_21", "wtc-wtp-common");
    }

    /**
     * 只能重新执行自己创建的任务。
     */
    static String onlyRunOwnTask(){
        return ResManager.loadKDString("只能重新执行自己创建的任务。", "PerAttPeriodKDString_22", "wtc-wtp-common");
    }

    /**
     * 期间同步
     */
    static String  periodSynName(){
        return ResManager.loadKDString("期间同步", "PerAttPeriodKDString_23", "wtc-wtp-common");
    }

    /**
     * 人员考勤期间
     */
    static String  periodSynTaskName(){
        return ResManager.loadKDString("人员考勤期间", "PerAttPeriodKDString_24", "wtc-wtp-common");
    }

    /**
     * %1$s的考勤期间%2$s已被冻结/锁定/封存，不允许删除。
     */
    static String  perPeriodHasBeenSettled(){
        // Positional template: %1$s takes the first format argument and %2$s the second. So
        // String.format(perPeriodHasBeenSettled(), a, b) puts a before 的考勤期间 and b after it, and
        // the indexes let a translation reorder them.
        return ResManager.loadKDString("%1$s的考勤期间%2$s已被冻结/锁定/封存，不允许删除。", "PerAttPeriodKDString_25", "wtc-wtp-common");
    }

    /**
     * 仅支持从后往前删，中间不允许为空。
     */
    static String  onlyDeleteLasePerPeriod(){
        return ResManager.loadKDString("仅支持从后往前删，中间不允许为空。", "PerAttPeriodKDString_26", "wtc-wtp-common");
    }

    /**
     * %1$s的考勤期间%2$s已被其它数据引用，不允许删除。
     */
    static String  perPeriodHasBeenReference(){
        // Takes the same two positional arguments as perPeriodHasBeenSettled, in the same order.
        return ResManager.loadKDString("%1$s的考勤期间%2$s已被其它数据引用，不允许删除。", "PerAttPeriodKDString_27", "wtc-wtp-common");
    }

    /**
     * 同步的考勤档案不允许为空。
     */
    static String  periodSynFileNotNull(){
        return ResManager.loadKDString("同步的考勤档案不允许为空。", "PerAttPeriodKDString_29", "wtc-wtp-common");
    }
}
