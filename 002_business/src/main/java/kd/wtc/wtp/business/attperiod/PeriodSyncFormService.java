/*
 * Builds person attendance periods from attendance file versions and the period entries of each
 * version's period scheme. runPeriodSynTaskBackground records a task row and syncs each file boid
 * separately. Per-file failures become pending job data for a later retry, and the task gets
 * success, failure and not-run counts. deleteDiscardJobData clears pending job data whose file has
 * no usable version. Both rely on queryUsableFiles, which treats usablestatus -1, the value set on
 * discard, as unusable.
 */
package kd.wtc.wtp.business.attperiod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtbs.common.util.WTCCollections;
import kd.wtc.wtp.common.constants.AttFileConstants;
import kd.wtc.wtp.common.constants.attperiod.AttPeriodConstants;
import kd.wtc.wtp.common.constants.attperiod.PerAttPeriodConstants;
import kd.wtc.wtp.constants.attperiod.PerAttPeriodKDString;
import kd.wtc.wtp.enums.PeriodSynStatusEnum;
import kd.wtc.wtp.utils.PerAttPeriodUtils;

/**
 * 人员考勤期间同步：按考勤档案版本和考勤期间方案的期间分录生成人员考勤期间
 */
public class PeriodSyncFormService {

    private static final Log LOG = LogFactory.getLog(PeriodSyncFormService.class);

    private static final PeriodSyncFormService INSTANCE = new PeriodSyncFormService();

    /**
     * One helper per entity, created once with the eager singleton and reused by every call.
     */
    private final HRBaseServiceHelper jobDataHelper = new HRBaseServiceHelper("wtp_perattperiodjobdata");
    private final HRBaseServiceHelper fileHelper = new HRBaseServiceHelper("wtp_attfilebase");
    private final HRBaseServiceHelper attPeriodHelper = new HRBaseServiceHelper(AttPeriodConstants.KEY_WTP_ATT_PERIOD);
    private final HRBaseServiceHelper perAttPeriodHelper = new HRBaseServiceHelper(AttPeriodConstants.KEY_PER_ATT_PERIOD);
    private final HRBaseServiceHelper taskHelper = new HRBaseServiceHelper("wtp_periodsyntask");

    public static PeriodSyncFormService getInstance() {
        return INSTANCE;
    }

    /**
     * 删除考勤档案已废弃或已不存在的待同步数据
     */
    public void deleteDiscardJobData() {
        // An empty filter array reads every pending row, whatever its type.
        DynamicObject[] jobData = jobDataHelper.query("id,attfileid", new QFilter[0]);
        Set<Long> fileBoIds = Arrays.stream(jobData).map(d -> d.getLong(AttPeriodConstants.FIELD_ATTFILEID)).collect(Collectors.toSet());
        if (fileBoIds.isEmpty()) {
            return;
        }
        // A boid is usable if any of its versions is not discarded. Boids with only discarded
        // versions or no versions at all are missing from the key set, so their job rows are
        // deleted.
        Set<Long> usableBoIds = queryUsableFiles(fileBoIds, "boid").keySet();
        Object[] discardIds = Arrays.stream(jobData).filter(d -> !usableBoIds.contains(d.getLong(AttPeriodConstants.FIELD_ATTFILEID)))
                .map(d -> d.get(AttPeriodConstants.KEY_ID)).toArray();
        if (discardIds.length > 0) {
            jobDataHelper.delete(discardIds);
        }
    }

    /**
     * 创建期间同步任务并执行，同步失败的考勤档案记入待同步数据（类型6），由补偿任务重新执行
     *
     * @param attFileBoIds 考勤档案boid
     * @param description  任务描述
     */
    public void runPeriodSynTaskBackground(Set<Long> attFileBoIds, String description) {
        // Rejected before any task row is written.
        if (WTCCollections.isEmpty(attFileBoIds)) {
            throw new KDBizException(PerAttPeriodKDString.periodSynFileNotNull());
        }
        long begin = System.currentTimeMillis();
        DynamicObject task = taskHelper.generateEmptyDynamicObject();
        task.set(AttPeriodConstants.KEY_NAME, PerAttPeriodKDString.periodSynName());
        task.set("description", description);
        task.set("taskstatus", PeriodSynStatusEnum.INSETTLEMENT.getSynStatus());
        task.set("creator", RequestContext.get().getCurrUserId());
        task.set("createtime", new Date(begin));
        // The saved object is kept so the later updateOne changes this same task row.
        task = taskHelper.saveOne(task);

        Map<Long, List<DynamicObject>> fileVersionMap = queryUsableFiles(attFileBoIds, "id,boid,attperson,period,startdate,enddate,bsed,bsled");
        List<DynamicObject> failJobData = new ArrayList<>();
        int success = 0;
        for (Long fileBoId : attFileBoIds) {
            List<DynamicObject> versions = fileVersionMap.get(fileBoId);
            // Boids without a usable version are neither synced nor counted as failures; they make
            // up the not-run count.
            if (versions == null) {
                continue;
            }
            try {
                syncPerAttPeriod(fileBoId, versions);
                success++;
            } catch (Exception ex) {
                LOG.error("PeriodSyncFormService.runPeriodSynTaskBackground error, fileBoId " + fileBoId, ex);
                DynamicObject jobData = jobDataHelper.generateEmptyDynamicObject();
                jobData.set(AttPeriodConstants.FIELD_ATTFILEID, fileBoId);
                jobData.set(AttPeriodConstants.FIELD_TYPE, AttPeriodConstants.NEED_TASK_EXECUTE);
                failJobData.add(jobData);
            }
        }
        // 已处理的待同步数据（重算参数修改的除外）
        jobDataHelper.deleteByFilter(new QFilter[]{new QFilter(AttPeriodConstants.FIELD_ATTFILEID, "in", attFileBoIds),
                new QFilter(AttPeriodConstants.FIELD_TYPE, "!=", AttPeriodConstants.UPDATE_FOR_SYSPARAMCULT)});
        // The delete above runs before the new failure rows are saved, so it cannot remove them;
        // rows of type UPDATE_FOR_SYSPARAMCULT survive it.
        if (!failJobData.isEmpty()) {
            jobDataHelper.save(failJobData.toArray(new DynamicObject[0]));
        }
        int fail = failJobData.size();
        task.set(PerAttPeriodConstants.FIELD_RUNSUCCESS, success);
        task.set(PerAttPeriodConstants.FIELD_RUNFAIL, fail);
        // Not run is whatever remains; e.g. 5 boids with 3 synced, 1 failed and 1 without usable
        // versions give 3, 1 and 1.
        task.set(PerAttPeriodConstants.FIELD_NORUN, attFileBoIds.size() - success - fail);
        task.set(PerAttPeriodConstants.FIELD_RUNPERIOD, PerAttPeriodUtils.msFormat(System.currentTimeMillis() - begin));
        // No failures means succeeded, even when nothing ran; failures with no success means
        // failed; anything else, such as the example above, is partially successful.
        task.set("taskstatus", (fail == 0 ? PeriodSynStatusEnum.SYNSUCCEEDED : success == 0 ? PeriodSynStatusEnum.SYNFAILED
                : PeriodSynStatusEnum.PARTIALLYSUCCESSFUL).getSynStatus());
        taskHelper.updateOne(task);
    }

    /**
     * 未废弃的考勤档案版本，按boid分组
     */
    private Map<Long, List<DynamicObject>> queryUsableFiles(Set<Long> fileBoIds, String properties) {
        // A file maps to all of its usable versions; boids with none are absent.
        QFilter filter = new QFilter("boid", "in", fileBoIds).and(new QFilter("usablestatus", "!=", "-1"));
        return Arrays.stream(fileHelper.query(properties, new QFilter[]{filter})).collect(Collectors.groupingBy(d -> d.getLong("boid")));
    }

    /**
     * 同步一个考勤档案的人员考勤期间：档案版本有效范围内的每个期间分录生成一条，按唯一标识保留已有期间，删除不再适用的期间
     */
    private void syncPerAttPeriod(Long fileBoId, List<DynamicObject> versions) {
        List<DynamicObject> perAttPeriods = new ArrayList<>();
        for (DynamicObject version : versions) {
            // A version whose scheme cannot be loaded aborts the whole file before anything is
            // written, and the caller records it as a failure.
            DynamicObject attPeriod = attPeriodHelper.loadDynamicObject(new QFilter(AttPeriodConstants.KEY_ID, "=", version.getLong("period.id")));
            if (attPeriod == null) {
                throw new KDBizException(ResManager.loadKDString("考勤档案未设置考勤期间方案。", "PeriodSyncFormService_0", "wtc-wtp-business"));
            }
            // A version's usable range is the overlap of startdate to enddate with bsed to bsled;
            // a null bound is treated as open.
            Date startDate = later(version.getDate("startdate"), version.getDate("bsed"));
            Date endDate = earlier(version.getDate("enddate"), version.getDate("bsled"));
            for (DynamicObject entry : attPeriod.getDynamicObjectCollection(AttPeriodConstants.KEY_ATT_PERIOD_ENTRY)) {
                Date beginDate = later(entry.getDate(AttPeriodConstants.KEY_BEGIN_DATE), startDate);
                Date perEndDate = earlier(entry.getDate(AttPeriodConstants.KEY_END_DATE), endDate);
                // Entries are clipped to that range and skipped when the result is empty. E.g. a
                // version covering days 10 to 20 keeps an entry of days 1 to 31 as days 10 to 20
                // and drops an entry of days 21 to 30; with an open bound the entry is kept.
                if (beginDate != null && perEndDate != null && beginDate.after(perEndDate)) {
                    continue;
                }
                DynamicObject perAttPeriod = perAttPeriodHelper.generateEmptyDynamicObject();
                perAttPeriod.set(AttPeriodConstants.FIELD_ATTFILEID, fileBoId);
                perAttPeriod.set(PerAttPeriodConstants.ATTFILEVID, version.getLong(AttPeriodConstants.KEY_ID));
                perAttPeriod.set(PerAttPeriodConstants.KEY_ATTPERSON, version.getLong("attperson.id"));
                perAttPeriod.set(PerAttPeriodConstants.ATTPERIOD, attPeriod.getLong(AttPeriodConstants.KEY_ID));
                perAttPeriod.set(PerAttPeriodConstants.PERIOD_ENTRY, entry.getLong(AttPeriodConstants.KEY_ID));
                perAttPeriod.set(PerAttPeriodConstants.NAME, entry.getString(AttPeriodConstants.KEY_PERIOD_NAME));
                perAttPeriod.set(PerAttPeriodConstants.PERATTBEGINDATE, beginDate);
                perAttPeriod.set(PerAttPeriodConstants.PERATTENDDATE, perEndDate);
                perAttPeriod.set(AttFileConstants.BUSISTATUS, AttFileConstants.SCHEDULE_BUSISTATUS_EFFECT);
                // The key joins version id and entry id, e.g. 11 and 22 give 11_22, and is used
                // below to match existing rows.
                perAttPeriod.set(PerAttPeriodConstants.FIELD_UNIQUESIGN, version.getLong(AttPeriodConstants.KEY_ID) + "_" + entry.getLong(AttPeriodConstants.KEY_ID));
                perAttPeriods.add(perAttPeriod);
            }
        }
        // This file's existing periods, keyed by that sign; if a sign repeats, the first id is
        // kept.
        Map<String, Long> existIdMap = Arrays.stream(perAttPeriodHelper.query("id,uniquesign", new QFilter[]{new QFilter(AttPeriodConstants.FIELD_ATTFILEID, "=", fileBoId)}))
                .collect(Collectors.toMap(d -> d.getString(PerAttPeriodConstants.FIELD_UNIQUESIGN), d -> d.getLong(AttPeriodConstants.KEY_ID), (a, b) -> a));
        for (DynamicObject perAttPeriod : perAttPeriods) {
            // Matched rows take the existing id so the save updates them; whatever is left in the
            // map no longer applies.
            Long existId = existIdMap.remove(perAttPeriod.getString(PerAttPeriodConstants.FIELD_UNIQUESIGN));
            if (existId != null) {
                perAttPeriod.set(AttPeriodConstants.KEY_ID, existId);
            }
        }
        if (!existIdMap.isEmpty()) {
            // Stale periods are deleted before the new and matched ones are saved.
            perAttPeriodHelper.delete(existIdMap.values().toArray());
        }
        perAttPeriodHelper.save(perAttPeriods.toArray(new DynamicObject[0]));
    }

    /**
     * Returns the later date, treating null as no bound: null on either side yields the other, and
     * a tie yields a.
     */
    private static Date later(Date a, Date b) {
        return a == null || (b != null && b.after(a)) ? b : a;
    }

    /**
     * Returns the earlier date with the same null handling as later; both null gives null.
     */
    private static Date earlier(Date a, Date b) {
        return a == null || (b != null && b.before(a)) ? b : a;
    }
}
