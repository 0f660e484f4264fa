// Stands in for Realm's Row, in a small Java table store.
package io.realm.internal;

/**
 * One row of a table, read and written by column index.
 */
public interface Row {
    String getString(long columnIndex);

    long getLong(long columnIndex);

    boolean getBoolean(long columnIndex);

    boolean isNull(long columnIndex);

    void setNull(long columnIndex);

    void setString(long columnIndex, String value);

    void setLong(long columnIndex, long value);

    void setBoolean(long columnIndex, boolean value);

    Table getTable();

    long getIndex();

    // False once the row is no longer in its table
    boolean isValid();
}
