/*
 * Declares queries for confirmation records and supplies default methods that turn a query
 * parameter into an ORM filter. getQFilter ands on one condition for each criterion the parameter
 * actually sets. Unless the parameter asks for non-effective records, it also adds
 * getEffectQFilter. That filter keeps records whose period business status is '1' or which have no
 * period, provided their file version usable status is '0'.
 */
package kd.wtc.wtp.business.attconfirm;

import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.wtc.wtbs.common.util.WTCCollections;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordOverHandleTypeEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordStatusEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordTypeEnum;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordModel;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordQueryParam;

public interface IAttConfirmQueryService {

    default QFilter getQFilter(AttConfirmRecordQueryParam attConfirmRecordQueryParam) {
        // A null parameter yields a null filter rather than a match-all one, so callers must
        // handle null.
        if (attConfirmRecordQueryParam == null) {
            return null;
        }

        // Seed condition on id, so each optional criterion below can simply be anded on; with
        // nothing set, only the effect filter narrows it.
        QFilter qFilter = new QFilter("id", "is not null", null);
        Set<Long> attFileBoIdSet = attConfirmRecordQueryParam.getAttFileBoIdSet();
        if (WTCCollections.isNotEmpty(attFileBoIdSet)) {
            qFilter.and(new QFilter("attfile", "in", attFileBoIdSet));
        }
        Date startDate = attConfirmRecordQueryParam.getStartDate();
        if (startDate != null) {
            // With the end bound below, a record must start on or after startDate and end on or
            // before endDate, so one that only overlaps the window is excluded.
            qFilter.and(new QFilter("startdate", ">=", startDate));
        }
        Date endDate = attConfirmRecordQueryParam.getEndDate();
        if (endDate != null) {
            qFilter.and(new QFilter("enddate", "<=", endDate));
        }
        Set<Long> perAttPeriodIdSet = attConfirmRecordQueryParam.getPerAttPeriodIdSet();
        if (WTCCollections.isNotEmpty(perAttPeriodIdSet)) {
            qFilter.and(new QFilter("perattperiod", "in", perAttPeriodIdSet));
        }
        // For example, a parameter with only a type set and isQueryNotEffect false gives: id not
        // null AND type = code AND the effect filter.
        AttConRecordTypeEnum type = attConfirmRecordQueryParam.getType();
        if (type != null) {
            qFilter.and(new QFilter("type", "=", type.getCode()));
        }
        Set<Long> ids = attConfirmRecordQueryParam.getIds();
        if (WTCCollections.isNotEmpty(ids)) {
            qFilter.and(new QFilter("id", "in", ids));
        }

        Set<AttConRecordStatusEnum> status = attConfirmRecordQueryParam.getStatus();
        if (WTCCollections.isNotEmpty(status)) {
            // Enum sets are turned into their stored codes before the in-filter; handle types
            // below get the same treatment.
            Set<String> statusSet = status.stream().map(AttConRecordStatusEnum::getCode).collect(Collectors.toSet());
            qFilter.and(new QFilter("status", "in", statusSet));
        }

        Set<AttConRecordOverHandleTypeEnum> handleTypeEnumSet = attConfirmRecordQueryParam.getHandleTypeEnumSet();
        if (WTCCollections.isNotEmpty(handleTypeEnumSet)) {
            Set<String> overHandleTypeEnumSet = handleTypeEnumSet.stream().map(AttConRecordOverHandleTypeEnum::getCode).collect(Collectors.toSet());
            qFilter.and(new QFilter("overhandletype", "in", overHandleTypeEnumSet));
        }

        // Caller-supplied conditions are anded as they are, after all built-in criteria.
        QFilter customQFilter = attConfirmRecordQueryParam.getCustomQFilter();
        if (customQFilter != null) {
            qFilter.and(customQFilter);
        }
        // When isQueryNotEffect is true, the effect filter is skipped, so records that would fail
        // it are returned too.
        if (!attConfirmRecordQueryParam.isQueryNotEffect()) {
            QFilter attPeriodQFilter = getEffectQFilter();
            qFilter.and(attPeriodQFilter);
        }
        return qFilter;
    }


    default QFilter getEffectQFilter() {
        // 考勤期间业务状态为 1，或无考勤期间
        QFilter attPeriodQFilter = new QFilter("perattperiod.busistatus", "=", '1');
        // The or lets through records with no period, stored as 0.
        attPeriodQFilter.or(new QFilter("perattperiod", "=", 0L));
        // 且考勤档案版本可用状态为 0
        QFilter qFilterFile = new QFilter("attfileversion.usablestatus", "=", '0');
        attPeriodQFilter.and(qFilterFile);
        return attPeriodQFilter;
    }

    List<AttConfirmRecordModel> queryAttConfirmRecordModelList(AttConfirmRecordQueryParam attConfirmRecordQueryParam);

    /**
     * Unlike the other two queries, this one takes the selected properties and the filters
     * directly.
     */
    DynamicObject[] queryAttConfirmPushRecordList(String properties, QFilter[] qFilters);

    DynamicObject[] queryAttConfirmRecordDyList(AttConfirmRecordQueryParam attConfirmRecordQueryParam);
}
