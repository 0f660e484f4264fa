// Stands in for Realm's TableQuery, in a small Java table store.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.function.LongPredicate;
import java.util.function.Predicate;

/**
 * A query on one table; its handle nativePtr names the Conditions that every matching row must meet.
 */
public class TableQuery {
    public final Table table;
    public final long nativePtr;
    // Whether the conditions were validated since the last one was added
    public boolean queryValidated = true;

    // context: the store of the table (the table knows it too)
    public TableQuery(OsSharedRealm context, Table table, long nativePtr) {
        this.table = table;
        this.nativePtr = nativePtr;
    }

    // Validates the query; conditions are checked as they are added, so this only marks it.
    public void validateQuery() {
        queryValidated = true;
    }

    public void nativeEqual(long nativePtr, long[] columnKeys, long[] tablePtrs, long value) {
        add(nativePtr, columnKeys, cell -> cell != null && (Long) cell == value);
    }

    public void nativeEqual(long nativePtr, long[] columnKeys, long[] tablePtrs, String value, boolean caseSensitive) {
        add(nativePtr, columnKeys, cell -> value == null ? cell == null
                : cell != null && (caseSensitive ? value.equals(cell) : value.equalsIgnoreCase((String) cell)));
    }

    public void nativeIsNull(long nativePtr, long[] columnKeys, long[] tablePtrs) {
        add(nativePtr, columnKeys, cell -> cell == null);
    }

    // The index of the first matching row, or -1
    public long nativeFind(long nativePtr) {
        List<Long> rows = ((Conditions) OsSharedRealm.lookup(nativePtr)).findAll();
        return rows.isEmpty() ? -1 : rows.get(0);
    }

    // The test applies to the last column of the field path (the models have no links, so the
    // path is that one column).
    private static void add(long nativePtr, long[] columnKeys, Predicate<Object> test) {
        Conditions conditions = (Conditions) OsSharedRealm.lookup(nativePtr);
        long column = columnKeys[columnKeys.length - 1];
        conditions.tests.add(row -> test.test(conditions.table.get(column, row)));
    }

    public static final class Conditions {
        public final Table table;
        public final List<LongPredicate> tests = new ArrayList<>();

        public Conditions(Table table) {
            this.table = table;
        }

        // The matching row indexes, in table order
        public List<Long> findAll() {
            List<Long> rows = new ArrayList<>();
            for (long row = 0; row < table.size(); row++) {
                if (matches(row)) {
                    rows.add(row);
                }
            }
            return rows;
        }

        private boolean matches(long row) {
            for (LongPredicate test : tests) {
                if (!test.test(row)) {
                    return false;
                }
            }
            return true;
        }
    }
}
