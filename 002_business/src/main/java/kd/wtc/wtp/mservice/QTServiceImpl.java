/*
 * Reads and deletes quota data for attendance files by delegating to the cumulate trading DB
 * services.
 */
package kd.wtc.wtp.mservice;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;
import kd.wtc.wtbs.common.model.DateRange;
import kd.wtc.wtp.business.cumulate.trading.QTDealRecordDBService;
import kd.wtc.wtp.business.cumulate.trading.QTLineDetailDBService;
import kd.wtc.wtp.mservice.api.IQTService;

/**
 * 额度服务
 */
public class QTServiceImpl implements IQTService {

    /**
     * 员工(任职)在日期范围内的有效额度明细
     */
    @Override
    public List<DynamicObject> queryQuota(long comId, List<Long> empPosOrgRelIds, int quotaType, Date startDate, Date endDate) {
        // Three filters combine: the file's empposorgrel must be in the given list; the usage
        // window usestartdate–useenddate must intersect the requested range through DateRange's
        // intersection filter; and the line must pass the service's effective-line filter.
        QFilter[] filters = {new QFilter("attfileid.empposorgrel.id", QCP.in, empPosOrgRelIds),
                DateRange.range(startDate, endDate).getFilterIntersectionLCRC("usestartdate", "useenddate"),
                QTLineDetailDBService.newQueryEffectLineFilter()};
        // The columns come from the service's SELECT field list, joined with commas.
        return Arrays.asList(QTLineDetailDBService.lineDetailDao.query(String.join(",", QTLineDetailDBService.SELECT), filters));
    }

    /**
     * 删除考勤档案的所有额度交易记录, 参数为档案boid
     */
    @Override
    public void deleteQuota(List<Long> fileBoIds) {
        // Deletion is keyed by file boid, so every version of a file loses its trading records.
        QTDealRecordDBService.deleteAllDealByFileBoId(fileBoIds);
    }
}
