/*
 * Discards attendance files in two steps. discardAttFileHandler reloads the current versions of
 * the requested boids and runs the discard checks, approving the batch only when no file has a
 * message. discardAttFile then sets usablestatus to -1 on every version of the approved boids and
 * passes those boids to each extension service in list order to handle related data. Failures
 * reported by extension services are logged and neither stop later services nor undo the status
 * change.
 */
package kd.wtc.wtp.business.attfile.discard;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.sdk.wtc.wtp.business.attfile.IAttFileDiscardExpandService;
import kd.wtc.wtbs.business.web.file.AttFileQueryServiceImpl;
import kd.wtc.wtbs.common.helper.WTCAppContextHelper;
import kd.wtc.wtbs.common.model.attfile.AttFileQueryParam;
import kd.wtc.wtbs.common.util.WTCCollections;
import kd.wtc.wtp.business.attfile.AttFileDiscardCheckService;
import kd.wtc.wtp.business.attfile.AttFileHelper;
import kd.wtc.wtp.business.attfile.discard.impl.AttFileDiscardAcMsgImpl;
import kd.wtc.wtp.business.attfile.discard.impl.AttFileDiscardAttDataSumPushImpl;
import kd.wtc.wtp.business.attfile.discard.impl.AttFileDiscardAttRecordDetailImpl;
import kd.wtc.wtp.business.attfile.discard.impl.AttFileDiscardAttRecordSumImpl;
import kd.wtc.wtp.business.attfile.discard.impl.AttFileDiscardAttRecordTrimImpl;
import kd.wtc.wtp.business.attfile.discard.impl.AttFileDiscardBusBillImpl;
import kd.wtc.wtp.business.attfile.discard.impl.AttFileDiscardEffectCardImpl;
import kd.wtc.wtp.business.attfile.discard.impl.AttFileDiscardExRecordImpl;
import kd.wtc.wtp.business.attfile.discard.impl.AttFileDiscardImpl;
import kd.wtc.wtp.business.attfile.discard.impl.AttFileDiscardLackCardImpl;
import kd.wtc.wtp.business.attfile.discard.impl.AttFileDiscardOtBillImpl;
import kd.wtc.wtp.business.attfile.discard.impl.AttFileDiscardPerAttPeriodImpl;
import kd.wtc.wtp.business.attfile.discard.impl.AttFileDiscardQuotaModifyImpl;
import kd.wtc.wtp.business.attfile.discard.impl.AttFileDiscardQuotaRecordImpl;
import kd.wtc.wtp.common.constants.AttFileConstants;
import kd.wtc.wtp.common.model.file.AttFileDiscardCheckModel;

/**
 * Description 考勤档案废弃服务实现：校验、置为已废弃，再由各扩展服务清理关联数据
 */
public class AttFileDiscardServiceImpl implements IAttFileDiscardService {

    private static final Log LOG = LogFactory.getLog(AttFileDiscardServiceImpl.class);

    /**
     * 档案废弃扩展服务，按顺序处理各类关联数据
     */
    private static final List<IAttFileDiscardExpandService> EXPAND_SERVICES = Arrays.asList(
            new AttFileDiscardOtBillImpl(), new AttFileDiscardBusBillImpl(), new AttFileDiscardEffectCardImpl(),
            new AttFileDiscardLackCardImpl(), new AttFileDiscardExRecordImpl(), new AttFileDiscardAttRecordTrimImpl(),
            new AttFileDiscardAcMsgImpl(), new AttFileDiscardAttRecordDetailImpl(), new AttFileDiscardAttRecordSumImpl(),
            new AttFileDiscardAttDataSumPushImpl(), new AttFileDiscardPerAttPeriodImpl(), new AttFileDiscardQuotaRecordImpl(),
            new AttFileDiscardQuotaModifyImpl(), new AttFileDiscardImpl());

    public static AttFileDiscardServiceImpl getInstance() {
        return WTCAppContextHelper.getBean(AttFileDiscardServiceImpl.class);
    }

    /**
     * 校验待废弃档案，任一档案未通过时整批不废弃
     *
     * @return 可废弃的档案boid
     */
    @Override
    public List<Long> discardAttFileHandler(AttFileDiscardCheckModel checkModel) {
        AttFileQueryParam attFileQueryParam = new AttFileQueryParam(false);
        attFileQueryParam.setAuthCheck(Boolean.FALSE);
        attFileQueryParam.setSetBoIds(new HashSet<>(checkModel.getFileBoIds()));
        attFileQueryParam.setBeCurrent(Boolean.TRUE);
        attFileQueryParam.setProperties("id,boid,number,usablestatus,employee,person,atttag,startdate");
        List<DynamicObject> files = AttFileQueryServiceImpl.getInstance().queryAttFiles(attFileQueryParam);
        // A caller-supplied option is modified in place when the request comes from coordination.
        OperateOption option = checkModel.getOption() == null ? OperateOption.create() : checkModel.getOption();
        if (checkModel.isFromCoordination()) {
            option.setVariableValue(AttFileConstants.FROM_COORDINATION, String.valueOf(Boolean.TRUE));
        }
        Map<Long, List<String>> resultMsg = AttFileDiscardCheckService.getInstance().checkDiscardFile(files, checkModel, option);
        // All or nothing: one file with a non-empty message list rejects the whole batch.
        if (resultMsg.values().stream().anyMatch(WTCCollections::isNotEmpty)) {
            return Collections.emptyList();
        }
        // Requested boids the query did not return are dropped here.
        return files.stream().map(dy -> dy.getLong("boid")).distinct().collect(Collectors.toList());
    }

    @Override
    public void discardAttFile(AttFileDiscardCheckModel checkModel) {
        List<Long> fileBoIds = discardAttFileHandler(checkModel);
        if (fileBoIds.isEmpty()) {
            return;
        }
        HRBaseServiceHelper helper = new HRBaseServiceHelper("wtp_attfilebase");
        // All versions of each boid are loaded, not only the current one, so history versions are
        // discarded too.
        DynamicObject[] versions = helper.loadDynamicObjectArray(new QFilter[]{new QFilter("boid", "in", fileBoIds)});
        for (DynamicObject version : versions) {
            // PeriodSyncFormService filters out -1, so these versions drop out of period sync and
            // deleteDiscardJobData later removes their pending sync rows.
            version.set("usablestatus", "-1");
        }
        helper.save(versions);
        for (IAttFileDiscardExpandService expandService : EXPAND_SERVICES) {
            Map<String, Map<Long, String>> result = expandService.handleAttFileRelateData(fileBoIds);
            // A null result or an empty fail map counts as success; failures are only logged.
            if (result != null && WTCCollections.isNotEmpty(result.get(AttFileHelper.DISCARD_RESULT_FAIL))) {
                LOG.warn("discardAttFile {} fail: {}", expandService.getClass().getSimpleName(), result.get(AttFileHelper.DISCARD_RESULT_FAIL));
            }
        }
    }
}
