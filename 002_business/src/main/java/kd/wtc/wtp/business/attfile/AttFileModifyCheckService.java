/*
 * Validates a batch of edited attendance file versions and returns, for each list index, the set
 * of localized error messages found. checkModifyFile first has the attendance status tag
 * recomputed, then batch-loads position records, earlier stop-attendance versions, lock and freeze
 * state, locked personal attendance periods and the root org's record parameter. It then runs
 * per-row date, organisation, stop-attendance, lock and freeze checks. Finally it merges in the
 * shared first-effective-date check. checkExistAttStopFileDate, getExistAttStopFileMap,
 * checkAttStateInfo and checkAttPersonOtherInfo are public and can be reused by other checks.
 */
package kd.wtc.wtp.business.attfile;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.hr.hbp.common.util.HRCollUtil;
import kd.hr.hbp.common.util.HRDateTimeUtils;
import kd.hr.hbp.common.util.HRMapUtils;
import kd.hr.hbp.common.util.HRStringUtils;
import kd.wtc.wtbs.business.history.service.WTCHisServiceHelper;
import kd.wtc.wtbs.business.util.WTCDynamicObjectUtils;
import kd.wtc.wtbs.business.web.attperiod.PerAttPeriodQueryServiceImpl;
import kd.wtc.wtbs.business.web.file.AttFileQueryServiceImpl;
import kd.wtc.wtbs.business.web.mservice.HAOSMServiceImpl;
import kd.wtc.wtbs.business.web.mservice.HRPIMServiceImpl;
import kd.wtc.wtbs.business.web.wtte.sysparam.AttRecordParamService;
import kd.wtc.wtbs.common.enums.file.AttStatusEnum;
import kd.wtc.wtbs.common.helper.WTCAppContextHelper;
import kd.wtc.wtbs.common.model.attfile.AttFileQueryParam;
import kd.wtc.wtbs.common.model.period.PerAttPeriod;
import kd.wtc.wtbs.common.model.period.PerAttPeriodQueryParam;
import kd.wtc.wtbs.common.util.WTCCollections;
import kd.wtc.wtbs.common.util.WTCDateUtils;
import kd.wtc.wtbs.common.util.WTCOrgUnitServiceHelper;
import kd.wtc.wtbs.common.util.WTCStringUtils;
import kd.wtc.wtbs.wtte.common.model.AttRecordParam;
import kd.wtc.wtp.business.attperson.AttPersonCheckService;
import kd.wtc.wtp.business.attstateinfo.AttStateInfoService;
import kd.wtc.wtp.common.constants.AttFileConstants;
import kd.wtc.wtp.common.kdstring.AttFileKDString;
import kd.wtc.wtp.common.model.attstateinfo.AttStateInfoBO;

/**
 * @Description 考勤档案变更
 */
public class AttFileModifyCheckService implements AttFileConstants {

    /**
     * Returns the instance held by the application context, not a new object, so calls made
     * through it pass through the managed bean.
     */
    public static AttFileModifyCheckService getInstance() {
        return WTCAppContextHelper.getBean(AttFileModifyCheckService.class);
    }

    /**
     * Reads the position-relation id by trying the constant-named key first, as a plain Long or
     * else through its id key. If that gives 0, it repeats the same Long-or-id lookup on the
     * literal "empposorgrel" key, so records shaped either way resolve to one id.
     */
    private long getEmpPosOrgRelId(DynamicObject fileDy) {
        long empPosOrgRel = fileDy.get(HRPI_EMPPOSORGREL) instanceof Long ? fileDy.getLong(
                HRPI_EMPPOSORGREL) : fileDy.getLong(HRPI_EMPPOSORGREL_ID);
        // A result of 0 means the first key gave no id, so the second key is tried.
        if (empPosOrgRel == 0L) {
            empPosOrgRel = fileDy.get("empposorgrel")
                    instanceof Long ? fileDy.getLong("empposorgrel") : fileDy.getLong("empposorgrel.id");

        }
        return empPosOrgRel;
    }

    /**
     * 校验开始日期和组织开始日期关系
     */
    private String checkOrgStartDate(Long affiliateAdminOrgId, Date bsedDate) {
        // When either input is null no org check is possible, so an empty string (no error) is
        // returned.
        if (affiliateAdminOrgId != null && bsedDate != null) {
            // Loads every version of the organisation that is valid from bsedDate up to the
            // history maximum end date.
            Map<Long, List<Map<String, Object>>> orgMap = HAOSMServiceImpl.getInstance().batchGetOrgInfo(bsedDate, WTCHisServiceHelper.getMaxEndDate(), Collections.singletonList(affiliateAdminOrgId));
            if (!HRMapUtils.isEmpty(orgMap)) {
                List<Map<String, Object>> orgVersionList = orgMap.get(affiliateAdminOrgId);
                if (HRCollUtil.isNotEmpty(orgVersionList)) {
                    // Versions are sorted by their start date ascending, so element 0 is the
                    // earliest version found in the queried range.
                    orgVersionList.sort(Comparator.comparing(map -> (Date) map.get("bsed")));
                    Date orgDate = (Date) orgVersionList.get(0).get("bsed");
                    String bsedDateStr = HRDateTimeUtils.format(bsedDate, "yyyy-MM-dd");
                    String orgDateStr = HRDateTimeUtils.format(orgDate, "yyyy-MM-dd");

                    // For example, a file starting on day 5 against an earliest org version
                    // starting on day 9 yields the tip that quotes both dates.
                    if (bsedDate.before(orgDate)) {
                        return AttFileKDString.getAttFileAndOrgBsedDateTips(bsedDateStr, orgDateStr);
                    }
                    return "";
                }
            }
            // Reached when the query returns no versions for the org, so the org is reported as
            // not existing at that date.
            return AttFileKDString.getAttFileAndOrgBsedDateNotExistTips();
        }
        return "";
    }

    /**
     * Fills the employee-to-employment-status map only when it is still empty, so the remote
     * lookup runs at most once per checkModifyFile call even though checkStopAtt calls this for
     * every stop-status row. Each entry holds a stop flag, plus an end date only when the flag is
     * true.
     */
    private void initHrPiEmpEntrElCheckMap(List<DynamicObject> checkDataList, Map<Long, Map<String, Object>> hrPiEmpEntrElCheckMap) {
        if (WTCCollections.isEmpty(hrPiEmpEntrElCheckMap)) {
            List<Long> employeeIdList = checkDataList.stream().map(d -> WTCDynamicObjectUtils.getBaseDataId(d, "employee")).collect(
                    Collectors.toList());
            List<Map<String, Object>> employeeDataMapList = HRPIMServiceImpl.getInstance().listBatchEmployeeAttachs(employeeIdList, null, "hrpi_empentrel");
            for (Map<String, Object> hrPiEmpEntrElMap : employeeDataMapList) {
                // Every entry starts as "not stopped"; only a labour-relation status equal to the
                // stop id flips it and records the end date.
                Map<String, Object> res = Maps.newHashMapWithExpectedSize(2);
                res.put(LABRELSTATUSPRD_STOP, Boolean.FALSE);
                if (hrPiEmpEntrElMap != null && LABRELSTATUSPRD_STOP_ID.equals(hrPiEmpEntrElMap.get(LABRELSTATUSPRD_ID))) {    //为停止用工
                    res.put(LABRELSTATUSPRD_STOP, Boolean.TRUE);
                    res.put("enddate", hrPiEmpEntrElMap.get("enddate"));
                }
                // Records without an employee key are dropped, and a later record for the same
                // employee replaces an earlier one.
                if (hrPiEmpEntrElMap != null && hrPiEmpEntrElMap.get("employee") != null) {
                    hrPiEmpEntrElCheckMap.put((Long) hrPiEmpEntrElMap.get("employee"), res);
                }
            }
        }
    }

    /**
     * 校验变更考勤档案
     */
    public Map<Integer, Set<String>> checkModifyFile(List<DynamicObject> checkDataList) {
        // An empty or null batch has nothing to validate and yields an empty map.
        if (WTCCollections.isEmpty(checkDataList)) {
            return Collections.emptyMap();
        }
        // 计算考勤状态等
        AttFileCheckService.getInstance().reSetAttTag(checkDataList);
        // Keys of this map are positions in checkDataList, so callers match messages to rows by
        // index, not by id.
        Map<Integer, Set<String>> result = Maps.newHashMapWithExpectedSize(checkDataList.size());
        Map<Long, DynamicObject> empPosOrgRelDyMap = getEmpPosOrgRelDyMap(checkDataList);
        // Starts empty and is filled lazily by checkStopAtt only if some row has stop status.
        Map<Long, Map<String, Object>> hrPiEmpEntrElCheckMap = Maps.newHashMapWithExpectedSize(checkDataList.size());
        // 校验已存在的停止考勤档案
        Map<Long, String> fileBoIdMsgMap = AttFileHelper.checkAttFileVersionAuth(checkDataList.toArray(new DynamicObject[0]), null, 0, false);

        // Boids of all rows drive the batch lookups below, so each remote query runs once per call
        // rather than once per row.
        List<Long> attFileBoIdList = checkDataList.stream().map(d -> d.getLong("boid")).collect(Collectors.toList());
        Map<Long, DynamicObject> existAttStopFileMap = getExistAttStopFileMap(attFileBoIdList);

        List<AttStateInfoBO> attStateInfoBOS = AttStateInfoService.getInstance().queryAttStateInfoByBoid(attFileBoIdList);
        Map<Long, List<PerAttPeriod>> perAttPeriodMapGroupByFileBoId = getPerAttPeriodMapGroupByFileBoId(checkDataList, attStateInfoBOS);

        // 档案冻结参数
        long hrDefaultRootOrgId = WTCOrgUnitServiceHelper.getHRDefaultRootOrgId();
        AttRecordParam attRecordParam = AttRecordParamService.getAttRecordParam(hrDefaultRootOrgId);

        // If two state records share a file boid, the first one kept wins.
        Map<Long, AttStateInfoBO> attStateInfoMap = attStateInfoBOS.stream().filter(Objects::nonNull)
                .collect(Collectors.toMap(AttStateInfoBO::getFileBoid, Function.identity(), (oldValue, newValue) -> oldValue));

        for (int i = 0; i < checkDataList.size(); i++) {
            Set<String> msgSet = Sets.newHashSetWithExpectedSize(16);

            DynamicObject modifyDy = checkDataList.get(i);

            Date bsed = modifyDy.getDate("bsed");
            Date bsled = modifyDy.getDate("bsled");
            Date startDate = modifyDy.getDate("startdate");
            Date endDate = modifyDy.getDate("enddate");
            String endDateStr = HRDateTimeUtils.format(endDate, "yyyy-MM-dd");
            String startDateStr = HRDateTimeUtils.format(startDate, "yyyy-MM-dd");

            long fileBoId = modifyDy.getLong("boid");

            // An open-ended version is treated as running to the history maximum end date, so the
            // comparisons below never see a null bsled.
            if (bsled == null) {
                bsled = WTCHisServiceHelper.getMaxEndDate();
            }
            //生效日期 失效日期
            baseDateCheck(msgSet, modifyDy, bsed, bsled, startDate, endDate, endDateStr, startDateStr);

            long empPosOrgRelId = getEmpPosOrgRelId(modifyDy);
            DynamicObject empPosOrgRelDy = empPosOrgRelDyMap.get(empPosOrgRelId);
            // Without the position record no further row checks are possible, so only this message
            // is stored for the row.
            if (empPosOrgRelDy == null) {
                msgSet.add(ResManager.loadKDString("任职经历信息不存在。", "AttFileModifyCheckService_0", "wtc-wtp-business"));
                result.put(i, msgSet);
            } else {
                Date empStartDate = empPosOrgRelDy.getDate("startdate");
                String empStartDateStr = HRDateTimeUtils.format(empStartDate, "yyyy-MM-dd");
                Long attFileAdminOrgId = modifyDy.getLong("affiliateadminorg.id");
                String checkOrgStartDateMsg = checkOrgStartDate(attFileAdminOrgId, bsed);
                if (WTCStringUtils.isNotEmpty(checkOrgStartDateMsg)) {
                    msgSet.add(checkOrgStartDateMsg);
                }
                // The effective date must be on or after the position's start date; the same day
                // is allowed because before() is strict.
                if (bsed.before(empStartDate)) {
                    msgSet.add(
                            ResManager.loadKDString("生效日期不能早于所在行政组织的任职开始日期{0}", "AttFileModifyCheckService_4", "wtc-wtp-business",
                                    empStartDateStr));
                }

                // 校验失效日期是否进入已停止考勤档案的范围
                String msg = checkExistAttStopFileDate(existAttStopFileMap, bsled, fileBoId);
                if (WTCStringUtils.isNotEmpty(msg)) {
                    msgSet.add(msg);
                }

                // A normal-status version may not end after the file end date; a stop-status
                // version instead goes through the employment-termination and business-data
                // checks.
                if (AttStatusEnum.ATT_NORMAL.getCode().equals(modifyDy.getString(ATT_TAG_STATUS))) {
                    if (bsled.after(endDate)) {
                        msgSet.add(ResManager.loadKDString("失效日期不允许晚于档案结束日期{0}。", "AttFileModifyCheckService_5",
                                "wtc-wtp-business", endDateStr));
                    }
                } else if (AttStatusEnum.ATT_STOP.getCode().equals(modifyDy.getString(ATT_TAG_STATUS))) {
                    checkStopAtt(checkDataList, hrPiEmpEntrElCheckMap, msgSet, modifyDy, bsed);
                }


                // 校验当前人员当前是否存在可以合并的停止考勤档案
                if (WTCCollections.isNotEmpty(fileBoIdMsgMap)) {
                    String existStopAttMsg = fileBoIdMsgMap.get(fileBoId);
                    if (WTCStringUtils.isNotEmpty(existStopAttMsg)) {
                        msgSet.add(existStopAttMsg);
                    }
                }

                // 档案锁定校验
                AttStateInfoBO attStateInfoBO = attStateInfoMap.get(fileBoId);
                // Missing state info leaves lockToDate null, which makes perAttPeriodCheck skip
                // the row.
                Date lockToDate = attStateInfoBO == null ? null : attStateInfoBO.getLockTo();

                // 校验停止考勤档案提交是否存在已锁定人员考勤期间
                perAttPeriodCheck(perAttPeriodMapGroupByFileBoId, msgSet, modifyDy, fileBoId, lockToDate);

                // 锁定及冻结校验
                checkAttStateInfo(attRecordParam, msgSet, modifyDy, attStateInfoBO, false);

                // Both branches store a set for every index, which the merge loop below relies on
                // when it calls result.get(i).
                result.put(i, msgSet);
            }
        }

        // 公共校验
        Map<Integer, String> errMap = getInstance().checkAttPersonOtherInfo(checkDataList);
        for (int i = 0; i < checkDataList.size(); i++) {
            String errMsg = errMap.get(i);
            if (HRStringUtils.isNotEmpty(errMsg)) {
                Set<String> errTips = result.get(i);
                errTips.add(errMsg);
            }
        }
        return result;
    }

    /**
     * 校验失效日期是否进入已停止考勤档案的范围
     * Map<Long, DynamicObject> existAttStopFileMap
     * Date bsled 修改失效日期
     * long fileBoId 修改档案boid
     */
    public String checkExistAttStopFileDate(Map<Long, DynamicObject> existAttStopFileMap, Date bsled, long fileBoId) {
        // Only the latest stop-attendance version per boid is held, as built by
        // getExistAttStopFileMap.
        DynamicObject stopAttFileDy = existAttStopFileMap.get(fileBoId);
        if (stopAttFileDy != null) {
            Date stopAttFileStartDate = stopAttFileDy.getDate("bsed");
            Date stopAttFileEndDate = stopAttFileDy.getDate("bsled");
            // The edited end date may not reach the stop version's start: an end on or after that
            // start overlaps the stopped period and yields the message quoting the stop range.
            if (bsled.compareTo(stopAttFileStartDate) >= 0) {
                return ResManager.loadKDString("员工在{0}至{1}档案已停止考勤，保存失败，请修改。",
                        "AttFileModifyCheckService_12", "wtc-wtp-business",
                        HRDateTimeUtils.format(stopAttFileStartDate, "yyyy-MM-dd"), HRDateTimeUtils.format(stopAttFileEndDate, "yyyy-MM-dd"));
            }
        }
        // An empty string means no conflict; callers test with isNotEmpty.
        return "";
    }

    /**
     * 查询考勤档案中生效日期最晚的停止考勤档案
     */
    public Map<Long, DynamicObject> getExistAttStopFileMap(List<Long> attFileBoIdList) {
        // Queries stop-status versions regardless of whether they are current, without permission
        // filtering, reading only id, boid, bsed and bsled.
        AttFileQueryParam attFileQueryParamStopAtt = new AttFileQueryParam(false);
        attFileQueryParamStopAtt.setAttStatus(AttStatusEnum.ATT_STOP);
        attFileQueryParamStopAtt.setBeCurrent(false);
        attFileQueryParamStopAtt.setAuthCheck(false);
        attFileQueryParamStopAtt.setSetBoIds(new HashSet<>(attFileBoIdList));
        attFileQueryParamStopAtt.setProperties("id,boid,bsed,bsled");
        // Sorting by bsed ascending with the merge function (a, b) -> b keeps, for each boid, the
        // version with the latest bsed.
        return AttFileQueryServiceImpl.getInstance().queryAttFiles(attFileQueryParamStopAtt).stream()
                .sorted(Comparator.comparing(file -> file.getDate("bsed"))).collect(Collectors.toMap(d -> d.getLong("boid"), Function.identity(), (a, b) -> b));
    }

    /**
     * 停止档案考勤提交校验是否为已锁定人员处理
     */
    private void perAttPeriodCheck(Map<Long, List<PerAttPeriod>> perAttPeriodMapGroupByFileBoId, Set<String> msgSet, DynamicObject modifyDy, long fileBoId, Date lockToDate) {
        // Applies only to stop-status rows whose person has a lock-to date.
        if (AttStatusEnum.ATT_STOP.getCode().equals(modifyDy.getString(ATT_TAG_STATUS)) && lockToDate != null) {
            List<PerAttPeriod> perAttPeriodList = perAttPeriodMapGroupByFileBoId.getOrDefault(fileBoId, Collections.emptyList());
            // Finds a period that contains the lock-to date, bounds inclusive.
            Optional<PerAttPeriod> any = perAttPeriodList.stream().filter(d -> d != null && d.getPerAttBeginDate().compareTo(lockToDate) <= 0 && d.getPerAttEndDate().compareTo(lockToDate) >= 0).findAny();
            if (any.isPresent()) {
                PerAttPeriod perAttPeriod = any.get();
                // The stop date is taken as the day before bsed, the last attended day.
                Date fileBseDate = WTCDateUtils.addDays(modifyDy.getDate("bsed"), -1);
                //包含开始日期
                if (fileBseDate.compareTo(perAttPeriod.getPerAttBeginDate()) >= 0 && fileBseDate.before(perAttPeriod.getPerAttEndDate())) {
                    msgSet.add(ResManager.loadKDString("停止考勤日期所在人员考勤期间存在锁定状态，请先解锁后操作。", "AttFileModifyCheckService_8",
                            "wtc-wtp-business"));
                }
            }
        }
    }

    /**
     * 生效日期 失效日期 校验
     */
    private void baseDateCheck(Set<String> msgSet, DynamicObject modifyDy, Date bsed, Date bsled, Date startDate, Date endDate, String endDateStr,
                               String startDateStr) {
        // bsled has already been replaced by the maximum end date when null, so an open end never
        // fails this check.
        if (bsled.before(bsed)) {
            msgSet.add(ResManager.loadKDString("失效日期不允许早于生效日期。", "AttFileModifyCheckService_1", "wtc-wtp-business"));
        }
        if (modifyDy.getDate("bsed").compareTo(startDate) < 0) {
            msgSet.add(ResManager.loadKDString("生效日期不能早于档案开始日期{0}。", "AttFileModifyCheckService_2", "wtc-wtp-business",
                    startDateStr));
        }
        if (bsed.after(endDate)) {
            msgSet.add(ResManager.loadKDString("生效日期不允许晚于档案结束日期{0}。", "AttFileModifyCheckService_3", "wtc-wtp-business",
                    endDateStr));
        }
    }

    /**
     * Loads id and start date of every referenced position relation in one query and indexes them
     * by id; ids with no record are simply absent, which checkModifyFile reports per row.
     */
    private Map<Long, DynamicObject> getEmpPosOrgRelDyMap(List<DynamicObject> checkDataList) {
        List<Long> empPosOrgRelIdList = checkDataList.stream().map(this::getEmpPosOrgRelId).collect(Collectors.toList());
        QFilter empPosOrgRelIdQFilter = new QFilter("id", "in", empPosOrgRelIdList);
        DynamicObject[] empPosOrgRelDyListAll = HRPIMServiceImpl.getInstance().listFieldsFilterInfo(
                "id,startdate", empPosOrgRelIdQFilter, "hrpi_empposorgrel");
        return Arrays.stream(empPosOrgRelDyListAll).collect(
                Collectors.toMap(
                        d -> d.getLong("id"),
                        Function.identity()
                )
        );
    }

    /**
     * Adds a lock message when bsed is on or before the lock-to date; isAdd only switches the
     * wording between new files (file start date) and edits (effective date).
     */
    public void checkAttStateInfo(AttRecordParam attRecordParam, Set<String> msgSet, DynamicObject modifyDy, AttStateInfoBO attStateInfoBO, boolean isAdd) {
        // No state info means neither lock nor freeze applies.
        if (attStateInfoBO == null) {
            return;
        }
        Date lockToDate = attStateInfoBO.getLockTo();
        if (lockToDate != null && !modifyDy.getDate("bsed").after(lockToDate)) {
            if (!isAdd) {
                msgSet.add(String.format(Locale.ROOT, ResManager.loadKDString("生效日期只能晚于该人员的已锁定至%s。", "AttFileModifyCheckService_9",
                        "wtc-wtp-business"), HRDateTimeUtils.format(lockToDate, "yyyy-MM-dd")));
            } else {
                msgSet.add(String.format(Locale.ROOT, ResManager.loadKDString("档案开始日期只能晚于该人员的已锁定至%s。", "AttFileModifyCheckService_10",
                        "wtc-wtp-business"), HRDateTimeUtils.format(lockToDate, "yyyy-MM-dd")));
            }
        }
        //冻结开关
        if (attRecordParam != null && attRecordParam.isAttefile()) {
            //冻结信息
            Date frozenStartDate = attStateInfoBO.getFrozenStartDate();
            Date frozenEndDate = attStateInfoBO.getFronzenEnDate();
            if (checkFrozenDate(frozenStartDate, frozenEndDate, modifyDy)) {
                msgSet.add(String.format(ResManager.loadKDString("已冻结的日期范围内不允许编辑档案相关信息，已冻结范围：%1$s至%2$S。", "AttFileModifyCheckService_11",
                        "wtc-wtp-business"), HRDateTimeUtils.format(frozenStartDate, "yyyy-MM-dd"), HRDateTimeUtils.format(frozenEndDate, "yyyy-MM-dd")));
            }
        }
    }

    private void checkStopAtt(List<DynamicObject> checkDataList, Map<Long, Map<String, Object>> hrPiEmpEntrElCheckMap, Set<String> msgSet, DynamicObject modifyDy, Date bsed) {
        // Builds the employee termination map on the first stop-status row; later rows reuse it.
        initHrPiEmpEntrElCheckMap(checkDataList, hrPiEmpEntrElCheckMap);
        if (WTCCollections.isNotEmpty(hrPiEmpEntrElCheckMap)) {
            // If the employee has no entry, both termination checks are skipped but the
            // business-data check below still runs.
            Long employeeId = modifyDy.getLong("employee.id");
            Map<String, Object> checkEmp = hrPiEmpEntrElCheckMap.get(employeeId);
            if (WTCCollections.isNotEmpty(checkEmp)) {
                Object empEndDateObj = checkEmp.get("enddate");
                // An end date is only stored when the stop flag is true, so a missing date also
                // means no termination.
                if (Boolean.FALSE.equals(checkEmp.get(LABRELSTATUSPRD_STOP)) || empEndDateObj == null) {
                    msgSet.add(ResManager.loadKDString("该人员没有用工终止，不允许停止考勤。", "AttFileModifyCheckService_6", "wtc-wtp-business"));
                }
                if (empEndDateObj != null) {
                    Date empEndDate = (Date) empEndDateObj;
                    String empEndDateStr = HRDateTimeUtils.format(empEndDate, "yyyy-MM-dd");
                    // Stopping must start strictly after the employment end date; for an end on
                    // day 10, a bsed of day 10 fails and day 11 passes.
                    if (!bsed.after(empEndDate)) {
                        msgSet.add(ResManager.loadKDString("停止考勤的生效日期只能晚于用工结束日期{0}。", "AttFileModifyCheckService_7",
                                "wtc-wtp-business", empEndDateStr));
                    }
                }
            }
        }

        //业务数据校验
        long baseDataId = WTCDynamicObjectUtils.getBaseDataId(modifyDy, "atttag");
        String hasBusinessData = AttFileHelper.callIfHasBusinessData(modifyDy, baseDataId);
        if (WTCStringUtils.isNotEmpty(hasBusinessData)) {
            msgSet.add(hasBusinessData);
        }

    }


    /**
     * 判断修改/插入的记录是否存在与冻结期间的数据
     *
     * @param frozenStartDate 冻结开始日期
     * @param frozenEndDate   冻结结束日期
     * @param dataEntity      插入/修改的数据
     * @return true 表示存在
     */
    private boolean checkFrozenDate(Date frozenStartDate, Date frozenEndDate, DynamicObject dataEntity) {
        // Without both freeze bounds there is no frozen range to collide with.
        if (frozenStartDate == null || frozenEndDate == null) {
            return false;
        }
        Date modifyTime = dataEntity.getDate("bsed");
        Date endDate = dataEntity.getDate("bsled");
        //被包含
        if (frozenStartDate.compareTo(modifyTime) <= 0 && frozenEndDate.compareTo(modifyTime) >= 0) {
            return true;
        }

        //包含其他
        boolean check = (endDate == null || endDate.compareTo(frozenEndDate) >= 0) && modifyTime.compareTo(frozenStartDate) <= 0;
        if (check) {
            return true;
        }

        //包含结束时间
        return endDate != null && frozenStartDate.compareTo(endDate) <= 0 && frozenEndDate.compareTo(endDate) >= 0;
    }

    /**
     * 查询停止考勤档案锁定范围内的人员考勤期间，按档案boid分组
     */
    private Map<Long, List<PerAttPeriod>> getPerAttPeriodMapGroupByFileBoId(List<DynamicObject> checkDataList, List<AttStateInfoBO> attStateInfoBOS) {
        // Only stop-status rows need period lookups, matching the stop-only rule in
        // perAttPeriodCheck.
        Set<Long> stopAttFileBoIdSet = checkDataList.stream().filter(dynamicObject -> AttStatusEnum.ATT_STOP.getCode().equals(dynamicObject.getString(ATT_TAG_STATUS))).map(d -> d.getLong("boid")).collect(Collectors.toSet());
        // State records whose boid is not a stop-status row, or whose lock-to date is null, are
        // dropped.
        List<AttStateInfoBO> attStopAttStateInfoBOS = attStateInfoBOS.stream().filter(d -> stopAttFileBoIdSet.contains(d.getFileBoid()) && d.getLockTo() != null).collect(Collectors.toList());
        if (WTCCollections.isNotEmpty(attStopAttStateInfoBOS)) {
            //查询锁定范围
            Date lockToMin = attStopAttStateInfoBOS
                    .stream()
                    .min(Comparator.comparing(AttStateInfoBO::getLockTo))
                    .orElseGet(AttStateInfoBO::new)
                    .getLockTo();
            Date lockToMax = attStopAttStateInfoBOS
                    .stream()
                    .max(Comparator.comparing(AttStateInfoBO::getLockTo))
                    .orElseGet(AttStateInfoBO::new)
                    .getLockTo();
            // One query spans from the smallest to the largest lock-to date across all stop files;
            // perAttPeriodCheck later picks, per file, the period containing that file's own lock
            // date.
            PerAttPeriodQueryParam perAttPeriodQueryParam = new PerAttPeriodQueryParam();
            perAttPeriodQueryParam.setAttFileBoIdSet(stopAttFileBoIdSet);
            perAttPeriodQueryParam.setStartDate(lockToMin);
            perAttPeriodQueryParam.setEndDate(lockToMax);
            //查询员工月考勤期间
            List<PerAttPeriod> perAttPeriodList = PerAttPeriodQueryServiceImpl.getInstance().queryPerAttPeriodEntity(perAttPeriodQueryParam);
            return perAttPeriodList.stream().collect(Collectors.groupingBy(PerAttPeriod::getFileBoId));
        }
        // With no locked stop files an empty map is returned, and perAttPeriodCheck then finds no
        // period.
        return Collections.emptyMap();
    }

    /**
     * 公共校验，目前处理qtfirsteffectdate的合法性
     */
    public Map<Integer, String> checkAttPersonOtherInfo(List<DynamicObject> checkDataList) {
        // Runs only when the first row's entity type declares qtfirsteffectdate. The whole batch
        // is assumed to share that type. An empty list also enters, but builds nothing and falls
        // through to the empty result.
        if (CollectionUtils.isEmpty(checkDataList) || checkDataList.get(0).getDataEntityType().getProperties().containsKey("qtfirsteffectdate")) {
            Map<Integer, Map<String, String>> checkMap = Maps.newHashMapWithExpectedSize(checkDataList.size());
            for (int i = 0; i < checkDataList.size(); i++) {
                // Each row is sent as JSON strings of its person id, start date and first
                // effective date, keyed by row index so returned errors line up with
                // checkModifyFile's result map.
                Map<String, String> map = Maps.newHashMapWithExpectedSize(16);
                DynamicObject dy = checkDataList.get(i);
                map.put("person", JSON.toJSONString(WTCDynamicObjectUtils.getBaseDataId(dy, "person")));
                map.put("startdate", JSON.toJSONString(dy.getDate("startdate")));
                map.put("qtfirsteffectdate", JSON.toJSONString(dy.getDate("qtfirsteffectdate")));
                checkMap.put(i, map);
            }
            if (checkMap.size() > 0) {
                return AttPersonCheckService.getInstance().checkQTFirstEffectDate(checkMap);
            }
        }
        // An empty map means no row has a first-effective-date error.
        return Maps.newHashMapWithExpectedSize(1);
    }


}
