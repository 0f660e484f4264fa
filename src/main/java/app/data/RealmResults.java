package app.data;

import io.realm.internal.OsResults;

import java.util.AbstractList;
import java.util.Collections;

/**
 * Query results as a list of managed objects. It is live: a later write shows in size and get.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    public final Realm a;
    public final OsResults d;
    public final Class<E> clazz;

    public RealmResults(Realm realm, OsResults results, Class<E> clazz) {
        this.a = realm;
        this.d = results;
        this.clazz = clazz;
    }

    @Override
    public int size() {
        a.r();
        return d.size();
    }

    // A new proxy bound to the index-th matching row
    @Override
    public E get(int index) {
        a.r();
        return a.b_3.j.h(clazz, a, d.getUncheckedRow(index), a.i.f.a(clazz), false, Collections.<String>emptyList());
    }
}
