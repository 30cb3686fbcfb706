/*
 * Serves attendance state rows for a list of file boids in two shapes: a flat field map per boid,
 * and a map of frozen date ranges per boid. Both methods run the same AttStateInfoService query
 * and walk its results once. The first method keeps a single row per boid. The second gathers
 * every row that has a frozen start date.
 */
package kd.wtc.wtp.mservice;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.wtc.wtp.business.attstateinfo.AttStateInfoService;
import kd.wtc.wtp.common.constants.attstateinfo.AttStateInfoConst;
import kd.wtc.wtp.common.model.attstateinfo.AttStateInfoBO;
import kd.wtc.wtp.mservice.api.IAttStateInfoService;

/**
 * 考勤状态明细数据服务
 */
public class AttStateInfoServiceImpl implements IAttStateInfoService {

    @Override
    public Map<Long, Map<String, Object>> queryAttStateInfoByFileBoId(List<Long> fileBoIds) {
        // fileBoIds must be non-null because its size sets the initial capacity; boids with no
        // state row simply get no entry.
        Map<Long, Map<String, Object>> result = new HashMap<>(fileBoIds.size());
        for (AttStateInfoBO bo : AttStateInfoService.getInstance().queryAttStateInfoByBoid(fileBoIds)) {
            Map<String, Object> info = new HashMap<>(16);
            info.put("id", bo.getId());
            info.put(AttStateInfoConst.FILEBOID, bo.getFileBoid());
            info.put(AttStateInfoConst.PERSONID, bo.getPersonId());
            info.put(AttStateInfoConst.ACCOUNTTO, bo.getAccountTo());
            info.put(AttStateInfoConst.LOCKTO, bo.getLockTo());
            info.put(AttStateInfoConst.FROZENSTARTDATE, bo.getFrozenStartDate());
            info.put(AttStateInfoConst.FROZENENDDATE, bo.getFronzenEnDate());
            info.put(AttStateInfoConst.FIELD_STORAGETO, bo.getStorageTo());
            info.put(AttStateInfoConst.IS_INFO_EXC, bo.getInfoExc());
            info.put(AttStateInfoConst.EXC_START_DATE, bo.getExcStartDate());
            info.put(AttStateInfoConst.EXC_END_DATE, bo.getExcEndDate());
            info.put(AttStateInfoConst.ALLOWREACCOUNTTIME, bo.getAllowReaccountTime());
            // putIfAbsent keeps the first row the query returns for a boid, so later rows for the
            // same boid are dropped rather than overwriting it.
            result.putIfAbsent(bo.getFileBoid(), info);
        }
        return result;
    }

    @Override
    public Map<Long, Map<Date, Date>> queryFrozenScopeByFileBoId(List<Long> fileBoIds) {
        Map<Long, Map<Date, Date>> result = new HashMap<>(fileBoIds.size());
        for (AttStateInfoBO bo : AttStateInfoService.getInstance().queryAttStateInfoByBoid(fileBoIds)) {
            // Rows without a frozen start are skipped, so a boid with no entry in the result has
            // no frozen range.
            if (bo.getFrozenStartDate() != null) {
                // Each boid collects start-to-end pairs; two rows with the same frozen start keep
                // the end date of the later row.
                result.computeIfAbsent(bo.getFileBoid(), k -> new HashMap<>()).put(bo.getFrozenStartDate(), bo.getFronzenEnDate());
            }
        }
        return result;
    }
}
