/*
 * Pairs a coordination configuration type with a setEmpty flag. Both fields stay null until their
 * setters are called.
 */
package kd.wtc.wtp.common.model.coordination;

import kd.wtc.wtp.enums.coordination.CoordinationConfTypeEnums;

public class CoordinationConfigModel {


    private CoordinationConfTypeEnums coordinationConfTypeEnums;

    /**
     * A boxed Boolean, so null (never set) is a third state apart from false and must be checked
     * before unboxing.
     */
    private Boolean setEmpty;

    public CoordinationConfTypeEnums getCoordinationConfTypeEnums() {
        return coordinationConfTypeEnums;
    }

    public void setCoordinationConfTypeEnums(CoordinationConfTypeEnums coordinationConfTypeEnums) {
        this.coordinationConfTypeEnums = coordinationConfTypeEnums;
    }

    public Boolean getSetEmpty() {
        return setEmpty;
    }

    public void setSetEmpty(Boolean setEmpty) {
        this.setEmpty = setEmpty;
    }
}
