// Stand-in of the platform: the attendance-data push of the integration app.
package kd.wtc.wtbs.business.web.integration;

import kd.bos.form.IFormView;
import kd.bos.form.ShowType;
import kd.bos.list.ListShowParameter;

public class AttIntegrationServiceImpl {

    private static final AttIntegrationServiceImpl INSTANCE = new AttIntegrationServiceImpl();

    public static AttIntegrationServiceImpl getInstance() {
        return INSTANCE;
    }

    /** Opens the list of push tasks. */
    public void jumpPayAttPushTask(IFormView view) {
        ListShowParameter parameter = new ListShowParameter();
        parameter.setBillFormId("wtis_attpushtask");
        parameter.getOpenStyle().setShowType(ShowType.MainNewTabPage);
        view.showForm(parameter);
    }
}
