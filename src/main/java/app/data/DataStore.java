package app.data;

import io.realm.RealmConfiguration;
import io.realm.internal.OsSharedRealm;

/**
 * The app's store of events and records. The default store is Realm.getDefaultInstance().
 */
public abstract class DataStore extends BaseRealm {

    /**
     * Work done inside one write transaction (see Realm.executeTransaction).
     */
    public interface Transaction {
        void execute(DataStore store);
    }

    public DataStore(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        super(configuration, sharedRealm);
    }

    public static DataStore getInstance() {
        return Realm.getDefaultInstance();
    }
}
