/*
 * Back-fills the depart and settlement settings of stored carry-down plans, using the unit of each
 * plan's carry-down item. process loads the plans matched by one filter. It takes pastduration for
 * mode A or cdduration for modes B and C and reads that item's unit. It calls setDepartInfo when
 * departduration is 0, and setSettlementInfo when slmentattitem is 0 or the listed old item. The
 * whole array is then saved with updateDatas. A unit of "hour" selects the hour item of each pair;
 * any other unit selects the day item.
 */
package kd.wtc.wtp.business.task.upgrade.quota;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtbs.business.task.upgrade.AbstractWtcTaskUpgrade;

/**
 * @desc 历史的结转方案，给几个字段赋值
 */
public class QTCarryDownUpgradeImple extends AbstractWtcTaskUpgrade {
    private HRBaseServiceHelper qtCarryDownHelper = new HRBaseServiceHelper("wtp_qtcarrydown");

    /**
     * Fixed item ids written into departduration; the choice between them depends only on whether
     * the unit equals "hour".
     */
    private final Long DEPART_DAY_ITEM = 1757284541065605120L;
    private final Long DEPART_HOUR_ITEM = 1757285565029428224L;

    /**
     * Fixed item ids written into slmentattitem, chosen the same way as the depart pair.
     */
    private final Long SETTLEMENT_DAY_ITEM = 1818255772153293824L;
    private final Long SETTLEMENT_HOUR_ITEM = 1818256276543516672L;

    @Override
    protected String getJobId() {
        return "3HXTY5X/5UGS";
    }

    @Override
    protected String getScheduleId() {
        return "3HXVKLQ5XQAP";
    }

    @Override
    protected boolean process() {
        // Picks plans whose depart fields are still blank or zero, or whose settlement item is
        // zero or the old item 1818255788653685761.
        QFilter qFilter = new QFilter("dpvestday", "=", ' ');
        qFilter.and(new QFilter("dpvdelay", "=", ' '));
        qFilter.and(new QFilter("departduration", "=", 0));
        qFilter.or(new QFilter("slmentattitem", "=", 0));
        qFilter.or(new QFilter("slmentattitem", "=", 1818255788653685761L));
        DynamicObject[] dynamicObjects = qtCarryDownHelper.query(
                "id,cdmode,pastduration,cdduration,cdpastduration,dpvestday,dpvdelay,departduration,slmentattitem",
                new QFilter[]{qFilter});

        if (dynamicObjects != null && dynamicObjects.length > 0) {
            for (DynamicObject dynamicObject : dynamicObjects) {
                String cdmode = dynamicObject.getString("cdmode");
                // Modes other than A, B and C reach default and keep their values, but they remain
                // in the array that is saved.
                switch (cdmode) {
                    case "A":
                        DynamicObject attItemDy = dynamicObject.getDynamicObject("pastduration");
                        if (attItemDy != null) {
                            String unit = attItemDy.getString("unit");
                            // Each field is checked again per row, because the filter may have
                            // matched the row on only one of its conditions.
                            if (dynamicObject.getLong("departduration.id") == 0) {
                                setDepartInfo(dynamicObject, unit);
                            }
                            if (dynamicObject.getLong("slmentattitem.id") == 0 || dynamicObject.getLong("slmentattitem.id") == 1818255788653685761L) {
                                setSettlementInfo(dynamicObject, unit);
                            }
                        }
                        break;
                    case "B":
                    case "C":
                        // Modes B and C share one branch and differ from A only in taking the unit
                        // from cdduration.
                        DynamicObject attItemDy2 = dynamicObject.getDynamicObject("cdduration");
                        if (attItemDy2 != null) {
                            String unit = attItemDy2.getString("unit");
                            if (dynamicObject.getLong("departduration.id") == 0) {
                                setDepartInfo(dynamicObject, unit);
                            }
                            if (dynamicObject.getLong("slmentattitem.id") == 0 || dynamicObject.getLong("slmentattitem.id") == 1818255788653685761L) {
                                setSettlementInfo(dynamicObject, unit);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        qtCarryDownHelper.updateDatas(dynamicObjects);
        return true;
    }

    private void setDepartInfo(DynamicObject dy, String unit) {
        // Besides the item, setDepartInfo always sets dpvestday to A and dpvdelay to 0,
        // overwriting whatever they held.
        dy.set("dpvestday", "A");
        dy.set("dpvdelay", "0");
        if ("hour".equals(unit)) {
            dy.set("departduration", DEPART_HOUR_ITEM);
        } else {
            dy.set("departduration", DEPART_DAY_ITEM);
        }

    }

    private void setSettlementInfo(DynamicObject dy, String unit) {
        // Example: an item whose unit is hour gets SETTLEMENT_HOUR_ITEM; day, any other string or
        // null gets SETTLEMENT_DAY_ITEM.
        if ("hour".equals(unit)) {
            dy.set("slmentattitem", SETTLEMENT_HOUR_ITEM);
        } else {
            dy.set("slmentattitem", SETTLEMENT_DAY_ITEM);
        }
    }
}
