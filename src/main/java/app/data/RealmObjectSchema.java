package app.data;

import io.realm.RealmFieldType;
import io.realm.internal.Table;
import io.realm.internal.fields.FieldDescriptor;

/**
 * The schema of one class: its table and column info.
 */
public abstract class RealmObjectSchema {
    public final BaseRealm realm;
    public final RealmSchema schema;
    public final Table table;
    public final ColumnInfo columnInfo;

    public RealmObjectSchema(BaseRealm realm, RealmSchema schema, Table table, ColumnInfo columnInfo) {
        this.realm = realm;
        this.schema = schema;
        this.table = table;
        this.columnInfo = columnInfo;
    }

    public abstract RealmObjectSchema addField(String name, Class<?> type, FieldAttribute... attributes);

    // The column of a field, whose type must be one of allowedTypes
    public abstract FieldDescriptor getFieldDescriptors(String fieldName, RealmFieldType... allowedTypes);
}
