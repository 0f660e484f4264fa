// Stands in for Realm's FieldDescriptor, in a small Java table store.
package io.realm.internal.fields;

import app.data.SchemaConnector;
import io.realm.RealmFieldType;
import io.realm.internal.Table;

import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * A field name resolved to its column: the column keys of the path and the handles of the
 * tables they are in. The models have no links, so a path is one column of the queried table.
 */
public class FieldDescriptor {
    // Separates the steps of a linked field path
    public static final Pattern FIELD_SEPARATOR = Pattern.compile("\\.");

    public final long[] columnKeys;
    public final long[] tablePointers;

    public FieldDescriptor(long[] columnKeys, long[] tablePointers) {
        this.columnKeys = columnKeys;
        this.tablePointers = tablePointers;
    }

    public long[] getColumnKeys() {
        return columnKeys;
    }

    public long[] getNativeTablePointers() {
        return tablePointers;
    }

    // linkTypes: the types a linked path may pass through (no model has links). The field's own
    // column must be one of allowedTypes.
    public static FieldDescriptor createStandardFieldDescriptor(SchemaConnector connector, Table table, String fieldName,
                                    Set<RealmFieldType> linkTypes, Set<RealmFieldType> allowedTypes) {
        Long column = connector.getColumnInfo(table.getClassName()).columns.get(fieldName);
        if (column == null) {
            throw new IllegalArgumentException(String.format(Locale.US,
                    "Invalid query: field '%s' not found in class '%s'.", fieldName, table.getClassName()));
        }
        RealmFieldType type = table.getColumnType(column);
        if (!allowedTypes.contains(type)) {
            throw new IllegalArgumentException(String.format(Locale.US,
                    "Invalid query: field '%s' in class '%s' is of invalid type '%s'.", fieldName, table.getClassName(), type));
        }
        return new FieldDescriptor(new long[]{column}, new long[]{table.nativePtr});
    }
}
