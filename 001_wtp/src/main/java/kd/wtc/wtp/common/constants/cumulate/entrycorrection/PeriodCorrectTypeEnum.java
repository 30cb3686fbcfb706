/*
 * Maps the stored period correction codes "0" (full period) and "1" (partial period) to enum
 * constants. Their multi-language descriptions are keyed in the wtc-wtp-common resource project.
 * getByCode resolves a stored code back to its constant.
 */
package kd.wtc.wtp.common.constants.cumulate.entrycorrection;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

import org.apache.commons.lang.StringUtils;

/**
 *@describe 周期校正类型
 */
public enum PeriodCorrectTypeEnum {

    ALL_PERIOD("0",new MultiLangEnumBridge("完整周期","PeriodCorrectTypeEnum_0","wtc-wtp-common")),
    PART_PERIOD("1",new MultiLangEnumBridge("部分周期","PeriodCorrectTypeEnum_1","wtc-wtp-common"));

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

    PeriodCorrectTypeEnum(String code, MultiLangEnumBridge description) {
        this.code = code;
        this.description = description;
    }

    /**
     * Scans both constants with StringUtils.equals, which handles null without throwing. Any other
     * input, such as null or "2", returns null, so callers must check the result before using it.
     */
    public static PeriodCorrectTypeEnum getByCode(String code){
        PeriodCorrectTypeEnum[] enums = PeriodCorrectTypeEnum.values();
        for(PeriodCorrectTypeEnum periodCorrectType : enums){
            if(StringUtils.equals(periodCorrectType.code,code)){
                return periodCorrectType;
            }
        }
        return null;
    }



}
