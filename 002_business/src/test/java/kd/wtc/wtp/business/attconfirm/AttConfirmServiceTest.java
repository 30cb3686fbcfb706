/*
 * Exercises the attendance confirmation record operations against the in-memory DataStore seeded
 * in setUp: generate, push with message callback, proxy and self confirm, revoke, query, and the
 * checks run before confirming. Operations go through AttConfirmServiceFactory; queries and checks
 * go through their service singletons. Each test starts with two current files, 101 and 102. Only
 * 101 has a person linked to user 301, a state row accounted up to two days ago, one calculated
 * day three days ago, and period 701. Dates are offsets from today's midnight, so the expectations
 * hold on any run day.
 */
package kd.wtc.wtp.business.attconfirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.orm.DataStore;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.workflow.MessageCenterServiceHelper;
import kd.bos.workflow.engine.msg.info.MessageInfo;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtbs.common.model.period.PerAttPeriod;
import kd.wtc.wtbs.common.util.Tuple;
import kd.wtc.wtbs.common.util.WTCDateUtils;
import kd.wtc.wtp.business.attconfirm.impl.AttConfirmCheckServiceImpl;
import kd.wtc.wtp.business.attconfirm.impl.AttConfirmQueryServiceImpl;
import kd.wtc.wtp.common.enums.attconfirm.AttConDayTypeEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordDataSourceEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordOverHandleTypeEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordStatusEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordTypeEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConfirmRecordOpEnum;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordGenModel;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordModel;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordOpParam;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordOpResult;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordQueryParam;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordTipsModel;
import kd.wtc.wtp.common.model.attconfirm.MsgPushModel;

public class AttConfirmServiceTest {

    private static final String RECORD = "wtam_attconrecord";

    @Before
    public void setUp() {
        // Clearing the store and the captured sent messages keeps each test independent of the
        // others.
        DataStore.clear();
        MessageCenterServiceHelper.SENT.clear();
        // User 1 is the acting user, and later assertions expect it as confirmer and revoker.
        RequestContext.get().setCurrUserId(1L);
        // Both files are current versions valid from 400 days back to 3000 days ahead; 101's
        // person 201 maps to user 301, and 102's person 202 has no user row.
        save("wtp_attfilebase", "id", 101L, "boid", 101L, "name", "张三", "textname", "张三", "personnum", "P001",
            "bsed", day(-400), "bsled", day(3000), "person", 201L, "usablestatus", "0", "iscurrentversion", true);
        save("wtp_attfilebase", "id", 102L, "boid", 102L, "name", "李四", "textname", "李四", "personnum", "P002",
            "bsed", day(-400), "bsled", day(3000), "person", 202L, "usablestatus", "0", "iscurrentversion", true);
        save("hrpi_person", "id", 201L, "user", 301L);
        // Accounted up to day -2, so generating or confirming for day -1 is expected to fail the
        // accountTo check.
        save("wtp_attstateinfo", "fileboid", 101L, "accountto", day(-2));
        // Day -3 is the only calculated day for file 101; its single detail carries item 501 with
        // value "8".
        save("wtdtd_attrecordbase", "id", 401L, "attfileid", 101L, "owndate", day(-3));
        save("wtdtd_attrecorddetail", "id", 402L, "attmain", 401L, "owndate", day(-3), "attitemid", 501L, "value", "8");
        // Period 701 covers day -40 to day -10 with busistatus "1"; the checks test compares it
        // against a period with "0".
        save("wtp_perattperiod", "id", 701L, "attfileid", 101L, "attfilevid", 101L, "attperson", 201L,
            "perattbegindate", day(-40), "perattenddate", day(-10), "busistatus", "1");
    }

    /**
     * Midnight of today plus offset; for example day(-3) is midnight three days ago, which matches
     * the dates stored in setUp.
     */
    private static Date day(int offset) {
        return WTCDateUtils.addDays(WTCDateUtils.getZeroDate(new Date()), offset);
    }

    /**
     * keyValues alternate field name and value; an odd count throws at keyValues[i + 1]. The
     * return value is the saved object.
     */
    private static DynamicObject save(String entity, Object... keyValues) {
        DynamicObject obj = BusinessDataServiceHelper.newDynamicObject(entity);
        for (int i = 0; i < keyValues.length; i += 2) {
            obj.set((String) keyValues[i], keyValues[i + 1]);
        }
        return new HRBaseServiceHelper(entity).saveOne(obj);
    }

    private static DynamicObject[] load(String entity, QFilter... filters) {
        return new HRBaseServiceHelper(entity).loadDynamicObjectArray(filters);
    }

    /**
     * The files are both the generated set and the authorized set. Confirm scope is 3 normal days,
     * over-due records stay confirmable, the source is manual, and confirming locks. dataScope
     * lists explicit days, and the scope tests pass an empty list or null instead.
     */
    private static AttConfirmRecordGenModel genModel(AttConRecordTypeEnum type, List<Date> dataScope, Long... fileBoIds) {
        AttConfirmRecordGenModel model = new AttConfirmRecordGenModel();
        model.setFileBoIdSet(new HashSet<>(Arrays.asList(fileBoIds)));
        model.setFileAuthIdSet(new HashSet<>(Arrays.asList(fileBoIds)));
        model.setConfirmScope(Tuple.create(3, AttConDayTypeEnum.NORMAL));
        model.setType(type);
        model.setDataScope(dataScope);
        model.setOverHandleType(AttConRecordOverHandleTypeEnum.ABLE_CONFIRM);
        model.setGenSource(AttConRecordDataSourceEnum.MANUAL_ADD);
        model.setConfirmLock(true);
        return model;
    }

    private static AttConfirmRecordOpResult run(AttConfirmRecordOpEnum op, AttConfirmRecordOpParam param) {
        // The op is stored on the param and also chooses the service, so both always agree.
        param.setOp(op);
        return AttConfirmServiceFactory.getInstance().getAttConfirmService(op).opAttConfirmRecord(param);
    }

    private static AttConfirmRecordOpResult generate(AttConfirmRecordGenModel genModel) {
        AttConfirmRecordOpParam param = new AttConfirmRecordOpParam();
        param.setAttConfirmRecordGenModel(genModel);
        return run(AttConfirmRecordOpEnum.ADD, param);
    }

    /**
     * With no ids the set is empty, which the proxy test expects to give a total count of 0.
     */
    private static AttConfirmRecordOpResult byIds(AttConfirmRecordOpEnum op, Long... ids) {
        AttConfirmRecordOpParam param = new AttConfirmRecordOpParam();
        param.setAttConfirmRecordIds(new HashSet<>(Arrays.asList(ids)));
        return run(op, param);
    }

    private static long recordOf(Date date) {
        // Takes the first record with that start date and throws ArrayIndexOutOfBoundsException
        // when there is none.
        return load(RECORD, new QFilter("startdate", "=", date))[0].getLong("id");
    }

    /**
     * Tip messages in result order, so equality checks also check their order.
     */
    private static List<String> msgs(AttConfirmRecordOpResult result) {
        return result.getAttConfirmRecordTipsModels().stream().map(AttConfirmRecordTipsModel::getMsg)
            .collect(Collectors.toList());
    }

    // C1: by day, one record and one bill per calculated day; a day past accountTo fails; a second run finds them
    @Test
    public void generateByDate() {
        AttConfirmRecordOpResult result = generate(genModel(AttConRecordTypeEnum.BY_DATE,
            Arrays.asList(day(-3), day(-2), day(-1)), 101L));
        // Days -3 and -2 get records, and day -1 fails because it lies past accountTo day -2, so
        // the run counts as part success.
        assertEquals(1, result.getPartSuccessCount());
        assertEquals(Collections.singletonList("已核算至小于考勤确认记录的结束日期。"), msgs(result));
        DynamicObject record = load(RECORD, new QFilter("startdate", "=", day(-3)))[0];
        // The record is expected in status "E", and its receiver 301 is reached through file 101,
        // person 201, then user 301.
        assertEquals("E", record.getString("status"));
        assertEquals(301L, record.getLong("receiver"));
        assertEquals(101L, record.getLong("attfileversion"));
        assertEquals(2, load(RECORD).length);
        // The bill's first entry repeats item 501 with value "8" from the day -3 calculation
        // detail.
        DynamicObject bill = load("wtam_attconfirmbill", new QFilter("attconrecord", "=", record.getLong("id")))[0];
        assertEquals(501L, bill.getDynamicObjectCollection("entryentity").get(0).getLong("attitem"));
        assertEquals("8", bill.getDynamicObjectCollection("entryentity").get(0).getString("value"));

        // Rerunning the same days fails on the existing record, and no record is added.
        result = generate(genModel(AttConRecordTypeEnum.BY_DATE, Arrays.asList(day(-3), day(-2), day(-1)), 101L));
        assertEquals(1, result.getFailCount());
        assertTrue(msgs(result).contains("已存在考勤确认记录。"));
        assertEquals(2, load(RECORD).length);
    }

    // C1 branches: last N natural days, last N roster work days, zero-item bills dropped, per period
    @Test
    public void generateScopes() {
        // With no explicit days, genScope asks for the last 3 natural days. With zero-item drop
        // on, the expected tips show one day dropped for having no values and day -1 rejected by
        // accountTo, leaving only day -3 created.
        AttConfirmRecordGenModel normal = genModel(AttConRecordTypeEnum.BY_DATE, new ArrayList<>(), 101L);
        normal.setGenScope(Tuple.create(3, AttConDayTypeEnum.NORMAL));
        normal.setZeroItemNoGen(true);
        AttConfirmRecordOpResult result = generate(normal);
        assertEquals(Arrays.asList("考勤项目没有值或者值为零。", "已核算至小于考勤确认记录的结束日期。"), msgs(result));
        assertEquals(1, load(RECORD, new QFilter("startdate", "=", day(-3))).length);

        // Roster days: B on -1, -5 and -6, A on -2.
        save("wts_roster", "attfile", 101L, "rosterdate", day(-1), "datetype", "B");
        save("wts_roster", "attfile", 101L, "rosterdate", day(-2), "datetype", "A");
        save("wts_roster", "attfile", 101L, "rosterdate", day(-5), "datetype", "B");
        save("wts_roster", "attfile", 101L, "rosterdate", day(-6), "datetype", "B");
        AttConfirmRecordGenModel work = genModel(AttConRecordTypeEnum.BY_DATE, new ArrayList<>(), 101L);
        // Asking for 2 WORK days is expected to pick -1 and -5. Day -1 fails accountTo, and day -5
        // gets a record, since zero-item drop is off in this model; that makes one part success
        // and two records in total.
        work.setGenScope(Tuple.create(2, AttConDayTypeEnum.WORK));
        result = generate(work);
        assertEquals(1, result.getPartSuccessCount());
        assertEquals(1, load(RECORD, new QFilter("startdate", "=", day(-5))).length);
        assertEquals(2, load(RECORD).length);

        // The period matches the period 701 seeded in setUp.
        PerAttPeriod period = new PerAttPeriod();
        period.setPrimaryId(701L);
        period.setFileBoId(101L);
        period.setFileId(101L);
        period.setPersonId(201L);
        period.setPerAttBeginDate(day(-40));
        period.setPerAttEndDate(day(-10));
        // By period over files 101 and 102 with a null dataScope: 101 succeeds with the given
        // period, and 102 has none, so it counts as no-run with the no-period tip.
        AttConfirmRecordGenModel byPeriod = genModel(AttConRecordTypeEnum.BY_PERIOD, null, 101L, 102L);
        byPeriod.setPerAttPeriodSet(Collections.singleton(period));
        result = generate(byPeriod);
        assertEquals(1, result.getSuccessCount());
        assertEquals(1, result.getNoRunCount());
        assertEquals(Collections.singletonList("没有人员考勤期间。"), msgs(result));
        DynamicObject record = load(RECORD, new QFilter("perattperiod", "=", 701L))[0];
        // Period records are expected to have type "B" and to start on the period's begin date.
        assertEquals("B", record.getString("type"));
        assertEquals(day(-40), record.getDate("startdate"));
        assertEquals("已存在考勤确认记录。", msgs(generate(byPeriod)).get(0));
    }

    // C2, C3: a generated record is pushed as a message, logged, and the publish outcome lands on the log
    @Test
    public void pushAndMessageCallback() {
        generate(genModel(AttConRecordTypeEnum.BY_DATE, Collections.singletonList(day(-3)), 101L));
        // Template 601 is referenced by id from the push model below.
        save("msg_template", "id", 601L, "msgtype", "message", "number", "TPL01");
        AttConfirmRecordQueryParam queryParam = new AttConfirmRecordQueryParam();
        queryParam.setAttFileBoIdSet(Collections.singleton(101L));
        AttConfirmRecordOpParam param = new AttConfirmRecordOpParam();
        // Records are loaded through the query service so the push works on models with their
        // receiver filled in.
        param.setAttConfirmRecordModelList(AttConfirmQueryServiceImpl.getInstance().queryAttConfirmRecordModelList(queryParam));
        MsgPushModel msgPushModel = new MsgPushModel();
        msgPushModel.setMsgTemplate(601L);
        msgPushModel.setMsgChannel("sms");
        msgPushModel.setMsgContent(new LocaleString("请确认考勤"));
        param.setMsgPushModel(msgPushModel);
        run(AttConfirmRecordOpEnum.PUSH, param);

        long recordId = recordOf(day(-3));
        // Pushing is expected to move the record from "E" to "A".
        assertEquals("A", load(RECORD)[0].getString("status"));
        DynamicObject push = AttConfirmQueryServiceImpl.getInstance().queryAttConfirmPushRecordList("id,msgid,status,receiver",
            new QFilter[] {new QFilter("attconrecord", "=", recordId)})[0];
        // The push record starts in status "0" and carries the same receiver as the record.
        assertEquals("0", push.getString("status"));
        assertEquals(301L, push.getLong("receiver"));
        MessageInfo message = MessageCenterServiceHelper.SENT.get(0);
        assertEquals(Collections.singletonList(301L), message.getUserIds());
        // The sent message links back to the push record in two ways: its id is stored as msgid,
        // and its business data id is the push record's id.
        assertEquals(push.getLong("msgid"), (long) message.getId());
        assertEquals(push.getLong("id"), (long) message.getBizDataId());
        long billId = load("wtam_attconfirmbill")[0].getLong("id");
        // The message URL carries the bill's primary key, so the receiver opens the bill of this
        // record.
        assertTrue(message.getContentUrl().contains("pkId=" + billId));

        Map<String, Object> data = new HashMap<>();
        data.put("state", "fail");
        // A fail callback for the message id is expected to set the push status to "-1".
        new AttConfirmMsgListener().subFailMsgInfo(message.getId(), data);
        assertEquals("-1", load("wtam_attconpushrecord")[0].getString("status"));
        data.put("state", "success");
        // A later success callback overwrites the failed status with "1".
        new AttConfirmMsgListener().subSuccessMsgInfo(message.getId(), data);
        assertEquals("1", load("wtam_attconpushrecord")[0].getString("status"));
    }

    // C4: HR confirms for the employee; the receiver confirms his own; the lock date follows; snapshot kept
    @Test
    public void proxyAndReceiverConfirm() {
        // Days -4, -3 and -2 all lie on or before accountTo, so each gets a record; day -4 has no
        // values but zero-item drop is off.
        generate(genModel(AttConRecordTypeEnum.BY_DATE, Arrays.asList(day(-4), day(-3), day(-2)), 101L));
        long first = recordOf(day(-3));
        long second = recordOf(day(-2));

        // two records of one file confirmed together lock it to the later end date
        assertEquals(2, byIds(AttConfirmRecordOpEnum.PROXY, recordOf(day(-4)), first).getSuccessCount());
        // Proxy-confirming days -4 and -3 together is expected to set lockto to day -3, the later
        // end date of the two. Proxy mode is "B", and the confirmer is acting user 1.
        DynamicObject record = load(RECORD, new QFilter("id", "=", first))[0];
        assertEquals("B", record.getString("status"));
        assertEquals("B", record.getString("confirmmode"));
        assertEquals(1L, record.getLong("confirmer"));
        assertEquals(day(-3), load("wtp_attstateinfo")[0].getDate("lockto"));
        // The history bill keeps value "8" as a snapshot taken at confirmation.
        DynamicObject his = load("wtam_attconfirmbillhis", new QFilter("attconrecord", "=", first))[0];
        assertEquals("8", his.getDynamicObjectCollection("entryentity").get(0).getString("value"));
        // A confirmed record cannot be proxy-confirmed again, because only generated, pushed or
        // overdue records qualify.
        assertEquals(Collections.singletonList("已生成/已推送/逾期未确认的考勤确认记录才可确认。"),
            msgs(byIds(AttConfirmRecordOpEnum.PROXY, first)));

        // User 1 is not the receiver, so self-confirmation is refused and the record stays "E".
        AttConfirmRecordOpResult result = byIds(AttConfirmRecordOpEnum.COMFIRM, second);
        assertEquals(Collections.singletonList("您不是该考勤确认单的接收人，无访问权限。"), msgs(result));
        assertEquals("E", load(RECORD, new QFilter("id", "=", second))[0].getString("status"));
        RequestContext.get().setCurrUserId(301L);
        // As receiver 301 the confirmation succeeds in mode "A", and lockto moves on to day -2.
        assertEquals(1, byIds(AttConfirmRecordOpEnum.COMFIRM, second).getSuccessCount());
        record = load(RECORD, new QFilter("id", "=", second))[0];
        assertEquals("B", record.getString("status"));
        assertEquals("A", record.getString("confirmmode"));
        assertEquals(day(-2), load("wtp_attstateinfo")[0].getDate("lockto"));

        assertEquals(0, byIds(AttConfirmRecordOpEnum.PROXY).getTotalCount());
    }

    // C5: revoke; a revoked record is not revoked twice and no longer blocks a new one for its day
    @Test
    public void rollBack() {
        generate(genModel(AttConRecordTypeEnum.BY_DATE, Collections.singletonList(day(-3)), 101L));
        long id = recordOf(day(-3));
        // Revoking the generated record sets status "D", records revoker 1 and stamps a revoke
        // time.
        assertEquals(1, byIds(AttConfirmRecordOpEnum.ROLLBACK, id).getSuccessCount());
        DynamicObject record = load(RECORD)[0];
        assertEquals("D", record.getString("status"));
        assertEquals(1L, record.getLong("revoker"));
        assertNotNull(record.getDate("revoketime"));
        // A second revoke and a confirm of the revoked record are both refused with their own
        // tips.
        assertEquals(Collections.singletonList("考勤确认已撤回。"), msgs(byIds(AttConfirmRecordOpEnum.ROLLBACK, id)));
        assertEquals(Collections.singletonList("考勤确认已撤回，无法再确认。"), msgs(byIds(AttConfirmRecordOpEnum.COMFIRM, id)));
        // The revoked record no longer blocks day -3, so generating again adds a second record.
        assertEquals(1, generate(genModel(AttConRecordTypeEnum.BY_DATE, Collections.singletonList(day(-3)), 101L))
            .getSuccessCount());
        assertEquals(2, load(RECORD).length);
    }

    // C6: records of a file, with the file's name and number; a discarded version drops out of the effective query
    @Test
    public void query() {
        generate(genModel(AttConRecordTypeEnum.BY_DATE, Collections.singletonList(day(-3)), 101L));
        AttConfirmRecordQueryParam param = new AttConfirmRecordQueryParam();
        param.setAttFileBoIdSet(Collections.singleton(101L));
        // The status filter limits the query to records in GEN status.
        param.setStatus(AttConfirmRecordQueryParam.getQueryAttConRecordStatusEnum(AttConRecordStatusEnum.GEN));
        List<AttConfirmRecordModel> models = AttConfirmQueryServiceImpl.getInstance().queryAttConfirmRecordModelList(param);
        assertEquals(1, models.size());
        // Name and person number are expected to come from the file row, and the receiver from the
        // person's user.
        assertEquals("张三", models.get(0).getName());
        assertEquals("P001", models.get(0).getPersonNum());
        assertEquals(AttConRecordTypeEnum.BY_DATE, models.get(0).getType());
        assertEquals(301L, models.get(0).getReceiver());

        DynamicObject file = load("wtp_attfilebase", new QFilter("id", "=", 101L))[0];
        // Setting usablestatus "-1" on version 101 drops its records from the default query; with
        // queryNotEffect set they come back.
        file.set("usablestatus", "-1");
        new HRBaseServiceHelper("wtp_attfilebase").updateOne(file);
        assertEquals(0, AttConfirmQueryServiceImpl.getInstance().queryAttConfirmRecordDyList(param).length);
        param.setQueryNotEffect(true);
        assertEquals(1, AttConfirmQueryServiceImpl.getInstance().queryAttConfirmRecordDyList(param).length);
    }

    private static AttConfirmRecordModel model(long attFile, Date endDate, long perAttPeriod) {
        AttConfirmRecordModel model = new AttConfirmRecordModel();
        model.setAttFile(attFile);
        model.setEndDate(endDate);
        model.setPerAttPeriod(perAttPeriod);
        // A period id of 0 marks a by-date record, and any other value a by-period one. opStatus
        // starts TRUE so that a failing check shows up as a change.
        model.setType(perAttPeriod == 0L ? AttConRecordTypeEnum.BY_DATE : AttConRecordTypeEnum.BY_PERIOD);
        model.setStatus(AttConRecordStatusEnum.SEND);
        model.setReceiver(301L);
        model.setOpStatus(Boolean.TRUE);
        return model;
    }

    private static List<Boolean> statuses(List<AttConfirmRecordModel> models) {
        return models.stream().map(AttConfirmRecordModel::getOpStatus).collect(Collectors.toList());
    }

    // C7: the checks before confirming, and the date scope of a generation rule
    @Test
    public void checks() {
        AttConfirmCheckServiceImpl check = AttConfirmCheckServiceImpl.getInstance();
        List<AttConfirmRecordModel> models = Arrays.asList(model(101L, day(-3), 0L), model(101L, day(-1), 0L));
        // With accountTo at day -2, end day -3 passes and end day -1 fails; with the flag true the
        // failure is expected as false.
        check.checkAccountToAfterEndDate(models, true);
        assertEquals(Arrays.asList(true, false), statuses(models));
        assertEquals("该日期无核算结果，无法再确认。", models.get(1).getMsg());

        // Period 702 is saved with busistatus "0" and is expected to be treated as invalid.
        save("wtp_perattperiod", "id", 702L, "attfileid", 101L, "busistatus", "0");
        models = Arrays.asList(model(101L, day(-3), 701L), model(101L, day(-3), 702L));
        // With the flag false, the model tied to the invalid period is expected to get a null
        // status rather than false, along with the tip.
        check.checkPerAttPeriodIsValidByPeriod(models, false);
        assertEquals(Arrays.asList(true, null), statuses(models));
        assertEquals("该考勤确认单关联的人员考勤期间已失效。", models.get(1).getMsg());

        DynamicObject file = load("wtp_attfilebase", new QFilter("id", "=", 102L))[0];
        // Only file 102 is discarded, so only its model fails.
        file.set("usablestatus", "-1");
        new HRBaseServiceHelper("wtp_attfilebase").updateOne(file);
        models = Arrays.asList(model(101L, day(-3), 0L), model(102L, day(-3), 0L));
        check.checkAttFileIsDiscard(models);
        assertEquals(Arrays.asList(true, false), statuses(models));

        models = Arrays.asList(model(101L, day(-3), 0L), model(101L, day(-3), 0L));
        models.get(1).setStatus(AttConRecordStatusEnum.REVOKE);
        // The revoked model gets null status and the revoked tip. The receiver check then fails
        // the other model, because acting user 1 differs from receiver 301, and it leaves the null
        // status as it is.
        check.checkStatusIsRevoked(models, false);
        check.checkReceiverIsEqualToCurrentUser(models);
        assertEquals(Arrays.asList(false, null), statuses(models));
        assertEquals("考勤确认单已撤回。", models.get(1).getMsg());

        DynamicObject rule = BusinessDataServiceHelper.newDynamicObject("wtp_attconfirmgenrule");
        // Start month "B" with end month "A" is rejected as an end not later than the start;
        // swapping the months is expected to pass with an empty message.
        rule.set("startmonth", "B");
        rule.set("startdays", 10);
        rule.set("endmonth", "A");
        rule.set("enddays", 31);
        assertEquals("生成范围结束必须晚于生成范围开始。", check.checkGenRuleScopeDate(rule));
        rule.set("startmonth", "A");
        rule.set("endmonth", "B");
        assertEquals("", check.checkGenRuleScopeDate(rule));
        // With enddays 0, handleGenScopeByPeriod is expected to return null for the end side.
        rule.set("enddays", 0);
        assertNull(kd.wtc.wtp.business.attconfirm.impl.AttConfirmRuleServiceImpl.getInstance()
            .handleGenScopeByPeriod(rule, "endmonth", "enddays"));
    }
}
