/*
 * Holds one cumulative ledger line; the same class is used for positive and negative lines. It
 * carries identifying ids (attendance file, type, cycle, period), generation and usage date
 * ranges, and a set of BigDecimal quantities, most with a matching entry id. It also carries a
 * source code and business and initialization status strings. Extension attributes come from
 * ScalableExtObj. The id can be saved into originalId and restored later, and getBid prefers the
 * saved value. clearNoGenValue zeroes every derived quantity and its entry id, and keeps the
 * generated and own values with their ids, the identity fields and the dates.
 */
package kd.wtc.wtp.business.cumulate.trading.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import kd.bos.dataentity.utils.StringUtils;
import kd.wtc.wtbs.common.util.WTCDateUtils;

/**
 * 正负每条累计流水
 * 【正负均使用此 类表示】
 */
public class QTLineDetail extends ScalableExtObj implements Serializable {

    /**
     * Java serialization compares this value on read, so changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 4232445382600721391L;
    /**
     * 1.系统流水
     */
    public static final String SOURCE_SYS = "DT-000";
    /**
     * 2.导入流水
     */
    public static final String SOURCE_CD = "DT-001";
    /**
     * 3.手工流水
     */
    public static final String SOURCE_USER = "DT-002";
    /**
     * 4.考勤生成流水
     */
    public static final String SOURCE_OD = "DT-003";
    /**
     * 5，调休结算流水
     */
    public static final String BO_SETTLEMENT = "DT-005";
    /**
     * 6 期间作废未转存流水来源
     */
    public static final String BO_PERIOD_CARRY_DOWN = "DT-006";
    /**
     * 初始化明细
     */
    public static final String SOURCE_INIT = "DT-007";
    /**
     * 初始化结转未过期
     */
    public static final String SOURCE_INIT_CARRY_DOWN = "DT-008";

    //流水是否有效 0：是 ，1：否
    public static final String EFFECT_VALUE = "0";
    /**
     * isEffect compares busstatus only against EFFECT_VALUE, so any other non-empty status counts
     * as not effective, not just this one.
     */
    public static final String LOSE_EFFECT_VALUE = "1";



    //流水id
    private long id;
    //考勤档案id
    private long attFileBoId;
    //考勤档案版本id
    private long attFileVid;
    //额度/休假类id
    private long qtTypeId;
    //周期时间核算规则
    private long pCycleId;
    //流水所属核算周期
    private int periodNum;
    //流水生成开始时间
    private Date genStartDate;
    //流水生成结束时间
    private Date genEndDate;
    //流水使用开始时间(开始时间一般为生成开始时间，但是有些额度是递增的)
    private Date useStartDate;
    //流水有效结束时间
    private Date useEndDate;
    private long orgId;
    //生成方式
    private String source;
    //用于计算的业务状态 0是有效，1是无效
    private String busstatus = EFFECT_VALUE;
    private long qtDetailAddId;
    // 流水来源明细id  例如： 补假详情id,休假 id,调休去行id 等来源id 用于记录来源
    private long detailSourceId;
    private Date modifyTime;
    //流水创建时间
    private Date createTime;
    //流水创建人
    private long creatorId;
    //额度生成调休时是否是调休
    private boolean isDpConvert = false;
    //是否是结算流水
    private boolean isSettlement;
    //额度条件设置条件
    private String genConditionStr;
    /**
     * The getter turns an empty value back into "2", but setInitstatus stores whatever it is
     * given, including null or an empty string.
     */
    private String initstatus = "2";  //额度初始化状态 0 插入 1 更新 2 不处理
    //流水生成值
    private BigDecimal genValue = BigDecimal.ZERO;
    //自用剩余天数
    private BigDecimal ownValue = BigDecimal.ZERO;
    //自用OD时长
    private BigDecimal ownOdValue = BigDecimal.ZERO;
    //不可使用值
    private BigDecimal noUseGenValue = BigDecimal.ZERO;
    //以前年度扣减值
    private BigDecimal pastValue = BigDecimal.ZERO;
    //余额
    private BigDecimal balance = BigDecimal.ZERO;
    //结转值
    private BigDecimal carryDownedValue = BigDecimal.ZERO;
    //结转可使用OD时长
    private BigDecimal cdCanBeOdValue = BigDecimal.ZERO;
    //可使用值
    private BigDecimal usableValue = BigDecimal.ZERO;
    //冻结值
    private BigDecimal freezeValue = BigDecimal.ZERO;
    //已使用值
    private BigDecimal usedValue = BigDecimal.ZERO;
    //失效值\作废值
    private BigDecimal invalidValue = BigDecimal.ZERO;
    //冻结OD时长
    private BigDecimal frozenOdValue = BigDecimal.ZERO;
    //可使用OD时长
    private BigDecimal canBeOdValue = BigDecimal.ZERO;
    //已使用OD时长
    private BigDecimal useOdValue = BigDecimal.ZERO;
    //失效OD时长
    private BigDecimal invalidOdValue = BigDecimal.ZERO;

    //结算时使用的调休额度
    private BigDecimal balanceUseOdValue = BigDecimal.ZERO;
    //部分删除部分使用的流水 扣减的可使用值
    private BigDecimal departValue = BigDecimal.ZERO;
    //生成值分录Id
    private long genValueId;
    //自用余额分录
    private long ownValueId;
    //自用OD时长
    private long ownOdValueId;
    //不可使用值分录
    private long noUseGenValueId;
    //以前年度扣减
    private long pastValueId;
    //余额分录
    private long balanceId;
    //结转值分录
    private long carryDownedValueId;
    //可使用值分录
    private long usableValueId;
    //失效值分录
    private long invalidValueId;
    //冻结值分录
    private long freezeValueId;
    //已使用值分录
    private long usedValueId;
    //可使用OD时长分录
    private long canBeOdValueId;
    //已使用OD时长分录
    private long useOdValueId;
    //部分作废流水 扣减的可使用值分录Id
    private long departValueItemId;

    /**
     * Zero means no id has been saved; getBid and recoverIdByOriginalId both test for 0L to decide
     * whether to use it.
     */
    private long originalId;//结算流水生成原始流水id

    //可使用值分录版本id
    private long usableValueAttItemVid;
    //可使用值分录Id
    private Long usablevalueItemBid;

    //结算流水扣减的流水额度
    private BigDecimal settlementValue = BigDecimal.ZERO;
    //结算值分录
    private long settlementValueId;
    //生成值Id
    private Long genItemBid;

    //自用余额Id
    private Long ownValueItemBid;

    //归属类型
    private String vestType;

    //跨类型额度生成时重新设置生效起始日，失效结束日
    private Date orignUseStartDate;
    /**
     * Unlike useEndDate and genEndDate, the cross-type date fields here and below are stored
     * exactly as passed, with no date-helper conversion.
     */
    private Date orignEndStartDate;


    //跨类型额度生成的起始日，结束日
    private Date crossStartdate;
    private Date crossEnddate;

    //结转生效结束日时间 结转有效结束日
    private Date carryDownedend;
    //结转生效起始日期 结转有效开始日
    private Date carryDownedStart;

    /**
     * 记住原先id
     */
    public void rememberOriginalId() {
        // Call this before overwriting id so that recoverIdByOriginalId can restore it. A second
        // call after id has changed overwrites the saved value. If id is 0 at the time of the
        // call, nothing is saved in effect, because 0 means unset.
        this.originalId = id;
    }

    /*
       恢复原先id
     */
    public void recoverIdByOriginalId() {
        // Example: with id 100, calling rememberOriginalId and then setId(200) and then this
        // method restores id to 100. If nothing was ever remembered, originalId is 0 and id stays
        // 200.
        if (originalId != 0L)
            id =  originalId;
    }

    /**
     * Returns the saved original id when one exists, otherwise the current id. Example: originalId
     * 100 and id 200 give 100; originalId 0 and id 200 give 200.
     */
    public long getBid() {
        if(getOriginalId()!=0L){
           return getOriginalId();
        }
        return getId();
    }


    /**
     * True for six of the eight source codes. SOURCE_OD, BO_PERIOD_CARRY_DOWN, any unknown code
     * and a null source give false. Putting the constants on the left keeps a null source from
     * throwing.
     */
    public boolean isUsableDetailSource() {
        return SOURCE_SYS.equals(source) || SOURCE_CD.equals(source) || SOURCE_USER.equals(source) ||
                BO_SETTLEMENT.equals(source) || SOURCE_INIT.equals(source) || SOURCE_INIT_CARRY_DOWN.equals(source);
    }

    /**
     * 是否有效流水
     */
    public boolean isEffect() {
        // busstatus starts as EFFECT_VALUE and setBusstatus ignores empty input, so this check
        // reads a non-empty value without the getter's defaulting.
        return EFFECT_VALUE.equals(busstatus);
    }

    public long getOriginalId() {
        return originalId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public long getAttFileBoId() {
        return attFileBoId;
    }

    public void setAttFileBoId(long attFileBoId) {
        this.attFileBoId = attFileBoId;
    }

    public long getQtTypeId() {
        return qtTypeId;
    }

    public void setQtTypeId(long qtTypeId) {
        this.qtTypeId = qtTypeId;
    }

    public long getpCycleId() {
        return pCycleId;
    }

    public void setpCycleId(long pCycleId) {
        this.pCycleId = pCycleId;
    }

    public int getPeriodNum() {
        return periodNum;
    }

    public void setPeriodNum(int periodNum) {
        this.periodNum = periodNum;
    }

    public Date getGenStartDate() {
        return genStartDate;
    }

    public void setGenStartDate(Date genStartDate) {
        this.genStartDate = genStartDate;
    }

    /**
     * Computed on every call from the stored genEndDate through WTCDateUtils.getDayLastDate; the
     * field itself is not changed.
     */
    public Date getGenEndDateDayLast() {
        return WTCDateUtils.getDayLastDate(genEndDate);
    }

    public Date getGenEndDate() {
        return genEndDate;
    }

    public void setGenEndDate(Date genEndDate) {
        // The stored value is the result of WTCDateUtils.getZeroDate applied to the argument, not
        // the argument itself. Comparisons against genEndDate must expect that converted value.
        this.genEndDate =  WTCDateUtils.getZeroDate(genEndDate);
    }

    public Date getUseStartDate() {
        return useStartDate;
    }

    public void setUseStartDate(Date useStartDate) {
        this.useStartDate = useStartDate;
    }

    /**
     * Derived on each read from useEndDate through WTCDateUtils.getDayLastDate; the field keeps
     * the value produced by the setter.
     */
    public Date getUseEndDateDayLast() {
        return WTCDateUtils.getDayLastDate(useEndDate);
    }

    public Date getUseEndDate() {
        return useEndDate;
    }

    public void setUseEndDate(Date useEndDate) {
        // Stored through WTCDateUtils.getZeroDate, as genEndDate is; this method and setGenEndDate
        // are the only setters that transform their date.
        this.useEndDate = WTCDateUtils.getZeroDate(useEndDate);
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public BigDecimal getGenValue() {
        return genValue;
    }

    /**
     * There is no null check: passing null replaces the ZERO default with null. The same holds for
     * every BigDecimal setter in this class.
     */
    public void setGenValue(BigDecimal genValue) {
        this.genValue = genValue;
    }

    public BigDecimal getOwnValue() {
        return ownValue;
    }

    public void setOwnValue(BigDecimal ownValue) {
        this.ownValue = ownValue;
    }

    public BigDecimal getOwnOdValue() {
        return ownOdValue;
    }

    public void setOwnOdValue(BigDecimal ownOdValue) {
        this.ownOdValue = ownOdValue;
    }

    public BigDecimal getNoUseGenValue() {
        return noUseGenValue;
    }

    public void setNoUseGenValue(BigDecimal noUseGenValue) {
        this.noUseGenValue = noUseGenValue;
    }

    public BigDecimal getPastValue() {
        return pastValue;
    }

    public void setPastValue(BigDecimal pastValue) {
        this.pastValue = pastValue;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getCarryDownedValue() {
        return carryDownedValue;
    }

    public void setCarryDownedValue(BigDecimal carryDownedValue) {
        this.carryDownedValue = carryDownedValue;
    }

    public BigDecimal getCdCanBeOdValue() {
        return cdCanBeOdValue;
    }

    public void setCdCanBeOdValue(BigDecimal cdCanBeOdValue) {
        this.cdCanBeOdValue = cdCanBeOdValue;
    }

    public BigDecimal getUsableValue() {
        return usableValue;
    }

    public void setUsableValue(BigDecimal usableValue) {
        this.usableValue = usableValue;
    }

    public BigDecimal getFreezeValue() {
        return freezeValue;
    }

    public void setFreezeValue(BigDecimal freezeValue) {
        this.freezeValue = freezeValue;
    }

    public BigDecimal getUsedValue() {
        return usedValue;
    }

    public BigDecimal getInvalidValue() {
        return invalidValue;
    }

    public void setInvalidValue(BigDecimal invalidValue) {
        this.invalidValue = invalidValue;
    }

    public void setUsedValue(BigDecimal usedValue) {
        this.usedValue = usedValue;
    }

    public BigDecimal getFrozenOdValue() {
        return frozenOdValue;
    }

    public void setFrozenOdValue(BigDecimal frozenOdValue) {
        this.frozenOdValue = frozenOdValue;
    }

    public BigDecimal getCanBeOdValue() {
        return canBeOdValue;
    }

    public void setCanBeOdValue(BigDecimal canBeOdValue) {
        this.canBeOdValue = canBeOdValue;
    }

    public BigDecimal getUseOdValue() {
        return useOdValue;
    }

    public void setUseOdValue(BigDecimal useOdValue) {
        this.useOdValue = useOdValue;
    }

    public long getGenValueId() {
        return genValueId;
    }

    public void setGenValueId(long genValueId) {
        this.genValueId = genValueId;
    }

    public long getOwnValueId() {
        return ownValueId;
    }

    public void setOwnValueId(long ownValueId) {
        this.ownValueId = ownValueId;
    }

    public long getOwnOdValueId() {
        return ownOdValueId;
    }

    public void setOwnOdValueId(long ownOdValueId) {
        this.ownOdValueId = ownOdValueId;
    }

    public long getNoUseGenValueId() {
        return noUseGenValueId;
    }

    public void setNoUseGenValueId(long noUseGenValueId) {
        this.noUseGenValueId = noUseGenValueId;
    }

    public long getPastValueId() {
        return pastValueId;
    }

    public void setPastValueId(long pastValueId) {
        this.pastValueId = pastValueId;
    }

    public long getBalanceId() {
        return balanceId;
    }

    public void setBalanceId(long balanceId) {
        this.balanceId = balanceId;
    }

    public long getCarryDownedValueId() {
        return carryDownedValueId;
    }

    public void setCarryDownedValueId(long carryDownedValueId) {
        this.carryDownedValueId = carryDownedValueId;
    }

    public long getUsableValueId() {
        return usableValueId;
    }

    public void setUsableValueId(long usableValueId) {
        this.usableValueId = usableValueId;
    }

    public long getFreezeValueId() {
        return freezeValueId;
    }

    public void setFreezeValueId(long freezeValueId) {
        this.freezeValueId = freezeValueId;
    }

    public long getUsedValueId() {
        return usedValueId;
    }

    public void setUsedValueId(long usedValueId) {
        this.usedValueId = usedValueId;
    }

    public long getCanBeOdValueId() {
        return canBeOdValueId;
    }

    public void setCanBeOdValueId(long canBeOdValueId) {
        this.canBeOdValueId = canBeOdValueId;
    }

    public long getUseOdValueId() {
        return useOdValueId;
    }

    public void setUseOdValueId(long useOdValueId) {
        this.useOdValueId = useOdValueId;
    }

    public BigDecimal getInvalidOdValue() {
        return invalidOdValue;
    }

    public void setInvalidOdValue(BigDecimal invalidOdValue) {
        this.invalidOdValue = invalidOdValue;
    }

    public long getAttFileVid() {
        return attFileVid;
    }

    public void setAttFileVid(long attFileVid) {
        this.attFileVid = attFileVid;
    }

    public Date getCrossStartdate() {
        return crossStartdate;
    }

    public void setCrossStartdate(Date crossStartdate) {
        this.crossStartdate = crossStartdate;
    }

    public Date getCrossEnddate() {
        return crossEnddate;
    }

    public void setCrossEnddate(Date crossEnddate) {
        this.crossEnddate = crossEnddate;
    }

    public Date getCarryDownedStart() {
        return carryDownedStart;
    }

    public void setCarryDownedStart(Date carryDownedStart) {
        this.carryDownedStart = carryDownedStart;
    }

    public Date getCarryDownedend() {
        return carryDownedend;
    }

    public void setCarryDownedend(Date carryDownedend) {
        this.carryDownedend = carryDownedend;
    }

    public BigDecimal getDepartValue() {
        return departValue;
    }

    public void setDepartValue(BigDecimal departValue) {
        this.departValue = departValue;
    }

    public long getDepartValueItemId() {
        return departValueItemId;
    }

    public void setDepartValueItemId(long departValueItemId) {
        this.departValueItemId = departValueItemId;
    }

    public Date getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public long getQtDetailAddId() {
        return qtDetailAddId;
    }

    public void setQtDetailAddId(long qtDetailAddId) {
        this.qtDetailAddId = qtDetailAddId;
    }


    public long getInvalidValueId() {
        return invalidValueId;
    }

    public void setInvalidValueId(long invalidValueId) {
        this.invalidValueId = invalidValueId;
    }


    public String getVestType() {
        return vestType;
    }

    public void setVestType(String vestType) {
        this.vestType = vestType;
    }

    public long getDetailSourceId() {
        return detailSourceId;
    }

    public void setDetailSourceId(long detailSourceId) {
        this.detailSourceId = detailSourceId;
    }

    public String getBusstatus() {
        // Reading has a side effect: an empty field is written back as EFFECT_VALUE before it is
        // returned.
        if(StringUtils.isEmpty(this.busstatus)){
            this.busstatus = EFFECT_VALUE;
        }
        return busstatus;
    }

    public void setBusstatus(String busstatus) {
        // Null or empty input is ignored and the previous status kept, so this method cannot clear
        // the status.
        if(!StringUtils.isEmpty(busstatus)){
            this.busstatus = busstatus;
        }
    }

    public long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    /**
     * This is a boxed Long that stays null until set, unlike the primitive entry ids that default
     * to 0L. Unboxing a null return into a long throws NullPointerException.
     */
    public Long getGenItemBid() {
        return genItemBid;
    }

    public void setGenItemBid(Long genItemBid) {
        this.genItemBid = genItemBid;
    }

    public Long getOwnValueItemBid() {
        return ownValueItemBid;
    }

    public void setOwnValueItemBid(Long ownValueItemBid) {
        this.ownValueItemBid = ownValueItemBid;
    }

    public long getUsableValueAttItemVid() {
        return usableValueAttItemVid;
    }

    public void setUsableValueAttItemVid(long usableValueAttItemVid) {
        this.usableValueAttItemVid = usableValueAttItemVid;
    }

    public Long getUsablevalueItemBid() {
        return usablevalueItemBid;
    }

    public void setUsablevalueItemBid(Long usablevalueItemBid) {
        this.usablevalueItemBid = usablevalueItemBid;
    }

    public BigDecimal getSettlementValue() {
        return settlementValue;
    }

    public void setSettlementValue(BigDecimal settlementValue) {
        this.settlementValue = settlementValue;
    }

    public long getSettlementValueId() {
        return settlementValueId;
    }

    public void setSettlementValueId(long settlementValueId) {
        this.settlementValueId = settlementValueId;
    }

    public Date getOrignUseStartDate() {
        return orignUseStartDate;
    }

    public void setOrignUseStartDate(Date orignUseStartDate) {
        this.orignUseStartDate = orignUseStartDate;
    }

    public Date getOrignEndStartDate() {
        return orignEndStartDate;
    }

    public void setOrignEndStartDate(Date orignEndStartDate) {
        this.orignEndStartDate = orignEndStartDate;
    }

    public BigDecimal getBalanceUseOdValue() {
        return balanceUseOdValue;
    }

    public void setBalanceUseOdValue(BigDecimal balanceUseOdValue) {
        this.balanceUseOdValue = balanceUseOdValue;
    }

    public boolean isDpConvert() {
        return isDpConvert;
    }

    public void setDpConvert(boolean dpConvert) {
        isDpConvert = dpConvert;
    }

    public boolean isSettlement() {
        return isSettlement;
    }

    public void setSettlement(boolean settlement) {
        isSettlement = settlement;
    }

    public String getGenConditionStr() {
        return genConditionStr;
    }

    public void setGenConditionStr(String genConditionStr) {
        this.genConditionStr = genConditionStr;
    }

    public String getInitstatus() {
        // Like getBusstatus, this read can mutate state: an empty or null initstatus is replaced
        // with "2" here.
        if(StringUtils.isEmpty(this.initstatus)){
            this.initstatus = "2";
        }
        return initstatus;
    }

    public void setInitstatus(String initstatus) {
        this.initstatus = initstatus;
    }

    /**
     * 清空无需生成的值
     */
    public void clearNoGenValue() {
        // Only delegates to resetValue; genValue, ownValue, genValueId, ownValueId and the boxed
        // item bids survive the call.
        resetValue();
    }



    /**
     * Zeroes every derived quantity, including ownOdValue even though ownValue is kept, and resets
     * their entry ids to 0L. It also clears the carry-down dates. Identity fields, source,
     * statuses, generation and usage dates, cross dates and the extension attributes are left as
     * they are.
     */
    private void resetValue() {
        ownOdValue  = BigDecimal.ZERO;
        noUseGenValue = BigDecimal.ZERO;
        pastValue = BigDecimal.ZERO;
        balance = BigDecimal.ZERO;
        carryDownedValue = BigDecimal.ZERO;
        cdCanBeOdValue = BigDecimal.ZERO;
        departValue = BigDecimal.ZERO;
        settlementValue = BigDecimal.ZERO;
        usableValue = BigDecimal.ZERO;
        freezeValue = BigDecimal.ZERO;
        usedValue = BigDecimal.ZERO;
        invalidValue = BigDecimal.ZERO;
        frozenOdValue = BigDecimal.ZERO;
        canBeOdValue = BigDecimal.ZERO;
        useOdValue = BigDecimal.ZERO;
        invalidOdValue = BigDecimal.ZERO;
        balanceUseOdValue = BigDecimal.ZERO;
        ownOdValueId = 0L;
        noUseGenValueId = 0L;
        pastValueId = 0L;
        balanceId = 0L;
        carryDownedValueId = 0L;
        departValueItemId = 0L;
        settlementValueId = 0L;
        usableValueId = 0L;
        freezeValueId = 0L;
        usedValueId = 0L;
        invalidValueId = 0L;
        canBeOdValueId = 0L;
        useOdValueId = 0L;
        carryDownedStart = null;
        carryDownedend = null;
        // vestType is reset to an empty string rather than null, so after a reset callers see ""
        // rather than null.
        vestType = "";
    }


    @Override
    public String toString() {
        // Reads fields directly, so busstatus and initstatus print exactly as stored, without
        // getter defaulting. Extension attributes and several fields, such as settlementValue,
        // cdCanBeOdValue, balanceUseOdValue, creatorId and createTime, are not printed.
        return "QTLineDetail{" +
                "id=" + id +
                ", orgId=" + orgId +
                ", attFileBoId=" + attFileBoId +
                ", attFileVid=" + attFileVid +
                ", qtTypeId=" + qtTypeId +
                ", pCycleId=" + pCycleId +
                ", periodNum=" + periodNum +
                ", genStartDate=" + genStartDate +
                ", genEndDate=" + genEndDate +
                ", useStartDate=" + useStartDate +
                ", useEndDate=" + useEndDate +
                ", source='" + source + '\'' +
                ", genValue=" + genValue +
                ", ownValue=" + ownValue +
                ", ownOdValue=" + ownOdValue +
                ", noUseGenValue=" + noUseGenValue +
                ", pastValue=" + pastValue +
                ", balance=" + balance +
                ", carryDownedValue=" + carryDownedValue +
                ", usableValue=" + usableValue +
                ", freezeValue=" + freezeValue +
                ", usedValue=" + usedValue +
                ", invalidValue=" + invalidValue +
                ", frozenOdValue=" + frozenOdValue +
                ", canBeOdValue=" + canBeOdValue +
                ", useOdValue=" + useOdValue +
                ", invalidOdValue=" + invalidOdValue +
                ", departValue=" + departValue +
                ", genValueId=" + genValueId +
                ", ownValueId=" + ownValueId +
                ", ownOdValueId=" + ownOdValueId +
                ", noUseGenValueId=" + noUseGenValueId +
                ", pastValueId=" + pastValueId +
                ", balanceId=" + balanceId +
                ", carryDownedValueId=" + carryDownedValueId +
                ", usableValueId=" + usableValueId +
                ", freezeValueId=" + freezeValueId +
                ", usedValueId=" + usedValueId +
                ", invalidValueId=" + invalidValueId +
                ", canBeOdValueId=" + canBeOdValueId +
                ", useOdValueId=" + useOdValueId +
                ", genItemBid=" + genItemBid +
                ", ownValueItemBid=" + ownValueItemBid +
                ", usablevalueItemBid=" + usablevalueItemBid +
                ", departValueItemId=" + departValueItemId +
                ", qtDetailAddId=" + qtDetailAddId +
                ", crossStartdate=" + crossStartdate +
                ", crossEnddate=" + crossEnddate +
                ", carryDownedStart=" + carryDownedStart +
                ", carryDownedend=" + carryDownedend +
                ", modifyTime=" + modifyTime +
                ", originalId=" + originalId +
                ", vestType='" + vestType + '\'' +
                ", busstatus='" + busstatus + '\'' +
                ", detailSourceId=" + detailSourceId +
                ", initstatus=" + initstatus +
                '}';
    }

}
