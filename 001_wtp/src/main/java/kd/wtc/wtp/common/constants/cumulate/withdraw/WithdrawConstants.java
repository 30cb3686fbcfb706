/*
 * Holds the string keys of the carry-over fields on the cumulation settings panel. The keys come
 * in start and end pairs for the date type, assigned date, postponement, duration and unit.
 */
package kd.wtc.wtp.common.constants.cumulate.withdraw;

/**
 * description:累计设置面板常量
 *
 */
public interface WithdrawConstants {

    /**滚存生效日期类型*/
    String ELEMENT_WDBEGINTYPE = "wdbegintype";
    /**滚存指定生效日期*/
    String ELEMENT_WDBEGINDATE = "wdbegindate";
    /**滚存失效日期类型*/
    String ELEMENT_WDENDTYPE = "wdendtype";
    /**滚存指定失效日期*/
    String ELEMENT_WDENDDATE = "wdenddate";
    /**滚存生效日期顺延*/
    String ELEMENT_WDBEGINDATEPOSTPONE = "wdbegindatepostpone";
    /**滚存失效日期顺延*/
    String ELEMENT_WDENDDATEPOSTPONE = "wdenddatepostpone";
    /**滚存生效日期失效日期区间*/
    String ELEMENT_WDBEGINDATEDURATION = "wdbegindateduration";
    /**
     * Key of the carry-over end date duration field, paired with wdbegindateduration above.
     */
    String ELEMENT_WDENDDATEDURATION = "wdenddateduration";
    /**滚存生效日期单位*/
    String ELEMENT_WDBEGINDATEUNIT = "wdbegindateunit";
    /**滚存失效日期单位*/
    String ELEMENT_WDENDDATEUNIT = "wdenddateunit";

}
