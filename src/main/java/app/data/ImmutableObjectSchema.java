/*
 * Read-only view of one table's schema: adding a field always throws, while field lookups still
 * work.
 */
package app.data;

import app.data.ColumnInfo;
import io.realm.RealmFieldType;
import io.realm.internal.Table;
import io.realm.internal.fields.FieldDescriptor;

import java.util.Arrays;
import java.util.HashSet;
import java.util.regex.Pattern;

public class ImmutableObjectSchema extends RealmObjectSchema {
    public ImmutableObjectSchema(BaseRealm realm, RealmSchema realmSchema, Table table, ColumnInfo columnInfo) {
        super(realm, realmSchema, table, columnInfo);
    }

    @Override
    public RealmObjectSchema addField(String name, Class<?> type, FieldAttribute... attributes) {
        // Always throws, so schema changes must go through a mutable schema instance.
        throw new UnsupportedOperationException("This 'RealmObjectSchema' is immutable. Please use 'DynamicRealm.getSchema() to get a mutable instance.");
    }

    @Override
    public FieldDescriptor getFieldDescriptors(String fieldName, RealmFieldType... allowedTypes) {
        SchemaConnector connector = new SchemaConnector(schema);
        Pattern pattern = FieldDescriptor.FIELD_SEPARATOR;
        // allowedTypes are copied into a set that limits which column types the named field may
        // resolve to.
        return FieldDescriptor.createStandardFieldDescriptor(connector, table, fieldName, null, new HashSet<>(Arrays.asList(allowedTypes)));
    }
}
