package app.data;

import io.realm.internal.OsObjectSchemaInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The column index of each field of one model class, found by column name in its object schema.
 */
public abstract class ColumnInfo {
    // Column index by Java field name; queries resolve field names through it
    public final Map<String, Long> columns;
    public final boolean mutable;

    public ColumnInfo(int columnCount, boolean mutable) {
        this.columns = new HashMap<>(columnCount);
        this.mutable = mutable;
    }

    public long addColumnDetails(String javaName, String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        long index = objectSchemaInfo.getColumnIndex(columnName);
        columns.put(javaName, index);
        return index;
    }

    public abstract void copy(ColumnInfo src, ColumnInfo dst);
}
