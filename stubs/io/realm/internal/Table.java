// Stands in for Realm's Table, in a small Java table store.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of one model class. Each row is an array of cells in the schema's column order; a
 * null cell is a null value.
 */
public class Table {
    public static final String CLASS_PREFIX = "class_";

    // This table's handle
    public final long nativePtr;
    // The store the table belongs to
    public final OsSharedRealm sharedRealm;
    public final OsObjectSchemaInfo schema;
    public final List<Object[]> rows = new ArrayList<>();

    public Table(OsSharedRealm sharedRealm, OsObjectSchemaInfo schema) {
        this.sharedRealm = sharedRealm;
        this.schema = schema;
        this.nativePtr = OsSharedRealm.register(this);
    }

    public static String getTableNameForClass(String className) {
        return CLASS_PREFIX + className;
    }

    public String getName() {
        return getTableNameForClass(schema.className);
    }

    // The class name, without the table prefix
    public String getClassName() {
        return schema.className;
    }

    public long size() {
        return rows.size();
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return schema.types.get((int) columnIndex);
    }

    public Object get(long columnIndex, long rowIndex) {
        return rows.get((int) rowIndex)[(int) columnIndex];
    }

    // A query handle over all rows of the table with the given handle
    public long nativeWhere(long tablePtr) {
        return OsSharedRealm.register(new TableQuery.Conditions((Table) OsSharedRealm.lookup(tablePtr)));
    }

    // A row of defaults: 0 and false in required number and boolean columns, "" in required
    // String columns, null elsewhere.
    Object[] newRow() {
        Object[] row = new Object[schema.names.size()];
        for (int i = 0; i < row.length; i++) {
            if (schema.required.get(i)) {
                RealmFieldType type = schema.types.get(i);
                row[i] = type == RealmFieldType.INTEGER ? (Object) 0L : type == RealmFieldType.BOOLEAN ? (Object) false : "";
            }
        }
        return row;
    }

    public long addRow() {
        checkInTransaction();
        rows.add(newRow());
        sharedRealm.version++;
        return rows.size() - 1;
    }

    // The default flag changes nothing in this store: a default is stored like any value.
    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        set(columnIndex, rowIndex, null);
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    private void set(long columnIndex, long rowIndex, Object value) {
        checkInTransaction();
        rows.get((int) rowIndex)[(int) columnIndex] = value;
        sharedRealm.version++;
    }

    private void checkInTransaction() {
        if (!sharedRealm.inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }
}
