// Stand-in of the platform: a property of a data type.
package kd.bos.dataentity.metadata;

import kd.bos.dataentity.entity.LocaleString;

public interface IDataEntityProperty {

    String getName();

    /** The display name; here the property's key. */
    LocaleString getDisplayName();
}
