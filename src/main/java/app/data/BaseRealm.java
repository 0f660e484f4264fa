/*
 * Holds what every store object needs: the configuration, the native shared realm and the thread
 * that built the store, which checkIfValid compares against on each access. RealmObjectContext
 * carries the binding that a proxy copies into its ProxyState.
 */
package app.data;

import io.realm.RealmConfiguration;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;

import java.util.List;

/**
 * An open store and its configuration. Its objects are read and written on the thread that
 * opened it.
 */
public abstract class BaseRealm {
    // What a proxy's realm$injectObjectContext binds to; StoreMediator.newInstance sets it around
    // the proxy's construction.
    public static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<>();

    public final RealmConfiguration configuration;
    public final OsSharedRealm sharedRealm;
    /**
     * Captured when the store is constructed, so every later read or write must happen on this
     * same thread.
     */
    public final Thread thread = Thread.currentThread();

    public BaseRealm(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        this.configuration = configuration;
        this.sharedRealm = sharedRealm;
    }

    public void checkIfValid() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    /**
     * Passed through the thread-local above rather than as arguments, which lets the no-argument
     * proxy constructors reach it.
     */
    public static final class RealmObjectContext {
        public final BaseRealm realm;
        public final Row row;
        public final ColumnInfo columnInfo;
        /**
         * When false, setters called while a proxy is under construction drop their values.
         */
        public final boolean acceptDefaultValue;
        public final List<String> excludeFields;

        public RealmObjectContext(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }
    }
}
