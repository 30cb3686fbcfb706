/*
 * Declares checks over lists of confirmation record models. Every method except
 * checkGenRuleScopeDate returns nothing, and three of them take a boolean flag alongside the list.
 */
package kd.wtc.wtp.business.attconfirm;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordModel;

public interface IAttConfirmCheckService {
    /**
     * 校验接收人是否为当前用户
     * @param attConfirmRecords
     */
    void checkReceiverIsEqualToCurrentUser(List<AttConfirmRecordModel> attConfirmRecords);

    /**
     * Same list-plus-flag shape as the period and accounting-date checks below.
     */
    void checkStatusIsRevoked(List<AttConfirmRecordModel> attConfirmRecords, boolean isFilterIllegal);

    /**
     * 校验考勤期间范围内的期间是否全部为不可用状态
     * @param attConfRecordList ：考勤确认单列表
     * @param isFilterIllegalDate
     */
    void checkPerAttPeriodIsValidByPeriod(List<AttConfirmRecordModel> attConfRecordList, boolean isFilterIllegalDate);

    /**
     * 校验结账日期是否小于截止日期
     * @param attConfRecordList ：考勤确认单列表
     * @param isFilterIllegalDate :是否是过滤数据
     */
    void checkAccountToAfterEndDate(List<AttConfirmRecordModel> attConfRecordList, boolean isFilterIllegalDate);

    void checkAttFileIsDiscard(List<AttConfirmRecordModel> attConfirmRecords);

    /**
     * The only check that takes a single DynamicObject and the only one that returns a String.
     */
    String checkGenRuleScopeDate(DynamicObject dy);
}
