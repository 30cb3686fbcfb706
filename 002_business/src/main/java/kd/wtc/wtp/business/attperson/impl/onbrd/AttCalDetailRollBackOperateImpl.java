/*
 * Removes the stored attendance results of the attendance files in the context, so that deleting
 * those files leaves no calculated records behind. execute builds one filter on attfileid from the
 * context's file ids and runs deleteAttRecord twice: once for the current main and detail
 * entities, then for the history pair. Each pass reads the main rows' ids and owndate values
 * before deleting them, because the detail delete is filtered by those values.
 */
package kd.wtc.wtp.business.attperson.impl.onbrd;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.AppMetadataCache;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.operation.DeleteServiceHelper;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtp.business.attperson.AttPersonOperate;
import kd.wtc.wtp.common.model.attperson.WTCPersonContext;
import kd.wtc.wtp.common.model.attperson.WTCPersonOperationResult;

/**
 * description: 回滚考勤结果
 */
public class AttCalDetailRollBackOperateImpl implements AttPersonOperate {
    private static final Log LOG = LogFactory.getLog(AttCalDetailRollBackOperateImpl.class);

    @Override
    public int getExeIndex() {
        return 90;
    }

    @Override
    public String getDBRouteKey() {
        // The route comes from the wtdtd app, which owns every wtdtd_ entity deleted below.
        return AppMetadataCache.getAppInfoByNumber("wtdtd").getDbRoute();
    }

    @Override
    public WTCPersonOperationResult execute(WTCPersonContext wtcPersonContext) {
        QFilter fileFilter=new QFilter("attfileid","in", wtcPersonContext.getFileBoIdPersonIdMap().keySet());
        // 删除当前库的考勤记录
        deleteAttRecord(fileFilter, "wtdtd_attrecordbase", "wtdtd_attrecorddetail");
        // 删除历史库的考勤记录
        deleteAttRecord(fileFilter,"wtdtd_attrecordbasehis", "wtdtd_attrecorddetailhis");
        // Success is returned without checking how many rows either pass removed.
        return WTCPersonOperationResult.success();
    }

    private void deleteAttRecord( QFilter fileFilter,String mainEntityNumber, String detailEntityNumber) {
        HRBaseServiceHelper baseHelper = new HRBaseServiceHelper(mainEntityNumber);
        // This query must run before the main delete on the next lines; once the main rows are
        // gone, their ids can no longer be read to build the detail filter.
        DynamicObject[] attRecordMainDys = baseHelper.queryOriginalArray("id,owndate", new QFilter[]{fileFilter});
        List<Long> idList = Arrays.stream(attRecordMainDys).map(dy -> dy.getLong("id")).collect(Collectors.toList());
        // Collecting into a set drops repeated dates, so many records on the same day add only one
        // value to the detail filter.
        Set<Date> dateSet = Arrays.stream(attRecordMainDys).map(dy -> dy.getDate("owndate")).collect(Collectors.toSet());
        DeleteServiceHelper.delete(mainEntityNumber,new QFilter[]{fileFilter});
        DeleteServiceHelper.delete(detailEntityNumber,
                new QFilter[]{new QFilter("attmain","in",idList).and(new QFilter("owndate","in",dateSet))});
    }

}
