// Stand-in of the platform: form helpers; the records chosen in a multi-select base-data field.
package kd.wtc.wtbs.formplugin.util;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.orm.DataStore;

public final class WTCFormUtils {

    private WTCFormUtils() {
    }

    /** The field holds rows referring to the records ("fbasedataid") or an array of their ids. */
    public static List<DynamicObject> getMulBaseData(IDataModel model, String key) {
        List<DynamicObject> result = new ArrayList<>();
        Object value = model.getValue(key);
        if (value instanceof DynamicObjectCollection) {
            for (DynamicObject row : (DynamicObjectCollection) value) {
                DynamicObject ref = row.getDynamicObject("fbasedataid");
                if (ref != null) {
                    result.add(ref);
                }
            }
        } else if (value instanceof Object[]) {
            for (Object id : (Object[]) value) {
                DynamicObject ref = DataStore.findById(id);
                if (ref != null) {
                    result.add(ref);
                }
            }
        }
        return result;
    }
}
