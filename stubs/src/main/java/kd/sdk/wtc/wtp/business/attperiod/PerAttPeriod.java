// Stand-in of the platform: the SDK's personal attendance period, as other apps receive it.
package kd.sdk.wtc.wtp.business.attperiod;

import java.io.Serializable;
import java.util.Date;

public class PerAttPeriod implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long primaryId;

    private Long fileBoId;

    private Long personId;

    private String perAttPeriodName;

    private Date perAttBeginDate;

    private Date perAttEndDate;

    public Long getPrimaryId() {
        return primaryId;
    }

    public void setPrimaryId(Long primaryId) {
        this.primaryId = primaryId;
    }

    public Long getFileBoId() {
        return fileBoId;
    }

    public void setFileBoId(Long fileBoId) {
        this.fileBoId = fileBoId;
    }

    public Long getPersonId() {
        return personId;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;
    }

    public String getPerAttPeriodName() {
        return perAttPeriodName;
    }

    public void setPerAttPeriodName(String perAttPeriodName) {
        this.perAttPeriodName = perAttPeriodName;
    }

    public Date getPerAttBeginDate() {
        return perAttBeginDate;
    }

    public void setPerAttBeginDate(Date perAttBeginDate) {
        this.perAttBeginDate = perAttBeginDate;
    }

    public Date getPerAttEndDate() {
        return perAttEndDate;
    }

    public void setPerAttEndDate(Date perAttEndDate) {
        this.perAttEndDate = perAttEndDate;
    }
}
