// Stand-in of the platform: the attendance bill types, with their names.
package kd.wtc.wtbs.common.enums.bill;

public enum BillTypeEnum {
    VACATIONBILL("休假单"), OVERTIMEBILL("加班单"), EVECTIONBILL("出差单"), SUPPLEMENTBILL("补签单");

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
