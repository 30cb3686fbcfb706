/*
 * Immutable pair of a QT type id and number; only the id has a getter, and the number appears only
 * in toString.
 */
package kd.wtc.wtp.business.cumulate.calculate.model;

import java.io.Serializable;

/**
 * 额度类型
 */
public class QTType implements Serializable {

    private static final long serialVersionUID = 1L;

    private final long id;
    private final String number;

    public QTType(long id, String number) {
        this.id = id;
        this.number = number;
    }

    public long getId() {
        return id;
    }

    @Override
    public String toString() {
        return "QTType{id=" + id + ", number='" + number + "'}";
    }
}
