/*
 * Enumerates the operations that change an attendance file's state, each with the operation string
 * returned by getOpType, for example lockTo for OP_LOCK_TO.
 */
package kd.wtc.wtp.common.enums;

/**
 * 考勤档案状态，操作类型枚举值
 *
 */
public enum AttStateInfoOpEnum {
    OP_FROZEN("frozen"),
    OP_UNFROZEN("unfrozen"),
    OP_LOCK_TO("lockTo"),
    OP_UNLOCK_TO("unlockTo"),
    OP_STORAGE_TO("storageTo"),
    OP_UNSTORAGE_TO("unstorageTo"),
    OP_ACCOUNT_TO("accountTo");

    private String opType;

    public String getOpType() {
        return opType;
    }

    AttStateInfoOpEnum(String opType) {
        this.opType = opType;
    }
}
