// Stands in for Realm's OsResults, in a small Java table store.
package io.realm.internal;

import java.util.List;

/**
 * The rows a query matches. The match list is live: it is worked out again whenever the store
 * has changed since it was last worked out.
 */
public class OsResults {
    public final Table table;
    public final long nativePtr;
    // Whether the results were loaded and their listeners told
    public boolean loaded;

    // sharedRealm: the store of the table (its handle is in the results already)
    public OsResults(OsSharedRealm sharedRealm, Table table, long nativePtr) {
        this.table = table;
        this.nativePtr = nativePtr;
    }

    // No sort or distinct is ever added, so the ordering is not read: rows keep table order.
    public static long nativeCreateResults(long sharedRealmPtr, long queryPtr, long orderingPtr) {
        return OsSharedRealm.register(new Matches((OsSharedRealm) OsSharedRealm.lookup(sharedRealmPtr),
                (TableQuery.Conditions) OsSharedRealm.lookup(queryPtr)));
    }

    public static void nativeEvaluateQueryIfNeeded(long nativePtr, boolean wantsNotifications) {
        ((Matches) OsSharedRealm.lookup(nativePtr)).rows();
    }

    // No change listeners are ever added; this marks the results loaded.
    public void notifyChangeListeners(long nativeChangeSetPtr) {
        loaded = true;
    }

    public int size() {
        return matches().rows().size();
    }

    public UncheckedRow getUncheckedRow(int index) {
        return new UncheckedRow(table, matches().rows().get(index));
    }

    private Matches matches() {
        return (Matches) OsSharedRealm.lookup(nativePtr);
    }

    static final class Matches {
        final OsSharedRealm sharedRealm;
        final TableQuery.Conditions query;
        long version = -1;
        List<Long> rows;

        Matches(OsSharedRealm sharedRealm, TableQuery.Conditions query) {
            this.sharedRealm = sharedRealm;
            this.query = query;
        }

        List<Long> rows() {
            if (version != sharedRealm.version) {
                rows = query.findAll();
                version = sharedRealm.version;
            }
            return rows;
        }
    }
}
