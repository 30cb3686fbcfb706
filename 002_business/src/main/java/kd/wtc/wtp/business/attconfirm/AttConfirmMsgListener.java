/*
 * Receives publish callbacks from the message platform and writes the outcome onto the push record
 * whose msgid matches the message id. The success and failure callbacks both log the payload and
 * pass it to updateResult. updateResult sets the status from the payload's state entry, not from
 * which callback fired. Only a state of exactly "success" marks the record SUCCESS; any other
 * value, or a missing map or state, marks it FAIL.
 */
package kd.wtc.wtp.business.attconfirm;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.message.api.IMsgEventListener;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hbp.common.util.HRStringUtils;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordPushStatusEnum;

public class AttConfirmMsgListener implements IMsgEventListener {

    Log LOG = LogFactory.getLog(AttConfirmMsgListener.class); // 记录日志

    /**
     * 发布成功事件
     *
     * @param msgId 消息id
     * @param data 返回消息发布数据
     */
    @Override
    public void subSuccessMsgInfo(Long msgId, Map<String, Object> data) {
        LOG.info("AbnormalMsgListener.subSuccessMsgInfo:data[{}]", data);
        //解析数据
        updateResult(msgId, data);
    }

    /**
     * 发布失败事件
     *
     * @param msgId 消息id
     * @param data 返回消息发布数据
     */
    @Override
    public void subFailMsgInfo(Long msgId, Map<String, Object> data) {
        LOG.info("AbnormalMsgListener.subFailMsgInfo:data[{}]", data);
        //解析数据
        updateResult(msgId, data);
    }

    /**
     * 根据消息的返回结果，更新推送日志
     * @param msgId
     * @param data
     */
    private void updateResult(Long msgId, Map<String, Object> data) {
        // Worked out before the lookup: for example, data {state: "failed"} gives false here, so
        // the record becomes FAIL even when it arrived through subSuccessMsgInfo.
        boolean isSuccess = isPublishSuccess(data);
        HRBaseServiceHelper helper = new HRBaseServiceHelper("wtam_attconpushrecord");
        //根据消息发送id，获取到消息对应的日志
        DynamicObject dy = helper.loadDynamicObject(new QFilter("msgid", "=", msgId));
        // No push record carries this message id, so nothing is written and the callback ends
        // quietly.
        if (dy == null) {
            return;
        }
        //如果发送成功，则更新推送日志为成功，如果失败，则更新日志为失败
        if (isSuccess) {
            dy.set("status", AttConRecordPushStatusEnum.SUCCESS.getCode());
        } else {
            dy.set("status", AttConRecordPushStatusEnum.FAIL.getCode());
        }
        // Writes the loaded record back with only its status changed.
        helper.updateOne(dy);
    }

    /**
     * 判断消息是否发送成功
     * @param data 消息返回的数据
     * @return boolean
     */
    private boolean isPublishSuccess(Map<String, Object> data) {
        if (data != null) {
            Object obj = data.get("state");
            if (obj != null) {
                String state = (String)obj;
                //返回消息状态为success 则发送成功
                return HRStringUtils.equals("success", state);
            }
        }
        return false;
    }
}
