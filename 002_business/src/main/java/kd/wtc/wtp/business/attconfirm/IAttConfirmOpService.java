/*
 * One-method contract mapping an operation parameter to a result; AttConfirmServiceFactory picks
 * the implementation from the operation enum.
 */
package kd.wtc.wtp.business.attconfirm;

import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordOpParam;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordOpResult;

public interface IAttConfirmOpService {
    /**
     * 执行考勤确认单操作
     * @param attConfirmRecordOpParam ：参数
     * @return AttConfirmRecordOpResult ：返回参数
     */
    AttConfirmRecordOpResult opAttConfirmRecord(AttConfirmRecordOpParam attConfirmRecordOpParam);
}
