/*
 * Opens the wtpd_signcard bill list from a given form view in the wtpm app, with the given show
 * type and optional custom parameters.
 */
package kd.wtc.wtp.business.utils;

import java.util.Map;

import kd.bos.form.IFormView;
import kd.bos.form.ShowType;
import kd.bos.list.ListShowParameter;
import kd.hr.hbp.common.util.HRMapUtils;

/**
 * 工具类
 */
public class ViewUtils {
    private static final String PARAM = "param";

    /**
     * 跳转到补卡申请
     */
    public static void jumpSignCardListView(Map<String, Object> customParamMap, IFormView view, ShowType showType) {
        // A null view makes the call a no-op.
        if (null == view) {
            return;
        }
        ListShowParameter parameter = new ListShowParameter();
        parameter.getOpenStyle().setShowType(showType);
        parameter.setBillFormId("wtpd_signcard");
        // Parameters are passed under the key "param" only when the map is non-empty.
        if (!HRMapUtils.isEmpty(customParamMap))
            parameter.setCustomParam(PARAM, customParamMap);
        // The page id is the caller's page id plus the form id, tying it to the opening view.
        parameter.setPageId(view.getPageId() + "wtpd_signcard");
        parameter.setHasRight(false);
        parameter.setAppId("wtpm");
        view.showForm(parameter);
    }
}
