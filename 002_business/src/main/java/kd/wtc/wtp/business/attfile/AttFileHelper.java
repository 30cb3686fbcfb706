/*
 * Static helpers for attendance file operations. They build the fixed result shape expected from
 * discard extension services and check, per file, that the current user has permission on every
 * relevant version. They also ask each service in STOP_FILE_CHECK_BILLS whether bills exist after
 * the effective date before attendance stops, and build the top text of the coordination discard
 * dialog. None keeps state; each call queries what it needs.
 */
package kd.wtc.wtp.business.attfile;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hbp.common.util.HRDateTimeUtils;
import kd.wtc.wtbs.business.history.service.WTCHisServiceHelper;
import kd.wtc.wtbs.business.servicehelper.WTCServiceHelper;
import kd.wtc.wtbs.business.web.file.AttFileQueryServiceImpl;
import kd.wtc.wtbs.common.model.attfile.AttFileQueryParam;
import kd.wtc.wtbs.common.util.WTCCollections;
import kd.wtc.wtp.common.constants.AttFileConstants;
import kd.wtc.wtp.common.enums.FileCheckBusDataEnum;
import kd.wtc.wtp.common.kdstring.AttFileKDString;

/**
 * @Description 考勤档案公共方法
 */
public class AttFileHelper implements AttFileConstants {

    /**
     * These are the keys of the map from processingDiscardReturnResults; AttFileDiscardServiceImpl
     * reads the fail entry after each extension service.
     */
    public static final String DISCARD_RESULT_SUCCESS = "success";
    public static final String DISCARD_RESULT_FAIL = "fail";

    /**
     * 停止考勤前需检查的单据：应用、服务、方法、业务数据类型
     */
    private static final Object[][] STOP_FILE_CHECK_BILLS = {
            {"wtom", I_OVER_TIME_APPLY_BILL_SERVICE, PERSON_HAS_OT_BILL, FileCheckBusDataEnum.OT},
            {"wtabm", I_VA_APPLY_BILL_SERVICE, PERSON_HAS_VA_BILL, FileCheckBusDataEnum.VA},
            {"wtam", I_BUSI_TRIP_BILL_SERVICE, PERSON_HAS_BT_BILL, FileCheckBusDataEnum.BUS},
            {"wtpm", I_SUP_SIGN_SERVICE, PERSON_HAS_SUP_BILL, FileCheckBusDataEnum.SUP}};

    private AttFileHelper() {
    }

    /**
     * 档案废弃扩展服务的返回结果：各档案均处理成功
     *
     * @return key 为结果类别（success/fail），value 为 boid 与提示
     */
    public static Map<String, Map<Long, String>> processingDiscardReturnResults(List<Long> fileBoIds) {
        Map<String, Map<Long, String>> result = Maps.newHashMapWithExpectedSize(2);
        // distinct comes first because toMap throws on duplicate keys; e.g. boids 5, 5, 7 give a
        // success map of 5 and 7 with empty text, plus an empty fail map.
        result.put(DISCARD_RESULT_SUCCESS, fileBoIds.stream().distinct().collect(Collectors.toMap(boId -> boId, boId -> "")));
        result.put(DISCARD_RESULT_FAIL, Maps.newHashMapWithExpectedSize(0));
        return result;
    }

    /**
     * 校验当前用户对档案版本的权限
     *
     * @param attFiles   待校验的档案，按 boid 取其全部版本
     * @param startDate  只校验失效日期不早于该日期的版本，为空时取档案自身的生效日期
     * @param excludeId  不参与校验的版本id，0 为不排除
     * @param allVersion 为 true 时不按日期过滤，校验全部版本
     * @return key 为 boid，value 为无权限提示
     */
    public static Map<Long, String> checkAttFileVersionAuth(DynamicObject[] attFiles, Date startDate, long excludeId, boolean allVersion) {
        Set<Long> boIds = Arrays.stream(attFiles).map(dy -> dy.getLong("boid")).collect(Collectors.toSet());
        // Two queries run over the same boids: all versions without a permission check, and only
        // those the current user may see. A version in the first but not the second is
        // unauthorized.
        Map<Long, List<DynamicObject>> allVersionMap = queryVersions(boIds, false);
        Map<Long, List<DynamicObject>> authVersionMap = queryVersions(boIds, true);
        Map<Long, String> result = Maps.newHashMapWithExpectedSize(attFiles.length);
        for (DynamicObject attFile : attFiles) {
            long boId = attFile.getLong("boid");
            Set<Long> authIds = authVersionMap.getOrDefault(boId, Collections.emptyList()).stream()
                    .map(dy -> dy.getLong("id")).collect(Collectors.toSet());
            // Without a startDate each file is checked from its own bsed; if that is null too, no
            // date filter applies.
            Date checkDate = startDate == null ? attFile.getDate("bsed") : startDate;
            List<DynamicObject> noAuthVersions = allVersionMap.getOrDefault(boId, Collections.emptyList()).stream()
                    .filter(dy -> dy.getLong("id") != excludeId && !authIds.contains(dy.getLong("id")))
                    .filter(dy -> allVersion || checkDate == null || dy.getDate("bsled") == null || !dy.getDate("bsled").before(checkDate))
                    .collect(Collectors.toList());
            if (noAuthVersions.isEmpty()) {
                continue;
            }
            // A file with no authorized version at all gets the general message instead of a date
            // range.
            if (authIds.isEmpty()) {
                result.put(boId, AttFileKDString.getNonAttFileAnyVersionDateRangeAuth());
                continue;
            }
            // The reported range runs from the earliest start to the latest end among unauthorized
            // versions, with an open end counting as the max end date; e.g. one version ending in
            // March and one with no end report the earlier start up to the max end date.
            Date minDate = noAuthVersions.stream().map(dy -> dy.getDate("bsed")).filter(Objects::nonNull)
                    .min(Comparator.naturalOrder()).orElseGet(WTCHisServiceHelper::getMinEndDate);
            Date maxDate = noAuthVersions.stream().map(dy -> dy.getDate("bsled")).map(date -> date == null ? WTCHisServiceHelper.getMaxEndDate() : date)
                    .max(Comparator.naturalOrder()).orElseGet(WTCHisServiceHelper::getMaxEndDate);
            result.put(boId, AttFileKDString.getNonAttFileVersionDateRangeAuth(HRDateTimeUtils.format(minDate, "yyyy-MM-dd"),
                    HRDateTimeUtils.format(maxDate, "yyyy-MM-dd")));
        }
        return result;
    }

    private static Map<Long, List<DynamicObject>> queryVersions(Set<Long> boIds, boolean authCheck) {
        AttFileQueryParam attFileQueryParam = new AttFileQueryParam();
        attFileQueryParam.setAuthCheck(authCheck);
        attFileQueryParam.setSetBoIds(boIds);
        attFileQueryParam.setProperties("id,boid,bsed,bsled");
        return AttFileQueryServiceImpl.getInstance().queryAttFiles(attFileQueryParam).stream()
                .collect(Collectors.groupingBy(dy -> dy.getLong("boid")));
    }

    /**
     * 停止考勤时检查生效日期后是否存在加班、休假、出差、补签单据
     *
     * @return 存在时返回提示，否则为空串
     */
    public static String callIfHasBusinessData(DynamicObject attFile, long attTagId) {
        Object[] params = new Object[]{attFile.getLong("boid"), attFile.getDate("bsed"), STOP_FILE_CHECK_BILL};
        List<String> billNames = new ArrayList<>(STOP_FILE_CHECK_BILLS.length);
        for (Object[] bill : STOP_FILE_CHECK_BILLS) {
            // Only a Boolean.TRUE return counts as having bills; null or any other value is
            // treated as none.
            if (Boolean.TRUE.equals(WTCServiceHelper.invokeBizService("wtc", (String) bill[0], (String) bill[1], (String) bill[2], params))) {
                billNames.add(((FileCheckBusDataEnum) bill[3]).getDescription());
            }
        }
        if (billNames.isEmpty()) {
            return "";
        }
        // The tag name is loaded only when there is something to report; a missing tag leaves the
        // name empty in the message.
        DynamicObject attTag = new HRBaseServiceHelper("wtbd_attendtag").queryOriginalOne("name", attTagId);
        return ResManager.loadKDString("考勤标识“{0}”的生效日期之后存在{1}单据，请先处理。", "AttFileHelper_23", "wtc-wtp-business",
                attTag == null ? "" : attTag.getString("name"), String.join("、", billNames));
    }

    /**
     * 协同废弃人员全部档案时弹框的顶部提示
     *
     * @param mode S：无业务数据弹框，M：有业务数据弹框
     */
    public static String getDiscardPageTopTipsByCoordination(Long personId, String personName, String mode, Set<Long> discardFileBoIds) {
        // With no boids given, every file of the person is used; otherwise only the given boids.
        // Either way only current versions are read.
        QFilter fileFilter = WTCCollections.isEmpty(discardFileBoIds) ? new QFilter("person", "=", personId)
                : new QFilter("boid", "in", discardFileBoIds);
        DynamicObject[] files = new HRBaseServiceHelper("wtp_attfilebase").queryOriginalArray("number",
                new QFilter[]{fileFilter, new QFilter("iscurrentversion", "=", Boolean.TRUE)});
        String numbers = Arrays.stream(files).map(dy -> dy.getString("number")).distinct().sorted().collect(Collectors.joining("、"));
        // Only mode M selects the M text; any other value, null included, gives the S text.
        return "M".equals(mode) ? AttFileKDString.discardNormalAttBaseByCoordinationM(personName, numbers)
                : AttFileKDString.discardNormalAttBaseByCoordinationS(personName, numbers);
    }
}
