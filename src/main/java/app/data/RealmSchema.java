package app.data;

import io.realm.internal.ColumnIndices;
import io.realm.internal.Table;

/**
 * The classes of a store: f the column indices, f(Class) a class's object schema, g(Class) its
 * table.
 */
public abstract class RealmSchema {
    public final BaseRealm realm;
    public final ColumnIndices f;

    public RealmSchema(BaseRealm realm, ColumnIndices columnIndices) {
        this.realm = realm;
        this.f = columnIndices;
    }

    public abstract RealmObjectSchema create(String className);

    public abstract RealmObjectSchema get(String className);

    // Makes sure the column indices are ready
    public void a() {
        if (f == null) {
            throw new IllegalStateException("Attempt to use column index before set.");
        }
    }

    public RealmObjectSchema f(Class<? extends RealmModel> clazz) {
        return get(realm.configuration.j.f(clazz));
    }

    public Table g(Class<? extends RealmModel> clazz) {
        return realm.sharedRealm.getTable(Table.getTableNameForClass(realm.configuration.j.f(clazz)));
    }

    public void checkNotEmpty(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    public ColumnInfo getColumnInfo(String className) {
        a();
        return f.a(className);
    }
}
