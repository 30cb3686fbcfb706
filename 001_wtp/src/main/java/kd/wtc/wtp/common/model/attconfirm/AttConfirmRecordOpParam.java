/*
 * Carries the input for an operation on attendance confirmation records from the caller to the
 * code that runs it. Apart from op, the fields are payloads that a given operation may read:
 * record models, a generation model, a set of record ids and message-push settings. Every field is
 * a plain holder with no validation, so any of them may be null when the operation reads it.
 */
package kd.wtc.wtp.common.model.attconfirm;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import kd.wtc.wtp.common.enums.attconfirm.AttConfirmRecordOpEnum;

/**
 * Parameter object for one attendance confirmation record operation; op chooses the operation.
 */
public class AttConfirmRecordOpParam implements Serializable {
    private static final long serialVersionUID = 6865391776620972236L;
    private AttConfirmRecordOpEnum op;
    private List<AttConfirmRecordModel> attConfirmRecordModelList;
    private AttConfirmRecordGenModel attConfirmRecordGenModel;

    /**
     * Record ids are kept as a set, so an id that is added twice appears only once.
     */
    private Set<Long> attConfirmRecordIds;

    // 消息推送
    private MsgPushModel msgPushModel;

    public AttConfirmRecordOpEnum getOp() { return op; }

    public void setOp(AttConfirmRecordOpEnum op) { this.op = op; }

    public List<AttConfirmRecordModel> getAttConfirmRecordModelList() {
        return attConfirmRecordModelList;
    }

    public void setAttConfirmRecordModelList(List<AttConfirmRecordModel> attConfirmRecordModelList) {
        this.attConfirmRecordModelList = attConfirmRecordModelList;
    }

    public AttConfirmRecordGenModel getAttConfirmRecordGenModel() {
        return attConfirmRecordGenModel;
    }

    public void setAttConfirmRecordGenModel(AttConfirmRecordGenModel attConfirmRecordGenModel) {
        this.attConfirmRecordGenModel = attConfirmRecordGenModel;
    }

    public MsgPushModel getMsgPushModel() {
        return msgPushModel;
    }

    public void setMsgPushModel(MsgPushModel msgPushModel) {
        this.msgPushModel = msgPushModel;
    }

    public Set<Long> getAttConfirmRecordIds() {
        return attConfirmRecordIds;
    }

    public void setAttConfirmRecordIds(Set<Long> attConfirmRecordIds) {
        this.attConfirmRecordIds = attConfirmRecordIds;
    }
}
