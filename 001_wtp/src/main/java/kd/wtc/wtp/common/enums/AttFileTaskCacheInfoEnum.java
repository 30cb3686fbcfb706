/*
 * Lists the long-running attendance file tasks: settlement, period sync, update and discard. Each
 * carries a code equal to its constant name and a localized please-try-later message.
 * getEnumByCode maps a stored code back to its constant.
 */
package kd.wtc.wtp.common.enums;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

/**
 * description: 考勤档案缓存信息枚举
 */
public enum AttFileTaskCacheInfoEnum {
    /**
     * 考勤档案结算中
     */
    ATT_FILE_SETTLE("ATT_FILE_SETTLE",new MultiLangEnumBridge("考勤档案正在进行结算任务，请稍后再试。","AttFileTaskCacheInfoEnum_0","wtc-wtp-common")),
    /**
     * 人员考勤期间同步中
     */
    ATT_FILE_PERIOD("ATT_FILE_PERIOD",new MultiLangEnumBridge("考勤档案正在进行人员考勤期间同步任务，请稍后再试。","AttFileTaskCacheInfoEnum_1","wtc-wtp-common")),
    /**
     * 考勤档案更新中
     */
    ATT_FILE_UPDATE("ATT_FILE_UPDATE",new MultiLangEnumBridge("考勤档案正在进行更新，请稍后再试。","AttFileTaskCacheInfoEnum_2","wtc-wtp-common")),
    /**
     * 考勤档案废弃中
     */
    ATT_FILE_DISCARD("ATT_FILE_DISCARD",new MultiLangEnumBridge("正在废弃考勤档案，请稍后再试。","AttFileTaskCacheInfoEnum_3","wtc-wtp-common")),

    ;



    /**
     * Public and final, so it can be read directly as well as through getCode.
     */
    public final String code;
    private final MultiLangEnumBridge msg;
    AttFileTaskCacheInfoEnum(String code,MultiLangEnumBridge msg){
        this.code=code;
        this.msg=msg;
    }

    @Override
    public String toString() {
        // Concatenates msg as an object rather than calling loadKDString on it.
        return "AttFileTaskCacheInfoEnum{" +
                "code='" + code + '\'' +
                ", msg=" + msg +
                '}';
    }

    public String getCode() {
        return code;
    }

    public MultiLangEnumBridge getMsg() {
        return msg;
    }
    /**
     * An exact, case-sensitive match: getEnumByCode("ATT_FILE_UPDATE") returns ATT_FILE_UPDATE,
     * while a lowercase or null code returns null.
     */
    public static AttFileTaskCacheInfoEnum getEnumByCode(String code){
        AttFileTaskCacheInfoEnum[] attFileTaskCacheInfoEnums = values();
        for (AttFileTaskCacheInfoEnum attFileTaskCacheInfoEnum : attFileTaskCacheInfoEnums) {
            if (attFileTaskCacheInfoEnum.getCode().equals(code)){
                return attFileTaskCacheInfoEnum;
            }
        }
        return null;

    }
}
