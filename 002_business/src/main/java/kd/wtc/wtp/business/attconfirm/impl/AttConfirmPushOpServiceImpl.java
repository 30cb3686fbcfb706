/*
 * Pushes attendance-confirmation records to their receivers in two steps: opAttConfirmRecord first
 * saves one push record per eligible record inside a transaction, then builds and batch-sends
 * message-center messages for the same records. saveAttConfirmPushRecord flags each record whose
 * status is neither GEN nor SEND with opStatus false, and sendMessage reads that flag to skip
 * them, so the save must run before the send. The message id is written to each model during the
 * save and reused as the outgoing MessageInfo id. This ties every message to its push record. Each
 * message links to the record's confirmation bill through a URL built from the bill id.
 */
package kd.wtc.wtp.business.attconfirm.impl;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.ILocaleString;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.db.DB;
import kd.bos.db.tx.TX;
import kd.bos.db.tx.TXHandle;
import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.coderule.CodeRuleServiceHelper;
import kd.bos.servicehelper.user.UserServiceHelper;
import kd.bos.servicehelper.workflow.MessageCenterServiceHelper;
import kd.bos.url.UrlService;
import kd.bos.workflow.engine.msg.info.MessageInfo;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hbp.common.util.HRStringUtils;
import kd.wtc.wtbs.business.util.WTCDynamicObjectUtils;
import kd.wtc.wtbs.business.web.file.AttFileQueryServiceImpl;
import kd.wtc.wtbs.common.helper.WTCAppContextHelper;
import kd.wtc.wtp.business.attconfirm.AttConfirmHelper;
import kd.wtc.wtp.business.attconfirm.IAttConfirmOpService;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordDataSourceEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordPushStatusEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordStatusEnum;
import kd.wtc.wtp.common.kdstring.AttConfirmKDString;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordModel;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordOpParam;
import kd.wtc.wtp.common.model.attconfirm.AttConfirmRecordOpResult;
import kd.wtc.wtp.common.model.attconfirm.MsgPushModel;

import org.apache.commons.lang3.time.StopWatch;

/**
 * description: 考勤结果确认推送
 */
public class AttConfirmPushOpServiceImpl implements IAttConfirmOpService {

    private static final Log LOG = LogFactory.getLog(AttConfirmPushOpServiceImpl.class);

    /**
     * 获取AttConfirmPushOpServiceImpl实例
     * @return AttConfirmPushOpServiceImpl实例
     */
    public static AttConfirmPushOpServiceImpl getInstance() {
        // The instance comes from the application context rather than being constructed here.
        return WTCAppContextHelper.getBean(AttConfirmPushOpServiceImpl.class);
    }

    @Override
    public AttConfirmRecordOpResult opAttConfirmRecord(AttConfirmRecordOpParam attConfirmRecordOpParam) {
        // A push model is required. Without one the call fails with the generic system error
        // before anything is saved.
        MsgPushModel msgPushModel = attConfirmRecordOpParam.getMsgPushModel();
        if (msgPushModel == null) {
            if (LOG.isWarnEnabled()) {
                LOG.warn("msgTemplate is null.");
            }
            throw new KDBizException(AttConfirmKDString.getSystemErrorTips());
        }
        // The timer covers only the save step, including code-rule numbering and the transactional
        // save.
        StopWatch stopWatch = StopWatch.createStarted();
        Map<Long, Long> confirmPushRecordMap = saveAttConfirmPushRecord(attConfirmRecordOpParam);
        stopWatch.stop();
        if (LOG.isInfoEnabled()) {
            LOG.info(" AttConfirmPushOpServiceImpl opAttConfirmRecord cost: {} ", stopWatch.getTime());
        }
        // Sending starts only after the save's transaction handle has been closed, and it relies
        // on the opStatus flags and message ids set during the save.
        sendMessage(attConfirmRecordOpParam, confirmPushRecordMap);
        // The operation always returns null, whatever it sends.
        return null;
    }

    /**
     * 保存推送信息
     * @param attConfirmRecordOpParam 操作参数
     * @return 考勤确认记录id到推送记录id的映射
     */
    private Map<Long, Long> saveAttConfirmPushRecord(AttConfirmRecordOpParam attConfirmRecordOpParam) {

        List<AttConfirmRecordModel> attConfirmRecordModelList = attConfirmRecordOpParam.getAttConfirmRecordModelList();
        List<AttConfirmRecordModel> updateRecordModelList = new ArrayList<>(10);
        // Version ids are collected for every record, including ones skipped later for their
        // status.
        List<Object> fileVersionIds = attConfirmRecordModelList.stream()
                .map(AttConfirmRecordModel::getAttFileVersion).collect(Collectors.toList());
        List<DynamicObject> attFileVersionDys = AttFileQueryServiceImpl.getInstance()
                .queryAttFileByIds(null, fileVersionIds);
        // The loaded file versions are keyed by id, and if an id repeats the first object is kept.
        Map<Long, DynamicObject> fileVersionMap = attFileVersionDys.stream()
                .collect(Collectors.toMap(dy -> dy.getLong("id"), Function.identity(), (a, b) -> a));
        // 生成消息id
        long[] msgIds = DB.genGlobalLongIds(attConfirmRecordModelList.size());
        // Primary keys are taken one per input record and read by list position i, so the ids at
        // the positions of skipped records go unused.
        long[] pkIds = DB.genGlobalLongIds(attConfirmRecordModelList.size());
        // The channel decides the initial push status below.
        String msgChannel = attConfirmRecordOpParam.getMsgPushModel().getMsgChannel();
        HRBaseServiceHelper helper = new HRBaseServiceHelper("wtam_attconpushrecord");
        DynamicObjectCollection saveDys = new DynamicObjectCollection();
        for (int i = 0; i < attConfirmRecordModelList.size(); i++) {
            AttConfirmRecordModel recordModel = attConfirmRecordModelList.get(i);
            // Only records in status GEN or SEND are pushed, so an already-sent record can be
            // pushed again and gets a new push record. Records in any other status are flagged
            // with opStatus false, and sendMessage skips them.
            if (!(AttConRecordStatusEnum.GEN == recordModel.getStatus()
                    || AttConRecordStatusEnum.SEND == recordModel.getStatus())) {
                recordModel.setOpStatus(false);
                continue;
            }
            // The model carries the message id so that sendMessage can reuse it as the MessageInfo
            // id. It is also stored in the push record's msgid field.
            recordModel.setMsgId(msgIds[i]);
            DynamicObject pushRecordDy = helper.generateEmptyDynamicObject();
            // The title inserts the record name, which the query service fills from the file
            // version's textname.
            String name = String.format(AttConfirmKDString.getAttConfirmPushRecordTitle(), recordModel.getName());
            pushRecordDy.set("id", pkIds[i]);
            pushRecordDy.set("name", name);
            // The number starts blank here and is filled in later by injectNumbers.
            pushRecordDy.set("number", "");
            pushRecordDy.set("attconrecord", recordModel.getId());
            pushRecordDy.set("attfile", recordModel.getAttFile());
            // The loaded version object is stored here, or null if its id was not among the
            // queried versions.
            pushRecordDy.set("attfileversion", fileVersionMap.get(recordModel.getAttFileVersion()));
            pushRecordDy.set("perattperiod", recordModel.getPerAttPeriod());
            pushRecordDy.set("sendtime", new Date());
            pushRecordDy.set("sender", RequestContext.get().getCurrUserId());
            pushRecordDy.set("msgtemplate", attConfirmRecordOpParam.getMsgPushModel().getMsgTemplate());
            pushRecordDy.set("msgid", recordModel.getMsgId());
            pushRecordDy.set("creator", UserServiceHelper.getCurrentUserId());
            pushRecordDy.set("receiver", recordModel.getReceiver());
            AttConRecordDataSourceEnum pushDataSource = recordModel.getPushDataSource();
            if (null != pushDataSource) {
                pushRecordDy.set("source", pushDataSource.getCode());
            }
            pushRecordDy.set("pushrule", recordModel.getPushRuleId());
            // For the "mcenter" channel the push is recorded as SUCCESS at save time. Every other
            // channel is saved as TOBEPUSHED.
            if (HRStringUtils.equals("mcenter", msgChannel)) {
                pushRecordDy.set("status", AttConRecordPushStatusEnum.SUCCESS.getCode());
            } else {
                pushRecordDy.set("status", AttConRecordPushStatusEnum.TOBEPUSHED.getCode());
            }
            saveDys.add(pushRecordDy);
            updateRecordModelList.add(recordModel);
            // The status is changed to SEND in memory only. It is persisted by
            // updateAttConfirmRecordData inside the transaction below.
            recordModel.setStatus(AttConRecordStatusEnum.SEND);
        }
        StopWatch stopWatch = StopWatch.createStarted();
        // Code-rule numbers are injected into all new push records before the transaction is
        // opened.
        CodeRuleServiceHelper.injectNumbers("wtam_attconpushrecord", saveDys);
        stopWatch.stop();
        if (LOG.isInfoEnabled()) {
            LOG.info(" AttConfirmPushOpServiceImpl CodeRuleServiceHelper#injectNumbers cost: {} ", stopWatch.getTime());
        }
        // The push records and the updated confirmation records are saved under one transaction
        // handle, so they commit or roll back together.
        TXHandle txHandle = TX.required();
        try {
            helper.save(saveDys);
            // This maps each confirmation record id to its new push record id, keeping the first
            // if an id repeats. sendMessage uses it to set each message's business data id.
            Map<Long, Long> resultMap = saveDys.stream().collect(Collectors.toMap(dy ->
                    WTCDynamicObjectUtils.getBaseDataId(dy, "attconrecord"), dy ->
                    dy.getLong("id"), (a, b) -> a));
            AttConfirmHelper.getInstance().updateAttConfirmRecordData(updateRecordModelList);
            return resultMap;
        } catch (Exception ex) {
            // On any failure the transaction is marked for rollback and the cause is logged.
            // Callers then receive only the generic system error.
            txHandle.markRollback();
            LOG.warn("AttConfirmPushOpServiceImpl error :", ex);
            throw new KDBizException(AttConfirmKDString.getSystemErrorTips());
        } finally {
            // The handle is closed whether the save succeeded or failed.
            txHandle.close();
        }
    }

    /**
     * 发送消息
     * @param attConfirmRecordOpParam 操作参数
     * @param confirmPushRecordMap 推送记录map
     */
    private void sendMessage(AttConfirmRecordOpParam attConfirmRecordOpParam, Map<Long, Long> confirmPushRecordMap) {
        // This is the same list the save step modified, so the opStatus flags and message ids set
        // there are visible here.
        List<AttConfirmRecordModel> attConfirmRecordModelList = attConfirmRecordOpParam.getAttConfirmRecordModelList();
        HRBaseServiceHelper msgTemplateHelper = new HRBaseServiceHelper("msg_template");
        // The template row supplies the message type and template number shared by every message.
        DynamicObject msgTemplateDy = msgTemplateHelper.queryOne(Long.valueOf(attConfirmRecordOpParam.
                getMsgPushModel().getMsgTemplate()));
        // 查询考勤确认单id
        List<Long> confirmRecordIds = attConfirmRecordModelList.stream()
                .map(AttConfirmRecordModel::getId).collect(Collectors.toList());
        HRBaseServiceHelper helper = new HRBaseServiceHelper("wtam_attconfirmbill");
        // Confirmation bills are found by their attconrecord link. If a record has several bills,
        // the map keeps the first.
        DynamicObject[] attConfirmBillDys = helper.queryOriginalArray("id, attconrecord",
                new QFilter[]{new QFilter("attconrecord", "in", confirmRecordIds)});
        Map<Long, Long> recordBillIdMap = Arrays.stream(attConfirmBillDys).collect(Collectors.toMap
                (dy -> WTCDynamicObjectUtils.getBaseDataId(dy, "attconrecord"), dy ->
                        dy.getLong("id"), (a, b) -> a));

        ILocaleString attConfirmPushDayMsg = attConfirmRecordOpParam.getMsgPushModel().getMsgContent();
        String msgChannel = attConfirmRecordOpParam.getMsgPushModel().getMsgChannel();
        List<MessageInfo> messageInfoList = Lists.newArrayListWithExpectedSize(attConfirmRecordModelList.size());
        for (AttConfirmRecordModel recordModel : attConfirmRecordModelList) {
            // Only an explicit false skips a record, so a null opStatus is still sent.
            if (Boolean.FALSE.equals(recordModel.getOpStatus())) {
                continue;
            }
            MessageInfo message = new MessageInfo();
            message.setId(recordModel.getMsgId());
            // Each message goes to exactly one receiver, the record's receiver id.
            message.setUserIds(Collections.singletonList(recordModel.getReceiver()));
            message.setSenderId(RequestContext.get().getCurrUserId());
            message.setType(msgTemplateDy.getString("msgtype"));
            message.setEntityNumber("wtam_attconpushrecord");
            message.setNestBillno("wtam_attconpushrecord");
            // The business data id is the push record id from the save map, or null if no push
            // record was saved for this record.
            message.setBizDataId(confirmPushRecordMap.get(recordModel.getId()));
            // If a record has no bill the id is null, and the URL then carries the text "null" as
            // its pkId.
            message.setContentUrl(buildAttConfirmPushUrl(recordBillIdMap.get(recordModel.getId())));
            message.setNotifyType(msgChannel);
            LocaleString messageTitle = new LocaleString();
            messageTitle.setLocaleValue(AttConfirmKDString.getMessageTitle());
            message.setMessageTitle(messageTitle);
            LocaleString messageTag = new LocaleString();
            messageTag.setLocaleValue(AttConfirmKDString.getMessageTag());
            message.setMessageTag(messageTag);
            message.setTemplateNumber(msgTemplateDy.getString("number"));
            // Every message in the batch shares the same content object.
            message.setMessageContent(attConfirmPushDayMsg);
            messageInfoList.add(message);
        }
        // All messages go out in one batch call, and the call is made even when the list is empty.
        MessageCenterServiceHelper.batchSendMessages(messageInfoList);
    }

    /**
     * 构建确认单url
     * @param confirmBillId 确认单id
     * @return 确认单url
     */
    private static String buildAttConfirmPushUrl(Long confirmBillId) {
        // The parameters are kept in a HashMap, so their order in the query string is not fixed.
        Map<String, String> params = new HashMap<>(16);
        params.put("formId", "wtam_attconfirmbill");
        params.put("type", "base");
        params.put("openStyle", "modal");
        // String.valueOf turns a null id into "null", which is not empty, so getUrl keeps the
        // parameter.
        params.put("pkId", String.valueOf(confirmBillId));
        params.put("testId", String.valueOf(confirmBillId));
        return getUrl(params);
    }

    /**
     * 获取url
     * @param params 参数
     * @return 拼接参数后的url
     */
    private static String getUrl(Map<String, String> params) {
        // The query string is appended after the domain context URL plus "/?".
        StringBuilder stringBuilder = new StringBuilder(UrlService.getDomainContextUrl()).append("/?");
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            // Entries with empty values are left out. An "&" is written after a kept entry only
            // when more entries follow, as in "formId=wtam_attconfirmbill&type=base".
            if (HRStringUtils.isNotEmpty(next.getValue())) {
                stringBuilder.append(next.getKey()).append("=").append(next.getValue());
                if (iterator.hasNext()) {
                    stringBuilder.append("&");
                }
            }
        }
        return stringBuilder.toString();
    }
}
