// Stand-in of the platform: a row of a data set.
package kd.bos.algo;

import java.util.Date;

import kd.bos.dataentity.entity.DynamicObject;

public class Row {

    private final DynamicObject data;

    public Row(DynamicObject data) {
        this.data = data;
    }

    public Object get(String field) {
        return data.get(field);
    }

    public Long getLong(String field) {
        Object v = data.get(field);
        return v == null ? null : data.getLong(field);
    }

    public String getString(String field) {
        return data.getString(field);
    }

    public Date getDate(String field) {
        return data.getDate(field);
    }
}
