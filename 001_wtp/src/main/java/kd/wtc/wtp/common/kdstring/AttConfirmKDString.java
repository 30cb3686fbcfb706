/*
 * Supplies localized message strings. Each static method calls ResManager.loadKDString with the
 * default Chinese text, a resource key and the wtc-wtp-common project, and the key selects the
 * translated entry. No state is kept, so the methods can be called in any order. Most pass an
 * empty argument array. The limit methods pass their int as the argument for the %s placeholder.
 */
package kd.wtc.wtp.common.kdstring;

import kd.bos.dataentity.resource.ResManager;

/**
 * The numbered keys do not follow method order; for example, _31 to _34 and _37 sit among the
 * lower numbers. Each key must stay unique, because the key alone selects the translated text.
 */
public class AttConfirmKDString {

    public static String getOpResultNameFile() {
        return ResManager.loadKDString("档案", "AttConfirmKDString_0", "wtc-wtp-common", new Object[0]);
    }

    public static String getAttCalNotEnd() {
        return ResManager.loadKDString("已核算至小于考勤确认记录的结束日期。", "AttConfirmKDString_1", "wtc-wtp-common", new Object[0]);
    }

    public static String getNotFileVersion() {
        return ResManager.loadKDString("没有匹配的考勤档案版本。", "AttConfirmKDString_2", "wtc-wtp-common", new Object[0]);
    }

    public static String getNotUser() {
        return ResManager.loadKDString("没有匹配的接收人。", "AttConfirmKDString_3", "wtc-wtp-common", new Object[0]);
    }

    public static String getOpResultUnitFile() {
        return ResManager.loadKDString("人",  "AttConfirmKDString_4","wtc-wtp-common", new Object[0]);
    }

    public static String attConfirmRecordExist(){
        return ResManager.loadKDString("已存在考勤确认记录。",  "AttConfirmKDString_5","wtc-wtp-common", new Object[0]);
    }

    /**
     * The limit fills %s, so a limit of 50 yields text ending in （50个）.
     */
    public static String attConfirmFileSelectLimit(int attFileSelectLimit){
        return ResManager.loadKDString("已选档案数量超出限制（%s个）。",  "AttConfirmKDString_6","wtc-wtp-common", new Object[]{attFileSelectLimit});
    }

    /**
     * The argument fills the day count in the message, so 31 yields text ending in （31天）.
     */
    public static String attConfirmDateSelectLimit(int attPeriodSelectLimit){
        return ResManager.loadKDString("已选出勤日期超出限制（%s天）。",  "AttConfirmKDString_7","wtc-wtp-common", new Object[]{attPeriodSelectLimit});
    }

    public static String getDoNotHaveAccessToThisAttConfirmForm(){
        return ResManager.loadKDString("您不是该考勤确认单的接收人，无访问权限。",  "AttConfirmKDString_8","wtc-wtp-common", new Object[0]);
    }

    public static String getAttConfirmIsRevoked(){
        return ResManager.loadKDString("考勤确认单已撤回。",  "AttConfirmKDString_9","wtc-wtp-common", new Object[0]);
    }

    /**
     * The ByConfirmOp, ByDayConfirmOp and ByPeriodConfirmOp methods use their own keys and
     * wording, apart from the matching messages without that suffix, so a caller picks the variant
     * by the text it needs.
     */
    public static String getAttConfirmIsRevokedByConfirmOp(){
        return ResManager.loadKDString("考勤确认已撤回，无法再确认。",  "AttConfirmKDString_31","wtc-wtp-common", new Object[0]);
    }

    public static String getAttConfirmRevoked(){
        return ResManager.loadKDString("考勤确认已撤回。",  "AttConfirmKDString_37","wtc-wtp-common", new Object[0]);
    }


    public static String getAttConfirmPerAttPeriodInvalid(){
        return ResManager.loadKDString("该考勤确认单关联的人员考勤期间已失效。",  "AttConfirmKDString_10","wtc-wtp-common", new Object[0]);
    }

    public static String getAttConfirmPerAttPeriodInvalidByConfirmOp(){
        return ResManager.loadKDString("该人员考勤期间已失效，无法再确认。",  "AttConfirmKDString_32","wtc-wtp-common", new Object[0]);
    }

    public static String getUnableToConfirmCausePartialDatesNotAccount(){
        return ResManager.loadKDString("该考勤确认单内部分日期还未被核算，暂时无法确认。",  "AttConfirmKDString_11","wtc-wtp-common", new Object[0]);
    }

    public static String getUnableToConfirmCausePartialDatesNotAccountByDayConfirmOp(){
        return ResManager.loadKDString("该日期无核算结果，无法再确认。",  "AttConfirmKDString_33","wtc-wtp-common", new Object[0]);
    }

    public static String getUnableToConfirmCausePartialDatesNotAccountByPeriodConfirmOp(){
        return ResManager.loadKDString("该人员考勤期间没有全部核算完毕，无法再确认。",  "AttConfirmKDString_34","wtc-wtp-common", new Object[0]);
    }

    public static String getOpResultUnitAttConfirmRecord() {
        return ResManager.loadKDString("条",  "AttConfirmKDString_12","wtc-wtp-common", new Object[0]);
    }

    public static String getAttConfirmRecordText() {
        return ResManager.loadKDString("考勤确认记录",  "AttConfirmKDString_13","wtc-wtp-common", new Object[0]);
    }

    /**
     * No argument is passed, so the returned text still holds its %s placeholder. The caller must
     * fill it, for example with String.format, before showing it.
     */
    public static String getAttConfirmPushRecordTitle() {
        return ResManager.loadKDString("%s的考勤确认提醒",  "AttConfirmKDString_14","wtc-wtp-common", new Object[0]);
    }

    public static String getRollBackConfirmTips() {
        return ResManager.loadKDString("“撤回”后员工将无法查看考勤确认单，是否确认执行？",  "AttConfirmKDString_15","wtc-wtp-common", new Object[0]);
    }
    public static String getRollBackConfirmTitle() {
        return ResManager.loadKDString("撤回考勤确认",  "AttConfirmKDString_16","wtc-wtp-common", new Object[0]);
    }

    public static String getProxyConfirmTitle() {
        return ResManager.loadKDString("代确认",  "AttConfirmKDString_17","wtc-wtp-common", new Object[0]);
    }

    public static String getProxyConfirmTips() {
        return ResManager.loadKDString("“代确认”后员工将无法再确认，是否确认执行？",  "AttConfirmKDString_18","wtc-wtp-common", new Object[0]);
    }

    public static String getNotFileAuth() {
        return ResManager.loadKDString("没有考勤档案版本权限。",  "AttConfirmKDString_19","wtc-wtp-common", new Object[0]);
    }

    public static String getPleaseSelectMsgTplScene() {
        return ResManager.loadKDString("请先选择“消息场景”。",  "AttConfirmKDString_27","wtc-wtp-common", new Object[0]);
    }

    public static String getSuccessTips() {
        return ResManager.loadKDString("操作成功。",  "AttConfirmKDString_20","wtc-wtp-common", new Object[0]);
    }

    public static String getMessageTitle() {
        return ResManager.loadKDString("考勤确认提醒",  "AttConfirmKDString_21","wtc-wtp-common", new Object[0]);
    }

    public static String getMessageTag() {
        return ResManager.loadKDString("考勤确认",  "AttConfirmKDString_22","wtc-wtp-common", new Object[0]);
    }


    /**
     * Works like the other limit methods, so 12 yields text ending in （12个）.
     */
    public static String attConfirmPeriodSelectLimit(int attPeriodSelectLimit){
        return ResManager.loadKDString("已选期间数量超出限制（%s个）。",  "AttConfirmKDString_24","wtc-wtp-common", new Object[]{attPeriodSelectLimit});
    }
    /**
     * new Object[]{} here and below is an empty array, just as new Object[0] is, so no formatting
     * argument is supplied.
     */
    public static String confirmBillAttFileIsDiscard(){
        return ResManager.loadKDString("该考勤确认单关联的考勤档案已废弃。",  "AttConfirmKDString_25","wtc-wtp-common", new Object[]{});
    }

    public static String toBeConfirmed(){
        return ResManager.loadKDString("待确认",  "AttConfirmKDString_26","wtc-wtp-common", new Object[]{});
    }

    public static String getSystemErrorTips(){
        return ResManager.loadKDString("系统未知异常，请联系管理员。",  "AttConfirmKDString_28","wtc-wtp-common", new Object[]{});
    }

    /**
     * Nine positional placeholders, %1$s to %9$s, remain in the result. The caller supplies nine
     * values in this order: the year and month, then the start month and day, then the end month
     * and day, then the deadline year, month and day.
     */
    public static String getAttConfirmPushRecordDetailTips(){
        return ResManager.loadKDString("HR向您发送了%1$s年%2$s月份的考勤确认单（%3$s月%4$s日~%5$s月%6$s日），请及时查阅并最晚于%7$s年%8$s月%9$s号确认。",  "AttConfirmKDString_29","wtc-wtp-common", new Object[]{});
    }

    public static String getCheckDateTips(){
        return ResManager.loadKDString("生成范围结束必须晚于生成范围开始。",  "AttConfirmKDString_30","wtc-wtp-common", new Object[]{});
    }

    public static String getItemNoResultTips(){
        return ResManager.loadKDString("考勤项目没有值或者值为零。",  "AttConfirmKDString_35","wtc-wtp-common", new Object[]{});
    }

    public static String getNoPerAttPeriodTips(){
        return ResManager.loadKDString("没有人员考勤期间。",  "AttConfirmKDString_36","wtc-wtp-common", new Object[]{});
    }

    /**
     * Text only; this class does no status check.
     */
    public static String attConfirmRecordStatusTips(){
        return ResManager.loadKDString("已生成/已推送/逾期未确认的考勤确认记录才可确认。",  "AttConfirmKDString_38","wtc-wtp-common", new Object[]{});
    }
}
