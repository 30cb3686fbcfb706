/*
 * Generates attendance-confirmation records for a set of attendance files, either one record per
 * day or one per personal attendance period, and saves them together with their confirmation
 * bills. opAttConfirmRecord loads the records that already exist and each file's accounting state.
 * It then has genByDate or genByPerAttPeriod build candidate models per file. Each model ends with
 * status TRUE (to be saved), FALSE (failed) or null (not run), plus a tip message. Models marked
 * TRUE become bills; bills whose items are empty or sum to zero can be dropped. The remaining
 * records and bills are saved in one transaction. Finally the per-file outcomes are folded into
 * success, partial-success, fail and not-run counts.
 */
package kd.wtc.wtp.business.attconfirm.impl;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.db.DB;
import kd.bos.db.tx.TX;
import kd.bos.db.tx.TXHandle;
import kd.bos.entity.MainEntityType;
import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.servicehelper.MetadataServiceHelper;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtbs.business.history.service.WTCHisServiceHelper;
import kd.wtc.wtbs.business.servicehelper.WTCServiceHelper;
import kd.wtc.wtbs.business.util.WTCDynamicObjectUtils;
import kd.wtc.wtbs.business.web.file.AttFileQueryServiceImpl;
import kd.wtc.wtbs.common.helper.WTCAppContextHelper;
import kd.wtc.wtbs.common.helper.WTCValidatorHelper;
import kd.wtc.wtbs.common.model.attfile.AttFileQueryParam;
import kd.wtc.wtbs.common.model.period.PerAttPeriod;
import kd.wtc.wtbs.common.util.Tuple;
import kd.wtc.wtbs.common.util.WTCCollections;
import kd.wtc.wtbs.common.util.WTCDateUtils;
import kd.wtc.wtbs.common.util.WTCStringUtils;
import kd.wtc.wtp.business.attconfirm.AttConfirmHelper;
import kd.wtc.wtp.business.attconfirm.IAttConfirmOpService;
import kd.wtc.wtp.business.attstateinfo.AttStateInfoService;
import kd.wtc.wtp.common.enums.attconfirm.AttConDayTypeEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordDataSourceEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordStatusEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordTypeEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConfirmRecordOpEnum;
import kd.wtc.wtp.common.kdstring.AttConfirmKDString;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordGenModel;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordModel;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordOpParam;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordOpResult;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordQueryParam;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordTipsModel;
import kd.wtc.wtp.common.model.attstateinfo.AttStateInfoBO;

/**
 * Holds no state besides the logger; callers obtain the instance through getInstance so the
 * application context supplies it.
 */
public class AttConfirmAddOpServiceImpl implements IAttConfirmOpService {

    private static final Log LOG = LogFactory.getLog(AttConfirmAddOpServiceImpl.class);

    /**
     * Looks up the bean registered for this class in the application context instead of creating a
     * new object.
     */
    public static AttConfirmAddOpServiceImpl getInstance(){
        return WTCAppContextHelper.getBean(AttConfirmAddOpServiceImpl.class);
    }

    /**
     * Runs the whole add operation: validate, build candidate models, assign ids, build bills,
     * optionally drop zero-value bills, save inside a transaction, then summarise by file. Any
     * exception during the save rolls back both the records and the bills and is rethrown as a
     * business exception with a generic system-error tip.
     */
    @Override
    public AttConfirmRecordOpResult opAttConfirmRecord(AttConfirmRecordOpParam attConfirmRecordOpParam) {

        // Logs the request scope only when info logging is on; a null generation model is just not
        // logged here.
        if (LOG.isInfoEnabled()) {
            AttConfirmRecordGenModel genModel = attConfirmRecordOpParam.getAttConfirmRecordGenModel();
            if (null != genModel) {
                LOG.info("opAttConfirmRecord# genScope:{},confirmScope:{},type:{},overHandleType:{},fileBoIdSet:{},personIdSet:{}",
                        genModel.getGenScope(),
                        genModel.getConfirmScope(),
                        genModel.getType(),
                        genModel.getOverHandleType(),
                        genModel.getFileBoIdSet(),
                        genModel.getPersonIdSet()
                        );
            }
        }

        AttConfirmRecordGenModel attConfirmRecordGenModel = attConfirmRecordOpParam.getAttConfirmRecordGenModel();
        //校验生成范围
        WTCValidatorHelper.verify(attConfirmRecordGenModel);
        // This set of file business ids drives every lookup below and is also the total count
        // reported in the result.
        Set<Long> fileBoIdSet = attConfirmRecordGenModel.getFileBoIdSet();

        AttConRecordTypeEnum type = attConfirmRecordGenModel.getType();
        // 查询已存在的记录
        List<AttConfirmRecordModel> existAttConfirmRecordModelList = getExistRecordModelList(attConfirmRecordGenModel, fileBoIdSet, type);
        // 查询考勤档案标识信息
        Map<Long, AttStateInfoBO> attStateInfoMap = AttStateInfoService.getInstance().queryAttStateInfoByBoid(new ArrayList<>(fileBoIdSet)).stream()
                .collect(Collectors.toMap(AttStateInfoBO::getFileBoid, Function.identity(), (a, b) -> a));
        // Filled by the generator methods with one list of candidate models per file they reach; a
        // file they skip may end up with an empty list or no entry at all.
        Map<Long, List<AttConfirmRecordModel>> genAttConfirmRecordModelMap = Maps.newHashMapWithExpectedSize(fileBoIdSet.size());
        // Any type other than BY_DATE is handled as generation by personal attendance period.
        if (AttConRecordTypeEnum.BY_DATE == type) {
            genByDate(attConfirmRecordGenModel, fileBoIdSet, existAttConfirmRecordModelList,
                    attStateInfoMap, genAttConfirmRecordModelMap);
        } else {
            genByPerAttPeriod(attConfirmRecordGenModel, fileBoIdSet, existAttConfirmRecordModelList,
                    attStateInfoMap, genAttConfirmRecordModelMap);
        }


        // Flattening drops files whose list is empty, so such files never reach the result
        // grouping further down.
        List<AttConfirmRecordModel> addIdAttConfirmRecordModelList = genAttConfirmRecordModelMap.values().stream().flatMap(Collection::stream).collect(Collectors.toList());

        if (LOG.isInfoEnabled()) {
            LOG.info("opAttConfirmRecord#addIdAttConfirmRecordModelList:{}",
                    addIdAttConfirmRecordModelList.size()
                    );
        }

        // Every candidate gets an id, including failed and not-run ones. The zero-item step
        // matches bills back to their models through this id, and the ids must exist before the
        // bills are generated.
        long[] recordIds = DB.genGlobalLongIds(addIdAttConfirmRecordModelList.size());
        for (int i = 0; i < addIdAttConfirmRecordModelList.size(); i++) {
            AttConfirmRecordModel model = addIdAttConfirmRecordModelList.get(i);
            model.setId(recordIds[i]);
        }

        // Only models set to Boolean.TRUE by the generators produce bills; failed and not-run
        // models get none.
        List<AttConfirmRecordModel> billAttConfirmRecordModelList = addIdAttConfirmRecordModelList.stream()
                .filter(d -> d.getOpStatus() == Boolean.TRUE).collect(Collectors.toList());
        if (LOG.isInfoEnabled()) {
            LOG.info("opAttConfirmRecord#billAttConfirmRecordModelList:{}",
                    billAttConfirmRecordModelList.size()
                    );
        }

        // One bill is produced per eligible model and carries that model's id as its attconrecord
        // reference, which the filtering below relies on.
        List<DynamicObject> attConfirmBillDyList = AttConfirmHelper.getInstance().genAttConfirmBillHisData(billAttConfirmRecordModelList, false);

        // When enabled, bills that would confirm nothing are removed, and their records are
        // downgraded so they are not saved either.
        if (attConfirmRecordGenModel.isZeroItemNoGen()) {
            Iterator<DynamicObject> iterator = attConfirmBillDyList.iterator();

            Set<Long> billNoItemSet = Sets.newHashSetWithExpectedSize(attConfirmBillDyList.size());
            while (iterator.hasNext()) {
                DynamicObject next = iterator.next();
                // Null bills are skipped rather than removed, so they stay in the list passed to
                // saveAttConfirmBill.
                if (next == null) {
                    continue;
                }
                DynamicObjectCollection dynamicObjectCollection = next.getDynamicObjectCollection("entryentity");
                // A bill with no item rows counts as zero-value; its record id is remembered and
                // the bill is removed through the iterator so the loop continues safely.
                if (dynamicObjectCollection == null || dynamicObjectCollection.isEmpty()) {
                    long baseDataId = WTCDynamicObjectUtils.getBaseDataId(next, "attconrecord");
                    billNoItemSet.add(baseDataId);
                    iterator.remove();
                    continue;
                }
                // Blank item values are ignored. Any other value must parse as a double; otherwise
                // NumberFormatException propagates before anything is saved.
                BigDecimal sum = BigDecimal.ZERO;
                for (DynamicObject dynamicObject : dynamicObjectCollection) {
                    String itemValue = dynamicObject.getString("value");
                    if (WTCStringUtils.isEmpty(itemValue)) {
                        continue;
                    }
                    BigDecimal v = BigDecimal.valueOf(Double.parseDouble(itemValue));
                    sum = sum.add(v);
                }
                // Example: items "2.5", "-2.5" and "" sum to 0, so the bill is removed. Items
                // "0.5" and "" sum to 0.5, so the bill is kept.
                if (sum.compareTo(BigDecimal.ZERO) == 0) {
                    long baseDataId = WTCDynamicObjectUtils.getBaseDataId(next, "attconrecord");
                    billNoItemSet.add(baseDataId);
                    iterator.remove();
                }
            }
            // Matching models become not run (null status) with the no-item tip. This takes them
            // out of the save list and makes the result report them as not run instead of
            // successful.
            if (WTCCollections.isNotEmpty(billNoItemSet)) {
                for (AttConfirmRecordModel attConfirmRecordModel : addIdAttConfirmRecordModelList) {
                    if (billNoItemSet.contains(attConfirmRecordModel.getId())) {
                        attConfirmRecordModel.setOpStatus(null);
                        attConfirmRecordModel.setMsg(AttConfirmKDString.getItemNoResultTips());
                    }
                }
            }

        }

        // Filters again after the zero-item step, so only records that still have a bill are
        // saved.
        List<AttConfirmRecordModel> saveAttConfirmRecordModelList = addIdAttConfirmRecordModelList.stream()
                .filter(e -> e.getOpStatus() == Boolean.TRUE).collect(Collectors.toList());
        if (LOG.isInfoEnabled()) {
            LOG.info("opAttConfirmRecord#saveAttConfirmRecordModelList:{}",
                    saveAttConfirmRecordModelList.size()
                    );
        }

        // Creator and create time are fixed once here, so every record in this batch gets the same
        // user and timestamp.
        HRBaseServiceHelper queryService = new HRBaseServiceHelper("wtam_attconrecord");
        long currUserId = RequestContext.get().getCurrUserId();
        Date date = new Date();

        // Records and bills are written in one transaction. A failure in either save rolls back
        // both, so a bill is never committed without its record.
        TXHandle txHandle = TX.required();
        HRBaseServiceHelper helper = new HRBaseServiceHelper("wtam_attconfirmbill");
        MainEntityType dataEntityType = MetadataServiceHelper.getDataEntityType("wtam_attconrecord");
        try {
            // Each surviving model is converted into a wtam_attconrecord object using the entity
            // metadata loaded above.
            queryService.save(saveAttConfirmRecordModelList
                    .stream()
                    .map(d-> genAttConfirmRecordDy(currUserId, date, d, dataEntityType))
                    .toArray(DynamicObject[]::new));
            AttConfirmHelper.getInstance().saveAttConfirmBill(helper, attConfirmBillDyList);
        } catch (Exception ex) {
            // The rollback is only marked here; it takes effect when the handle is closed in the
            // finally block.
            txHandle.markRollback();
            LOG.warn("AttConfirmPushOpServiceImpl error :", ex);
            throw new KDBizException(AttConfirmKDString.getSystemErrorTips());
        } finally {
            // Closing always runs, which commits or rolls back depending on whether markRollback
            // was called.
            txHandle.close();
        }


        // The full model list is serialised to the log only for small batches (fewer than 10
        // models), which keeps large runs out of the log.
        if (WTCCollections.isNotEmpty(addIdAttConfirmRecordModelList)) {
            if (addIdAttConfirmRecordModelList.size() < 10) {
                if (LOG.isInfoEnabled()) {
                    LOG.info("AttConfirmRecordAddResult json {}", JSON.toJSONString(addIdAttConfirmRecordModelList));
                }
            }
        }

        // Grouping by file includes every model, not just the saved ones, so the result can count
        // failures and collect their tips.
        Map<Long, List<AttConfirmRecordModel>> fileModelMap = addIdAttConfirmRecordModelList.stream().collect(Collectors.groupingBy(AttConfirmRecordModel::getAttFile));

        // The file set is passed separately so the total covers every requested file, including
        // those that produced no model.
        AttConfirmRecordOpResult attConfirmRecordOpResult = getAttConfirmRecordOpResult(fileBoIdSet, fileModelMap);

        attConfirmRecordOpResult.setOp(AttConfirmRecordOpEnum.ADD);

        return attConfirmRecordOpResult;
    }


    /**
     * Maps one generated model to a new wtam_attconrecord object. It is only called for models
     * with status TRUE. For those, setBaseProperties has already set the type and over-handle
     * type, so the getCode calls have values to read. The status is always written as GEN
     * regardless of the model's own status field.
     */
    private DynamicObject genAttConfirmRecordDy(long currUserId,
                                                Date date,
                                                AttConfirmRecordModel attConfirmRecordModel,
                                                MainEntityType dataEntityType) {
        DynamicObject dynamicObject = new DynamicObject(dataEntityType);
        dynamicObject.set("id", attConfirmRecordModel.getId());
        dynamicObject.set("attfile", attConfirmRecordModel.getAttFile());
        dynamicObject.set("attfileversion", attConfirmRecordModel.getAttFileVersion());
        dynamicObject.set("type", attConfirmRecordModel.getType().getCode());
        dynamicObject.set("confirmendtime", attConfirmRecordModel.getConfirmEndTime());
        dynamicObject.set("overhandletype",
                attConfirmRecordModel.getOverHandleType().getCode());
        dynamicObject.set("enddate", attConfirmRecordModel.getEndDate());
        dynamicObject.set("startdate", attConfirmRecordModel.getStartDate());
        dynamicObject.set("perattperiod", attConfirmRecordModel.getPerAttPeriod());
        dynamicObject.set("confirmlock", attConfirmRecordModel.isConfirmLock());
        dynamicObject.set("showlast", attConfirmRecordModel.isShowLast());
        dynamicObject.set("creator", currUserId);
        dynamicObject.set("createtime", date);
        dynamicObject.set("status", AttConRecordStatusEnum.GEN.getCode());
        dynamicObject.set("receiver", attConfirmRecordModel.getReceiver());
        dynamicObject.set("confirmendtime", attConfirmRecordModel.getConfirmEndTime());
        AttConRecordDataSourceEnum genDataSource = attConfirmRecordModel.getGenDataSource();
        // The source field is left unset when the generation request carried no source.
        if (null != genDataSource) {
            dynamicObject.set("source", genDataSource.getCode());
        }
        dynamicObject.set("genrule", attConfirmRecordModel.getGenRuleId());

        return dynamicObject;
    }

    /**
     * Classifies each file by the statuses of its models and collects a tip for every model that
     * was not saved. Because the map comes from groupingBy, each list holds at least one model. A
     * file that produced no model therefore lands in none of the four sets and only counts toward
     * the total.
     */
    private AttConfirmRecordOpResult getAttConfirmRecordOpResult(Set<Long> fileBoIdSet,
                                                                        Map<Long, List<AttConfirmRecordModel>> genAttConfirmRecordModelMap) {
        Set<Long> notRunSet = Sets.newHashSetWithExpectedSize(fileBoIdSet.size());
        Set<Long> successRunSet = Sets.newHashSetWithExpectedSize(fileBoIdSet.size());
        Set<Long> failRunSet = Sets.newHashSetWithExpectedSize(fileBoIdSet.size());
        Set<Long> partSuccessRunSet = Sets.newHashSetWithExpectedSize(fileBoIdSet.size());
        // Capacity is only an estimate of ten tips per file; the list grows if more are added.
        List<AttConfirmRecordTipsModel> attConfirmRecordTipsModels = Lists.newArrayListWithExpectedSize(fileBoIdSet.size() * 10);
        genAttConfirmRecordModelMap.forEach((k, v) -> {
            // Only reachable for a caller passing an empty list; such a file is counted as not
            // run.
            if (WTCCollections.isEmpty(v)) {
                notRunSet.add(k);
            } else
            {
                // Status comparisons are by reference to Boolean.TRUE, matching how the generators
                // set the status.
                long countNotRun = v.stream().filter(d -> d.getOpStatus() == null).count();
                long countRunSuccess = v.stream().filter(d -> d.getOpStatus() == Boolean.TRUE).count();
                for (AttConfirmRecordModel attConfirmRecordModel : v) {
                    // Both failed (FALSE) and not-run (null) models contribute a tip with the
                    // person, date range and message.
                    if (Boolean.TRUE != attConfirmRecordModel.getOpStatus()) {
                        attConfirmRecordTipsModels.add(new AttConfirmRecordTipsModel(
                                attConfirmRecordModel.getName(),
                                attConfirmRecordModel.getPersonNum(),
                                attConfirmRecordModel.getStartDate(),
                                attConfirmRecordModel.getEndDate(),
                                attConfirmRecordModel.getMsg()
                        ));
                    }
                }
                // Example with three models: TRUE, TRUE, TRUE gives success; TRUE, FALSE, null
                // gives partial success; FALSE, null, null gives fail; null, null, null gives not
                // run.
                if (countRunSuccess > 0) {
                    if (countRunSuccess == v.size()) {
                        successRunSet.add(k);
                    } else {
                        partSuccessRunSet.add(k);
                    }
                } else {
                    if (countNotRun == v.size()) {
                        notRunSet.add(k);
                    } else {
                        failRunSet.add(k);
                    }
                }
            }
        });
        AttConfirmRecordOpResult attConfirmRecordOpResult = new AttConfirmRecordOpResult();
        attConfirmRecordOpResult.setFailCount(failRunSet.size());
        attConfirmRecordOpResult.setNoRunCount(notRunSet.size());
        attConfirmRecordOpResult.setSuccessCount(successRunSet.size());
        // The total is the number of requested files, so it can exceed the sum of the four counts
        // when some files produced no models.
        attConfirmRecordOpResult.setTotalCount(fileBoIdSet.size());
        attConfirmRecordOpResult.setPartSuccessCount(partSuccessRunSet.size());
        attConfirmRecordOpResult.setName(AttConfirmKDString.getOpResultNameFile());
        attConfirmRecordOpResult.setUnit(AttConfirmKDString.getOpResultUnitFile());
        attConfirmRecordOpResult.setAttConfirmRecordTipsModels(attConfirmRecordTipsModels);
        return attConfirmRecordOpResult;
    }


    /**
     * Builds one candidate per personal attendance period of each file. The periods come from the
     * request, grouped by file business id. Each candidate is checked in turn for an existing
     * record, unfinished accounting, a missing user and a missing file-version permission. The
     * first check that fails stops that candidate. A candidate that passes all four is filled in
     * and marked TRUE with the shared confirmation deadline.
     */
    private void genByPerAttPeriod(AttConfirmRecordGenModel attConfirmRecordGenModel, Set<Long> fileBoIdSet,
                                   List<AttConfirmRecordModel> existAttConfirmRecordModelList,
                                   Map<Long, AttStateInfoBO> attStateInfoMap,
                                   Map<Long, List<AttConfirmRecordModel>> genAttConfirmRecordModelMap) {

        // A null key in the confirm scope is treated as zero days.
        Integer confirmLimit = attConfirmRecordGenModel.getConfirmScope().getKey();
        if (confirmLimit == null) {
            confirmLimit = 0;
        }
        // The deadline is midnight today plus the limit. For example, a limit of 3 gives midnight
        // three days from today, and a limit of 0 gives midnight today.
        Date confirmEndDate = WTCDateUtils.addDays(WTCDateUtils.getZeroDate(new Date()), confirmLimit);
        Set<PerAttPeriod> perAttPeriodSet = attConfirmRecordGenModel.getPerAttPeriodSet();
        Set<Long> fileAuthIdSet = attConfirmRecordGenModel.getFileAuthIdSet();
        // Periods are grouped by file business id so each file's loop sees only its own periods.
        Map<Long, List<PerAttPeriod>> perAttPeriodMap = perAttPeriodSet.stream().collect(Collectors.groupingBy(PerAttPeriod::getFileBoId));

        // All persons across all periods are resolved to users in one service call instead of one
        // call per period.
        Map<Long, Long> personToUserIdMap = getPersonToUserIdMap(perAttPeriodSet.stream().map(PerAttPeriod::getPersonId).collect(Collectors.toList()));
        // Loads name and person number per file business id, keeping the first row if a file
        // returns more than one.
        Map<Long, DynamicObject> fileBaseDataMap = AttFileQueryServiceImpl.getInstance().queryAttFileByIds("boid,name,personnum",
                        new ArrayList<>(fileBoIdSet)).stream().collect(Collectors.toMap(d -> d.getLong("boid"),
                Function.identity(), (a, b) -> a));
        for (Long fileBoId : fileBoIdSet) {
            // An empty list is registered before any check, so a file skipped just below still has
            // an entry, but that entry is empty.
            List<AttConfirmRecordModel> attConfirmRecordModelList = genAttConfirmRecordModelMap.computeIfAbsent(fileBoId, key -> Lists.newArrayListWithExpectedSize(10));
            List<PerAttPeriod> perAttPeriodList = perAttPeriodMap.get(fileBoId);
            DynamicObject fileBaseDy = fileBaseDataMap.get(fileBoId);
            // Files without base data produce no candidate and so are absent from the result
            // grouping.
            if (fileBaseDy == null) {
                continue;
            }
            String name = fileBaseDy.getString("name");
            String personNum = fileBaseDy.getString("personnum");
            // A file with no periods gets one placeholder model marked not run with the no-period
            // tip, so it appears in the result as not run.
            if (WTCCollections.isEmpty(perAttPeriodList)) {
                AttConfirmRecordModel attConfirmRecordModel = new AttConfirmRecordModel();
                attConfirmRecordModelList.add(attConfirmRecordModel);
                attConfirmRecordModel.setAttFile(fileBoId);

                attConfirmRecordModel.setPersonNum(personNum);
                attConfirmRecordModel.setName(name);

                attConfirmRecordModel.setOpStatus(null);
                attConfirmRecordModel.setMsg(AttConfirmKDString.getNoPerAttPeriodTips());
                continue;
            }

            // Existing records from all files are keyed by their period id, keeping the first if
            // two share one; a period already covered by any of them is not generated again.
            Map<Long, AttConfirmRecordModel> existRecordModelMap = existAttConfirmRecordModelList.stream()
                    .collect(Collectors.toMap(AttConfirmRecordModel::getPerAttPeriod, Function.identity(), (a, b) -> a));
            for (PerAttPeriod perAttPeriod : perAttPeriodList) {
                AttConfirmRecordModel attConfirmRecordModel = new AttConfirmRecordModel();
                attConfirmRecordModelList.add(attConfirmRecordModel);
                attConfirmRecordModel.setAttFile(fileBoId);

                attConfirmRecordModel.setPersonNum(personNum);
                attConfirmRecordModel.setName(name);

                Date perAttEndDate = perAttPeriod.getPerAttEndDate();

                attConfirmRecordModel.setStartDate(perAttPeriod.getPerAttBeginDate());
                attConfirmRecordModel.setEndDate(perAttEndDate);
                // The check order matters: an existing record yields not run (null). Every later
                // failure yields FALSE, so it counts toward fail instead of not run.
                AttConfirmRecordModel existAttConfirmRecordModel = existRecordModelMap.get(perAttPeriod.getPrimaryId());
                if (existAttConfirmRecordModel != null) {
                    attConfirmRecordModel.setOpStatus(null);
                    attConfirmRecordModel.setMsg(AttConfirmKDString.attConfirmRecordExist());
                    continue;
                }
                // attCalNotEnd sets the FALSE status and message itself, so the loop only has to
                // move on.
                if (attCalNotEnd(attStateInfoMap, fileBoId, perAttEndDate, attConfirmRecordModel)) {
                    continue;
                }

                long personId = perAttPeriod.getPersonId();
                Long userId = personToUserIdMap.get(personId);
                // Zero is treated the same as no user, since a record needs a receiving user.
                if (userId == null || userId == 0) {
                    attConfirmRecordModel.setOpStatus(Boolean.FALSE);
                    attConfirmRecordModel.setMsg(AttConfirmKDString.getNotUser());
                    continue;
                }

                long fileVersionId = perAttPeriod.getFileId();
                // The period's file version id must be among the version ids the request is
                // authorised for.
                if (!fileAuthIdSet.contains(fileVersionId)) {
                    attConfirmRecordModel.setMsg(AttConfirmKDString.getNotFileAuth());
                    attConfirmRecordModel.setOpStatus(Boolean.FALSE);
                    continue;
                }
                // The receiver is set only after every check has passed, so failed models carry no
                // receiver.
                attConfirmRecordModel.setReceiver(userId);

                setBaseProperties(attConfirmRecordGenModel, fileBoId, perAttPeriod.getPerAttBeginDate(),
                        perAttEndDate, attConfirmRecordModel);

                attConfirmRecordModel.setAttFileVersion(perAttPeriod.getFileId());

                attConfirmRecordModel.setPerAttPeriod(perAttPeriod.getPrimaryId());

                attConfirmRecordModel.setOpStatus(Boolean.TRUE);
                attConfirmRecordModel.setConfirmEndTime(confirmEndDate);
                // Source and rule id are copied only onto models that will be saved.
                fillGenSourceAndGenRuleId(attConfirmRecordModel, attConfirmRecordGenModel);
            }

        }
    }

    /**
     * Copies the request's generation source and rule id onto a model that passed every check.
     */
    private void fillGenSourceAndGenRuleId(AttConfirmRecordModel attConfirmRecordModel, AttConfirmRecordGenModel attConfirmRecordGenModel) {
        attConfirmRecordModel.setGenDataSource(attConfirmRecordGenModel.getGenSource());

        attConfirmRecordModel.setGenRuleId(attConfirmRecordGenModel.getGenRuleId());
    }

    /**
     * Builds one single-day candidate per date in the scope for each file. The scope is either the
     * explicit date list or, when that list is empty, dates derived from the generation scope. For
     * work days these come from roster data per file; for normal days they are the last N calendar
     * days. Each date is matched to the file version valid on that day, and the checks run in this
     * order: no version, existing record, unfinished accounting, no version for the day, missing
     * permission, missing user.
     */
    private void genByDate(AttConfirmRecordGenModel attConfirmRecordGenModel, Set<Long> fileBoIdSet,
                           List<AttConfirmRecordModel> existAttConfirmRecordModelList,
                           Map<Long, AttStateInfoBO> attStateInfoMap,
                           Map<Long, List<AttConfirmRecordModel>> genAttConfirmRecordModelMap) {
        List<Date> dataScope = attConfirmRecordGenModel.getDataScope();
        // When no explicit dates are given, the file version query spans the full default history
        // range.
        Date fileQueryStartDate = WTCHisServiceHelper.getMinEndDate();
        Date fileQueryEndDate = WTCHisServiceHelper.getMaxEndDate();

        // A null key in the confirm scope is treated as zero days, as in genByPerAttPeriod.
        Integer confirmLimit = attConfirmRecordGenModel.getConfirmScope().getKey();
        if (confirmLimit == null) {
            confirmLimit = 0;
        }
        Date confirmEndDate = WTCDateUtils.addDays(WTCDateUtils.getZeroDate(new Date()), confirmLimit);

        // The date list is treated as ordered: its first and last entries, when not null, become
        // the bounds of the file version query.
        if (WTCCollections.isNotEmpty(dataScope)) {
            if (dataScope.get(0) != null) {
                fileQueryStartDate = dataScope.get(0);
            }
            if (dataScope.get(dataScope.size() - 1) != null) {
                fileQueryEndDate = dataScope.get(dataScope.size() - 1);
            }
        }

        // Filled only for the WORK day type, with each file's own list of dates to generate.
        Map<Long, List<Date>> rosterWorkLimitDataMap = Maps.newHashMapWithExpectedSize(fileBoIdSet.size());
        if (WTCCollections.isEmpty(dataScope)) {
            Tuple<Integer, AttConDayTypeEnum> genScope = attConfirmRecordGenModel.getGenScope();
            // Without explicit dates or a generation scope, nothing is generated and every file is
            // left without an entry.
            if (genScope == null) {
                return;
            }
            AttConDayTypeEnum value = genScope.getValue();
            Integer confirmDateLimit = genScope.getKey();
            if (confirmDateLimit == null) {
                confirmDateLimit = 0;
            }
            // Work days are taken from roster data per file, going back confirmDateLimit days, so
            // each file may get different dates.
            if (AttConDayTypeEnum.WORK == value) {
                rosterWorkLimitDataMap.putAll(AttConfirmRuleServiceImpl.getInstance()
                        .queryRosterWorkLimitData(fileBoIdSet, confirmDateLimit));
                if (LOG.isInfoEnabled()) {
                    Map<Long, List<Date>> logMap = new HashMap<>();
                    int ct = 0;
                    // Logs at most the first ten files' work dates to keep the log line bounded.
                    for (Map.Entry<Long, List<Date>> entry : rosterWorkLimitDataMap.entrySet()) {
                        if (ct >= 10) {
                            break;
                        }
                        logMap.put(entry.getKey(), entry.getValue());
                        ct++;
                    }
                    LOG.info("AttConfirmAddOpServiceImpl#AttConDayTypeEnum.WORK:{}", JSON.toJSONString(logMap));
                }
            } else if (AttConDayTypeEnum.NORMAL == value) {
                // Normal days are calendar days ending yesterday; today is never included.
                Date nowDate = WTCDateUtils.getZeroDate(new Date());

                // Example: a limit of 3 adds today minus 3, minus 2 and minus 1 days, oldest
                // first. The file query bounds were fixed above, so these days use the default
                // wide range.
                for (int i = confirmDateLimit; i > 0; i--) {
                    Date date = WTCDateUtils.addDays(nowDate, -i);

                    dataScope.add(date);
                }
            }
        }
        // Name and person number per file business id, keeping the first row for each.
        Map<Long, DynamicObject> fileBaseDataMap = AttFileQueryServiceImpl.getInstance().queryAttFileByIds("boid,name,personnum",
                        new ArrayList<>(fileBoIdSet)).stream().collect(Collectors.toMap(d -> d.getLong("boid"),
                Function.identity(), (a, b) -> a));


        // Loads every version of the files that overlaps the query range; a date is matched to a
        // version below.
        List<DynamicObject> files = getFileVersions(fileBoIdSet, fileQueryStartDate, fileQueryEndDate);
        // Persons are collected from all versions so one service call resolves the users for every
        // date.
        List<Long> personIdList = files.stream().map(d -> WTCDynamicObjectUtils.getBaseDataId(d, "person")).collect(Collectors.toList());

        Set<Long> fileAuthIdSet = attConfirmRecordGenModel.getFileAuthIdSet();

        Map<Long, Long> personToUserIdMap = getPersonToUserIdMap(personIdList);
        // Versions are grouped by file business id so each file only searches its own versions.
        Map<Long, List<DynamicObject>> fileVersionMap = files.stream().collect(Collectors.groupingBy(d -> d.getLong("boid")));
        // Existing records are grouped per file; within a file they are keyed by start date in
        // checkMap.
        Map<Long, List<AttConfirmRecordModel>> existRecordModelMap = existAttConfirmRecordModelList.stream()
                .collect(Collectors.groupingBy(AttConfirmRecordModel::getAttFile));
        for (Long fileBoId : fileBoIdSet) {
            List<AttConfirmRecordModel> attConfirmRecordModelList = genAttConfirmRecordModelMap.computeIfAbsent(fileBoId, key -> Lists.newArrayListWithExpectedSize(10));
            List<AttConfirmRecordModel> recordModelList = existRecordModelMap.get(fileBoId);
            // For by-date records start and end are the same day, so the start date identifies the
            // record. A scope date matches only if it is the identical instant.
            Map<Date, AttConfirmRecordModel> checkMap = Maps.newHashMapWithExpectedSize(16);
            if (WTCCollections.isNotEmpty(recordModelList)) {
                recordModelList.forEach(d -> checkMap.put(d.getStartDate(), d));
            }

            // work-day scope is per file, so it must not carry over to the next file
            List<Date> fileDataScope = dataScope;
            // A file with no roster work dates is skipped, leaving its list empty so it is absent
            // from the result.
            if (WTCCollections.isEmpty(fileDataScope)) {
                fileDataScope = rosterWorkLimitDataMap.get(fileBoId);
                if (null == fileDataScope) {
                    continue;
                }
            }
            // Versions may be missing for a file; this is reported per date below, not by skipping
            // the file.
            List<DynamicObject> fileVersions = fileVersionMap.get(fileBoId);
            DynamicObject fileBaseDy = fileBaseDataMap.get(fileBoId);
            if (fileBaseDy == null) {
                continue;
            }
            String name = fileBaseDy.getString("name");
            String personNum = fileBaseDy.getString("personnum");
            // The model is added to the file's list before any check, so every date yields a model
            // that is either saved or reported.
            for (Date date : fileDataScope) {
                AttConfirmRecordModel attConfirmRecordModel = new AttConfirmRecordModel();
                attConfirmRecordModel.setAttFile(fileBoId);
                attConfirmRecordModelList.add(attConfirmRecordModel);
                attConfirmRecordModel.setStartDate(date);
                attConfirmRecordModel.setEndDate(date);
                // With no versions at all, the model fails without a name or person number, since
                // those are only set after this check.
                if (WTCCollections.isEmpty(fileVersions)) {
                    attConfirmRecordModel.setOpStatus(Boolean.FALSE);
                    attConfirmRecordModel.setMsg(AttConfirmKDString.getNotFileVersion());
                    continue;
                }

                attConfirmRecordModel.setName(name);
                attConfirmRecordModel.setPersonNum(personNum);


                // An existing record for the same day makes this date not run (null) instead of
                // failed.
                if (checkMap.get(date) != null) {
                    attConfirmRecordModel.setOpStatus(null);
                    attConfirmRecordModel.setMsg(AttConfirmKDString.attConfirmRecordExist());
                    continue;
                }
                // Accounting must have reached this day; otherwise the model is marked FALSE
                // inside attCalNotEnd.
                if (attCalNotEnd(attStateInfoMap, fileBoId, date, attConfirmRecordModel)) {
                    continue;
                }
                // Base properties are set before the version lookup, so a later failure still
                // carries the type and settings.
                setBaseProperties(attConfirmRecordGenModel, fileBoId, date, date, attConfirmRecordModel);
                // By-date records refer to no period, which is stored as 0.
                attConfirmRecordModel.setPerAttPeriod(0L);
                // Picks the first version whose effective range (bsed to bsled, inclusive at both
                // ends) contains the date.
                Optional<DynamicObject> first = fileVersions.stream()
                        .filter(d -> d.getDate("bsed").compareTo(date) <= 0 && d.getDate("bsled").compareTo(date) >= 0)
                        .findFirst();
                boolean present = first.isPresent();
                if (!present) {
                    attConfirmRecordModel.setMsg(AttConfirmKDString.getNotFileVersion());
                    attConfirmRecordModel.setOpStatus(Boolean.FALSE);
                    continue;
                }
                DynamicObject dynamicObject = first.get();

                long fileVersionId = dynamicObject.getLong("id");
                // The version used for this day must be among the authorised version ids from the
                // request.
                if (!fileAuthIdSet.contains(fileVersionId)) {
                    attConfirmRecordModel.setMsg(AttConfirmKDString.getNotFileAuth());
                    attConfirmRecordModel.setOpStatus(Boolean.FALSE);
                    continue;
                }

                attConfirmRecordModel.setAttFileVersion(fileVersionId);

                // The person comes from the version valid on the date, so a change of person
                // across versions is respected.
                long personId = WTCDynamicObjectUtils.getBaseDataId(dynamicObject, "person");

                Long userId = personToUserIdMap.get(personId);
                // Zero is treated the same as no user; only models that have a receiving user are
                // marked TRUE.
                if (userId == null || userId == 0) {
                    attConfirmRecordModel.setOpStatus(Boolean.FALSE);
                    attConfirmRecordModel.setMsg(AttConfirmKDString.getNotUser());
                } else {
                    attConfirmRecordModel.setOpStatus(Boolean.TRUE);
                    attConfirmRecordModel.setReceiver(userId);
                    attConfirmRecordModel.setConfirmEndTime(confirmEndDate);
                    fillGenSourceAndGenRuleId(attConfirmRecordModel, attConfirmRecordGenModel);
                }
            }
        }
    }


    /**
     * Resolves person ids to user ids through the HR person service in one call. The request maps
     * the key "person" to the id list. A reply that is null, unsuccessful or has no data gives an
     * empty map, and every later lookup then reports no user.
     */
    private Map<Long, Long> getPersonToUserIdMap(List<Long> personIdList) {
        Map<Long, Long> personToUserIdMap = Maps.newHashMapWithExpectedSize(personIdList.size());
        Map<String, List<Long>> idMaps = new HashMap<>(16);
        idMaps.put("person", personIdList);
        Map<String, Object> userInfo = (Map<String, Object>) WTCServiceHelper.invokeHRMPService(
                "hrpi", "IHRPIPersonService", "getUserIdByPersonInfo", new Object[]{idMaps});
        // The reply's data is a map from person id to a map whose "user" entry holds the user id.
        if (userInfo != null && (boolean) userInfo.get("success") && userInfo.get("data") != null) {
            @SuppressWarnings("unchecked") Map<Long, Object> userData = (Map<Long, Object>) userInfo.get("data");
            userData.forEach((k, v) -> {
                // Entries for person id 0 and entries with no value are ignored.
                if (k != 0 && v != null) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> userDataMap = (Map<String, Object>) v;
                    Long userId = (Long) userDataMap.get("user");
                    // A user id of 0 is not stored, so callers see the person as having no user.
                    if (userId != 0) {
                        personToUserIdMap.put(k, userId);
                    }
                }
            });
        }
        return personToUserIdMap;
    }

    /**
     * Returns true and marks the model FALSE with the accounting-not-finished tip when accounting
     * for the file has not reached endDate. A file with no state info, or with no accounted-to
     * date, always counts as not finished.
     */
    private boolean attCalNotEnd(Map<Long, AttStateInfoBO> attStateInfoMap, Long fileBoId, Date endDate, AttConfirmRecordModel attConfirmRecordModel) {
        AttStateInfoBO attStateInfoBO = attStateInfoMap.get(fileBoId);
        if (attStateInfoBO == null || attStateInfoBO.getAccountTo() == null) {
            attConfirmRecordModel.setMsg(AttConfirmKDString.getAttCalNotEnd());
            attConfirmRecordModel.setOpStatus(Boolean.FALSE);
            return true;
        }
        // The accounted-to date is cut to midnight before comparing. If accounting ran up to some
        // time on day 10, an end date at midnight of day 10 passes and midnight of day 11 fails.
        Date accountTo = WTCDateUtils.getZeroDate(attStateInfoBO.getAccountTo());
        if (accountTo.before(endDate)) {
            attConfirmRecordModel.setMsg(AttConfirmKDString.getAttCalNotEnd());
            attConfirmRecordModel.setOpStatus(Boolean.FALSE);
            return true;
        }
        return false;
    }

    /**
     * Loads every version of the given files that falls within the date range, with the fields
     * needed for version matching, person lookup and display.
     */
    private List<DynamicObject> getFileVersions(Set<Long> fileBoIdSet, Date startDate, Date endDate) {
        AttFileQueryParam attFileQueryParam = new AttFileQueryParam();
        attFileQueryParam.setSetBoIds(fileBoIdSet);

        attFileQueryParam.setProperties("id,boid,bsed," +
                "bsled,startdate,enddate," +
                "person,person.id,name,personnum");
        attFileQueryParam.setStartDate(startDate);
        attFileQueryParam.setEndDate(endDate);
        // Permission is not applied at query time; each chosen version id is instead checked
        // against the request's authorised version set.
        attFileQueryParam.setAuthCheck(Boolean.FALSE);
        return AttFileQueryServiceImpl.getInstance().queryAttFiles(attFileQueryParam);
    }

    /**
     * Copies the request-wide settings onto a model and marks it as GEN. startDate, endDate and
     * the file are set here too, overwriting any earlier values with the same ones.
     */
    private void setBaseProperties(AttConfirmRecordGenModel attConfirmRecordGenModel,
                                   Long fileBoId,
                                   Date startDate,
                                   Date endDate,
                                   AttConfirmRecordModel attConfirmRecordModel) {
        attConfirmRecordModel.setType(attConfirmRecordGenModel.getType());
        attConfirmRecordModel.setStartDate(startDate);
        attConfirmRecordModel.setEndDate(endDate);
        attConfirmRecordModel.setConfirmLock(attConfirmRecordGenModel.isConfirmLock());
        attConfirmRecordModel.setShowLast(attConfirmRecordGenModel.isShowLast());
        attConfirmRecordModel.setAttFile(fileBoId);
        attConfirmRecordModel.setType(attConfirmRecordGenModel.getType());
        attConfirmRecordModel.setOverHandleType(attConfirmRecordGenModel.getOverHandleType());
        // GEN is the status kept on the model; the saved object gets GEN independently in
        // genAttConfirmRecordDy.
        attConfirmRecordModel.setStatus(AttConRecordStatusEnum.GEN);
    }

    /**
     * Finds records already generated for the same files that would be duplicated: for by-date
     * generation within a date window, for period generation by period id.
     */
    private List<AttConfirmRecordModel> getExistRecordModelList(AttConfirmRecordGenModel attConfirmRecordGenModel,
                                                                Set<Long> fileBoIdSet, AttConRecordTypeEnum type) {
        AttConfirmQueryServiceImpl instance = AttConfirmQueryServiceImpl.getInstance();
        AttConfirmRecordQueryParam attConfirmRecordQueryParam = new AttConfirmRecordQueryParam();
        attConfirmRecordQueryParam.setType(type);
        attConfirmRecordQueryParam.setAttFileBoIdSet(fileBoIdSet);
        if (AttConRecordTypeEnum.BY_DATE == type) {
            List<Date> dataScope = attConfirmRecordGenModel.getDataScope();
            // Without explicit dates, the window is the 100 days up to today.
            if (WTCCollections.isEmpty(dataScope)) {
                Date endDate = WTCDateUtils.toDate(LocalDate.now());
                attConfirmRecordQueryParam.setStartDate(WTCDateUtils.addDays(endDate, -100));
                attConfirmRecordQueryParam.setEndDate(endDate);
            } else {
                attConfirmRecordQueryParam.setStartDate(dataScope.get(0));
                attConfirmRecordQueryParam.setEndDate(dataScope.get(dataScope.size() - 1));
            }
        } else {
            // For period generation only the periods in the request are looked up, whatever their
            // dates.
            attConfirmRecordQueryParam.setPerAttPeriodIdSet(attConfirmRecordGenModel.getPerAttPeriodSet().stream().map(PerAttPeriod::getPrimaryId).collect(Collectors.toSet()));
        }
        // Records in any of these four statuses block regeneration; records in other statuses are
        // not returned and so do not block a new record.
        attConfirmRecordQueryParam.setStatus(AttConfirmRecordQueryParam.getQueryAttConRecordStatusEnum(
                AttConRecordStatusEnum.GEN,
                AttConRecordStatusEnum.SEND,
                AttConRecordStatusEnum.CONFIRM,
                AttConRecordStatusEnum.NOT_CONFIRM));


        return instance.queryAttConfirmRecordModelList(attConfirmRecordQueryParam);
    }


}
