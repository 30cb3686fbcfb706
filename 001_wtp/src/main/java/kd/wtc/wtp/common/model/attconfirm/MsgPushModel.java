/*
 * Holds the message-push settings attached to an attendance confirmation operation: scene and
 * template ids, localized content and a channel string.
 */
package kd.wtc.wtp.common.model.attconfirm;

import kd.bos.dataentity.entity.ILocaleString;

public class MsgPushModel {

    /**
     * Scene and template are primitive longs, so an unset value reads as 0 rather than null.
     */
    private long msgScene; // 场景

    private long msgTemplate; // 模板

    private ILocaleString msgContent; // 消息内容

    private String msgChannel; // 消息渠道

    public long getMsgScene() {
        return msgScene;
    }

    public void setMsgScene(long msgScene) {
        this.msgScene = msgScene;
    }

    public long getMsgTemplate() {
        return msgTemplate;
    }

    public void setMsgTemplate(long msgTemplate) {
        this.msgTemplate = msgTemplate;
    }

    public ILocaleString getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(ILocaleString msgContent) {
        this.msgContent = msgContent;
    }

    public String getMsgChannel() {
        return msgChannel;
    }

    public void setMsgChannel(String msgChannel) {
        this.msgChannel = msgChannel;
    }
}
