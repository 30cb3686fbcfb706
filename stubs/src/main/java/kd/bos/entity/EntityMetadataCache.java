// Stand-in of the platform: entity types by number.
package kd.bos.entity;

import kd.bos.servicehelper.MetadataServiceHelper;

public final class EntityMetadataCache {

    private EntityMetadataCache() {
    }

    public static MainEntityType getDataEntityType(String entityNumber) {
        return MetadataServiceHelper.getDataEntityType(entityNumber);
    }
}
