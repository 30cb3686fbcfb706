// Stand-in of the platform: a data type named by its entity number that learns its properties as they are set.
package kd.bos.dataentity.metadata.dynamicobject;

import java.io.Serializable;

import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.entity.EntryType;
import kd.bos.entity.property.EntryProp;

public class DynamicObjectType implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;

    private final DataEntityPropertyCollection properties = new DataEntityPropertyCollection();

    public DynamicObjectType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public DataEntityPropertyCollection getProperties() {
        return properties;
    }

    public DynamicProperty getProperty(String key) {
        return (DynamicProperty) properties.get(key);
    }

    /** Adds the property under which a value is set, the first time it is set. */
    public void learn(String key, Object value) {
        if (properties.containsKey(key)) {
            return;
        }
        if (value instanceof DynamicObjectCollection) {
            DynamicObjectType rowType = ((DynamicObjectCollection) value).getDynamicObjectType();
            properties.add(new EntryProp(key, rowType instanceof EntryType ? (EntryType) rowType : new EntryType(key)));
        } else {
            properties.add(new DynamicProperty(key));
        }
    }

    /** The row type of the entry under the key, learnt with it. */
    public EntryType getEntryType(String key) {
        IDataEntityProperty p = properties.get(key);
        if (p instanceof EntryProp) {
            return (EntryType) ((EntryProp) p).getItemType();
        }
        EntryType rowType = new EntryType(key);
        properties.remove(p);
        properties.add(new EntryProp(key, rowType));
        return rowType;
    }
}
