/*
 * Read-only schema for a realm: creating a class always throws, and lookups wrap an existing table
 * in an ImmutableObjectSchema.
 */
package app.data;

import io.realm.internal.ColumnIndices;
import io.realm.internal.Table;

public class ImmutableRealmSchema extends RealmSchema {
    public ImmutableRealmSchema(BaseRealm realm, ColumnIndices columnIndices) {
        super(realm, columnIndices);
    }

    @Override
    public RealmObjectSchema create(String className) {
        throw new UnsupportedOperationException("This 'RealmSchema' is immutable. Please use 'DynamicRealm.getSchema() to get a mutable instance.");
    }

    @Override
    public RealmObjectSchema get(String className) {
        checkNotEmpty(className, "Null or empty class names are not allowed");
        String internalName = Table.getTableNameForClass(className);
        // A class with no table returns null rather than throwing. A null or empty name is
        // rejected by the check above.
        if (!realm.sharedRealm.hasTable(internalName)) {
            return null;
        }
        Table table = realm.sharedRealm.getTable(internalName);
        // A new wrapper is created on every call, so two lookups of the same class return
        // different objects.
        return new ImmutableObjectSchema(realm, this, table, getColumnInfo(className));
    }
}
