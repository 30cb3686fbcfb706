/*
 * Supplies the localized message texts shown around attendance files: validation errors,
 * permission failures, confirmation prompts and the notices of the discard and rollback flows.
 * Each static method passes a default Chinese text, a resource key and a resource project name to
 * ResManager.loadKDString, which returns the text for the current language with the given
 * arguments filled into its placeholders. The methods share no state and can be called in any
 * order. Two methods append a bill name from BillTypeEnum to the caller's arguments before the
 * lookup; every other method forwards its arguments unchanged.
 */
package kd.wtc.wtp.common.kdstring;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.resource.ResManager;
import kd.wtc.wtbs.common.enums.bill.BillTypeEnum;
import kd.wtc.wtbs.common.util.WTCStringUtils;

/**
 * 档案相关国际化字符集类
 *
 */
public class AttFileKDString {

    /**
     * Private so the class cannot be instantiated; it only holds static accessors.
     */
    private AttFileKDString(){

    }

    /**
     * Arguments are forwarded as given: {0} is the file's effective date and {1} the effective
     * date of the linked administrative organization, which the file's date must not precede.
     */
    public static String getAttFileAndOrgBsedDateTips(Object... params) {
        return ResManager.loadKDString("档案的生效日期{0}不能早于挂靠行政组织的生效日期{1}。",
                "AttFileHelper_20", "wtc-wtp-common", params);
    }

    public static String getAttFileAndOrgBsedDateNotExistTips() {
        return ResManager.loadKDString("无法查询到行政组织数据，请联系管理员。",
                "AttFileHelper_21", "wtc-wtp-common", new Object[0]);
    }

    /**
     * The two date strings fill {0} and {1} in that order, naming the days whose shift periods
     * overlap.
     */
    public static String getShiftPeriodOverlapTips(String dateString1,String dateString2) {
        return ResManager.loadKDString("{0}与{1}班次时段存在重叠，请先调整后再操作。",
                "AttFileScheduleValidate_15", "wtc-wtp-opplugin", new Object[]{dateString1, dateString2});
    }
    /**
     * The single argument is the date on which more than one business file version was found.
     */
    public static String getAttFileDataErrTips(Object... params) {
        return ResManager.loadKDString("当前人员的档案数据有误，日期{0}存在多个业务档案版本，不可保存。",
                "AttFileScheduleValidate_16", "wtc-wtp-opplugin",params);
    }

    public static String getHaveManyPositionErrTips(Object... params) {
        return ResManager.loadKDString("员工在该岗位“{0}”有多条主任职记录，请必须填写行政组织。",
                "AttFileScheduleValidate_17", "wtc-wtp-opplugin",params);
    }

    /**
     * Expects the organization name for {0} and the position name for {1}.
     */
    public static String getInTheAdminOrgSameHaveManyPositionErrTips(Object... params) {
        return ResManager.loadKDString("员工在相同行政组织“{0}”的相同岗位“{1}”下有多条主任职记录，数据有误，导入失败。",
                "AttFileScheduleValidate_18", "wtc-wtp-opplugin",params);
    }

    public static String getNoPositionErrTips(Object... params) {
        return ResManager.loadKDString("员工无在岗位“{0}”的主任职记录，导入失败。",
                "AttFileScheduleValidate_19", "wtc-wtp-opplugin",params);
    }

    public static String getInTheAdminOrgAndPositionHaveNoPositionErrTips(Object... params) {
        return ResManager.loadKDString("员工在行政组织“{0}”的岗位“{1}”无主任职记录，导入失败。",
                "AttFileScheduleValidate_20", "wtc-wtp-opplugin",params);
    }

    /**
     * The caller supplies six values for {0} to {5}: a name, a number and two start and end date
     * pairs. The evection bill name is appended so that it lands at index 6 and fills {6}. For
     * example, six arguments become a seven-element array whose last item is the bill name. When
     * the varargs array itself is null, the result is a one-element array holding only the bill
     * name, which then fills {0}.
     */
    public static String getExNonSequenceDateTips(Object... params) {
        // Arrays.stream throws on a null array, so the null case is handled on the other branch.
        if(null != params){
            List<Object> paramList = Arrays.stream(params).collect(Collectors.toList());
            paramList.add(BillTypeEnum.EVECTIONBILL.getBillName());
            params =  paramList.toArray();
        }else {
            params = Collections.singleton(BillTypeEnum.EVECTIONBILL.getBillName()).toArray() ;
        }
        return ResManager.loadKDString("检测到{0}（{1}）在{2}至{3}、{4}至{5}存在休假、{6}或补签单据但没有异常方案，可能会导致员工在该日期范围内无法生成准确的异常记录，确认继续？",
                "AttFileBaseEdit_2", "wtc-wtp-formplugin", params);
    }

    /**
     * Same steps as getExNonSequenceDateTips, but the text has only one date range, so the caller
     * passes four values for {0} to {3} and the appended bill name fills {4}.
     */
    public static String getExNonSequenceDateTips2(Object... params) {
        if(null != params){
            List<Object> paramList = Arrays.stream(params).collect(Collectors.toList());
            paramList.add(BillTypeEnum.EVECTIONBILL.getBillName());
            params =  paramList.toArray();
        }else {
            params = Collections.singleton(BillTypeEnum.EVECTIONBILL.getBillName()).toArray() ;
        }
        return ResManager.loadKDString("检测到{0}（{1}）在{2}至{3}存在休假、{4}或补签单据但没有异常方案，可能会导致员工在该日期范围内无法生成准确的异常记录，确认继续？",
                "AttFileBaseEdit_3", "wtc-wtp-formplugin", params);
    }

    /**
     * Unlike the exception variants, nothing is appended here; the caller supplies all six values,
     * including both date ranges.
     */
    public static String getQtNonSequenceDateTips(Object... params) {
        return ResManager.loadKDString("检测到{0}（{1}）在{2}至{3}、{4}至{5}存在休假或加班单据但没有定额方案，可能会导致员工在该日期范围内无法生成准确的定额记录，确认继续？",
                "AttFileBaseEdit_4", "wtc-wtp-formplugin", params);
    }

    public static String getQtNonSequenceDateTips2(Object... params) {
        return ResManager.loadKDString("检测到{0}（{1}）在{2}至{3}存在休假或加班单据但没有定额方案，可能会导致员工在该日期范围内无法生成准确的定额记录，确认继续？",
                "AttFileBaseEdit_5", "wtc-wtp-formplugin", params);
    }

    /**
     * The caller supplies nine values: name, number, two date ranges, then for {6}, {7} and {8}
     * the bill type, the missing scheme and the result type.
     */
    public static String getOtpNonSequenceDateTips(Object... params) {
        return ResManager.loadKDString("检测到{0}（{1}）在{2}至{3}、{4}至{5}存在{6}单据但没有{7}，会导致员工在该日期范围内无法计算出{8}结果，确认继续？",
                "AttFileBaseEdit_6", "wtc-wtp-formplugin", params);
    }

    /**
     * Single-range form of the previous message, so the bill type, missing scheme and result type
     * move to {4}, {5} and {6}.
     */
    public static String getOtpNonSequenceDateTips2(Object... params) {
        return ResManager.loadKDString("检测到{0}（{1}）在{2}至{3}存在{4}单据但没有{5}，会导致员工在该日期范围内无法计算出{6}结果，确认继续？",
                "AttFileBaseEdit_7", "wtc-wtp-formplugin", params);
    }

    /**
     * {0} and {1} bound the date range for which the user lacks attendance file permission.
     */
    public static String getNonAttFileVersionDateRangeAuth(Object... params) {
        return ResManager.loadKDString("{0}至{1}无考勤档案权限，操作失败，请修改。",
                "AttFileHelper_22", "wtc-wtp-common", params);
    }

    /**
     * Same permission failure as above, as fixed text with no date range.
     */
    public static String getNonAttFileAnyVersionDateRangeAuth() {
        return ResManager.loadKDString("无考勤档案权限，操作失败，请修改。",
                "AttFileKDString_01", "wtc-wtp-common", new Object[0]);
    }

    public static String fileDiscardFail() {
        return ResManager.loadKDString("废弃失败，请重试或联系管理员处理。",
                "AttFileKDString_02", "wtc-wtp-common", new Object[0]);
    }

    public static String discardNothing() {
        return ResManager.loadKDString("请选择要执行的数据。",
                "AttFileKDString_03", "wtc-wtp-common", new Object[0]);
    }

    public static String discardTooMuch() {
        return ResManager.loadKDString("不支持批量废弃，请重新选择数据。",
                "AttFileKDString_04", "wtc-wtp-common", new Object[0]);
    }

    /**
     * The only argument is the number of the person's latest file, which has to be discarded
     * first.
     */
    public static String discardLastFile(String fileNumber) {
        return ResManager.loadKDString("只能从人员最晚的考勤档案开始废弃，请先废弃档案编号为%s的考勤档案。",
                "AttFileKDString_05", "wtc-wtp-common", new Object[]{fileNumber});
    }

    public static String discardNoAuth() {
        return ResManager.loadKDString("存在当前用户无权限的考勤档案版本，无法废弃档案，请联系有档案完整权限的管理员进行操作。",
                "AttFileKDString_06", "wtc-wtp-common", new Object[0]);
    }

    public static String discardNormalAttBase(String name,String fileNumber) {
        return ResManager.loadKDString("当前正在废弃{0}档案编号“{1}”的考勤档案，废弃档案的核算结果将会被删除，且数据不可恢复。",
                "AttFileKDString_07", "wtc-wtp-common", new Object[]{name, fileNumber});
    }

    /**
     * Same text as discardNormalAttBase, but it ends with a lead-in for a following list of
     * business data and how each is handled.
     */
    public static String discardNormalAttBase1(String name, String fileNumber) {
        return ResManager.loadKDString("当前正在废弃{0}档案编号“{1}”的考勤档案，废弃档案的核算结果将会被删除，且数据不可恢复。考勤档案存在业务数据及处理方式如下：",
                "AttFileKDString_08", "wtc-wtp-common", new Object[]{name, fileNumber});
    }

    /**
     * The file number is wrapped in a one-element array and passed through WTCStringUtils.joinStr
     * before it fills {1}. This variant ends with a lead-in for business data; the S variant below
     * does not.
     */
    public static String discardNormalAttBaseByCoordinationM(String name,String fileNumber) {
        return ResManager.loadKDString("当前正在废弃{0}所有考勤档案，涉及档案编号为“{1}”。业务数据及处理方式如下：",
                "AttFileKDString_17", "wtc-wtp-common",
                new Object[]{name, WTCStringUtils.joinStr(new String[]{fileNumber})});
    }

    public static String discardNormalAttBaseByCoordinationS(String name,String fileNumber) {
        return ResManager.loadKDString("当前正在废弃{0}所有考勤档案，涉及档案编号为“{1}”。",
                "AttFileKDString_29", "wtc-wtp-common",
                new Object[]{name, WTCStringUtils.joinStr(new String[]{fileNumber})});
    }

    public static String discardConfirm() {
        return ResManager.loadKDString("请问确定要执行吗？",
                "AttFileKDString_09", "wtc-wtp-common", new Object[0]);
    }

    /**
     * Extends discardConfirm with the warning that results of the discarded file are deleted and
     * cannot be recovered.
     */
    public static String discardConfirmByCoordination() {
        return ResManager.loadKDString("废弃档案的核算结果将会被删除，且数据不可恢复。请问确定要执行吗？",
        "AttFileKDString_18", "wtc-wtp-common", new Object[0]);
    }

    /**
     * The leading bullet marks this as one item of a list, like the other bullet-prefixed texts in
     * this class.
     */
    public static String discardNormalAtt1() {
        return ResManager.loadKDString("●执行后需重新进行考勤核算和定额核算。",
                "AttFileKDString_10", "wtc-wtp-common", new Object[0]);
    }

    public static String fileDiscarded() {
        return ResManager.loadKDString("档案状态已经为“已废弃”状态。",
                "AttFileKDString_11", "wtc-wtp-common", new Object[0]);
    }

    public static String discardAttPeriodLock() {
        return ResManager.loadKDString("●考勤记录已锁定，需要如下操作：先解锁，再同步人员考勤期间，最后重新核算。",
                "AttFileKDString_12", "wtc-wtp-common", new Object[0]);
    }

    public static String existLockFile() {
        return ResManager.loadKDString("档案正在执行其他任务，请稍后再试。",
                "AttFileKDString_13", "wtc-wtp-common", new Object[0]);
    }

    public static String needNotice() {
        return ResManager.loadKDString("需要注意",
                "AttFileKDString_14", "wtc-wtp-common", new Object[0]);
    }

    /**
     * {0} is the file number and {1} the name of the file's last attendance period. The text ends
     * with a colon so that notices about that period can follow.
     */
    public static String discardBaseMsg1(String fileNumber, String perAttPeriodName) {
        return ResManager.loadKDString("按此执行后，档案编号为“{0}”的考勤档案会恢复正常考勤。其最后一个考勤期间“{1}”需要注意：",
                "AttFileKDString_15", "wtc-wtp-common", new Object[]{fileNumber, perAttPeriodName});
    }

    public static String discardAttPushMsg() {
        return ResManager.loadKDString("●存在“推送中”或“推送成功”的考勤数据，请注意检查。",
                "AttFileKDString_16", "wtc-wtp-common", new Object[0]);
    }

    /**
     * Like discardBaseMsg1, without the part about the last attendance period.
     */
    public static String discardBaseMsg2(String fileNumber) {
        return ResManager.loadKDString("按此执行后，档案编号为“%s”的考勤档案会恢复正常考勤。",
                "AttFileKDString_21", "wtc-wtp-common", new Object[]{fileNumber});
    }

    public static String noFile() {
        return ResManager.loadKDString("未找到相应的考勤档案，无需执行。",
                "AttFileKDString_19", "wtc-wtp-common", new Object[0]);
    }

    public static String onBrdRollBackNoEmployee() {
        return ResManager.loadKDString("没有这个企业人的档案信息。",
                "AttFileKDString_20", "wtc-wtp-common", new Object[0]);
    }

    /**
     * The returned text is a generic network-error prompt asking the user to retry later.
     */
    public static String getLockTimeOut() {
        return ResManager.loadKDString("网络异常，请稍后重试。",
                "AttFileKDString_22", "wtc-wtp-common", new Object[0]);
    }

    public static String rollbackBaseMsg() {
        return ResManager.loadKDString("执行撤回离职任务后，最新的考勤档案将会恢复至正常考勤，为确保考勤结果更新至最新状态，请在执行成功后重新进行考勤核算和定额核算。",
                "AttFileKDString_23", "wtc-wtp-common", new Object[0]);
    }

    /**
     * The argument names the person's last attendance period, whose records are locked.
     */
    public static String rollbackAttPeriodLockCoordination(String perAttPeriodName) {
        return ResManager.loadKDString("●人员的最后一个考勤期间%s，考勤记录已锁定，操作后请解锁，同步人员考勤期间后再重新核算。",
                "AttFileKDString_24", "wtc-wtp-common", new Object[]{perAttPeriodName});
    }

    public static String pleaseNotice() {
        return ResManager.loadKDString("请注意：",
                "AttFileKDString_25", "wtc-wtp-common", new Object[0]);
    }

    /**
     * Rollback counterpart of discardAttPushMsg that also names the last attendance period.
     */
    public static String discardAttPushCoordinationMsg(String perAttPeriodName) {
        return ResManager.loadKDString("●人员的最后一个考勤期间%s，存在“推送中”或“推送成功”的考勤数据，请注意检查。",
                "AttFileKDString_26", "wtc-wtp-common", new Object[]{perAttPeriodName});
    }

    public static String fileRollbackErrMsg() {
        return ResManager.loadKDString("档案回撤失败。",
                "AttFileKDString_27", "wtc-wtp-common", new Object[0]);
    }

    /**
     * The argument identifies the file that was rolled back. The text states that attached schemes
     * stay unchanged and must be adjusted by hand.
     */
    public static String fileRollbackOnly(String fileNumber) {
        return ResManager.loadKDString("档案%s已成功撤回，但“基础方案”和“规则方案”等附属信息无法自动撤回原状，请自行手工调整。",
                "AttFileKDString_28", "wtc-wtp-common", new Object[]{fileNumber});
    }

    /**
     * Rejects adding a pending file when the employee already has a file in normal attendance.
     */
    public static String toBeEffectFileMsg() {
        return ResManager.loadKDString("此员工已存在正常考勤的档案，不允许再新增待生效的考勤档案。",
                "AttFileKDString_30", "wtc-wtp-common", new Object[0]);
    }

    /**
     * Fixed text for a missing permission on this employee's attendance file; no date range is
     * given.
     */
    public static String getNonAttFileAuth() {
        return ResManager.loadKDString("无此员工考勤档案权限，操作失败。",
                "AttFileKDString_31", "wtc-wtp-common", new Object[0]);
    }
}
