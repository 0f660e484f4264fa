package app.data;

import android.content.Context;

import io.realm.RealmConfiguration;
import io.realm.internal.ColumnIndices;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;

import java.io.File;

/**
 * The store as the screens call it: the default store, its schema and its write transactions.
 */
public class Realm extends DataStore {
    public static Realm defaultInstance;

    public final RealmSchema schema;

    public Realm(RealmConfiguration configuration, OsSharedRealm sharedRealm, ColumnIndices columnIndices) {
        super(configuration, sharedRealm);
        this.schema = new ImmutableRealmSchema(this, columnIndices);
    }

    // Called by the App class in onCreate
    public static void init(Context context) {
        open(context.getFilesDir());
    }

    /**
     * Opens dir/default.realm as the default store, read afresh from the file: each call opens a
     * new store.
     */
    public static Realm open(File dir) {
        StoreMediator mediator = new StoreMediator();
        RealmConfiguration configuration = new RealmConfiguration(new File(dir, "default.realm"), mediator);
        OsSchemaInfo schemaInfo = mediator.schemaInfo();
        OsSharedRealm sharedRealm = new OsSharedRealm(configuration, schemaInfo);
        defaultInstance = new Realm(configuration, sharedRealm, new ColumnIndices(mediator, mediator.columnInfos(schemaInfo)));
        return defaultInstance;
    }

    public static Realm getDefaultInstance() {
        if (defaultInstance == null) {
            throw new IllegalStateException("Call Realm.init(Context) before using the store.");
        }
        return defaultInstance;
    }

    // Runs the transaction's work between begin and commit; the commit writes the store file.
    public void executeTransaction(DataStore.Transaction transaction) {
        checkIfValid();
        sharedRealm.beginTransaction();
        transaction.execute(this);
        sharedRealm.commitTransaction();
    }
}
