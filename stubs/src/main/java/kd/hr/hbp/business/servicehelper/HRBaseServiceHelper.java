// Stand-in of the platform: the HR data helper of one entity over the in-memory store.
package kd.hr.hbp.business.servicehelper;

import java.util.Arrays;
import java.util.List;

import kd.bos.algo.DataSet;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.DataStore;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class HRBaseServiceHelper {

    private final String entityName;

    public HRBaseServiceHelper(String entityName) {
        this.entityName = entityName;
    }

    public String getEntityName() {
        return entityName;
    }

    public DynamicObject generateEmptyDynamicObject() {
        return BusinessDataServiceHelper.newDynamicObject(entityName);
    }

    private static QFilter[] byId(Object pk) {
        return new QFilter[] {new QFilter("id", "=", pk)};
    }

    private static DynamicObject first(List<DynamicObject> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** Loaded objects with all their properties and references. */
    public DynamicObject[] query(String selectProperties, QFilter[] filters) {
        return loadDynamicObjectArray(filters);
    }

    public DynamicObject[] query(String selectProperties, QFilter[] filters, String orderBy) {
        return query(selectProperties, filters, orderBy, 0);
    }

    public DynamicObject[] query(String selectProperties, QFilter[] filters, String orderBy, int top) {
        // the rows carry the order fields, so that the order applies
        String select = orderBy == null || orderBy.trim().isEmpty() ? "id"
            : "id," + orderBy.replaceAll("(?i)\\s+(asc|desc)\\b", "");
        DynamicObjectCollection ordered = DataStore.query(entityName, select, filters, orderBy, top);
        // Each row is reloaded by id with every property, so selectProperties limits nothing here,
        // unlike the platform, where a query loads only the selected properties.
        return ordered.stream().map(row -> loadSingle(row.getPkValue())).toArray(DynamicObject[]::new);
    }

    public DynamicObject queryOne(Object pk) {
        return loadSingle(pk);
    }

    public DynamicObject queryOne(String selectProperties, Object pk) {
        return loadSingle(pk);
    }

    public DynamicObject queryOne(String selectProperties, QFilter[] filters) {
        return loadDynamicObject(filters);
    }

    /** Flat rows carrying the selected keys. */
    public DynamicObject[] queryOriginalArray(String selectProperties, QFilter[] filters) {
        return DataStore.query(entityName, selectProperties, filters, null, 0).toArray(new DynamicObject[0]);
    }

    public DynamicObject[] queryOriginalArray(String selectProperties, QFilter filter) {
        return queryOriginalArray(selectProperties, filter.toArray());
    }

    public DynamicObjectCollection queryOriginalCollection(String selectProperties, QFilter[] filters) {
        return DataStore.query(entityName, selectProperties, filters, null, 0);
    }

    public DynamicObject queryOriginalOne(String selectProperties, Object pk) {
        return queryOriginalOne(selectProperties, byId(pk));
    }

    public DynamicObject queryOriginalOne(String selectProperties, QFilter[] filters) {
        DynamicObject[] rows = queryOriginalArray(selectProperties, filters);
        return rows.length == 0 ? null : rows[0];
    }

    public DataSet queryDataSet(String algoKey, String selectProperties) {
        return new DataSet(DataStore.query(entityName, selectProperties, null, null, 0));
    }

    public DynamicObject loadSingle(Object pk) {
        return first(DataStore.load(entityName, byId(pk)));
    }

    public DynamicObject loadDynamicObject(QFilter filter) {
        return first(DataStore.load(entityName, filter));
    }

    public DynamicObject loadDynamicObject(QFilter[] filters) {
        return first(DataStore.load(entityName, filters));
    }

    public DynamicObject[] loadDynamicObjectArray(QFilter[] filters) {
        return DataStore.load(entityName, filters).toArray(new DynamicObject[0]);
    }

    public DynamicObject[] loadDynamicObjectArray(Object[] pks) {
        return loadDynamicObjectArray(new QFilter[] {new QFilter("id", "in", pks)});
    }

    public boolean isExists(QFilter filter) {
        return !DataStore.load(entityName, filter).isEmpty();
    }

    public boolean isExists(QFilter[] filters) {
        return !DataStore.load(entityName, filters).isEmpty();
    }

    public DynamicObject saveOne(DynamicObject obj) {
        return DataStore.save(entityName, obj);
    }

    public Object[] save(DynamicObject[] objs) {
        Arrays.stream(objs).forEach(this::saveOne);
        return objs;
    }

    public Object[] save(DynamicObjectCollection objs) {
        return save(objs.toArray(new DynamicObject[0]));
    }

    public void updateOne(DynamicObject obj) {
        saveOne(obj);
    }

    public void update(DynamicObject[] objs) {
        save(objs);
    }

    public void updateDatas(DynamicObject[] objs) {
        save(objs);
    }

    public void delete(Object[] pks) {
        DataStore.deleteByIds(entityName, Arrays.asList(pks));
    }

    public void deleteOne(Object pk) {
        delete(new Object[] {pk});
    }

    public int deleteByFilter(QFilter[] filters) {
        return DataStore.delete(entityName, filters);
    }
}
