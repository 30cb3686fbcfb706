/*
 * Reads attendance-confirmation records from wtam_attconrecord and push records from
 * wtam_attconpushrecord. Both confirmation-record queries build their filter with getQFilter and
 * stop without querying when it returns null. The list query then gives back an empty list and the
 * array query gives back null. queryAttConfirmRecordModelList converts each row into an
 * AttConfirmRecordModel and selects attfile.personnum in addition to the array query's fields.
 * queryAttConfirmRecordDyList returns the raw rows. The push-record query passes the caller's
 * fields and filters straight through.
 */
package kd.wtc.wtp.business.attconfirm.impl;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtbs.business.util.WTCDynamicObjectUtils;
import kd.wtc.wtbs.common.helper.WTCAppContextHelper;
import kd.wtc.wtbs.common.util.WTCStringUtils;
import kd.wtc.wtp.business.attconfirm.IAttConfirmQueryService;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordModeEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordOverHandleTypeEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordStatusEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordTypeEnum;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordModel;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordQueryParam;

/**
 * description: 考勤结果确认查询接口
 */
public class AttConfirmQueryServiceImpl implements IAttConfirmQueryService {

    /**
     * This shared static helper is bound to the confirmation-record entity and serves both record
     * queries. The push-record query creates its own helper.
     */
    private static final HRBaseServiceHelper queryService = new HRBaseServiceHelper("wtam_attconrecord");

    /**
     * 获取AttConfirmQueryServiceImpl实例
     * @return AttConfirmQueryServiceImpl实例
     */
    public static AttConfirmQueryServiceImpl getInstance() {
        return WTCAppContextHelper.getBean(AttConfirmQueryServiceImpl.class);
    }

    @Override
    public List<AttConfirmRecordModel> queryAttConfirmRecordModelList(AttConfirmRecordQueryParam
                                                                              attConfirmRecordQueryParam) {
        // A null filter means nothing is queried and an empty, immutable list is returned.
        QFilter qFilter = getQFilter(attConfirmRecordQueryParam);
        if (qFilter == null) {
            return Collections.emptyList();
        }
        // The field names alternate with "," separators, so joining them yields one
        // comma-separated select list. It includes attfile.personnum, which the mapping below
        // reads.
        String properties = WTCStringUtils.joinStr(new String[]{"id", ",",
                "attfile", ",", "attfileversion.textname", ",",
                "attfile.personnum", ",", "type", ",",
                "attfileversion", ",",
                "confirmtime", ",", "revoketime", ",",
                "overhandletype", ",", "enddate", ",",
                "startdate", ",", "confirmer", ",",
                "confirmmode", ",", "perattperiod", ",",
                "confirmlock", ",", "receiver", ",",
                "revoker", ",", "showlast",
                ",", "confirmendtime", ",",
                "status", ",",
                "createtime"});
        DynamicObject[] dynamicObjects = queryService.queryOriginalArray(properties, new QFilter[]{qFilter});
        return getAttConfirmRecordModelList(dynamicObjects);
    }

    /**
     * One model is built per row, in row order. Enum fields are resolved from their stored string
     * codes through getEnumByCode.
     */
    private List<AttConfirmRecordModel> getAttConfirmRecordModelList(DynamicObject[] dynamicObjects) {
        List<AttConfirmRecordModel> recordModelList = Lists
                .newArrayListWithExpectedSize(dynamicObjects.length);
        for (DynamicObject dynamicObject : dynamicObjects) {
            AttConfirmRecordModel attConfirmRecordModel = new AttConfirmRecordModel();
            attConfirmRecordModel.setId(dynamicObject.getLong("id"));
            attConfirmRecordModel.setAttFile(WTCDynamicObjectUtils.getBaseDataId(dynamicObject,
                    "attfile"));
            // The model's name comes from the file version's textname, and the push service uses
            // it in push record titles.
            attConfirmRecordModel.setName(dynamicObject.getString("attfileversion.textname"));
            attConfirmRecordModel.setPersonNum(dynamicObject.getString("attfile.personnum"));
            attConfirmRecordModel.setAttFileVersion(WTCDynamicObjectUtils.getBaseDataId(dynamicObject,
                    "attfileversion"));
            attConfirmRecordModel.setType(AttConRecordTypeEnum.getEnumByCode(dynamicObject
                    .getString("type")));
            attConfirmRecordModel.setConfirmEndTime(dynamicObject.getDate("confirmendtime"));
            attConfirmRecordModel.setConfirmTime(dynamicObject.getDate("confirmtime"));
            attConfirmRecordModel.setRevokeTime(dynamicObject.getDate("revoketime"));
            attConfirmRecordModel.setOverHandleType(AttConRecordOverHandleTypeEnum.getEnumByCode(dynamicObject
                    .getString("overhandletype")));
            attConfirmRecordModel.setEndDate(dynamicObject.getDate("enddate"));
            attConfirmRecordModel.setStartDate(dynamicObject.getDate("startdate"));
            // The confirmer, receiver and revoker fields are read as long values. The receiver
            // becomes the single recipient of a pushed message.
            attConfirmRecordModel.setConFirmer(dynamicObject.getLong("confirmer"));
            attConfirmRecordModel.setConfirmMode(AttConRecordModeEnum.getEnumByCode(dynamicObject
                    .getString("confirmmode")));
            attConfirmRecordModel.setPerAttPeriod(dynamicObject.getLong("perattperiod"));
            attConfirmRecordModel.setConfirmLock(dynamicObject.getBoolean("confirmlock"));
            attConfirmRecordModel.setReceiver(dynamicObject.getLong("receiver"));
            attConfirmRecordModel.setRevoker(dynamicObject.getLong("revoker"));
            attConfirmRecordModel.setShowLast(dynamicObject.getBoolean("showlast"));
            // This status decides whether the push service sends a record: only GEN and SEND are
            // pushed.
            attConfirmRecordModel.setStatus(AttConRecordStatusEnum.getEnumByCode(dynamicObject
                    .getString("status")));
            attConfirmRecordModel.setCreateTime(dynamicObject.getDate("createtime"));
            recordModelList.add(attConfirmRecordModel);
        }
        return recordModelList;
    }

    @Override
    public DynamicObject[] queryAttConfirmPushRecordList(String properties, QFilter[] qFilter) {
        HRBaseServiceHelper helper = new HRBaseServiceHelper("wtam_attconpushrecord");
        // The caller's field list and filters are used exactly as given.
        return helper.queryOriginalArray(properties, qFilter);
    }

    @Override
    public DynamicObject[] queryAttConfirmRecordDyList(AttConfirmRecordQueryParam attConfirmRecordQueryParam) {
        QFilter qFilter = getQFilter(attConfirmRecordQueryParam);
        if (qFilter == null) {
            // Unlike the list query, this returns null rather than an empty result when there is
            // no filter, so callers must check for null.
            return null;
        }
        // This field list is the same as the model query's, minus attfile.personnum.
        String properties = WTCStringUtils.joinStr(new String[]{"id", ",",
                "attfile", ",", "attfileversion.textname", ",",
                "type", ",", "attfileversion", ",",
                "confirmtime", ",", "revoketime", ",",
                "overhandletype", ",", "enddate", ",",
                "startdate", ",", "confirmer", ",",
                "confirmmode", ",", "perattperiod", ",",
                "confirmlock", ",", "receiver", ",",
                "revoker", ",", "showlast",
                ",", "confirmendtime", ",",
                "status", ",",
                "createtime"});
        return queryService.queryOriginalArray(properties, new QFilter[]{qFilter});
    }
}
