// Stand-in of the platform: the attendance bill types, with their names.
package kd.wtc.wtbs.common.enums.bill;

public enum BillTypeEnum {
    VACATIONBILL("休假"), OVERTIMEBILL("加班"), EVECTIONBILL("出差"), SUPPLEMENTBILL("补签");

    private final String billName;

    BillTypeEnum(String billName) {
        this.billName = billName;
    }

    public String getBillName() {
        return billName;
    }

    @Override
    public String toString() {
        return billName;
    }
}
