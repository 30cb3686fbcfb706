/*
 * Supplies localized message templates for supplementary sign-in checks and rule descriptions.
 * Each method loads one text by its resource key from the wtc-wtp-common project, with the Chinese
 * text as its default. Nothing is filled in here: the first group uses %s for String.format, and
 * the rule descriptions use numbered {n} slots, so callers must apply the matching formatter and
 * argument count.
 */
package kd.wtc.wtp.constants.supple;

import kd.bos.dataentity.resource.ResManager;

/**
 * 补签功能相关常量提示
 */
public class SuppleKDString {

    public static String mustInputReasonCountLimit() {
        return ResManager.loadKDString("请按要求填写“按补签原因分录”。", "SuppleKDString_0", "wtc-wtp-common");
    }

    /**
     * The single %s takes the quoted name of the field that was left unfilled.
     */
    public static String mustInput() {
        return ResManager.loadKDString("请按要求填写“%s”。", "SuppleKDString_1", "wtc-wtp-common");
    }

    /**
     * The single %s takes the quoted name of the field whose value must be greater than 0.
     */
    public static String graterZero() {
        return ResManager.loadKDString("“%s”需大于0。", "SuppleKDString_2", "wtc-wtp-common");
    }


    public static String mustInputRule() {
        return ResManager.loadKDString("请按要求填写“规则名称”。", "SuppleKDString_3", "wtc-wtp-common");
    }

    public static String mustOne() {
        return ResManager.loadKDString("补签原因及制度分录表至少有一条数据，请修改。", "SuppleKDString_4", "wtc-wtp-common");
    }


    public static String pleaseInputBsed() {
        return ResManager.loadKDString("请先选择生效日期。", "SuppleKDString_6", "wtc-wtp-common");
    }

    /**
     * 按补签原因限制次数
     */
    public static String byReasonLimit() {
        return ResManager.loadKDString("按补签原因限制次数", "SuppleKDString_7", "wtc-wtp-common");
    }


    /**
     * 当补签原因为{0}时
     */
    public static String suppleReason() {
        // {0} takes the quoted reason, and the text ends without punctuation.
        return ResManager.loadKDString("当补签原因为{0}时", "SuppleKDString_8", "wtc-wtp-common");
    }

    /**
     * 按{0}可补签{1}次；不允许超额
     */
    public static String noAttItemNotAbove() {
        // Two slots here; the templates that follow add the attendance item, the over-limit clause
        // or both, so the {n} positions shift with the variant: haveAttItemAbove takes five
        // values, with the item third and the overrun count fifth.
        return ResManager.loadKDString("按{0}可补签{1}次；不允许超额。", "SuppleKDString_9", "wtc-wtp-common");
    }

    public static String haveAttItemNotAbove() {
        return ResManager.loadKDString("按{0}可补签{1}次，所属考勤项目{2}；不允许超额。", "SuppleKDString_10", "wtc-wtp-common");
    }

    public static String notAttItemAbove() {
        return ResManager.loadKDString("按{0}可补签{1}次；允许超额，按{2}可超额{3}次。", "SuppleKDString_11", "wtc-wtp-common");
    }

    public static String haveAttItemAbove() {
        return ResManager.loadKDString("按{0}可补签{1}次，所属考勤项目{2}；允许超额，按{3}可超额{4}次。", "SuppleKDString_12", "wtc-wtp-common");
    }

    public static String allAttItemAbove() {
        return ResManager.loadKDString("按{0}可补签{1}次，所属考勤项目{2}；允许超额，按{3}可超额{4}次，所属考勤项目{5}。", "SuppleKDString_13", "wtc-wtp-common");
    }

    public static String noAttItemAboveHavaAboveItem() {
        return ResManager.loadKDString("按{0}可补签{1}次；允许超额，按{2}可超额{3}次，所属考勤项目{4}。", "SuppleKDString_14", "wtc-wtp-common");
    }


    public static String abnEntryMustOne() {
        return ResManager.loadKDString("允许补签的异常类型分录表至少有一条数据，请修改。", "SuppleKDString_15", "wtc-wtp-common");
    }

    /**
     * The 0 variants replace the overrun count with unlimited overrun, so each takes one value
     * fewer than its counterpart: three here against four for notAttItemAbove.
     */
    public static String notAttItemAbove0() {
        return ResManager.loadKDString("按{0}可补签{1}次；允许超额，按{2}可无限超额。", "SuppleKDString_16", "wtc-wtp-common");
    }

    public static String noAttItemAboveHavaAboveItem0() {
        return ResManager.loadKDString("按{0}可补签{1}次；允许超额，按{2}可无限超额，所属考勤项目{3}。", "SuppleKDString_17", "wtc-wtp-common");
    }

    public static String haveAttItemAbove0() {
        return ResManager.loadKDString("按{0}可补签{1}次，所属考勤项目{2}；允许超额，按{3}可无限超额。", "SuppleKDString_18", "wtc-wtp-common");
    }

    public static String allAttItemAbove0() {
        return ResManager.loadKDString("按{0}可补签{1}次，所属考勤项目{2}；允许超额，按{3}可无限超额，所属考勤项目{4}。", "SuppleKDString_19", "wtc-wtp-common");
    }
}
