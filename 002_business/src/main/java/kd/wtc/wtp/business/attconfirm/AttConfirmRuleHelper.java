/*
 * Backs a rule bill form that embeds a person-range condition editor as a child page.
 * setPersonRange opens that child page in the flexperscope container, caches its page id under a
 * caller-given key and fills in any conditions already stored. beforeDoOperation and
 * afterDoOperation find the child view again through the same key, so setPersonRange must run
 * first on the same page. Save-type operations are validated and cancelled on any problem; after a
 * successful one the conditions and a bill re-save are committed in one transaction.
 */
package kd.wtc.wtp.business.attconfirm;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kd.bos.bill.BillShowParameter;
import kd.bos.bill.OperationStatus;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.db.tx.TX;
import kd.bos.db.tx.TXHandle;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.exception.KDBizException;
import kd.bos.ext.hr.ruleengine.controls.TargetCondition;
import kd.bos.ext.hr.ruleengine.infos.ConditionExpressInfo;
import kd.bos.ext.hr.ruleengine.infos.RuleConditionInfo;
import kd.bos.form.FormShowParameter;
import kd.bos.form.IFormView;
import kd.bos.form.IPageCache;
import kd.bos.form.ShowType;
import kd.bos.form.events.AfterDoOperationEventArgs;
import kd.bos.form.events.BeforeDoOperationEventArgs;
import kd.bos.form.operate.FormOperate;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtbs.business.personfilter.PersonFilterServiceImpl;
import kd.wtc.wtbs.business.personfilter.utils.JudgeConditionService;
import kd.wtc.wtbs.common.util.WTCSerializationUtils;
import kd.wtc.wtp.common.kdstring.AttConfirmKDString;

public class AttConfirmRuleHelper {
    private static final Log LOG = LogFactory.getLog(AttConfirmRuleHelper.class);

    /**
     * 单实例类
     */
    private static class SingletonInstance {
        /**
         * Holder idiom: the instance is created the first time getInstance touches this nested
         * class, and JVM class initialisation makes that creation happen once.
         */
        private static final AttConfirmRuleHelper SINGLETON = new AttConfirmRuleHelper();
    }

    public static AttConfirmRuleHelper getInstance() {
        return SingletonInstance.SINGLETON;
    }

    /**
     * 人员范围设置
     * @param view
     * @param model
     * @param pageCache
     * @param pageCacheStr
     * @param metaEntity
     * @param id
     */
    public void setPersonRange(IFormView view, IDataModel model, IPageCache pageCache, String pageCacheStr, String metaEntity, long id) {
        HRBaseServiceHelper hrBaseServiceHelper = new HRBaseServiceHelper("wtbd_perfilterconfig");
        // 过滤条件：metanumber=实体标识
        QFilter qFilter = new QFilter("metanumber", "=", metaEntity);
        // 根据Entry表ID查看人员范围是否已配置
        QFilter filter = new QFilter("basedataid", "=", id);
        // Looked up by entity identifier plus the bill's id; null means no person range has been
        // saved for this bill yet.
        DynamicObject conditions = hrBaseServiceHelper.queryOne("conditions", new QFilter[]{qFilter, filter});

        FormShowParameter formShowParameter = new FormShowParameter();
        // Starts from the parent form's status, so the child opens editable or read-only along
        // with it.
        formShowParameter.setStatus(view.getFormShowParameter().getStatus());
        formShowParameter.setFormId("wtbd_personfilter");
        formShowParameter.getOpenStyle().setTargetKey("flexperscope");
        formShowParameter.getOpenStyle().setShowType(ShowType.InContainer);

        // 单据状态不为暂存时，以查看状态打开
        if (!"A".equals(model.getDataEntity().get("status"))) {
            formShowParameter.setStatus(OperationStatus.VIEW);
        }

        view.showForm(formShowParameter);
        // The page id exists only after showForm. The same cache key must be passed to the later
        // handlers so they can find this child view.
        String pageId = formShowParameter.getPageId();
        pageCache.put(pageCacheStr, pageId);
        // 已配置过规则组，回显条件
        if (Objects.nonNull(conditions)) {
            //赋值页面Id,为了调用规则组界面组件
            IFormView childView = view.getView(pageId);
            TargetCondition targetCondition = childView.getControl("targetconditionap");
            targetCondition.setValue(conditions.getString("conditions"));
        }
    }

    /**
     * 保存前校验人员范围条件完整性
     * @param args
     * @param pageCache
     * @param view
     * @param pageCacheId
     */
    public void beforeDoOperation(BeforeDoOperationEventArgs args, IPageCache pageCache, IFormView view, String pageCacheId) {
        String operateKey = ((FormOperate) args.getSource()).getOperateKey();
        boolean contains = Arrays.asList("save", "submit", "submitandaudit").contains(operateKey);
        if (!contains) {
            return;
        }
        String childPageId = pageCache.get(pageCacheId);
        IFormView childView = view.getView(childPageId);
        // 这里在规则组子页面获取
        TargetCondition targetCondition = childView.getControl("targetconditionap");
        // A null value means no condition was entered; it falls through to the end of the method,
        // which cancels with the empty-range tip.
        String value = targetCondition.getValue();
        if (value != null) {
            // Checked on the raw JSON text before parsing, so a condition using the
            // equals-or-subordinate operator is rejected outright.
            if (value.contains("is_or_isSub")){
                view.showTipNotification(ResManager.loadKDString("暂不支持“等于/...的下级“，请选择其他选项。","AttConfirmRuleHelper_1","wtc-wtp-formplugin"));
                args.setCancel(true);
                return;
            }
            RuleConditionInfo conditionInfo = WTCSerializationUtils.fromJsonString(value, RuleConditionInfo.class);
            List<ConditionExpressInfo> conditionExpressList = conditionInfo.getConditionExpressList();
            // Parsed conditions with no expressions count as an empty range, the same as a null
            // value.
            if (CollectionUtils.isEmpty(conditionExpressList)) {
                view.showTipNotification(ResManager.loadKDString("人员范围不能为空，请设置。","AttConfirmRuleHelper_2","wtc-wtp-formplugin"));
                args.setCancel(true);
                return;
            }
            Map<String, Object> stringObjectMap = JudgeConditionService.checkConfigJson(value);
            // An empty result map, or isSucess set to true, lets the operation proceed; otherwise
            // errorMsg is shown and the operation is cancelled.
            if (stringObjectMap.isEmpty() || (Boolean) stringObjectMap.get("isSucess")) {
                return;
            }
            view.showTipNotification(stringObjectMap.get("errorMsg").toString());
            args.setCancel(true);
            return;
        }
        view.showTipNotification(ResManager.loadKDString("人员范围不能为空，请设置。","AttConfirmRuleHelper_2","wtc-wtp-formplugin"));
        args.setCancel(true);
    }


    public void afterDoOperation(AfterDoOperationEventArgs afterDoOperationEventArgs, IPageCache pageCache, IFormView view, IDataModel model, String pageCacheId) {
        String operateKey = afterDoOperationEventArgs.getOperateKey();
        List<String> operate = Arrays.asList("save", "submit", "submitandaudit");
        List<String> otherOperate = Arrays.asList("unsubmit", "unaudit");
        if (operate.contains(operateKey)) {
            // A failed operation leaves the stored person range untouched and skips the view
            // refresh.
            boolean isSuccess = afterDoOperationEventArgs.getOperationResult().isSuccess();
            if (!isSuccess) {
                return;
            }
            //获取人员范围子页面的条件
            String childPageId = pageCache.get(pageCacheId);
            IFormView childView = view.getView(childPageId);
            TargetCondition targetCondition = childView.getControl("targetconditionap");
            String value = targetCondition.getValue();
            Long pkValue = (Long) model.getDataEntity().getPkValue();
            // With no condition value nothing is persisted, but the view is still refreshed.
            if (value != null) {
                // Joins or opens a transaction, so the person-range update and the bill re-save
                // commit or roll back together.
                TXHandle txHandle = TX.required();
                try {
                    String formId = ((BillShowParameter) view.getFormShowParameter()).getFormId();
                    PersonFilterServiceImpl.getInstance().updateConfig(formId, value, pkValue);
                    HRBaseServiceHelper billHelper = new HRBaseServiceHelper(formId);
                    // 更新人员范围配置后，重新更新主表一次
                    long id = model.getDataEntity().getLong("id");
                    QFilter qFilter = new QFilter("id", "=", id);
                    DynamicObject billDy = billHelper.loadDynamicObject(new QFilter[]{qFilter, qFilter});
                    if (billDy != null) {
                        // The bill is saved again after the config update; this step is skipped if
                        // the bill row is not found.
                        billHelper.updateOne(billDy);
                    }
                } catch (Exception ex) {
                    // Any failure marks the transaction for rollback, logs the cause and shows the
                    // user only a generic system error.
                    txHandle.markRollback();
                    LOG.warn("AttConfirmPushOpServiceImpl error :", ex);
                    throw new KDBizException(AttConfirmKDString.getSystemErrorTips());
                } finally {
                    txHandle.close();
                }
            }
            view.updateView();
        }
        // 新增分录后，锁定该行的接收人插件
        if ("pusnewentry".equals(operateKey)) {
            // Targets the last row of pussetentity. For example, with 3 rows, row index 2 is
            // disabled; with no rows, index 0 is passed.
            int size = model.getEntryEntity("pussetentity").size();
            if (size == 0) {
                view.setEnable(Boolean.FALSE, size, "recipientplugin");
            } else {
                view.setEnable(Boolean.FALSE, size - 1, "recipientplugin");
            }
        }
        // 撤销提交、反审核后刷新页面
        if (otherOperate.contains(operateKey)) {
            view.updateView();
        }
    }
}
