// Stand-in of the platform's database: one in-memory store of saved objects per entity number.
package kd.bos.orm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.db.DB;
import kd.bos.orm.query.QFilter;

public final class DataStore {

    private static final Map<String, Map<Object, DynamicObject>> TABLES = new LinkedHashMap<>();

    /** Entities whose rows are the entry rows of another entity (one table): entity, entry key, parent id key. */
    private static final Map<String, String[]> ENTRY_VIEWS = new LinkedHashMap<>();

    static {
        ENTRY_VIEWS.put("wtp_qtbeddetail", new String[] {"wtp_qtbillentrydeal", "entryentity", "fid"});
    }

    private DataStore() {
    }

    /** Empties the store. */
    public static synchronized void clear() {
        TABLES.clear();
    }

    private static Map<Object, DynamicObject> table(String entity) {
        return TABLES.computeIfAbsent(entity, k -> new LinkedHashMap<>());
    }

    private static Object key(Object id) {
        return id instanceof Number ? (Object) ((Number) id).longValue() : id;
    }

    private static boolean noId(Object id) {
        return id == null || "".equals(id) || id instanceof Number && ((Number) id).longValue() == 0L;
    }

    /** Inserts or replaces the object by its id; a new object and its new entry rows get their ids written back. */
    public static synchronized DynamicObject save(String entity, DynamicObject obj) {
        giveIds(obj);
        table(entity).put(key(obj.getPkValue()), obj.copy());
        return obj;
    }

    private static void giveIds(DynamicObject obj) {
        if (noId(obj.getPkValue())) {
            obj.set("id", DB.genGlobalLongId());
        }
        for (Object v : obj.getValues().values()) {
            if (v instanceof DynamicObjectCollection) {
                ((DynamicObjectCollection) v).forEach(DataStore::giveIds);
            }
        }
    }

    public static synchronized List<DynamicObject> load(String entity, QFilter... filters) {
        String[] view = ENTRY_VIEWS.get(entity);
        if (view != null) {
            // Entry-view rows are the stored objects themselves, not copies, and each load writes
            // the parent id into them. The platform's database hands out fresh objects on every
            // load.
            return load(view[0]).stream().flatMap(p -> p.getDynamicObjectCollection(view[1]).stream()
                .peek(row -> row.set(view[2], p.getPkValue()))).filter(o -> QFilter.testAll(o, filters))
                .collect(Collectors.toList());
        }
        return table(entity).values().stream().filter(o -> QFilter.testAll(o, filters)).map(DynamicObject::copy)
            .collect(Collectors.toList());
    }

    public static synchronized int delete(String entity, QFilter... filters) {
        List<Object> ids = table(entity).values().stream().filter(o -> QFilter.testAll(o, filters))
            .map(o -> key(o.getPkValue())).collect(Collectors.toList());
        ids.forEach(table(entity)::remove);
        return ids.size();
    }

    public static synchronized int deleteByIds(String entity, Collection<?> ids) {
        int n = 0;
        for (Object id : ids) {
            n += table(entity).remove(key(id)) == null ? 0 : 1;
        }
        return n;
    }

    /** The stored object with that id, in any entity. */
    public static synchronized DynamicObject findById(Object id) {
        if (noId(id)) {
            return null;
        }
        for (Map<Object, DynamicObject> t : TABLES.values()) {
            DynamicObject o = t.get(key(id));
            if (o != null) {
                return o;
            }
        }
        return null;
    }

    /**
     * Flat rows carrying the selected keys (for example "employee.id"; "a as b" names the key b), one row per row
     * of the first entry named in the selection; ordered by "field [asc|desc], ..." and cut to top rows when top > 0.
     */
    public static synchronized DynamicObjectCollection query(String entity, String select, QFilter[] filters,
        String orderBy, int top) {
        List<String[]> fields = new ArrayList<>();
        for (String f : select.split(",")) {
            String[] parts = f.trim().split("(?i)\\s+as\\s+");
            fields.add(new String[] {parts[0].trim(), parts.length > 1 ? parts[1].trim() : parts[0].trim()});
        }
        DynamicObjectType rowType = new DynamicObjectType(entity);
        List<DynamicObject> rows = new ArrayList<>();
        for (DynamicObject obj : load(entity, filters)) {
            String entry = fields.stream().map(f -> f[0].split("\\.")[0])
                .filter(k -> obj.getValues().get(k) instanceof DynamicObjectCollection).findFirst().orElse(null);
            List<DynamicObject> entryRows = entry == null ? Collections.singletonList(null)
                : obj.getDynamicObjectCollection(entry);
            if (entryRows.isEmpty()) {
                entryRows = Collections.singletonList(null);
            }
            for (DynamicObject entryRow : entryRows) {
                DynamicObject row = new DynamicObject(rowType);
                for (String[] f : fields) {
                    boolean inEntry = entry != null && f[0].startsWith(entry + ".");
                    Object v = inEntry ? (entryRow == null ? null : first(entryRow, f[0].substring(entry.length() + 1)))
                        : first(obj, f[0]);
                    row.set(f[1], v instanceof DynamicObject ? ((DynamicObject) v).getPkValue() : v);
                }
                rows.add(row);
            }
        }
        if (orderBy != null && !orderBy.trim().isEmpty()) {
            Comparator<DynamicObject> order = null;
            for (String o : orderBy.split(",")) {
                String[] p = o.trim().split("\\s+");
                Comparator<DynamicObject> c = (a, b) -> QFilter.compare(a.get(p[0]), b.get(p[0]));
                c = p.length > 1 && "desc".equalsIgnoreCase(p[1]) ? c.reversed() : c;
                order = order == null ? c : order.thenComparing(c);
            }
            rows.sort(order);
        }
        if (top > 0 && rows.size() > top) {
            rows = rows.subList(0, top);
        }
        return new DynamicObjectCollection(rowType, null, rows);
    }

    private static Object first(DynamicObject obj, String path) {
        List<Object> vs = resolve(obj, path);
        return vs.isEmpty() ? null : vs.get(0);
    }

    /** The values at a field path: through references, raw ids (looked up by id) and every row of an entry. */
    public static List<Object> resolve(DynamicObject obj, String path) {
        if (obj == null) {
            return Collections.singletonList(null);
        }
        Map<String, Object> values = obj.getValues();
        if (values.containsKey(path)) {
            Object v = values.get(path);
            return v instanceof DynamicObjectCollection ? new ArrayList<>((DynamicObjectCollection) v)
                : Collections.singletonList(v);
        }
        int dot = path.indexOf('.');
        if (dot < 0) {
            return Collections.singletonList(null);
        }
        Object v = values.get(path.substring(0, dot));
        String rest = path.substring(dot + 1);
        if (v instanceof DynamicObjectCollection) {
            List<Object> all = new ArrayList<>();
            ((DynamicObjectCollection) v).forEach(row -> all.addAll(resolve(row, rest)));
            return all;
        }
        if (v instanceof DynamicObject) {
            return resolve((DynamicObject) v, rest);
        }
        if (v != null && "id".equals(rest)) {
            return Collections.singletonList(v);
        }
        // A raw id is looked up in every stored entity, and the first object with that id wins.
        // The platform instead follows the entity that the field itself references.
        return resolve(findById(v), rest);
    }

}
