// Stand-in of the platform: the conditions of an attendance file version query.
package kd.wtc.wtbs.common.model.attfile;

import java.util.Date;
import java.util.Set;

import kd.wtc.wtbs.common.enums.file.AttStatusEnum;

public class AttFileQueryParam {

    private final boolean filterDiscard;
    private Set<Long> setBoIds;
    private String properties;
    private Date startDate;
    private Date endDate;
    private Boolean authCheck = Boolean.TRUE;
    private Boolean beCurrent;
    private Set<String> usableStatus;
    private Set<Long> boDelSetIds;
    private Set<Long> empPersonSetIds;
    private AttStatusEnum attStatus;

    /** A query that leaves out discarded files. */
    public AttFileQueryParam() {
        this(true);
    }

    public AttFileQueryParam(boolean filterDiscard) {
        this.filterDiscard = filterDiscard;
    }

    public boolean isFilterDiscard() {
        return filterDiscard;
    }

    public Set<Long> getSetBoIds() {
        return setBoIds;
    }

    public void setSetBoIds(Set<Long> setBoIds) {
        this.setBoIds = setBoIds;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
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

    public Boolean getAuthCheck() {
        return authCheck;
    }

    public void setAuthCheck(Boolean authCheck) {
        this.authCheck = authCheck;
    }

    public Boolean getBeCurrent() {
        return beCurrent;
    }

    public void setBeCurrent(Boolean beCurrent) {
        this.beCurrent = beCurrent;
    }

    public Set<String> getUsableStatus() {
        return usableStatus;
    }

    public void setUsableStatus(Set<String> usableStatus) {
        this.usableStatus = usableStatus;
    }

    public Set<Long> getBoDelSetIds() {
        return boDelSetIds;
    }

    /** The boids left out. */
    public void setBoDelSetIds(Set<Long> boDelSetIds) {
        this.boDelSetIds = boDelSetIds;
    }

    public Set<Long> getEmpPersonSetIds() {
        return empPersonSetIds;
    }

    /** The employees whose files are wanted. */
    public void setEmpPersonSetIds(Set<Long> empPersonSetIds) {
        this.empPersonSetIds = empPersonSetIds;
    }

    public AttStatusEnum getAttStatus() {
        return attStatus;
    }

    public void setAttStatus(AttStatusEnum attStatus) {
        this.attStatus = attStatus;
    }
}
