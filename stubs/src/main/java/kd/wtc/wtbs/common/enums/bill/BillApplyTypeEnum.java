// Stand-in of the platform: who a bill list is opened for.
package kd.wtc.wtbs.common.enums.bill;

public enum BillApplyTypeEnum {
    OTHER
}
