// Stand-in of the platform: the page of a bill form.
package kd.bos.mvc.bill;

import kd.bos.form.FormShowParameter;
import kd.bos.mvc.base.BaseView;

public class BillView extends BaseView {

    public BillView(String entityNumber, FormShowParameter formShowParameter) {
        super(entityNumber, formShowParameter);
    }
}
