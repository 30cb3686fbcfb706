// Stand-in of the platform: the data types of attendance items and formula values.
package kd.wtc.wtbd.common.constants.retrieval;

public enum WTCDataTypeEnum {
    NUM("num", "A"), TEXT("text", "B"), BOOLEAN("boolean", "C"), DATE("date", "D");

    private final String type;

    private final String itemType;

    WTCDataTypeEnum(String type, String itemType) {
        this.type = type;
        this.itemType = itemType;
    }

    public String getType() {
        return type;
    }

    /** The data type by its code, or null. */
    public static WTCDataTypeEnum of(String type) {
        for (WTCDataTypeEnum e : values()) {
            if (e.type.equalsIgnoreCase(String.valueOf(type))) {
                return e;
            }
        }
        return null;
    }

    /** The data type of an attendance item by the item's type code, or null. */
    public static WTCDataTypeEnum ofItemType(String itemType) {
        for (WTCDataTypeEnum e : values()) {
            if (e.itemType.equals(itemType)) {
                return e;
            }
        }
        return null;
    }
}
