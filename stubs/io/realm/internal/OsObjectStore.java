// Stands in for Realm's OsObjectStore, in a small Java table store.
package io.realm.internal;

public class OsObjectStore {
    // The primary key column of the class, or null when it has none
    public static String getPrimaryKeyForObject(OsSharedRealm sharedRealm, String className) {
        return sharedRealm.getTable(Table.getTableNameForClass(className)).schema.primaryKey;
    }
}
