/*
 * Finds the table and column info of a model class by its simple class name, which the
 * configuration's schema mediator supplies; create and get are left to subclasses.
 */
package app.data;

import io.realm.internal.ColumnIndices;
import io.realm.internal.Table;

/**
 * The classes of a store: their column indices, object schemas and tables.
 */
public abstract class RealmSchema {
    public final BaseRealm realm;
    public final ColumnIndices columnIndices;

    public RealmSchema(BaseRealm realm, ColumnIndices columnIndices) {
        this.realm = realm;
        this.columnIndices = columnIndices;
    }

    public abstract RealmObjectSchema create(String className);

    public abstract RealmObjectSchema get(String className);

    // Makes sure the column indices are ready
    public void checkIndices() {
        if (columnIndices == null) {
            throw new IllegalStateException("Attempt to use column index before set.");
        }
    }

    public RealmObjectSchema getSchemaForClass(Class<? extends RealmModel> clazz) {
        return get(realm.configuration.schemaMediator.getSimpleClassName(clazz));
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        // The table name comes from the simple class name through Table.getTableNameForClass, so
        // two model classes with the same simple name resolve to one table.
        return realm.sharedRealm.getTable(Table.getTableNameForClass(realm.configuration.schemaMediator.getSimpleClassName(clazz)));
    }

    public void checkNotEmpty(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    public ColumnInfo getColumnInfo(String className) {
        // Fails with IllegalStateException when no indices were passed to the constructor, before
        // any lookup runs.
        checkIndices();
        return columnIndices.getColumnInfo(className);
    }
}
