// Stands in for Realm's OsObject, in a small Java table store.
package io.realm.internal;

public class OsObject {
    // Adds a row of defaults to the table (inside a write transaction)
    public static UncheckedRow create(Table table) {
        return new UncheckedRow(table, table.addRow());
    }
}
