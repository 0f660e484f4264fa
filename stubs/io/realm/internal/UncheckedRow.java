// Stands in for Realm's UncheckedRow, in a small Java table store.
package io.realm.internal;

/**
 * Holds a table and a row index, not a native row pointer as Realm's class does; isValid only
 * checks the index against the table's size.
 */
public class UncheckedRow implements Row {
    public final Table table;
    public final long index;

    public UncheckedRow(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    @Override
    public String getString(long columnIndex) {
        return (String) table.get(columnIndex, index);
    }

    @Override
    public long getLong(long columnIndex) {
        return (Long) table.get(columnIndex, index);
    }

    @Override
    public boolean getBoolean(long columnIndex) {
        return (Boolean) table.get(columnIndex, index);
    }

    @Override
    public boolean isNull(long columnIndex) {
        return table.get(columnIndex, index) == null;
    }

    @Override
    public void setNull(long columnIndex) {
        table.setNull(columnIndex, index, false);
    }

    @Override
    public void setString(long columnIndex, String value) {
        table.setString(columnIndex, index, value, false);
    }

    @Override
    public void setLong(long columnIndex, long value) {
        table.setLong(columnIndex, index, value, false);
    }

    @Override
    public void setBoolean(long columnIndex, boolean value) {
        table.setBoolean(columnIndex, index, value, false);
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public long getIndex() {
        return index;
    }

    @Override
    public boolean isValid() {
        return index < table.size();
    }
}
