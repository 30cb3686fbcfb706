// Stand-in of the platform: a form page over a data model holding one data object; what it shows is kept in lists the host reads.
package kd.bos.mvc.base;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import kd.bos.bill.OperationStatus;
import kd.bos.entity.datamodel.AbstractFormDataModel;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.form.FormShowParameter;
import kd.bos.form.IFormView;
import kd.bos.form.IPageCache;
import kd.bos.form.PageCache;
import kd.bos.form.control.Control;
import kd.bos.form.control.EntryGrid;
import kd.bos.form.events.AfterDoOperationEventArgs;
import kd.bos.form.events.BeforeDoOperationEventArgs;
import kd.bos.form.field.BasedataEdit;
import kd.bos.form.operate.FormOperate;
import kd.bos.form.plugin.AbstractFormPlugin;

public class BaseView implements IFormView {

    private static final Map<String, IFormView> PAGES = new HashMap<>();

    /** The kinds of controls by key, for pages opened by showForm (a key not here gets a plain Control). */
    public static final Map<String, Function<String, Control>> CONTROL_KINDS = new HashMap<>();

    private final AbstractFormDataModel model;

    private final FormShowParameter formShowParameter;

    private final IPageCache pageCache = new PageCache();

    private final Map<String, Control> controls = new HashMap<>();

    private final List<AbstractFormPlugin> plugins = new ArrayList<>();

    private IFormView parentView;

    private OperationStatus status;

    private Object returnData;

    private boolean closed;

    /** What the page showed: messages and notifications, in order, each prefixed by its kind ("tip: ..."). */
    public final List<String> shown = new ArrayList<>();

    /** The forms the page opened. */
    public final List<FormShowParameter> shownForms = new ArrayList<>();

    /** The keys of the controls and fields the page refreshed. */
    public final List<String> updated = new ArrayList<>();

    /** The pages the page sent its actions to. */
    public final List<IFormView> sentActions = new ArrayList<>();

    public BaseView(String entityNumber, FormShowParameter formShowParameter) {
        this.model = new AbstractFormDataModel(entityNumber);
        this.formShowParameter = formShowParameter == null ? new FormShowParameter() : formShowParameter;
        if (this.formShowParameter.getPageId() == null) {
            this.formShowParameter.setPageId(UUID.randomUUID().toString());
        }
        if (this.formShowParameter.getFormId() == null) {
            this.formShowParameter.setFormId(entityNumber);
        }
        this.status = this.formShowParameter.getStatus();
        PAGES.put(getPageId(), this);
        model.setChangeListener((m, e) -> plugins.forEach(p -> p.propertyChanged(e)));
        // a field is base data when the form lays it out with a base-data editor
        model.setBaseDataField(key -> controls.get(key) instanceof BasedataEdit);
    }

    /** Hands a plug-in this page, as the platform does when it opens the form. */
    public <T extends AbstractFormPlugin> T addPlugin(T plugin) {
        plugin.setView(this);
        plugins.add(plugin);
        return plugin;
    }

    /** Puts a control of the kind the form's layout has under its key. */
    public <T extends Control> T addControl(T control) {
        control.setView(this);
        controls.put(control.getKey(), control);
        return control;
    }

    public void setParentView(IFormView parentView) {
        this.parentView = parentView;
        formShowParameter.setParentPageId(parentView == null ? null : parentView.getPageId());
    }

    /** Runs a form operation as the platform does: before, then (unless cancelled) after with a successful result. */
    public OperationResult invokeOperation(String operateKey) {
        return invokeOperation(operateKey, null);
    }

    /** Runs an operation of an entry's toolbar: between before and after, newentry adds a row, deleteentry removes the grid's selected rows. */
    public OperationResult invokeOperation(String operateKey, String entryKey) {
        FormOperate operate = new FormOperate(operateKey);
        BeforeDoOperationEventArgs before = new BeforeDoOperationEventArgs(operate);
        plugins.forEach(p -> p.beforeDoOperation(before));
        OperationResult result = new OperationResult();
        if (before.isCancel()) {
            result.setSuccess(false);
            return result;
        }
        if ("newentry".equals(operateKey)) {
            model.createNewEntryRow(entryKey);
        } else if ("deleteentry".equals(operateKey)) {
            int[] rows = this.<EntryGrid>getControl(entryKey).getSelectRows().clone();
            Arrays.sort(rows);
            for (int i = rows.length - 1; i >= 0; i--) {
                model.deleteEntryRow(entryKey, rows[i]);
            }
        }
        AfterDoOperationEventArgs after = new AfterDoOperationEventArgs(operate, operateKey, result);
        plugins.forEach(p -> p.afterDoOperation(after));
        return result;
    }

    public Object getReturnData() {
        return returnData;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public String getPageId() {
        return formShowParameter.getPageId();
    }

    @Override
    public String getEntityId() {
        return formShowParameter.getFormId();
    }

    @Override
    public AbstractFormDataModel getModel() {
        return model;
    }

    @Override
    public IPageCache getPageCache() {
        return pageCache;
    }

    @Override
    public FormShowParameter getFormShowParameter() {
        return formShowParameter;
    }

    @Override
    public IFormView getParentView() {
        return parentView;
    }

    @Override
    public IFormView getView(String pageId) {
        return PAGES.get(pageId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Control> T getControl(String key) {
        return (T) controls.computeIfAbsent(key, k -> {
            Control c = CONTROL_KINDS.getOrDefault(k, Control::new).apply(k);
            c.setView(this);
            return c;
        });
    }

    @Override
    public void setVisible(Boolean visible, String... keys) {
        for (String key : keys) {
            getControl(key).setVisible(Boolean.TRUE.equals(visible));
        }
    }

    @Override
    public void setVisible(Boolean visible, int rowIndex, String... keys) {
        setVisible(visible, keys);
    }

    @Override
    public void setEnable(Boolean enable, String... keys) {
        for (String key : keys) {
            getControl(key).setEnable(Boolean.TRUE.equals(enable));
        }
    }

    @Override
    public void setEnable(Boolean enable, int rowIndex, String... keys) {
        setEnable(enable, keys);
    }

    @Override
    public void setStatus(OperationStatus status) {
        this.status = status;
    }

    @Override
    public OperationStatus getStatus() {
        return status;
    }

    @Override
    public void showForm(FormShowParameter parameter) {
        parameter.setParentPageId(getPageId());
        shownForms.add(parameter);
        // the shown page is opened, so that getView(its page id) reaches it
        if (parameter.getFormId() != null && getView(parameter.getPageId()) == null) {
            new BaseView(parameter.getFormId(), parameter).setParentView(this);
        }
    }

    @Override
    public void showMessage(String message) {
        shown.add("message: " + message);
    }

    @Override
    public void showTipNotification(String message) {
        shown.add("tip: " + message);
    }

    @Override
    public void showErrorNotification(String message) {
        shown.add("error: " + message);
    }

    @Override
    public void showSuccessNotification(String message) {
        shown.add("success: " + message);
    }

    @Override
    public void updateView() {
        updated.add("");
    }

    @Override
    public void updateView(String key) {
        updated.add(key);
    }

    @Override
    public void returnDataToParent(Object data) {
        this.returnData = data;
    }

    @Override
    public void sendFormAction(IFormView view) {
        sentActions.add(view);
    }

    @Override
    public void close() {
        closed = true;
    }
}
