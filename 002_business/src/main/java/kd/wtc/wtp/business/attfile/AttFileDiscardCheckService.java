/*
 * Validates attendance files (rows carrying a boid, employee, tag and status) before they are
 * discarded, collecting messages per boid, and opens related lists when a check-result link is
 * clicked. checkDiscardFile seeds one empty message list per boid and runs the checks in a fixed
 * order: already discarded, latest group (skipped for coordination), hidden versions, then
 * licence; it stops after the first check that leaves any message. addResultMsg only appends to
 * lists that already exist, so callers must seed the map first. checkAttFileLatestDiscardAuth also
 * returns a discarded-to-previous boid map that samePersonOtherBoProcess turns into notes about
 * the previous group's periods, lock and pushed data.
 */
package kd.wtc.wtp.business.attfile;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.form.IFormView;
import kd.bos.form.ShowType;
import kd.bos.list.ListShowParameter;
import kd.bos.util.CollectionUtils;
import kd.hr.hbp.common.util.HRStringUtils;
import kd.wtc.wtbs.business.bill.BillCommonService;
import kd.wtc.wtbs.business.history.service.WTCHisServiceHelper;
import kd.wtc.wtbs.business.license.CertControlType;
import kd.wtc.wtbs.business.license.CertService;
import kd.wtc.wtbs.business.servicehelper.WTCServiceHelper;
import kd.wtc.wtbs.business.util.WTCDynamicObjectUtils;
import kd.wtc.wtbs.business.web.attperiod.PerAttPeriodQueryServiceImpl;
import kd.wtc.wtbs.business.web.file.AttFileQueryServiceImpl;
import kd.wtc.wtbs.business.web.integration.AttIntegrationServiceImpl;
import kd.wtc.wtbs.common.bill.OpenBillListParam;
import kd.wtc.wtbs.common.enums.bill.BillApplyTypeEnum;
import kd.wtc.wtbs.common.enums.bill.BillTypeEnum;
import kd.wtc.wtbs.common.helper.WTCAppContextHelper;
import kd.wtc.wtbs.common.model.attfile.AttFileQueryParam;
import kd.wtc.wtbs.common.model.period.PerAttPeriod;
import kd.wtc.wtbs.common.model.period.PerAttPeriodQueryParam;
import kd.wtc.wtbs.common.predata.wtp.PreDataAttend;
import kd.wtc.wtbs.common.util.WTCCollections;
import kd.wtc.wtbs.common.util.WTCStringUtils;
import kd.wtc.wtp.business.attstateinfo.AttStateInfoService;
import kd.wtc.wtp.business.utils.ViewUtils;
import kd.wtc.wtp.common.constants.AttFileConstants;
import kd.wtc.wtp.common.enums.FileCheckBusDataEnum;
import kd.wtc.wtp.common.kdstring.AttFileKDString;
import kd.wtc.wtp.common.model.attstateinfo.AttStateInfoBO;
import kd.wtc.wtp.common.model.file.AttFileDiscardCheckModel;

/**
 * Has no fields of its own; the implemented interface only supplies shared constants.
 */
public class AttFileDiscardCheckService implements AttFileConstants {

    /**
     * Returns the bean held by the application context rather than a new object, so callers share
     * one container-managed instance.
     */
    public static AttFileDiscardCheckService getInstance() {
        return WTCAppContextHelper.getBean(AttFileDiscardCheckService.class);
    }

    /**
     * 弃用考勤档案前进行校验的方法
     *  -校验是否已弃用
     *  -非协同来源时校验本次弃用是否为最后版本
     *  -校验是否有未完成权限的多版本
     *  -许可校验
     * @param dataEntities
     * @param attFileDiscardCheckModel
     * @param option
     * @return  key 为 boid
     */
    public Map<Long, List<String>> checkDiscardFile(List<DynamicObject> dataEntities,
                                                    AttFileDiscardCheckModel attFileDiscardCheckModel,
                                                    OperateOption option) {
        if (WTCCollections.isEmpty(dataEntities)) {
            return Collections.emptyMap();
        }

        // Duplicate boids in the input collapse into a single map key below, so their messages end
        // up in one list.
        List<Long> boIdList = dataEntities.stream().map(dy -> dy.getLong("boid")).collect(Collectors.toList());
        // 结果集，value为一个错误提示集合，若有额外信息展示，则换行展示
        Map<Long, List<String>> resultMsgList = Maps.newHashMapWithExpectedSize(dataEntities.size());
        // Every boid gets an empty list up front, so the result holds an entry for each file even
        // when it passes, and addResultMsg never meets a missing key.
        for (Long boId : boIdList) {
            resultMsgList.put(boId, new ArrayList<>());
        }
        // 1.校验档案是否已弃用
        checkAttFileDiscard(dataEntities, resultMsgList);
        // One message on any file ends the run for all files; for example, if one of three files
        // is already discarded, the other two are not checked further either.
        if (checkResultMsg(resultMsgList)) {
            return resultMsgList;
        }
        //2.校验是否本次弃用是最后版本
        if (attFileDiscardCheckModel != null && !attFileDiscardCheckModel.isFromCoordination()){
            checkAttFileLatestDiscardAuth(dataEntities, resultMsgList);
            if (checkResultMsg(resultMsgList)) {
                return resultMsgList;
            }
        }
        //3.校验是否有未完成权限的多版本
        checkAttFileVersionAuth(dataEntities, resultMsgList);
        if (checkResultMsg(resultMsgList)) {
            return resultMsgList;
        }

        // 4.许可校验, 非协同来源时检查人员是否还有其他当前档案
        if (WTCStringUtils.isEmpty((String)option.getVariables().get("fromCoordination"))){
            // Reached only when all earlier checks left every list empty, so a licence message is
            // the only kind the result can then hold.
            checkCertWithEmployeeHasMutiFile(dataEntities, resultMsgList);
        }
        return resultMsgList;
    }

    // 离职标签的弃用人员若仍有其他当前档案，则进行许可控制校验
    private void checkCertWithEmployeeHasMutiFile(List<DynamicObject> dataEntities, Map<Long, List<String>> resultMsgMap) {
            // 仅取离职标签的人员
            Set<Long> employeeIdSet = dataEntities.stream().filter(dy -> PreDataAttend.PD_LEAVE.longValue() ==
                            WTCDynamicObjectUtils.getBaseDataId(dy, "atttag")).
                    map(dataEntity -> WTCDynamicObjectUtils.getBaseDataId(dataEntity, "employee"))
                    .collect(Collectors.toSet());
            // 排除当前弃用的档案分组
            Set<Long> excludeFileBoIds = dataEntities.stream().map(dataEntity -> dataEntity.getLong("boid"))
                    .collect(Collectors.toSet());
            // The query asks for current files of those employees while excluding every group
            // being discarded now, so only groups that will survive the discard are found.
            AttFileQueryParam attFileQueryParam = new AttFileQueryParam(false);
            attFileQueryParam.setEmpPersonSetIds(employeeIdSet);
            attFileQueryParam.setBoDelSetIds(excludeFileBoIds);
            attFileQueryParam.setProperties("person, boid");
            attFileQueryParam.setBeCurrent(Boolean.TRUE);
            // 查询剩下的档案分组
            List<DynamicObject> multiFileDys = AttFileQueryServiceImpl.getInstance().queryAttFiles(attFileQueryParam);
            // No surviving group means no employee keeps a licensed file, so no licence message is
            // added.
            if (CollectionUtils.isEmpty(multiFileDys)) {
                return;
            }
            // 仍有其他档案分组的人员
            Map<Long, Long> multiPersonToFileBoMap = multiFileDys.stream()
                    .collect(Collectors.toMap(multiFileDy -> WTCDynamicObjectUtils.getBaseDataId(multiFileDy, "person"),
                            multiFileDy -> multiFileDy.getLong("boid"), (a,b) -> a));
            // 对这些人员进行许可控制校验
            Map<String, Object> checkMap = CertService.certControl("wtp", "wtp_attfilebase", new ArrayList<>(multiPersonToFileBoMap.keySet()),
                    CertControlType.VALIDATORANDAPPLYCHECK);
            Map<String,String> msg = (Map) checkMap.get("msg");
            // String.valueOf turns a missing flag into "null", which does not match "true", so
            // only an explicit forbidden result adds the message.
            if (HRStringUtils.equals(String.valueOf(checkMap.get("isforbidden")), "true")){
                // The licence message goes onto every file's list, not only the files of the
                // leaving employees.
                for (List<String> tipList : resultMsgMap.values()) {
                    tipList.add(msg.get("message"));
                }
            }
    }

    /**校验是否已弃用
     *
     * @param dataEntities
     * @param resultMsgList
     */
    public void checkAttFileDiscard(List<DynamicObject> dataEntities, Map<Long, List<String>> resultMsgList) {
        for (DynamicObject dataEntity : dataEntities) {
            // A usable status of "-1" marks a file that is already discarded, and its boid gets
            // the discarded message.
            if ("-1".equals(dataEntity.getString("usablestatus"))) {
                //已弃用
                addResultMsg(resultMsgList, dataEntity.getLong("boid"), AttFileKDString.fileDiscarded());
            }
        }
    }

    /**校验是否本次弃用是最后版本
     *
     * @param dataEntities
     * @param resultMsgList
     * @return key 为弃用档案boid, value 为上一版本档案boid
     */
    public Map<Long, Long> checkAttFileLatestDiscardAuth(List<DynamicObject> dataEntities, Map<Long, List<String>> resultMsgList) {
        // Holds discarded boid to previous-group boid pairs, for samePersonOtherBoProcess to use
        // later.
        Map<Long, Long> boToLastBoMap = Maps.newHashMapWithExpectedSize(dataEntities.size());
        Set<Long> employeeIdSet = dataEntities.stream().map(dy -> dy.getLong("employee.id")).collect(Collectors.toSet());

        //构造人与其选择弃用考勤档案的map
        Map<Long,DynamicObject> personAttFileMap = dataEntities.stream().collect(Collectors.toMap(
                d -> d.getLong("employee.id"), Function.identity(), (a, b) -> b));
        //查询所有人员的多版本
        Map<Long, List<DynamicObject>> fileMapByPersonId = AttFileCheckService.getInstance().getEmployeeFileMap(employeeIdSet);

        // Walks the employees that have files; each employee's list holds one row per file group.
        for(Map.Entry<Long,List<DynamicObject>> entryFile : fileMapByPersonId.entrySet()){
            Long employeeId = entryFile.getKey();
            // Rows without an employee id or with id 0 are skipped.
            if(employeeId == null || employeeId == 0L){
                continue;
            }
            long discardBoId = personAttFileMap.get(employeeId).getLong("boid");
            List<DynamicObject> filesByPerson = fileMapByPersonId.get(employeeId);
            //进行时间降序排序
            filesByPerson.sort(Comparator.comparing(dy -> dy.getDate("startdate")));
            Collections.reverse(filesByPerson);
            //弃用的考勤档案不是本次弃用的多版本的最后版本
            DynamicObject lastFileDy = filesByPerson.get(0);
            long latestBoId = lastFileDy.getLong("boid");
            // In that example, discarding B2 adds a message naming B3's number, because only the
            // newest group may be discarded.
            if (discardBoId != latestBoId){
                addResultMsg(resultMsgList, discardBoId, AttFileKDString.discardLastFile(lastFileDy.getString("number")));
            }
            // 存在多个分组时，记录上一分组
            if (filesByPerson.size() > 1) {
                long lastBoId = filesByPerson.get(1).getLong("boid");
                boToLastBoMap.put(discardBoId, lastBoId);
            }
        }
        return boToLastBoMap;
    }

    /**检验是否存在未完成权限的多版本
     *
     * @param dataEntities
     * @param resultMsgList
     */
    public void checkAttFileVersionAuth(List<DynamicObject> dataEntities, Map<Long, List<String>> resultMsgList) {
        //有权限控制的档案
        Set<Long> fileBoIdSet = dataEntities.stream().map(d -> d.getLong("boid")).collect(Collectors.toSet());
        // The first query uses the default settings, while the second below turns the permission
        // check off; the two results are compared per boid.
        AttFileQueryParam attFileQueryParamAuth = new AttFileQueryParam();
        attFileQueryParamAuth.setSetBoIds(fileBoIdSet);
        attFileQueryParamAuth.setProperties("id,boid");
        List<DynamicObject> hasAuthFileList = AttFileQueryServiceImpl.getInstance().queryAttFiles(attFileQueryParamAuth);
        Map<Long, List<DynamicObject>> hasAuthFileMap = hasAuthFileList.stream().collect(Collectors.groupingBy(fileDy -> fileDy.getLong("boid")));

        //全部考勤档案，不进行权限校验
        AttFileQueryParam attFileQueryParamNoAuth = new AttFileQueryParam();
        attFileQueryParamNoAuth.setSetBoIds(fileBoIdSet);
        attFileQueryParamNoAuth.setAuthCheck(Boolean.FALSE);
        attFileQueryParamNoAuth.setProperties("id,boid");
        List<DynamicObject> noAuthFileList = AttFileQueryServiceImpl.getInstance().queryAttFiles(attFileQueryParamNoAuth);
        Map<Long, List<DynamicObject>> allFileMapCheck = noAuthFileList.stream().collect(Collectors.groupingBy(fileDy -> fileDy.getLong("boid")));

        // Loops over the unfiltered result, so a boid with no rows at all gets no message.
        for(Map.Entry<Long,List<DynamicObject>> entryFile : allFileMapCheck.entrySet()){
            Long boId = entryFile.getKey();
            if(boId == null || boId == 0L){
                continue;
            }
            List<DynamicObject> allFilesCheck = allFileMapCheck.get(boId);
            List<DynamicObject> hasAuthFilesCheck = hasAuthFileMap.get(boId);
            // A boid with versions the user cannot see fails; for example, 3 rows unfiltered
            // against 2 visible rows adds the no-permission message, and so does 3 against none.
            if (WTCCollections.isNotEmpty(allFilesCheck) &&
                    (WTCCollections.isEmpty(hasAuthFilesCheck) || allFilesCheck.size() > hasAuthFilesCheck.size())){
                addResultMsg(resultMsgList, boId, AttFileKDString.discardNoAuth());
            }
        }
    }

    /** 为存在上一分组的弃用档案生成提示信息
     * @param boToLastBoMap
     * @param personAttFileMap
     * @param resultMsgList
     */
    public void samePersonOtherBoProcess(Map<Long, Long> boToLastBoMap,
                                         Map<Long, DynamicObject> personAttFileMap,
                                          Map<Long, List<String>> resultMsgList) {

        // The values are the previous-group boids; resultMsgList must already hold a list for each
        // discarded boid key, and personAttFileMap is looked up by discarded boid.
        Collection<Long> lastBoIdCollection = boToLastBoMap.values();

        List<AttStateInfoBO> attStateInfoBOS = AttStateInfoService.getInstance().queryAttStateInfoByBoid(new ArrayList<>(lastBoIdCollection));
        // Only previous groups with a lock-to date enter this map; groups without one can never
        // raise the lock message below.
        Map<Long, Date> lastBoIdLockDateMap = attStateInfoBOS.stream().filter(i -> i.getLockTo() != null).collect(Collectors.toMap(AttStateInfoBO::getFileBoid, AttStateInfoBO::getLockTo));

        AttFileQueryParam attFileQueryParam = new AttFileQueryParam(false);
        attFileQueryParam.setBeCurrent(Boolean.TRUE);
        attFileQueryParam.setSetBoIds(new HashSet<>(lastBoIdCollection));
        attFileQueryParam.setProperties("boid,enddate,number");
        // Only current versions of the previous groups are loaded; a group without one has no
        // entry, and its pair adds no message.
        List<DynamicObject> lastFileList = AttFileQueryServiceImpl.getInstance().queryAttFiles(attFileQueryParam);
        Map<Long, DynamicObject> lastFileMap = lastFileList.stream().collect(Collectors.toMap(dy -> dy.getLong("boid"), Function.identity(), (a, b) -> a));

        List<Date> dates = lastFileList.stream().map(dy -> dy.getDate("enddate")).collect(Collectors.toList());
        // The period query covers the span from the earliest to the latest end date of those
        // groups; with no files found, the history helper's minimum and maximum end dates are used
        // instead.
        Date minEndDate = dates.stream().min(Date::compareTo).orElseGet(WTCHisServiceHelper::getMinEndDate);
        Date maxEndDate = dates.stream().max(Date::compareTo).orElseGet(WTCHisServiceHelper::getMaxEndDate);

        PerAttPeriodQueryParam perAttPeriodQueryParam = new PerAttPeriodQueryParam();
        perAttPeriodQueryParam.setAttFileBoIdSet(new HashSet<>(lastBoIdCollection));
        perAttPeriodQueryParam.setStartDate(minEndDate);
        perAttPeriodQueryParam.setEndDate(maxEndDate);
        List<PerAttPeriod> perAttPeriodList = PerAttPeriodQueryServiceImpl.getInstance().queryPerAttPeriodEntity(perAttPeriodQueryParam);
        Map<Long, List<PerAttPeriod>> lastPerAttPeriodMap = perAttPeriodList.stream().collect(Collectors.groupingBy(PerAttPeriod::getFileBoId));

        // 上一分组档案ID 对应的考勤期间
        Map<Long, PerAttPeriod> attPushFileBoIdMap = Maps.newHashMapWithExpectedSize(boToLastBoMap.size());
        // 反向对应表
        Map<Long, Long> lastBoToBoMap = Maps.newHashMapWithExpectedSize(boToLastBoMap.size());

        boToLastBoMap.forEach((discardBoId, lastBoId) -> {
            DynamicObject lastFile = lastFileMap.get(lastBoId);
            DynamicObject discardFile = personAttFileMap.get(discardBoId);
            lastBoToBoMap.put(lastBoId, discardBoId);
            boolean hasPerAttPeriod = false;
            // Both the previous group's current version and the discarded file must be found, or
            // the pair adds no message.
            if (lastFile != null && discardFile != null) {
                Date endDate = lastFile.getDate("enddate");
                List<PerAttPeriod> lastPerAttPeriodList = lastPerAttPeriodMap.get(lastBoId);
                if (WTCCollections.isNotEmpty(lastPerAttPeriodList)) {

                    hasPerAttPeriod = true;
                    // The first message names the previous group and the last period in the list
                    // as the query returned it; the "\n" entries split the messages into separate
                    // lines.
                    addResultMsg(resultMsgList, discardBoId,
                            AttFileKDString.discardBaseMsg1(lastFile.getString("number"),
                                    lastPerAttPeriodList.get(lastPerAttPeriodList.size() - 1).getPerAttPeriodName()));
                    addResultMsg(resultMsgList, discardBoId, "\n");
                    addResultMsg(resultMsgList, discardBoId, AttFileKDString.discardNormalAtt1());
                    addResultMsg(resultMsgList, discardBoId, "\n");
                    // 取包含档案结束日期的考勤期间
                    Optional<PerAttPeriod> any = lastPerAttPeriodList.stream().filter(d -> d.getPerAttBeginDate().compareTo(endDate) <= 0 && d.getPerAttEndDate().compareTo(endDate) >= 0).findAny();
                    if (any.isPresent()) {
                        PerAttPeriod perAttPeriod = any.get();
                        Date perAttBeginDate = perAttPeriod.getPerAttBeginDate();
                        Date lockDate = lastBoIdLockDateMap.get(lastBoId); // 上一分组档案锁定日期不早于考勤期间开始日期
                        // The lock note is added only when the lock reaches the start of that
                        // period; a lock ending the day before the period starts adds nothing.
                        if (lockDate != null && lockDate.compareTo(perAttBeginDate) >= 0) {
                            addResultMsg(resultMsgList, discardBoId, AttFileKDString.discardAttPeriodLock());
                            addResultMsg(resultMsgList, discardBoId, "\n");
                        }

                        // Only previous groups with a period enclosing their end date take part in
                        // the push-data check below.
                        attPushFileBoIdMap.put(lastBoId, perAttPeriod);
                    }

                }

                // No periods at all gives the shorter base message instead of the period messages.
                if (!hasPerAttPeriod) {
                    addResultMsg(resultMsgList, discardBoId, AttFileKDString.discardBaseMsg2(lastFile.getString("number")));
                    addResultMsg(resultMsgList, discardBoId, "\n");
                }
            }
        });

        if (WTCCollections.isNotEmpty(attPushFileBoIdMap)) {
            // The remote service gets the previous-group boids, the field "id" and the matching
            // period ids, and its result is read as a map from file boid to pushed rows.
            Map<Long, List<DynamicObject>> attPushData = (Map<Long, List<DynamicObject>>) WTCServiceHelper.invokeBizService(
                    "wtc", "wtis", "IPayAttDataService", "queryPushData",
                    new Object[] {new ArrayList<>(attPushFileBoIdMap.keySet()), "id",
                            attPushFileBoIdMap.values().stream().map(PerAttPeriod::getAttPeriodId).collect(Collectors.toList())});

            if(WTCCollections.isNotEmpty(attPushData)) {
                attPushFileBoIdMap.forEach((fileBoId, perAttPeriod) -> {
                    //上一分组档案是否存在推送数据
                    if (attPushData.get(fileBoId) != null) {
                        addResultMsg(resultMsgList, lastBoToBoMap.get(fileBoId), AttFileKDString.discardAttPushMsg());
                    }
                });
            }
        }

    }

    /**
     * Precondition: boid is already a key in resultMsgMap. The put stores the same list back and
     * does not create an entry.
     */
    private static void addResultMsg(Map<Long, List<String>> resultMsgMap, Long boid, String msg) {
        List<String> msgList = resultMsgMap.get(boid);
        msgList.add(msg);
        resultMsgMap.put(boid, msgList);
    }

    /**
     * Returns true as soon as any list holds a message; an empty map or all-empty lists return
     * false.
     */
    private static boolean checkResultMsg(Map<Long, List<String>> map) {
        // 遍历Map中的每一个键值对
        for (Map.Entry<Long, List<String>> entry : map.entrySet()) {
            List<String> msgList = entry.getValue();
            // 如果有一个值不为空，则返回true
            if (!kd.bos.orm.util.CollectionUtils.isEmpty(msgList)) {
                return true;
            }
        }
        return false;
    }

    public void checkDataHyperLinkClick(Object returnData, IFormView view, List<Long> fileBoIdList){
        // returnData must be non-null since its text is read before any check; a code that matches
        // no enum value gives null and nothing opens.
        FileCheckBusDataEnum fileCheckBusDataEnum = FileCheckBusDataEnum.getEnumByCode(returnData.toString());
        if (WTCCollections.isEmpty(fileBoIdList)){
            return;
        }
        if (fileCheckBusDataEnum != null){
            ListShowParameter listShowParameter = null;
            // The four bill cases open a bill list filtered to the given boids; ATT_PUSH and
            // SIGN_CARD jump to their pages themselves and leave listShowParameter null.
            switch (fileCheckBusDataEnum) {
                // 加班
                case OT:
                    OpenBillListParam openBillListParam = new OpenBillListParam(BillTypeEnum.OVERTIMEBILL,
                            BillApplyTypeEnum.OTHER, fileBoIdList);
                    listShowParameter = BillCommonService.openBillList(openBillListParam);
                    break;
                // 假期
                case VA:
                    OpenBillListParam openBillListParam1 = new OpenBillListParam(BillTypeEnum.VACATIONBILL,
                            BillApplyTypeEnum.OTHER, fileBoIdList);
                    listShowParameter = BillCommonService.openBillList(openBillListParam1);
                    break;
                // 出差
                case BUS:
                    OpenBillListParam openBillListParam2 = new OpenBillListParam(BillTypeEnum.EVECTIONBILL,
                            BillApplyTypeEnum.OTHER, fileBoIdList);
                    listShowParameter = BillCommonService.openBillList(openBillListParam2);
                    break;
                // 补卡
                case SUP:
                    OpenBillListParam openBillListParam3 = new OpenBillListParam(BillTypeEnum.SUPPLEMENTBILL, BillApplyTypeEnum.OTHER,
                            fileBoIdList);
                    listShowParameter = BillCommonService.openBillList(openBillListParam3);
                    break;
                case ATT_PUSH:
                    AttIntegrationServiceImpl.getInstance().jumpPayAttPushTask(view);
                    break;
                case SIGN_CARD:
                    // The map passes the boid list to the sign-card list page, which opens in a
                    // new main tab.
                    Map<String,Object> param = Maps.newHashMapWithExpectedSize(16);
                    param.put("attFileBoIdList", fileBoIdList);
                    ViewUtils.jumpSignCardListView(param, view, ShowType.MainNewTabPage);
                    break;
                default:
                    break;
            }
            // Only the bill cases set a list parameter, so only they reach showForm.
            if (listShowParameter != null) {
                view.showForm(listShowParameter);
            }
        }
    }

}
