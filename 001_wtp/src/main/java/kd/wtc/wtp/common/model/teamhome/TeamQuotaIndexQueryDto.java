/*
 * Carries a team quota index query for an administrative organization and its per-person results,
 * like the single-person query bean but keyed first by person id. The flag, false by default,
 * marks whether people are picked by fileBoIdList alone rather than by personIdList. The dates,
 * the index-to-attendance-item map and adminOrgId carry @NotNull. The result maps nest person id,
 * then index id, then a value or a set of detail ids.
 */
package kd.wtc.wtp.common.model.teamhome;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.validation.constraints.NotNull;

/**
 * 团队指标查询使用到的dto
 */
public class TeamQuotaIndexQueryDto implements Serializable {

    /**
     * Pinned so already serialized instances keep deserializing; changing it breaks that.
     */
    private static final long serialVersionUID = -366635097951878113L;

    /**
     * 是否只使用人员档案ID来查询
     */
    private boolean queryByFileBoId = false;
    /**
     * 人员档案id集合
     */
    private List<Long> fileBoIdList;

    /**
     * 员工id
     */
    private List<Long> personIdList;

    @NotNull
    private Date startDate;

    @NotNull
    private Date endDate;

    @NotNull
    private Map<Long,List<Long>> indexIdAndAttItemIdListMap;

    @NotNull
    private Long adminOrgId;

    /**
     * 人员id、指标id与指标值，外层map的key是人员id，内层map的key是指标id
     */
    private Map<Long,  Map<Long,  BigDecimal>> personIdAndIndexWithValue;

    /**
     * 人员id、指标id与指标明细id列表，外层map的key是人员id，内层map的key是指标id，值是指标明细的id集合
     */
    private Map<Long,  Map<Long,  Set<Long>>> indexIdAndQuotaDetailIdListMap;

    /**
     * PersonInfoDto values are written by Java serialization together with this object, so each
     * must be serializable or writing it throws NotSerializableException.
     */
    private Map<Long,PersonInfoDto> personInfoMap;

    public boolean isQueryByFileBoId() {
        return queryByFileBoId;
    }

    public void setQueryByFileBoId(boolean queryByFileBoId) {
        this.queryByFileBoId = queryByFileBoId;
    }

    public List<Long> getFileBoIdList() {
        return fileBoIdList;
    }

    public void setFileBoIdList(List<Long> fileBoIdList) {
        this.fileBoIdList = fileBoIdList;
    }

    public List<Long> getPersonIdList() {
        return personIdList;
    }

    public void setPersonIdList(List<Long> personIdList) {
        this.personIdList = personIdList;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Map<Long, List<Long>> getIndexIdAndAttItemIdListMap() {
        return indexIdAndAttItemIdListMap;
    }

    public void setIndexIdAndAttItemIdListMap(Map<Long, List<Long>> indexIdAndAttItemIdListMap) {
        this.indexIdAndAttItemIdListMap = indexIdAndAttItemIdListMap;
    }

    public Map<Long, Map<Long, BigDecimal>> getPersonIdAndIndexWithValue() {
        return personIdAndIndexWithValue;
    }

    public void setPersonIdAndIndexWithValue(Map<Long, Map<Long, BigDecimal>> personIdAndIndexWithValue) {
        this.personIdAndIndexWithValue = personIdAndIndexWithValue;
    }

    /**
     * Values are Sets, so a detail id added twice for the same person and index is kept once.
     */
    public Map<Long, Map<Long, Set<Long>>> getIndexIdAndQuotaDetailIdListMap() {
        return indexIdAndQuotaDetailIdListMap;
    }

    public void setIndexIdAndQuotaDetailIdListMap(Map<Long, Map<Long, Set<Long>>> indexIdAndQuotaDetailIdListMap) {
        this.indexIdAndQuotaDetailIdListMap = indexIdAndQuotaDetailIdListMap;
    }

    public Map<Long, PersonInfoDto> getPersonInfoMap() {
        return personInfoMap;
    }

    public void setPersonInfoMap(Map<Long, PersonInfoDto> personInfoMap) {
        this.personInfoMap = personInfoMap;
    }

    public Long getAdminOrgId() {
        return adminOrgId;
    }

    public void setAdminOrgId(Long adminOrgId) {
        this.adminOrgId = adminOrgId;
    }
}
