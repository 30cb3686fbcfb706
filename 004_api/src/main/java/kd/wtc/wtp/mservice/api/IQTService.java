/*
 * Declares a service contract for fetching dynamic-object records filtered by ids, an int type and
 * a date range, and deleting records by id.
 */
package kd.wtc.wtp.mservice.api;

import java.util.Date;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;

public interface IQTService {
    List<DynamicObject> queryQuota(long comId,List<Long> empPosOrgRelIds,int quotaType,Date startDate,Date endDate);

    void deleteQuota(List<Long> quotaIds);
}
