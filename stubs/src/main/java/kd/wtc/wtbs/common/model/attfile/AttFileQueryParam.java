// Stand-in of the platform: the conditions of an attendance-file query (null leaves a condition out).
package kd.wtc.wtbs.common.model.attfile;

import java.util.Date;
import java.util.Set;

import kd.wtc.wtbs.common.enums.file.AttStatusEnum;

public class AttFileQueryParam {

    private boolean authCheck = true;
    private String properties = "id";
    private Set<Long> setBoIds;
    private Set<Long> boDelSetIds;
    private Set<Long> empPersonSetIds;
    private Set<String> usableStatus;
    private Boolean beCurrent;
    private AttStatusEnum attStatus;
    private Date startDate;
    private Date endDate;

    public AttFileQueryParam() {
    }

    public AttFileQueryParam(boolean authCheck) {
        this.authCheck = authCheck;
    }

    public boolean isAuthCheck() {
        return authCheck;
    }

    public void setAuthCheck(Boolean authCheck) {
        this.authCheck = Boolean.TRUE.equals(authCheck);
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public Set<Long> getSetBoIds() {
        return setBoIds;
    }

    public void setSetBoIds(Set<Long> setBoIds) {
        this.setBoIds = setBoIds;
    }

    public Set<Long> getBoDelSetIds() {
        return boDelSetIds;
    }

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

    public Set<String> getUsableStatus() {
        return usableStatus;
    }

    public void setUsableStatus(Set<String> usableStatus) {
        this.usableStatus = usableStatus;
    }

    public Boolean getBeCurrent() {
        return beCurrent;
    }

    /** TRUE: only the current version of each file; otherwise every version. */
    public void setBeCurrent(Boolean beCurrent) {
        this.beCurrent = beCurrent;
    }

    public AttStatusEnum getAttStatus() {
        return attStatus;
    }

    public void setAttStatus(AttStatusEnum attStatus) {
        this.attStatus = attStatus;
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
}
