/*
 * Maps the stored quota correction codes "0" to "3" to enum constants. Each constant carries a
 * multi-language description built from a default text, a resource key and the wtc-wtp-common
 * resource project. getByCode turns a stored code back into its constant.
 */
package kd.wtc.wtp.common.constants.cumulate.entrycorrection;

import kd.wtc.wtbs.common.MultiLangEnumBridge;

import org.apache.commons.lang.StringUtils;

/**
 *@describe 额度校正类型
 */
public enum EntryCorrectTypeEnum {

    ALL("0",new MultiLangEnumBridge("额度全额给予","EntryCorrectTypeEnum_0","wtc-wtp-common")),
    BY_DATE("1",new MultiLangEnumBridge("额度按天折算","EntryCorrectTypeEnum_1","wtc-wtp-common")),
    BY_MONTH("2",new MultiLangEnumBridge("额度按月折算","EntryCorrectTypeEnum_2","wtc-wtp-common")),
    BY_PERIOD("3",new MultiLangEnumBridge("额度按考勤周期折算","EntryCorrectTypeEnum_3","wtc-wtp-common"));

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

    EntryCorrectTypeEnum(String code, MultiLangEnumBridge description) {
        this.code = code;
        this.description = description;
    }

    /**
     * Returns null for an unknown or null code.
     */
    public static EntryCorrectTypeEnum getByCode(String code){
        // Scans all four constants and compares with StringUtils.equals, which never throws on
        // null. For example, "2" matches BY_MONTH, while " 2" or "4" matches nothing and falls
        // through to the null return.
        EntryCorrectTypeEnum[] enums = EntryCorrectTypeEnum.values();
        for(EntryCorrectTypeEnum entryCorrectType : enums){
            if(StringUtils.equals(entryCorrectType.code,code)){
                return entryCorrectType;
            }
        }
        return null;
    }



}
