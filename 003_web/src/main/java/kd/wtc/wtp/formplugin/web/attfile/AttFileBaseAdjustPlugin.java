/*
 * Runs a dialog that assigns a new organization to an attendance file whose id arrives in the
 * custom parameter "cache_boid". The organization picker offers only organizations the user has
 * permission for, minus the file's current one. Before any operation runs, the file id is copied
 * into the operation's variables. After a successful OK operation, the file header is reopened in
 * the view three parent levels up, the direct parent is refreshed and the dialog closes.
 */
package kd.wtc.wtp.formplugin.web.attfile;

import com.google.common.collect.Sets;

import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.form.IFormView;
import kd.bos.form.control.Button;
import kd.bos.form.events.AfterDoOperationEventArgs;
import kd.bos.form.events.BeforeDoOperationEventArgs;
import kd.bos.form.field.BasedataEdit;
import kd.bos.form.field.events.BeforeF7SelectEvent;
import kd.bos.form.field.events.BeforeF7SelectListener;
import kd.bos.form.operate.FormOperate;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hbp.formplugin.web.HRDynamicFormBasePlugin;
import kd.wtc.wtbs.business.util.WTCOrgUtils;
import kd.wtc.wtbs.business.web.file.AttFileQueryServiceImpl;
import kd.wtc.wtp.business.attfile.AttFileServiceImpl;

/**
 * 员工考勤档案--过期的唯一协同档案--任职经历异动操作的弹框
 */
public class AttFileBaseAdjustPlugin extends HRDynamicFormBasePlugin
	implements BeforeF7SelectListener {

	/**
	 * Key of the organization field whose F7 picker is filtered in beforeF7Select.
	 */
	private static final String FLAG_ORG = "org";
	/**
	 * Key of the OK button; afterDoOperation also compares the operation key against it.
	 */
	public static final String BTN_OK = "btnok";

	@Override
	public void registerListener(EventObject e) {
		super.registerListener(e);
		BasedataEdit fieldEdit = this.getView().getControl(FLAG_ORG);
		fieldEdit.addBeforeF7SelectListener(this);

		// Registers this plugin as click listener on the OK button.
		Button button = this.getView().getControl(BTN_OK);
		button.addClickListener(this);
	}

	@Override
	public void beforeF7Select(BeforeF7SelectEvent evt) {
		// "cache_boid" is read as a Long, so the opener must pass it as a Long.
		Long boId = getView().getFormShowParameter().getCustomParam("cache_boid");
		String name = evt.getProperty().getName();
		if (FLAG_ORG.equals(name)) {
			Set<Long> filterIdSet = Sets.newHashSetWithExpectedSize(16);
			AttFileQueryServiceImpl instance = AttFileQueryServiceImpl.getInstance();
			// Loads the file by its id to read its current organization, which is then left out of
			// the picker.
			DynamicObject dy = instance.queryOneAttFile("org.id", boId);
			Long orgId = dy.getLong("org.id");
			filterIdSet.add(orgId);

			// 添加权限控制，只能选择有权限的组织
			List<Long> allPermOrgs = WTCOrgUtils.getAllPermOrgs("wtp_attfilebase", "wtam");

			// The set holds the current organization id, so the filter is applied. For example,
			// with current organization 100 and permitted organizations {100, 200, 300}, the
			// picker offers 200 and 300.
			if (!CollectionUtils.isEmpty(filterIdSet)) {
				QFilter filter = new QFilter("id", "not in", filterIdSet);
				filter.and(new QFilter("id", "in", allPermOrgs));
				evt.addCustomQFilter(filter);
			}
		}
	}

	@Override
	public void beforeDoOperation(BeforeDoOperationEventArgs args) {
		super.beforeDoOperation(args);
		Long boId = getView().getFormShowParameter().getCustomParam("cache_boid");
		final FormOperate formOperate = (FormOperate)args.getSource();
		Map<String, String> map = new HashMap<>(16);
		// The file id goes into the operation variables twice: once with its own string form as
		// key, and once under "op_org_variables".
		map.put(String.valueOf(boId), String.valueOf(boId));
		formOperate.getOption().getVariables().putAll(map);
		formOperate.getOption().setVariableValue("op_org_variables", String.valueOf(boId));
	}

	@Override
	public void afterDoOperation(AfterDoOperationEventArgs afterDoOperationEventArgs) {
		String operateKey = afterDoOperationEventArgs.getOperateKey();
		switch (operateKey) {
			case BTN_OK:
				if (afterDoOperationEventArgs.getOperationResult().isSuccess()) {
					AttFileServiceImpl attFileService = AttFileServiceImpl.getInstance();
					Long attFileId = getView().getFormShowParameter()
						.getCustomParam("cache_boid");
					HRBaseServiceHelper fileService = new HRBaseServiceHelper(
						"wtp_attfilebase");
					// Reads the file's empposorgrel id, which openFileHeader needs together with
					// the file id.
					DynamicObject file = fileService.queryOriginalOne("empposorgrel.id", attFileId);
					// The header is reopened in the view three parent levels above this dialog, so
					// the dialog depends on being opened at that depth.
					IFormView view = getView().getParentView().getParentView().getParentView();
					attFileService.openFileHeader(view, file.getLong("empposorgrel.id"), attFileId,
						"personheader");
					// Sends the updated ancestor view's actions to the client, then refreshes the
					// direct parent and closes the dialog.
					getView().sendFormAction(view);
					getView().getParentView().updateView();
					getView().close();
				}
				break;
			default:
				break;
		}
	}

}
