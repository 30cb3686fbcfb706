/*
 * Reads and updates rows of the wtp_attstateinfo entity through one helper held by a single shared
 * instance. A query turns every matching row into an AttStateInfoBO, so a file BO with several
 * state rows yields several results. The lock update loads the rows for the given file BOs, sets
 * their lock-to date and writes them back in one call.
 */
package kd.wtc.wtp.business.attstateinfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtp.common.constants.attstateinfo.AttStateInfoConst;
import kd.wtc.wtp.common.model.attstateinfo.AttStateInfoBO;

/**
 * 考勤档案状态服务：按档案BO查询核算至、锁定至、冻结范围、归档至及信息异常，并更新锁定至
 */
public class AttStateInfoService {

    /**
     * 考勤档案状态
     */
    public static final String ENTITY_ATT_STATE_INFO = "wtp_attstateinfo";

    /**
     * Eagerly created singleton that callers reach through getInstance; its helper is shared by
     * every caller.
     */
    private static final AttStateInfoService INSTANCE = new AttStateInfoService();

    private final HRBaseServiceHelper helper = new HRBaseServiceHelper(ENTITY_ATT_STATE_INFO);

    public static AttStateInfoService getInstance() {
        return INSTANCE;
    }

    /**
     * 查询考勤档案状态，每个档案BO的每条状态数据对应一个结果
     */
    public List<AttStateInfoBO> queryAttStateInfoByBoid(List<Long> fileBoIds) {
        // Selects the fields named by the query string constant for every state row whose file BO
        // id is in the given list; the reads below use those field names.
        DynamicObject[] rows = helper.queryOriginalArray(AttStateInfoConst.ATTSTATEINF_QUERY_STRING,
            new QFilter[] {new QFilter(AttStateInfoConst.FILEBOID, QCP.in, fileBoIds)});
        List<AttStateInfoBO> result = new ArrayList<>(rows.length);
        for (DynamicObject row : rows) {
            AttStateInfoBO bo = new AttStateInfoBO();
            bo.setId(row.getLong("id"));
            bo.setFileBoid(row.getLong(AttStateInfoConst.FILEBOID));
            bo.setPersonId(row.getLong(AttStateInfoConst.PERSONID));
            bo.setAccountTo(row.getDate(AttStateInfoConst.ACCOUNTTO));
            bo.setLockTo(row.getDate(AttStateInfoConst.LOCKTO));
            bo.setFrozenStartDate(row.getDate(AttStateInfoConst.FROZENSTARTDATE));
            bo.setFronzenEnDate(row.getDate(AttStateInfoConst.FROZENENDDATE));
            bo.setStorageTo(row.getDate(AttStateInfoConst.FIELD_STORAGETO));
            bo.setInfoExc(row.getBoolean(AttStateInfoConst.IS_INFO_EXC));
            bo.setExcStartDate(row.getDate(AttStateInfoConst.EXC_START_DATE));
            bo.setExcEndDate(row.getDate(AttStateInfoConst.EXC_END_DATE));
            bo.setAllowReaccountTime(row.getDate(AttStateInfoConst.ALLOWREACCOUNTTIME));
            result.add(bo);
        }
        return result;
    }

    /**
     * 更新考勤档案的锁定至日期，key为档案BO，value为锁定日期
     */
    public void lockTo(Map<Long, Date> lockDateMap) {
        // A null or empty map means there is nothing to lock, so the method returns before any
        // load or update.
        if (lockDateMap == null || lockDateMap.isEmpty()) {
            return;
        }
        // Loads the matching state rows so they can be changed in place and passed to the update
        // below.
        DynamicObject[] stateInfos = helper.loadDynamicObjectArray(
            new QFilter[] {new QFilter(AttStateInfoConst.FILEBOID, QCP.in, lockDateMap.keySet())});
        for (DynamicObject stateInfo : stateInfos) {
            // Every row of a file BO gets that BO's date from the map, and a null value in the map
            // clears the lock-to date.
            stateInfo.set(AttStateInfoConst.LOCKTO, lockDateMap.get(stateInfo.getLong(AttStateInfoConst.FILEBOID)));
        }
        // All changed rows are written in one call.
        helper.update(stateInfos);
    }
}
