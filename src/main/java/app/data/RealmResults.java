package app.data;

import io.realm.internal.OsResults;

import java.util.AbstractList;
import java.util.Collections;

/**
 * Query results as a list of managed objects. It is live: a later write shows in size and get.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    public final Realm realm;
    public final OsResults osResults;
    public final Class<E> clazz;

    public RealmResults(Realm realm, OsResults results, Class<E> clazz) {
        this.realm = realm;
        this.osResults = results;
        this.clazz = clazz;
    }

    @Override
    public int size() {
        realm.checkIfValid();
        return osResults.size();
    }

    // A new proxy bound to the index-th matching row
    @Override
    public E get(int index) {
        realm.checkIfValid();
        return realm.configuration.schemaMediator.newInstance(clazz, realm, osResults.getUncheckedRow(index), realm.schema.columnIndices.getColumnInfo(clazz), false, Collections.<String>emptyList());
    }
}
