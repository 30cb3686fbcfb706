/*
 * Runs the per-record checks behind attendance confirmation operations, plus one date-range check
 * for a confirmation rule. The record checks share state only through each model's opStatus. A
 * record is checked only while opStatus is TRUE. A failing check sets it to FALSE (failed) or null
 * (not run) and writes a message, so once a record drops out, later checks skip it and its first
 * message stays. That makes the caller's order of calls decide which message a record keeps.
 * checkGenRuleScopeDate works on a rule object instead and returns a tip string, empty when the
 * range is acceptable.
 */
package kd.wtc.wtp.business.attconfirm.impl;

import com.google.common.collect.Sets;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.user.UserServiceHelper;
import kd.bos.util.CollectionUtils;
import kd.wtc.wtbs.business.web.attperiod.PerAttPeriodQueryServiceImpl;
import kd.wtc.wtbs.business.web.file.AttFileQueryServiceImpl;
import kd.wtc.wtbs.common.model.attfile.AttFileQueryParam;
import kd.wtc.wtbs.common.model.period.PerAttPeriod;
import kd.wtc.wtbs.common.model.period.PerAttPeriodQueryParam;
import kd.wtc.wtp.business.attconfirm.IAttConfirmCheckService;
import kd.wtc.wtp.business.attstateinfo.AttStateInfoService;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordStatusEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordTypeEnum;
import kd.wtc.wtp.common.kdstring.AttConfirmKDString;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordModel;
import kd.wtc.wtp.common.model.attstateinfo.AttStateInfoBO;

/**
 * <b>描述：</b>考勤确认校验服务实现类<br/>
 */
public class AttConfirmCheckServiceImpl implements IAttConfirmCheckService {

    /**
     * Holder-class singleton: the JVM creates SINGLETON once, on the first getInstance call,
     * without explicit locking.
     */
    private static class SingletonInstance {
        private static final AttConfirmCheckServiceImpl SINGLETON = new AttConfirmCheckServiceImpl();
    }

    public static AttConfirmCheckServiceImpl getInstance() {
        return SingletonInstance.SINGLETON;
    }

    @Override
    public void checkReceiverIsEqualToCurrentUser(List<AttConfirmRecordModel> recordModelList) {
        // The current user id is read once for the whole batch, not per record.
        long currentUserId = UserServiceHelper.getCurrentUserId();
        for (AttConfirmRecordModel recordModel : recordModelList) {
            // Records already set to FALSE or null are left as they are, keeping the message from
            // the check that removed them.
            if (Boolean.TRUE.equals(recordModel.getOpStatus())) {
                if (currentUserId == recordModel.getReceiver()) {
                    recordModel.setOpStatus(Boolean.TRUE);
                } else {
                    recordModel.setMsg(AttConfirmKDString.getDoNotHaveAccessToThisAttConfirmForm());
                    // FALSE marks a failure rather than a not-run record; the proxy operation
                    // counts FALSE as failed and null as not run.
                    recordModel.setOpStatus(Boolean.FALSE);
                }
            }
        }
    }

    @Override
    public void checkStatusIsRevoked(List<AttConfirmRecordModel> recordModelList, boolean isConfirmOp) {
        for (AttConfirmRecordModel recordModel : recordModelList) {
            if (Boolean.TRUE.equals(recordModel.getOpStatus())) {
                // Any status other than REVOKE passes, so this check rejects only revoked records.
                if (AttConRecordStatusEnum.REVOKE != recordModel.getStatus()) {
                    recordModel.setOpStatus(Boolean.TRUE);
                } else {
                    if (isConfirmOp) {
                        recordModel.setMsg(AttConfirmKDString.getAttConfirmIsRevokedByConfirmOp());
                    } else {
                        recordModel.setMsg(AttConfirmKDString.getAttConfirmIsRevoked());
                    }
                    // Revoked records get null rather than FALSE, so callers count them as not run
                    // instead of failed.
                    recordModel.setOpStatus(null);
                }
            }
        }
    }

    @Override
    public void checkPerAttPeriodIsValidByPeriod(List<AttConfirmRecordModel> recordModelList, boolean isConfirmOp) {
        // Ids are collected from every record, including those already removed or not by-period,
        // so a single query serves the whole batch.
        List<Long> perAttPeriodIds = recordModelList.stream().map(AttConfirmRecordModel::getPerAttPeriod)
                .collect(Collectors.toList());
        PerAttPeriodQueryParam queryParam = new PerAttPeriodQueryParam();
        queryParam.setExtendQFilter(new QFilter("id", "in", perAttPeriodIds));
        List<PerAttPeriod> periodAndStateInfos = PerAttPeriodQueryServiceImpl.getInstance()
                .queryPerAttPeriodEntity(queryParam);
        // A period counts as valid only if the query returns it, and its primary id is matched
        // against each record's perAttPeriod value.
        List<Long> effectivePerAttPeriodIds = periodAndStateInfos.stream().map(PerAttPeriod::getPrimaryId)
                .collect(Collectors.toList());
        for (AttConfirmRecordModel recordModel : recordModelList) {
            // Records of any other type skip this check and keep their TRUE status.
            if (Boolean.TRUE.equals(recordModel.getOpStatus()) && AttConRecordTypeEnum.BY_PERIOD == recordModel.getType()) {
                if (effectivePerAttPeriodIds.contains(recordModel.getPerAttPeriod())) {
                    recordModel.setOpStatus(Boolean.TRUE);
                } else {
                    if (isConfirmOp) {
                        recordModel.setMsg(AttConfirmKDString.getAttConfirmPerAttPeriodInvalidByConfirmOp());
                    } else {
                        recordModel.setMsg(AttConfirmKDString.getAttConfirmPerAttPeriodInvalid());
                    }
                    // As with revoked records, an invalid period gives null (not run) rather than
                    // FALSE.
                    recordModel.setOpStatus(null);
                }
            }
        }
    }

    @Override
    public void checkAccountToAfterEndDate(List<AttConfirmRecordModel> recordModelList, boolean isConfirmOp) {
        List<Long> attFileBoIds = recordModelList.stream().map(AttConfirmRecordModel::getAttFile)
                .collect(Collectors.toList());
        List<AttStateInfoBO> attStateInfoBOList = AttStateInfoService.getInstance().queryAttStateInfoByBoid(attFileBoIds);
        Map<Long, AttStateInfoBO> map = attStateInfoBOList.stream()
                .collect(Collectors.toMap(AttStateInfoBO::getFileBoid, infoBo -> infoBo, (a, b) -> a));
        for (AttConfirmRecordModel recordModel : recordModelList) {
            if (Boolean.TRUE.equals(recordModel.getOpStatus())) {
                long attFileId = recordModel.getAttFile();
                AttStateInfoBO attStateInfoBO = map.get(attFileId);
                // A record whose file has no state info, or whose account-to date is null, passes
                // unchanged.
                if (attStateInfoBO != null) {
                    Date accountDate = attStateInfoBO.getAccountTo();
                    // The end date must be strictly later to fail. For example, with accountTo on
                    // the 15th, an end date of the 20th fails, while an end date of the 15th
                    // compares as 0 and passes.
                    if (accountDate != null && recordModel.getEndDate().compareTo(accountDate) > 0) {
                        if (isConfirmOp) {
                            // Only the confirm operation tells by-date records apart from other
                            // types; the non-confirm message is the same for both.
                            if (AttConRecordTypeEnum.BY_DATE == recordModel.getType()) {
                                recordModel.setMsg(AttConfirmKDString.getUnableToConfirmCausePartialDatesNotAccountByDayConfirmOp());
                            } else {
                                recordModel.setMsg(AttConfirmKDString.getUnableToConfirmCausePartialDatesNotAccountByPeriodConfirmOp());
                            }
                        } else {
                            recordModel.setMsg(AttConfirmKDString.getUnableToConfirmCausePartialDatesNotAccount());
                        }
                        recordModel.setOpStatus(Boolean.FALSE);
                    } else {
                        recordModel.setOpStatus(Boolean.TRUE);
                    }
                }
            }
        }
    }

    @Override
    public void checkAttFileIsDiscard(List<AttConfirmRecordModel> recordModels) {
        // A set removes duplicate file ids before the query.
        Set<Long> fileBoIds = recordModels.stream().map(AttConfirmRecordModel::getAttFile).collect(Collectors.toSet());
        AttFileQueryParam queryParam = new AttFileQueryParam(false);
        queryParam.setSetBoIds(fileBoIds);
        queryParam.setBeCurrent(Boolean.TRUE);
        queryParam.setProperties("id");
        // Only current file versions whose usable status is "-1" are returned, and only their id
        // is loaded; the loop below treats these as discarded.
        queryParam.setUsableStatus(Sets.newHashSet("-1"));
        List<DynamicObject> fileBoDys = AttFileQueryServiceImpl.getInstance().queryAttFiles(queryParam);
        // With no matching files, the method returns early and every record keeps its status,
        // which matches what the loop would have done.
        if (CollectionUtils.isEmpty(fileBoDys)) {
            return;
        }
        List<Long> discardFileBoIds = fileBoDys.stream().map(dy -> dy.getLong("id")).collect(Collectors.toList());
        for (AttConfirmRecordModel recordModel : recordModels) {
            if (Boolean.TRUE.equals(recordModel.getOpStatus())) {
                // The ids returned by the query are compared with each record's attFile value.
                if (discardFileBoIds.contains(recordModel.getAttFile())) {
                    recordModel.setMsg(AttConfirmKDString.confirmBillAttFileIsDiscard());
                    recordModel.setOpStatus(Boolean.FALSE);
                } else {
                    recordModel.setOpStatus(Boolean.TRUE);
                }
            }
        }
    }

    @Override
    public String checkGenRuleScopeDate(DynamicObject dy) {
        // An empty string means no tip; a null rule is treated as having no problem.
        if (null == dy) {
            return "";
        }
        // Each bound is derived from a month field and a days field of the rule through the rule
        // service.
        Date startDate = AttConfirmRuleServiceImpl.getInstance().handleGenScopeByPeriod(dy, "startmonth", "startdays");
        Date endDate = AttConfirmRuleServiceImpl.getInstance().handleGenScopeByPeriod(dy, "endmonth", "enddays");
        // Strict before: equal start and end dates pass, and a missing bound skips the check.
        if (null != startDate && null != endDate && endDate.before(startDate)) {
            return AttConfirmKDString.getCheckDateTips();
        }
        return "";
    }

}
