/*
 * Builds attendance confirmation bills from confirmation records and writes record state back.
 * genAttConfirmBillHisData loads attendance main rows for all records' files over the overall date
 * span in one query, then loads their detail rows in a second query. It then sums detail values
 * per attendance item for each record, within that record's own file and date range. Bills get
 * pre-generated global ids and are saved only for the history entity. updateAttConfirmRecordData
 * loads the stored records by id and overwrites their status, confirm and revoke fields from the
 * models.
 */
package kd.wtc.wtp.business.attconfirm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.db.DB;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordModel;

/**
 * 考勤确认单数据：按考勤确认记录生成确认单（含历史快照）、保存确认单、回写考勤确认记录
 */
public class AttConfirmHelper {

    /**
     * Holder-class idiom: the instance is created on the first getInstance call, and JVM class
     * initialization makes that creation thread-safe.
     */
    private static class SingletonInstance {
        private static final AttConfirmHelper SINGLETON = new AttConfirmHelper();
    }

    public static AttConfirmHelper getInstance() {
        return SingletonInstance.SINGLETON;
    }

    /**
     * 每条考勤确认记录生成一张确认单：分录为记录日期范围内日明细各考勤项目的合计值。
     * isHis 为 true 时（确认时）生成 wtam_attconfirmbillhis 快照并保存，否则生成未保存的 wtam_attconfirmbill
     * @param recordModels 考勤确认记录
     * @param isHis 是否历史快照
     * @return 确认单
     */
    public List<DynamicObject> genAttConfirmBillHisData(List<AttConfirmRecordModel> recordModels, boolean isHis) {
        List<DynamicObject> bills = new ArrayList<>(recordModels.size());
        // The early return also keeps min and max over an empty stream from putting null dates
        // into the filters.
        if (recordModels.isEmpty()) {
            return bills;
        }
        Set<Long> fileBoIds = recordModels.stream().map(AttConfirmRecordModel::getAttFile).collect(Collectors.toSet());
        // One query spans the earliest start to the latest end across all records, and each
        // record's own range is applied later in memory, so records with distant dates widen the
        // query.
        Date minDate = recordModels.stream().map(AttConfirmRecordModel::getStartDate).min(Date::compareTo).orElse(null);
        Date maxDate = recordModels.stream().map(AttConfirmRecordModel::getEndDate).max(Date::compareTo).orElse(null);
        DynamicObject[] attRecords = new HRBaseServiceHelper("wtdtd_attrecordbase").queryOriginalArray("id,attfileid,owndate",
                new QFilter[]{new QFilter("attfileid", "in", fileBoIds), new QFilter("owndate", ">=", minDate),
                        new QFilter("owndate", "<=", maxDate)});
        // Details are grouped by attmain, the main row id, and main rows without details simply
        // add nothing.
        List<Long> attRecordIds = Arrays.stream(attRecords).map(dy -> dy.getLong("id")).collect(Collectors.toList());
        Map<Long, List<DynamicObject>> detailMap = Arrays.stream(new HRBaseServiceHelper("wtdtd_attrecorddetail")
                .queryOriginalArray("attmain,attitemid,value", new QFilter[]{new QFilter("attmain", "in", attRecordIds)}))
                .collect(Collectors.groupingBy(dy -> dy.getLong("attmain")));

        HRBaseServiceHelper billHelper = new HRBaseServiceHelper(isHis ? "wtam_attconfirmbillhis" : "wtam_attconfirmbill");
        // One global id per record, taken by position, so bill i belongs to record i.
        long[] ids = DB.genGlobalLongIds(recordModels.size());
        for (int i = 0; i < recordModels.size(); i++) {
            AttConfirmRecordModel recordModel = recordModels.get(i);
            // LinkedHashMap keeps the items in first-seen order, so entry rows come out in detail
            // order.
            Map<Long, BigDecimal> itemValueMap = new LinkedHashMap<>();
            // The range is inclusive at both ends, so a row dated on the start day or the end day
            // counts.
            Arrays.stream(attRecords).filter(dy -> dy.getLong("attfileid") == recordModel.getAttFile()
                    && !dy.getDate("owndate").before(recordModel.getStartDate())
                    && !dy.getDate("owndate").after(recordModel.getEndDate()))
                    .flatMap(dy -> detailMap.getOrDefault(dy.getLong("id"), new ArrayList<>()).stream())
                    .forEach(detail -> itemValueMap.merge(detail.getLong("attitemid"),
                            new BigDecimal(detail.getString("value")), BigDecimal::add));
            DynamicObject bill = billHelper.generateEmptyDynamicObject();
            bill.set("id", ids[i]);
            bill.set("attconrecord", recordModel.getId());
            DynamicObjectCollection entries = bill.getDynamicObjectCollection("entryentity");
            itemValueMap.forEach((attItem, value) -> {
                DynamicObject entry = entries.addNew();
                entry.set("attitem", attItem);
                // toPlainString keeps the sum out of exponent notation, so 1E+1 is written as 10.
                entry.set("value", value.toPlainString());
            });
            bills.add(bill);
        }
        // Non-history bills are returned unsaved; only the snapshot path persists them.
        if (isHis) {
            saveAttConfirmBill(billHelper, bills);
        }
        return bills;
    }

    /**
     * 保存考勤确认单（跳过空单据）
     * @param helper 确认单服务
     * @param bills 确认单
     */
    public void saveAttConfirmBill(HRBaseServiceHelper helper, List<DynamicObject> bills) {
        // Null elements are dropped before saving, so an all-null or empty list passes an empty
        // array.
        helper.save(bills.stream().filter(Objects::nonNull).toArray(DynamicObject[]::new));
    }

    /**
     * 按id回写考勤确认记录的状态、确认与撤回信息
     * @param recordModels 考勤确认记录
     */
    public void updateAttConfirmRecordData(List<AttConfirmRecordModel> recordModels) {
        if (recordModels.isEmpty()) {
            return;
        }
        Map<Long, AttConfirmRecordModel> modelMap = recordModels.stream()
                .collect(Collectors.toMap(AttConfirmRecordModel::getId, Function.identity(), (a, b) -> a));
        HRBaseServiceHelper helper = new HRBaseServiceHelper("wtam_attconrecord");
        // Ids not found in storage are skipped, and each loaded record has a model because the
        // query used the map's keys.
        DynamicObject[] records = helper.loadDynamicObjectArray(new QFilter[]{new QFilter("id", "in", modelMap.keySet())});
        for (DynamicObject record : records) {
            AttConfirmRecordModel recordModel = modelMap.get(record.getLong("id"));
            // getStatus must be non-null here, whereas a missing confirm mode is written as null.
            record.set("status", recordModel.getStatus().getCode());
            record.set("confirmer", recordModel.getConFirmer());
            record.set("confirmtime", recordModel.getConfirmTime());
            record.set("confirmmode", recordModel.getConfirmMode() == null ? null : recordModel.getConfirmMode().getCode());
            record.set("revoker", recordModel.getRevoker());
            record.set("revoketime", recordModel.getRevokeTime());
        }
        // All records are saved in one call after every field has been set.
        helper.save(records);
    }
}
