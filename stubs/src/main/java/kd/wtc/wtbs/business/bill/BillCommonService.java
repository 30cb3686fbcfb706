// Stand-in of the platform: the list of one bill type, filtered to the bills of some attendance files.
package kd.wtc.wtbs.business.bill;

import kd.bos.form.ShowType;
import kd.bos.list.ListFilterParameter;
import kd.bos.list.ListShowParameter;
import kd.bos.orm.query.QFilter;
import kd.wtc.wtbs.common.bill.OpenBillListParam;

public final class BillCommonService {

    private BillCommonService() {
    }

    /** The bill entity of each bill type: vacation, overtime, business trip, supplementary sign. */
    private static String billEntity(OpenBillListParam param) {
        return new String[] {"wtabm_vaapply", "wtom_overtimeapplybill", "wtam_busitripbill", "wtpm_supsignpc"}[param
            .getBillType().ordinal()];
    }

    public static ListShowParameter openBillList(OpenBillListParam param) {
        ListShowParameter parameter = new ListShowParameter();
        parameter.setBillFormId(billEntity(param));
        parameter.getOpenStyle().setShowType(ShowType.MainNewTabPage);
        ListFilterParameter filter = new ListFilterParameter();
        filter.setFilter(new QFilter("attfile", "in", param.getAttFileBoIds()));
        parameter.setListFilterParameter(filter);
        return parameter;
    }
}
