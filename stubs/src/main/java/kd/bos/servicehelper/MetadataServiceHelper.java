// Stand-in of the platform: entity types by number; a type learns its properties as values are set.
package kd.bos.servicehelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.entity.MainEntityType;

public final class MetadataServiceHelper {

    private static final Map<String, MainEntityType> TYPES = new ConcurrentHashMap<>();

    /** Entries known before any row is set: entity number, entry key. */
    private static final Map<String, String> ENTRIES = new ConcurrentHashMap<>();

    static {
        ENTRIES.put("wtp_qtbillentrydeal", "entryentity");
        ENTRIES.put("wtp_qtbillentrydealhis", "entryentity");
    }

    private MetadataServiceHelper() {
    }

    public static MainEntityType getDataEntityType(String entityNumber) {
        return TYPES.computeIfAbsent(entityNumber, number -> {
            MainEntityType type = new MainEntityType(number);
            if (ENTRIES.containsKey(number)) {
                type.getEntryType(ENTRIES.get(number));
            }
            return type;
        });
    }
}
