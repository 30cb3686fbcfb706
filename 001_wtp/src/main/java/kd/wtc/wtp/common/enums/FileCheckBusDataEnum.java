/*
 * Describes each kind of business data met when checking an archive. Each kind has a lookup key, a
 * localized description of the data and a localized handling way. Sign cards have one handling
 * text, the four bill types share another, and pushed attendance data has a third.
 */
package kd.wtc.wtp.common.enums;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

/**
 * description: 存档审核业务数据枚举
 */
public enum FileCheckBusDataEnum {
    /**
     * 签卡数据
     */
    SIGN_CARD("signCardData",new MultiLangEnumBridge("原始卡","FileCheckBusDataEnum_3","wtc-wtp-common"),new MultiLangEnumBridge("失效","FileCheckBusDataEnum_0","wtc-wtp-common")),
    /**
     * 加班单
     */
    OT("otBillData",new MultiLangEnumBridge("加班申请","FileCheckBusDataEnum_4","wtc-wtp-common"),new MultiLangEnumBridge("废弃","FileCheckBusDataEnum_1","wtc-wtp-common")),
    /**
     * 请假申请单
     */
    VA("vaBillData",new MultiLangEnumBridge("休假申请","FileCheckBusDataEnum_5","wtc-wtp-common"),new MultiLangEnumBridge("废弃","FileCheckBusDataEnum_1","wtc-wtp-common")),
    /**
     * 出差申请单
     */
    BUS("tpBillData",new MultiLangEnumBridge("出差申请","FileCheckBusDataEnum_6","wtc-wtp-common"),new MultiLangEnumBridge("废弃","FileCheckBusDataEnum_1","wtc-wtp-common")),
    /**
     *  补签申请
     */
    SUP("supBillData",new MultiLangEnumBridge("补签申请","FileCheckBusDataEnum_7","wtc-wtp-common"),new MultiLangEnumBridge("废弃","FileCheckBusDataEnum_1","wtc-wtp-common")),
    /**
     *  考勤数据推送
     */
    ATT_PUSH("attPushData",new MultiLangEnumBridge("考勤数据推送（已推送或推送成功）","FileCheckBusDataEnum_8","wtc-wtp-common"),new MultiLangEnumBridge("保留","FileCheckBusDataEnum_2","wtc-wtp-common")),
    ;
    private final String key;
    private final MultiLangEnumBridge description;
    /**
     * OT, VA, BUS and SUP each build their own bridge with the same resource key
     * FileCheckBusDataEnum_1, so all four show the same handling text.
     */
    private final MultiLangEnumBridge handleWay;

    FileCheckBusDataEnum(String key, MultiLangEnumBridge description, MultiLangEnumBridge handleWay) {
        this.key = key;
        this.description = description;
        this.handleWay = handleWay;
    }

    public String getKey() {
        return key;
    }

    /**
     * The text is loaded through loadKDString on each call and is not stored in the enum.
     */
    public String getDescription() {
        return description.loadKDString();
    }

    public String getHandleWay() {
        return handleWay.loadKDString();
    }

    /**
     * Compares the key field exactly, whatever the method name suggests. For example, otBillData
     * gives OT, and the method returns null when nothing matches.
     */
    public static FileCheckBusDataEnum getEnumByCode(String key){
        FileCheckBusDataEnum[] fileCheckBusDataEnums = values();
        for (FileCheckBusDataEnum fileCheckBusDataEnum : fileCheckBusDataEnums) {
            if (fileCheckBusDataEnum.getKey().equals(key)) {
                return fileCheckBusDataEnum;
            }
        }
        return null;
    }
}
