// Stands in for Realm's OsSchemaInfo, in a small Java table store.
package io.realm.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The object schemas of every model class in a store, by class name.
 */
public class OsSchemaInfo {
    public final Map<String, OsObjectSchemaInfo> objects = new LinkedHashMap<>();

    public OsSchemaInfo(Iterable<OsObjectSchemaInfo> infos) {
        for (OsObjectSchemaInfo info : infos) {
            objects.put(info.className, info);
        }
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        return objects.get(className);
    }
}
