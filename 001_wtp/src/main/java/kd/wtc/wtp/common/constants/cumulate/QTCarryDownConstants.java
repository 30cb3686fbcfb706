package kd.wtc.wtp.common.constants.cumulate;

/**
 * <h3>累积与结转-结转函数实体</h3>
 */
public interface QTCarryDownConstants {
    //实体
    String WTP_QTCARRYDOWN = "wtp_qtcarrydown";

    /**
     * 结转模式
     */
    String CDMODE = "cdmode";
    /**
     * 结转模式-舍弃
     */
    String CDMODE_OF_EXPIRED = "A";
    /**
     * 结转模式-结转
     */
    String CDMODE_OF_CARRYDOWN = "B";
    /**
     * 结转模式-按周期
     */
    String CDMODE_OF_DPVDELAYUNIT_BUSINESS = "C";

    /**过期时长*/
    String PASTDURATION = "pastduration";
    /**过期时长.ID*/
    String PASTDURATION_ID = "pastduration.id";

    /**
     * 结转起始日期
     */
    String CDSTARTDATE = "cdstartdate";
    /**
     * 结转起始日期-额度开始时间
     */
    String CDSTARTDATE_OF_STARTDATE = "A";
    /**
     * 结转起始日期-额度结束时间
     */
    String CDSTARTDATE_OF_ENDDATE = "B";

    /**
     * 结转起始日期-延后
     */
    String CDSDELAY = "cdsdelay";
    /**
     * 结转起始日期-延后时长数值
     */
    String SCDSDELAYVALUE = "scdsdelayvalue";
    /**
     * 结转起始日期-延后时长数值
     */
    String CDSDELAYVALUE = "cdsdelayvalue";
    /**
     * 结转起始日期-延后时长单位
     */
    String CDSDELAYUNIT = "cdsdelayunit";
    /**
     * 结转起始日期-延后时长单位-日
     */
    String CDSDELAYUNIT_OF_DAY = "A";
    /**
     * 结转起始日期-延后时长单位-自然月
     */
    String CDSDELAYUNIT_OF_MONTH = "B";

    /**
     * 结转结束日期
     */
    String CDENDDATE = "cdenddate";
    /**
     * 结转结束日期-额度开始时间
     */
    String CDENDDATE_OF_STARTATE = "A";
    /**
     * 结转结束日期-额度结束时间
     */
    String CDENDDATE_OF_ENDDATE = "B";

    /**
     * 结转结束日期-延后
     */
    String CDEDELAY = "cdedelay";
    /**
     * 结转结束日期-延后时长数值
     */
    String SCDEDELAYVALUE = "scdedelayvalue";
    /**
     * 结转结束日期-延后时长数值
     */
    String CDEDELAYVALUE = "cdedelayvalue";
    /**
     * 结转结束日期-延后时长单位
     */
    String CDEDELAYUNIT = "cdedelayunit";
    /**
     * 结转结束日期-延后时长单位-日
     */
    String CDEDELAYUNIT_OF_DAY = "A";
    /**
     * 结转结束日期-延后时长单位-自然月
     */
    String CDEDELAYUNIT_OF_MONTH = "B";
    /**
     * 发放配额类型
     */
    String CDTYPE = "cdtype";
    /**
     * 发放配额类型-固定值
     */
    String CDTYPE_OF_FIX = "A";
    /**
     * 发放配额类型-比例
     */
    String CDTYPE_OF_PERCENT = "B";

    /**
     * 结转值-选
     */
    String SCDVALUE = "scdvalue";

    /**
     * 结转值-固定值
     */
    String CDVALUE = "cdvalue";

    /**
     * 结转值-固定比例
     */
    String CDPERCENT = "cdpercent";
    /**
     * 结转时长:比例-结转额度
     */
    String CDDURATION = "cdduration";
    /**
     * 结转时长:比例-结转额度.ID
     */
    String CDDURATION_ID = "cdduration.id";

    /**结转时长：比例-结转额度%过期值*/
    String CDPASTPERCENT= "cdpastpercent";
    /**结转时长：比例-结转额度过期值*/
    String CDPASTDURATION= "cdpastduration";
    /**结转时长：比例-结转额度过期值.ID*/
    String CDPASTDURATION_ID= "cdpastduration.id";

    /**配额拨入是否延迟*/
    String DPVDELAY = "dpvdelay";
    /**配额拨入是否延迟-是*/
    String DPVDELAY_YES_VALUE = "1";
    /**配额拨入延迟时长的天数*/
    String SDPVDELAYVALUE = "sdpvdelayvalue";
    /**配额拨入延迟时长的天数*/
    String DPVDELAYVALUE = "dpvdelayvalue";
    /**配额拨入时长单位*/
    String DPVDELAYUNIT = "dpvdelayunit";
    /**配额拨入时长*/
    String DEPARTDURATION = "departduration";
    /**薪酬福利关联子属性项目*/
    String KEY_SLMENTATTITEM="slmentattitem";
    
    /**
     * 结转抵扣是否延迟
     */
    String CDVDELAY="cdvdelay";
    
    /**
     * 结转抵扣逾期值
     */
    String CDVESTDAY="cdvestday";
    
   /**
    * 结转抵扣延迟时长的天数
    */
    String SCDVDELAYVALUE = "scdvdelayvalue";
    
    /**
     * 结转抵扣时长
     */
    String CDVDELAYVALUE = "cdvdelayvalue";
    
    /**
     * 结转抵扣时长单位
     */
    String CDVDELAYUNIT = "cdvdelayunit";
    
    /**
     * 屏蔽方式
     */
    String OFFSETMODE = "offsetmode";
    
    /**
     * 屏蔽排序规则
     */
    String OFFSETSEQ = "offsetseq";

}
