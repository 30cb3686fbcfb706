// Stand-in of the platform: the message centre; the messages sent are kept in order.
package kd.bos.servicehelper.workflow;

import java.util.ArrayList;
import java.util.List;

import kd.bos.workflow.engine.msg.info.MessageInfo;

public final class MessageCenterServiceHelper {

    /** The messages sent, in order. */
    public static final List<MessageInfo> SENT = new ArrayList<>();

    private MessageCenterServiceHelper() {
    }

    public static void batchSendMessages(List<MessageInfo> messages) {
        SENT.addAll(messages);
    }
}
