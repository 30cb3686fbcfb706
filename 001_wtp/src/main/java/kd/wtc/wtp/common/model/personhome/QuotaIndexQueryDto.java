/*
 * Holds the inputs and results of a single person's quota index query as a serializable bean with
 * no logic of its own. A flag, false by default, marks whether the query goes by
 * personFileBoIdList alone rather than by personId. A date window and an optional quotaName narrow
 * the query further. Three maps keyed by index id carry attendance item ids, latest values and
 * detail ids. Getters hand back the stored list and map references, so a caller that fills a
 * returned map changes this object too.
 */
package kd.wtc.wtp.common.model.personhome;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QuotaIndexQueryDto implements Serializable {

    /**
     * A fixed id keeps already serialized instances readable; changing it makes them fail to
     * deserialize.
     */
    private static final long serialVersionUID = -366635097951878112L;

    /**
     * 是否只使用人员档案ID来查询
     */
    private boolean queryByFileBoId = false;
    /**
     * Nothing here keeps this list, personId and the flag consistent; all may be set at once or
     * left null.
     */
    private List<Long> personFileBoIdList;

    private Long personId;

    /**
     * No check orders startDate before endDate, and both may stay null.
     */
    private Date startDate;

    private Date endDate;

    /**
     * 按照指标名称查询使用
     */
    private String quotaName;

    /**
     * 指标id和归属主考勤项目id列表
     */
    private Map<Long,List<Long>> indexIdAndAttItemIdListMap;

    /**
     * 指标id和指标最新值
     */
    private Map<Long, BigDecimal> indexIdAndValueMap;

    /**
     * 指标id和指标明细id列表
     */
    private Map<Long, Set<Long>> indexIdAndQuotaDetailIdListMap;

    public boolean isQueryByFileBoId() {
        return queryByFileBoId;
    }

    public void setQueryByFileBoId(boolean queryByFileBoId) {
        this.queryByFileBoId = queryByFileBoId;
    }

    public List<Long> getPersonFileBoIdList() {
        return personFileBoIdList;
    }

    public void setPersonFileBoIdList(List<Long> personFileBoIdList) {
        this.personFileBoIdList = personFileBoIdList;
    }

    public Long getPersonId() {
        return personId;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public String getQuotaName() {
        return quotaName;
    }

    public void setQuotaName(String quotaName) {
        this.quotaName = quotaName;
    }

    public Map<Long, List<Long>> getIndexIdAndAttItemIdListMap() {
        return indexIdAndAttItemIdListMap;
    }

    public void setIndexIdAndAttItemIdListMap(Map<Long, List<Long>> indexIdAndAttItemIdListMap) {
        this.indexIdAndAttItemIdListMap = indexIdAndAttItemIdListMap;
    }

    public Map<Long, BigDecimal> getIndexIdAndValueMap() {
        return indexIdAndValueMap;
    }

    public void setIndexIdAndValueMap(Map<Long, BigDecimal> indexIdAndValueMap) {
        this.indexIdAndValueMap = indexIdAndValueMap;
    }

    public Map<Long, Set<Long>> getIndexIdAndQuotaDetailIdListMap() {
        return indexIdAndQuotaDetailIdListMap;
    }

    public void setIndexIdAndQuotaDetailIdListMap(Map<Long, Set<Long>> indexIdAndQuotaDetailIdListMap) {
        this.indexIdAndQuotaDetailIdListMap = indexIdAndQuotaDetailIdListMap;
    }
}
