/*
 * Marks the person attendance periods of discarded files as invalid, in both the current and the
 * history period entities; the helper is looked up as an application bean.
 */
package kd.wtc.wtp.business.attperiod;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtbs.common.helper.WTCAppContextHelper;
import kd.wtc.wtp.common.constants.AttFileConstants;
import kd.wtc.wtp.common.constants.attperiod.AttPeriodConstants;

/**
 * description: 人员考勤期间服务
 */
public class PeriodServiceHelper {

    public static PeriodServiceHelper getInstance() {
        return WTCAppContextHelper.getBean(PeriodServiceHelper.class);
    }

    /**
     * 档案废弃后，将其人员考勤期间（含历史）的业务状态置为失效
     */
    public void updatePerAttPeriodBusiStatus(List<Long> fileBoIds) {
        // Both entities are loaded in full by attfileid, updated in memory and saved separately,
        // current table first, then history.
        for (String entityNumber : new String[]{AttPeriodConstants.KEY_PER_ATT_PERIOD, AttPeriodConstants.KEY_PER_ATT_PERIOD_HIS}) {
            HRBaseServiceHelper helper = new HRBaseServiceHelper(entityNumber);
            DynamicObject[] perAttPeriods = helper.loadDynamicObjectArray(new QFilter[]{new QFilter("attfileid", "in", fileBoIds)});
            for (DynamicObject perAttPeriod : perAttPeriods) {
                perAttPeriod.set(AttFileConstants.BUSISTATUS, AttFileConstants.SCHEDULE_BUSISTATUS_INVALID);
            }
            helper.save(perAttPeriods);
        }
    }
}
