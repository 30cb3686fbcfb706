/*
 * Bundles the criteria a caller sets before querying attendance confirmation records, from id and
 * date filters to enum-based status and handling filters and a raw ORM QFilter. Nothing here
 * validates or combines the values: unset references stay null and the boolean defaults to false,
 * and the query code decides what those mean. The static helper lets callers build the status set
 * from enum constants in one call before passing it to setStatus.
 */
package kd.wtc.wtp.common.model.attconfirm;

import com.google.common.collect.Sets;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.Set;

import kd.bos.orm.query.QFilter;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordOverHandleTypeEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordStatusEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordTypeEnum;

/**
 * 考勤确认记录查询
 */
public class AttConfirmRecordQueryParam implements Serializable {

    private static final long serialVersionUID = 8421664360769047928L;

    private Set<Long> ids;
    /**
     * The range bounds are stored exactly as given, with no check that startDate comes before
     * endDate.
     */
    private Date startDate;
    private Date endDate;

    private Set<Long> perAttPeriodIdSet;
    private Set<Long> attFileBoIdSet;
    private Set<AttConRecordStatusEnum> status;
    private AttConRecordTypeEnum type;

    // 异常处理方案
    private Set<AttConRecordOverHandleTypeEnum> handleTypeEnumSet;
    /**
     * An extra platform ORM filter that is carried as given, next to the typed criteria.
     */
    private QFilter customQFilter;

    // 仅查询未生效数据
    private boolean queryNotEffect;

    /**
     * Builds a status set for setStatus from the given values.
     */
    public static Set<AttConRecordStatusEnum> getQueryAttConRecordStatusEnum (AttConRecordStatusEnum... attConRecordStatusEnums){
        // The result is a new mutable HashSet sized for 16 entries, so the caller may extend it.
        // Passing the same constant twice yields one entry, and calling with no arguments yields
        // an empty set.
        Set<AttConRecordStatusEnum> statusSet = Sets.newHashSetWithExpectedSize(16);
        // Arrays.asList throws NullPointerException if a null array is passed. A null element
        // inside the array becomes a null entry, which HashSet accepts.
        statusSet.addAll(Arrays.asList(attConRecordStatusEnums));
        return statusSet;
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

    public Set<Long> getPerAttPeriodIdSet() {
        return perAttPeriodIdSet;
    }

    public void setPerAttPeriodIdSet(Set<Long> perAttPeriodIdSet) {
        this.perAttPeriodIdSet = perAttPeriodIdSet;
    }

    public Set<Long> getAttFileBoIdSet() {
        return attFileBoIdSet;
    }

    public void setAttFileBoIdSet(Set<Long> attFileBoIdSet) {
        this.attFileBoIdSet = attFileBoIdSet;
    }

    public Set<AttConRecordStatusEnum> getStatus() {
        return status;
    }

    public void setStatus(Set<AttConRecordStatusEnum> status) {
        this.status = status;
    }

    public AttConRecordTypeEnum getType() {
        return type;
    }

    public void setType(AttConRecordTypeEnum type) {
        this.type = type;
    }

    public Set<Long> getIds() {
        return ids;
    }

    public void setIds(Set<Long> ids) {
        this.ids = ids;
    }

    public Set<AttConRecordOverHandleTypeEnum> getHandleTypeEnumSet() {
        return handleTypeEnumSet;
    }

    public void setHandleTypeEnumSet(Set<AttConRecordOverHandleTypeEnum> handleTypeEnumSet) {
        this.handleTypeEnumSet = handleTypeEnumSet;
    }

    public QFilter getCustomQFilter() {
        return customQFilter;
    }

    public void setCustomQFilter(QFilter customQFilter) {
        this.customQFilter = customQFilter;
    }

    public boolean isQueryNotEffect() {
        return queryNotEffect;
    }

    public void setQueryNotEffect(boolean queryNotEffect) {
        this.queryNotEffect = queryNotEffect;
    }
}
