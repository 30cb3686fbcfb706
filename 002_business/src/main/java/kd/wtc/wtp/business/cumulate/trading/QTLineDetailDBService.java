/*
 * Converts quota line detail rows to and from QTLineDetail objects, and reads, deletes and saves
 * them through one shared HRBaseServiceHelper. The BigDecimal value fields are registered once in
 * a static block as key, getter and setter triples. SELECT appends their keys, so every query
 * reads them. parse writes them into a detail through the setters, and saveOrUpdateLineDetail
 * copies them out through the getters. Adding a value field therefore takes a single value(...)
 * call. The static blocks rely on textual order: the value maps are filled before SELECT's block
 * copies their keys.
 */
package kd.wtc.wtp.business.cumulate.trading;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtbs.common.util.WTCCollections;
import kd.wtc.wtp.business.cumulate.trading.model.QTLineDetail;
import kd.wtc.wtp.constants.quota.QTLineDetailConstants;

/**
 * 额度明细(流水)的存取: 数据行与 QTLineDetail 互转
 */
public class QTLineDetailDBService {

    /**
     * Shared DAO for the line detail entity; every query, delete, update and insert in this class
     * goes through it.
     */
    public static final HRBaseServiceHelper lineDetailDao = new HRBaseServiceHelper(QTLineDetailConstants.WTP_QTLINEDETAIL);

    /**
     * 值字段: key --> 取值/赋值
     */
    private static final Map<String, Function<QTLineDetail, BigDecimal>> VALUE_GETTER = new LinkedHashMap<>(32);
    /**
     * VALUE_GETTER is a LinkedHashMap so SELECT and saving see the value keys in registration
     * order. VALUE_SETTER is only iterated in parse, where each key sets a different field, so its
     * order does not matter.
     */
    private static final Map<String, BiConsumer<QTLineDetail, BigDecimal>> VALUE_SETTER = new HashMap<>(32);

    static {
        // Each call registers one column key with its matching getter and setter; every key listed
        // here is both selected by queries and written on save.
        value(QTLineDetailConstants.genValue, QTLineDetail::getGenValue, QTLineDetail::setGenValue);
        value(QTLineDetailConstants.ownValue, QTLineDetail::getOwnValue, QTLineDetail::setOwnValue);
        value(QTLineDetailConstants.ownOdValue, QTLineDetail::getOwnOdValue, QTLineDetail::setOwnOdValue);
        value(QTLineDetailConstants.noUseGenValue, QTLineDetail::getNoUseGenValue, QTLineDetail::setNoUseGenValue);
        value(QTLineDetailConstants.pastValue, QTLineDetail::getPastValue, QTLineDetail::setPastValue);
        value(QTLineDetailConstants.balance, QTLineDetail::getBalance, QTLineDetail::setBalance);
        value(QTLineDetailConstants.carryDownedValue, QTLineDetail::getCarryDownedValue, QTLineDetail::setCarryDownedValue);
        value(QTLineDetailConstants.cdCanBeOdValue, QTLineDetail::getCdCanBeOdValue, QTLineDetail::setCdCanBeOdValue);
        value(QTLineDetailConstants.usableValue, QTLineDetail::getUsableValue, QTLineDetail::setUsableValue);
        value(QTLineDetailConstants.freezeValue, QTLineDetail::getFreezeValue, QTLineDetail::setFreezeValue);
        value(QTLineDetailConstants.usedValue, QTLineDetail::getUsedValue, QTLineDetail::setUsedValue);
        value(QTLineDetailConstants.invalidValue, QTLineDetail::getInvalidValue, QTLineDetail::setInvalidValue);
        value(QTLineDetailConstants.frozenOdValue, QTLineDetail::getFrozenOdValue, QTLineDetail::setFrozenOdValue);
        value(QTLineDetailConstants.canBeOdValue, QTLineDetail::getCanBeOdValue, QTLineDetail::setCanBeOdValue);
        value(QTLineDetailConstants.useOdValue, QTLineDetail::getUseOdValue, QTLineDetail::setUseOdValue);
        value(QTLineDetailConstants.invalidOdValue, QTLineDetail::getInvalidOdValue, QTLineDetail::setInvalidOdValue);
        value(QTLineDetailConstants.departValue, QTLineDetail::getDepartValue, QTLineDetail::setDepartValue);
        value(QTLineDetailConstants.settlementValue, QTLineDetail::getSettlementValue, QTLineDetail::setSettlementValue);
        value(QTLineDetailConstants.balanceUseOdvalue, QTLineDetail::getBalanceUseOdValue, QTLineDetail::setBalanceUseOdValue);
    }

    /**
     * Puts the pair into both maps under the same key; registering a key twice would overwrite the
     * earlier getter and setter in both maps.
     */
    private static void value(String key, Function<QTLineDetail, BigDecimal> getter, BiConsumer<QTLineDetail, BigDecimal> setter) {
        VALUE_GETTER.put(key, getter);
        VALUE_SETTER.put(key, setter);
    }

    /**
     * 查询明细的字段
     */
    public static final List<String> SELECT = new ArrayList<>(Arrays.asList("id", QTLineDetailConstants.ORG_ID,
            QTLineDetailConstants.attFileBo_Id, QTLineDetailConstants.attFileVid_Id, QTLineDetailConstants.qtType_Id,
            QTLineDetailConstants.pCycle_Id, QTLineDetailConstants.periodNum, QTLineDetailConstants.genStartDate,
            QTLineDetailConstants.genEndDate, QTLineDetailConstants.useStartDate, QTLineDetailConstants.useEndDate,
            QTLineDetailConstants.source, QTLineDetailConstants.busstatus, QTLineDetailConstants.initstatus, "createtime"));

    static {
        // This block runs after the block that registers the values, because static initialisers
        // run in textual order. SELECT therefore ends with the value columns, placed after
        // "createtime".
        SELECT.addAll(VALUE_GETTER.keySet());
    }

    /**
     * 有效流水
     */
    public static QFilter newQueryEffectLineFilter() {
        // Matches rows whose business status equals QTLineDetail.EFFECT_VALUE; callers combine it
        // with their own filters.
        return new QFilter(QTLineDetailConstants.busstatus, QCP.equals, QTLineDetail.EFFECT_VALUE);
    }

    /**
     * Joins SELECT into one comma-separated field list, queries with the given filters and parses
     * each row. The result keeps the order of the rows the DAO returns and is empty when no row
     * matches.
     */
    public static List<QTLineDetail> queryLineDetail(QFilter[] filters) {
        return Arrays.stream(lineDetailDao.query(String.join(",", SELECT), filters))
                .map(QTLineDetailDBService::parse)
                .collect(Collectors.toList());
    }

    /**
     * The merge function keeps the first detail for a repeated id, so toMap does not throw. Ids
     * with no stored row are simply absent from the map.
     */
    public static Map<Long, QTLineDetail> loadLineDetail(Collection<Long> ids) {
        return queryLineDetail(new QFilter("id", QCP.in, ids).toArray()).stream()
                .collect(Collectors.toMap(QTLineDetail::getId, detail -> detail, (d1, d2) -> d1));
    }

    /**
     * Calls the DAO only when ids has elements.
     */
    public static void deleteByPK(Collection<Long> ids) {
        if (WTCCollections.isNotEmpty(ids)) {
            lineDetailDao.delete(ids.toArray(new Object[0]));
        }
    }

    /**
     * 按id更新已有的明细, 其余的新增
     */
    public static void saveOrUpdateLineDetail(Collection<QTLineDetail> details) {
        // Returns before any query, so no "in" filter is built from an empty id set.
        if (WTCCollections.isEmpty(details)) {
            return;
        }
        // Loads the rows that already exist for the given ids, keyed by id. Any detail whose id is
        // not found here is inserted instead of updated.
        Map<Long, DynamicObject> updateMap = Arrays.stream(lineDetailDao.loadDynamicObjectArray(
                        new QFilter("id", QCP.in, details.stream().map(QTLineDetail::getId).collect(Collectors.toSet())).toArray()))
                .collect(Collectors.toMap(dyn -> dyn.getLong("id"), dyn -> dyn));
        List<DynamicObject> insertList = new ArrayList<>(16);
        for (QTLineDetail detail : details) {
            // Example: for details with ids 1 and 2 where only row 1 is stored, row 1 is changed
            // in place inside updateMap, and a new object is built for 2 and added to insertList.
            DynamicObject dyn = updateMap.get(detail.getId());
            if (dyn == null) {
                // The identity fields (org, file, version, type, cycle, period number and creation
                // time) are set only on new rows. An existing row keeps its stored identity even
                // if the detail carries other values.
                dyn = QTDealRecordConverter.newDyn(QTLineDetailConstants.WTP_QTLINEDETAIL);
                dyn.set("id", detail.getId());
                dyn.set(QTLineDetailConstants.ORG, detail.getOrgId());
                dyn.set(QTLineDetailConstants.attFileBo, detail.getAttFileBoId());
                dyn.set(QTLineDetailConstants.attFileVid, detail.getAttFileVid());
                dyn.set(QTLineDetailConstants.qtType, detail.getQtTypeId());
                dyn.set(QTLineDetailConstants.pCycle, detail.getpCycleId());
                dyn.set(QTLineDetailConstants.periodNum, detail.getPeriodNum());
                dyn.set("createtime", detail.getCreateTime());
                insertList.add(dyn);
            }
            // Dates, source and both statuses are written on new and existing rows alike.
            dyn.set(QTLineDetailConstants.genStartDate, detail.getGenStartDate());
            dyn.set(QTLineDetailConstants.genEndDate, detail.getGenEndDate());
            dyn.set(QTLineDetailConstants.useStartDate, detail.getUseStartDate());
            dyn.set(QTLineDetailConstants.useEndDate, detail.getUseEndDate());
            dyn.set(QTLineDetailConstants.source, detail.getSource());
            dyn.set(QTLineDetailConstants.busstatus, detail.getBusstatus());
            dyn.set(QTLineDetailConstants.initstatus, detail.getInitstatus());
            // Copies every registered value field, including any null a getter returns.
            for (Map.Entry<String, Function<QTLineDetail, BigDecimal>> entry : VALUE_GETTER.entrySet()) {
                dyn.set(entry.getKey(), entry.getValue().apply(detail));
            }
        }
        // Existing rows go through update and new rows through save; either array may be empty.
        // Updates are issued before inserts.
        lineDetailDao.update(updateMap.values().toArray(new DynamicObject[0]));
        lineDetailDao.save(insertList.toArray(new DynamicObject[0]));
    }

    /**
     * Builds a detail from a queried row, which must carry every SELECT column. Value columns that
     * read as null are skipped, so the detail keeps its own field default for them.
     */
    private static QTLineDetail parse(DynamicObject dyn) {
        QTLineDetail detail = new QTLineDetail();
        detail.setId(dyn.getLong("id"));
        detail.setOrgId(dyn.getLong(QTLineDetailConstants.ORG_ID));
        detail.setAttFileBoId(dyn.getLong(QTLineDetailConstants.attFileBo_Id));
        detail.setAttFileVid(dyn.getLong(QTLineDetailConstants.attFileVid_Id));
        detail.setQtTypeId(dyn.getLong(QTLineDetailConstants.qtType_Id));
        detail.setpCycleId(dyn.getLong(QTLineDetailConstants.pCycle_Id));
        detail.setPeriodNum(dyn.getInt(QTLineDetailConstants.periodNum));
        detail.setGenStartDate(dyn.getDate(QTLineDetailConstants.genStartDate));
        detail.setGenEndDate(dyn.getDate(QTLineDetailConstants.genEndDate));
        detail.setUseStartDate(dyn.getDate(QTLineDetailConstants.useStartDate));
        detail.setUseEndDate(dyn.getDate(QTLineDetailConstants.useEndDate));
        detail.setSource(dyn.getString(QTLineDetailConstants.source));
        detail.setBusstatus(dyn.getString(QTLineDetailConstants.busstatus));
        detail.setInitstatus(dyn.getString(QTLineDetailConstants.initstatus));
        detail.setCreateTime(dyn.getDate("createtime"));
        for (Map.Entry<String, BiConsumer<QTLineDetail, BigDecimal>> entry : VALUE_SETTER.entrySet()) {
            BigDecimal value = dyn.getBigDecimal(entry.getKey());
            if (value != null) {
                entry.getValue().accept(detail, value);
            }
        }
        return detail;
    }
}
