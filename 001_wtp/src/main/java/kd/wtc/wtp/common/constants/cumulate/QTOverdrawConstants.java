/*
 * Names the overdraw function entity and its fields: a mode with codes A (fixed value) and B
 * (fixed ratio), value and percent fields, a rounding rule, and value references.
 */
package kd.wtc.wtp.common.constants.cumulate;

/**
 * <h3>累积与结转-透支函数实体</h3>
 */
public interface QTOverdrawConstants {

    //实体
    String WTP_QTOVERDRAW="wtp_qtoverdraw";

    /**
     * 透支模式
     */
    String OVERDRAWTYPE ="overdrawtype";
    /**
     * 透支模式-固定值
     */
    String OVERDRAWTYPE_OF_FIX ="A";
    /**
     * 透支模式-固定比例
     */
    String OVERDRAWTYPE_OF_PERCENT="B";

    /**
     * 透支模式-固定值时长
     */
    String SVALUE ="svalue";
    /**
     *  透支模式-固定值时长
     */
    String VALUE="value";
    String SPERCENT="spercent";
    String PERCENT="percent";

    String ROUNDRULE="roundrule";
    /**
     * Each _ID key is its base key plus .id, the path to the referenced record's id.
     */
    String ROUNDRULE_ID="roundrule.id";

    String RAWODVALUE="rawodvalue";
    String RAWODVALUE_ID="rawodvalue.id";
    
    /**
     * 透支值
     */
    String ODVALUE ="odvalue";
    
    /**
     * 透支值ID
     */
    String ODVALUE_ID ="odvalue.id";
    
    /**
     *可透支值
     */
    String CANODVALUE ="canodvalue";
    
    /**
     *可透支值id
     */
    String CANODVALUE_ID ="canodvalue.id";


}
