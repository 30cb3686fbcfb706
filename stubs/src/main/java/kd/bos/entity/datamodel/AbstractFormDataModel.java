// Stand-in of the platform: a form's data model over one data object; a change outside init is passed to the view's plug-ins.
package kd.bos.entity.datamodel;

import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.datamodel.events.ChangeData;
import kd.bos.entity.datamodel.events.PropertyChangedArgs;
import kd.bos.servicehelper.MetadataServiceHelper;

public class AbstractFormDataModel implements IDataModel {

    private DynamicObject dataEntity;

    private int initLevel;

    private boolean dataChanged;

    private BiConsumer<IDataModel, PropertyChangedArgs> changeListener = (m, e) -> { };

    /** The entry the model last made a row in. */
    private String newRowsEntry;

    /**
     * By default no field counts as base data, so an id set on a field stays a plain id. The
     * platform's model loads the referenced object for every base-data field.
     */
    private Predicate<String> baseDataField = key -> false;

    public AbstractFormDataModel(String entityNumber) {
        this.dataEntity = new DynamicObject(MetadataServiceHelper.getDataEntityType(entityNumber));
    }

    public AbstractFormDataModel(DynamicObject dataEntity) {
        this.dataEntity = dataEntity;
    }

    public void setDataEntity(DynamicObject dataEntity) {
        this.dataEntity = dataEntity;
    }

    /** Where a change of value outside init is passed (the view hands it to its plug-ins). */
    public void setChangeListener(BiConsumer<IDataModel, PropertyChangedArgs> changeListener) {
        this.changeListener = changeListener;
    }

    /** Which fields are base data: an id set on one of them is turned into the referenced object. */
    public void setBaseDataField(Predicate<String> baseDataField) {
        this.baseDataField = baseDataField;
    }

    @Override
    public DynamicObject getDataEntity() {
        return dataEntity;
    }

    @Override
    public DynamicObject getDataEntity(boolean includeEntry) {
        return dataEntity;
    }

    /** The entry that holds the key, if the key is a field of an entry's rows; else the entry the model made rows in. */
    private String entryOf(String key) {
        for (Object v : dataEntity.getValues().values()) {
            if (v instanceof DynamicObjectCollection) {
                DynamicObjectCollection rows = (DynamicObjectCollection) v;
                if (rows.getDynamicObjectType().getProperties().containsKey(key)) {
                    for (java.util.Map.Entry<String, Object> e : dataEntity.getValues().entrySet()) {
                        if (e.getValue() == v) {
                            return e.getKey();
                        }
                    }
                }
            }
        }
        return newRowsEntry;
    }

    @Override
    public Object getValue(String key) {
        return dataEntity.get(key);
    }

    @Override
    public Object getValue(String key, int rowIndex) {
        String entry = entryOf(key);
        if (entry == null || rowIndex < 0) {
            return getValue(key);
        }
        DynamicObjectCollection rows = getEntryEntity(entry);
        return rowIndex < rows.size() ? rows.get(rowIndex).get(key) : null;
    }

    @Override
    public void setValue(String key, Object value) {
        setValue(key, value, -1);
    }

    @Override
    public void setValue(String key, Object value, int rowIndex) {
        String entry = rowIndex < 0 ? null : entryOf(key);
        DynamicObject target = entry == null ? dataEntity : getEntryEntity(entry).get(rowIndex);
        Object old = target.get(key);
        target.set(key, value);
        if (baseDataField.test(key)) {
            value = target.getDynamicObject(key);
            target.set(key, value);
        }
        if (initLevel == 0 && !Objects.equals(old, value)) {
            dataChanged = true;
            DynamicProperty prop = target.getDataEntityType().getProperty(key);
            changeListener.accept(this,
                new PropertyChangedArgs(prop, new ChangeData[] {new ChangeData(rowIndex < 0 ? 0 : rowIndex, target, old, value)}));
        }
    }

    @Override
    public DynamicObjectCollection getEntryEntity(String entryKey) {
        return dataEntity.getDynamicObjectCollection(entryKey);
    }

    public DynamicObjectCollection getEntityEntity(String entryKey) {
        return getEntryEntity(entryKey);
    }

    @Override
    public int getEntryRowCount(String entryKey) {
        return getEntryEntity(entryKey).size();
    }

    @Override
    public int createNewEntryRow(String entryKey) {
        DynamicObjectCollection rows = getEntryEntity(entryKey);
        rows.addNew();
        newRowsEntry = entryKey;
        return rows.size() - 1;
    }

    @Override
    public int[] batchCreateNewEntryRow(String entryKey, TableValueSetter values) {
        int[] created = new int[values.getRows().size()];
        for (int i = 0; i < created.length; i++) {
            created[i] = createNewEntryRow(entryKey);
            DynamicObject row = getEntryEntity(entryKey).get(created[i]);
            values.getRows().get(i).forEach(row::set);
        }
        return created;
    }

    @Override
    public int[] batchCreateNewEntryRow(String entryKey, int rowCount) {
        int[] created = new int[rowCount];
        for (int i = 0; i < rowCount; i++) {
            created[i] = createNewEntryRow(entryKey);
        }
        return created;
    }

    @Override
    public void deleteEntryData(String entryKey) {
        getEntryEntity(entryKey).clear();
    }

    @Override
    public void deleteEntryRow(String entryKey, int rowIndex) {
        getEntryEntity(entryKey).remove(rowIndex);
    }

    @Override
    public void beginInit() {
        initLevel++;
    }

    @Override
    public void endInit() {
        initLevel = Math.max(0, initLevel - 1);
    }

    public boolean isInInit() {
        return initLevel > 0;
    }

    @Override
    public boolean isDataLoaded() {
        return dataEntity.getPkValue() != null;
    }

    @Override
    public void setDataChanged(boolean changed) {
        dataChanged = changed;
    }

    @Override
    public boolean getDataChanged() {
        return dataChanged;
    }

    /**
     * Does nothing in this stub. The platform's model writes its state to the page cache here, so
     * nothing set on this model is kept between requests.
     */
    @Override
    public void updateCache() {
    }
}
