/*
 * Checks that jumpSignCardListView opens the wtpd_signcard list in app wtpm with the caller's show
 * type, the given map under custom parameter "param", and a page id made of the view's page id
 * followed by the form id.
 */
package kd.wtc.wtp.business.utils;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;

import kd.bos.form.ShowType;
import kd.bos.list.ListShowParameter;
import kd.bos.mvc.base.BaseView;

public class ViewUtilsTest {

    @Test
    public void opensTheSignCardListWithTheCallersParameters() {
        BaseView view = new BaseView("wtp_discardconfirmm", null);
        Map<String, Object> param = Collections.singletonMap("attFileBoIdList", Collections.singletonList(100L));
        ViewUtils.jumpSignCardListView(param, view, ShowType.MainNewTabPage);
        // The view keeps each form it was asked to show in shownForms, which is how the parameter
        // is read back.
        ListShowParameter shown = (ListShowParameter) view.shownForms.get(0);
        assertEquals("wtpd_signcard", shown.getBillFormId());
        assertEquals("wtpm", shown.getAppId());
        assertEquals(ShowType.MainNewTabPage, shown.getOpenStyle().getShowType());
        assertEquals(param, shown.getCustomParam("param"));
        assertEquals(view.getPageId() + "wtpd_signcard", shown.getPageId());
    }
}
