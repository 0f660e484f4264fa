package app.data;

import android.content.Context;

import io.realm.RealmConfiguration;
import io.realm.internal.ColumnIndices;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;

import java.io.File;

/**
 * The store as the screens call it: y() the default store, r() check it, d its shared realm, i
 * its schema, b_3 its configuration, x() a write transaction.
 */
public class Realm extends DataStore {
    public static Realm defaultInstance;

    public final OsSharedRealm d;
    public final RealmSchema i;
    public final RealmConfiguration b_3;

    public Realm(RealmConfiguration configuration, OsSharedRealm sharedRealm, ColumnIndices columnIndices) {
        super(configuration, sharedRealm);
        this.d = sharedRealm;
        this.b_3 = configuration;
        this.i = new ImmutableRealmSchema(this, columnIndices);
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

    public static Realm y() {
        if (defaultInstance == null) {
            throw new IllegalStateException("Call Realm.init(Context) before using the store.");
        }
        return defaultInstance;
    }

    public void r() {
        checkIfValid();
    }

    // Runs the transaction's work between begin and commit; the commit writes the store file.
    public void x(DataStore.Transaction transaction) {
        r();
        d.beginTransaction();
        transaction.execute(this);
        d.commitTransaction();
    }
}
