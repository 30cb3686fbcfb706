// Stand-in of the platform: history-version helpers of forms (a page opened for viewing is locked).
package kd.wtc.wtbs.business.history.service;

import kd.bos.bill.OperationStatus;
import kd.bos.form.FormShowParameter;
import kd.bos.form.IFormView;

public final class WTCHisService {

    private WTCHisService() {
    }

    public static boolean isLock(IFormView view) {
        return OperationStatus.VIEW == view.getStatus();
    }

    /** The history action the page was opened with ("his_action"), or null. */
    public static String getHisAction(FormShowParameter params) {
        Object action = params.getCustomParam("his_action");
        return action == null ? null : action.toString();
    }
}
