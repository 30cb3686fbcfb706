/*
 * Maps the codes "1" to "3" of a carry-over start or end date type (effective date, expiry date,
 * assigned date) to enum constants with multi-language descriptions. Codes start at 1 but resource
 * keys start at 0, so END_DATE has code "2" and key WdDateTypeEnum_1.
 */
package kd.wtc.wtp.common.constants.cumulate.withdraw;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

import org.apache.commons.lang.StringUtils;

/**
 *@describe 起止日期类型
 */
public enum WdDateTypeEnum {

    BEGIN_DATE("1",new MultiLangEnumBridge("生效日期","WdDateTypeEnum_0","wtc-wtp-common")),
    END_DATE("2",new MultiLangEnumBridge("失效日期","WdDateTypeEnum_1","wtc-wtp-common")),
    ASSIGN_DATE("3",new MultiLangEnumBridge("指定日期","WdDateTypeEnum_2","wtc-wtp-common"));

    private String code;
    private MultiLangEnumBridge description;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public MultiLangEnumBridge getDescription() {
        return description;
    }

    public void setDescription(MultiLangEnumBridge description) {
        this.description = description;
    }

    WdDateTypeEnum(String code, MultiLangEnumBridge description) {
        this.code = code;
        this.description = description;
    }

    /**
     * Compares with StringUtils.equals across the three constants and returns null for any code
     * outside "1" to "3", including "0" and null.
     */
    public static WdDateTypeEnum getByCode(String code){
        WdDateTypeEnum[] enums = WdDateTypeEnum.values();
        for(WdDateTypeEnum wdDateType : enums){
            if(StringUtils.equals(wdDateType.code,code)){
                return wdDateType;
            }
        }
        return null;
    }

}
