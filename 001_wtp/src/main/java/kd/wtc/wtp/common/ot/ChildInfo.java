/*
 * Records where an overtime child row sits: page id, zero-based row index, managing organization
 * and start time. It also records what the row held before a change: the ids of the earlier
 * compensation mode, projects, rounding rule and entry, and a decimal for the earlier
 * confirmation. It is a plain serializable bean; the four-argument constructor sets the row's
 * position, and setters fill the earlier values.
 */
package kd.wtc.wtp.common.ot;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ChildInfo implements Serializable {

    /**
     * Pinned id; changing it stops previously serialized rows from deserializing.
     */
    private static final long serialVersionUID = -8845037750152451114L;

    /**
     * 所在页面
     */
    private String pageId;

    /**
     *所在行，子记录行index从0开始
     */
    private int index;

    /**
     *发生加班管理组织
     */
    private long createOrg;

    /**
     *加班开始时间
     */
    private Date bsed;

    /**
     * (原加班补偿方式)
     */
    private long oTCompenMode;

    /**
     * (原加班项目)
     */
    private long originalPrj;

    /**
     * (原依据确认单)
     */
    private BigDecimal originalConf;

    /**
     * (原转换单据)
     */
    private long originalCalPrj;

    /**
     * (原抵扣项目)
     */
    private long overTimeSub;

    /**
     * (原补休项目)
     */
    private long subPrj;

    /**
     * (原取整规则)
     */
    private long bfRoundingRule;

    /**
     * (原加班项目ID)
     */
    private long resultPrj;

    /**
     * (原加班补休分录ID)
     */
    private long subEntryId;

    /**
     * Leaves index and every long id at 0, and leaves pageId, bsed and originalConf null; since
     * primitives cannot be null, 0 is what an unset id reads as.
     */
    public ChildInfo() {
    }

    /**
     * Sets only the four fields that locate the row; every earlier-value field keeps its default
     * until a setter runs.
     */
    public ChildInfo(String pageId, int index, long createOrg, Date bsed) {
        this.pageId = pageId;
        this.index = index;
        this.createOrg = createOrg;
        this.bsed = bsed;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * The accessor pair keeps the field's lowercase first letter, so anything that finds this
     * value by accessor name depends on that exact spelling.
     */
    public long getoTCompenMode() {
        return oTCompenMode;
    }

    public void setoTCompenMode(long oTCompenMode) {
        this.oTCompenMode = oTCompenMode;
    }

    public long getOriginalPrj() {
        return originalPrj;
    }

    public void setOriginalPrj(long originalPrj) {
        this.originalPrj = originalPrj;
    }

    /**
     * Unlike the long fields, this one can be null.
     */
    public BigDecimal getOriginalConf() {
        return originalConf;
    }

    public void setOriginalConf(BigDecimal originalConf) {
        this.originalConf = originalConf;
    }

    public long getOriginalCalPrj() {
        return originalCalPrj;
    }

    public void setOriginalCalPrj(long originalCalPrj) {
        this.originalCalPrj = originalCalPrj;
    }

    public long getOverTimeSub() {
        return overTimeSub;
    }

    public void setOverTimeSub(long overTimeSub) {
        this.overTimeSub = overTimeSub;
    }

    public long getSubPrj() {
        return subPrj;
    }

    public void setSubPrj(long subPrj) {
        this.subPrj = subPrj;
    }

    public long getBfRoundingRule() {
        return bfRoundingRule;
    }

    public void setBfRoundingRule(long bfRoundingRule) {
        this.bfRoundingRule = bfRoundingRule;
    }

    public long getResultPrj() {
        return resultPrj;
    }

    public void setResultPrj(long resultPrj) {
        this.resultPrj = resultPrj;
    }

    public long getCreateOrg() {
        return createOrg;
    }

    public void setCreateOrg(long createOrg) {
        this.createOrg = createOrg;
    }

    public Date getBsed() {
        return bsed;
    }

    public void setBsed(Date bsed) {
        this.bsed = bsed;
    }

    public long getSubEntryId() {
        return subEntryId;
    }

    public void setSubEntryId(long subEntryId) {
        this.subEntryId = subEntryId;
    }
}
