// Stands in for Realm's RealmQuery, in a small Java table store.
package io.realm;

import app.data.RealmObjectSchema;
import app.data.Realm;
import app.data.RealmModel;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.UncheckedRow;
import io.realm.internal.fields.FieldDescriptor;

import java.util.Collections;

/**
 * A query over the table of one model class. Conditions are added to c and all must hold.
 */
public class RealmQuery<E extends RealmModel> {
    public final Realm b;
    public final TableQuery c;
    public final RealmObjectSchema d;
    public final Class<E> clazz;

    public RealmQuery(Realm realm, Class<E> clazz) {
        this.b = realm;
        this.clazz = clazz;
        this.d = realm.i.f(clazz);
        Table table = d.table;
        this.c = new TableQuery(table.b, table, table.nativeWhere(table.a_4));
    }

    // equalTo: the String field must hold exactly value (case-sensitive)
    public RealmQuery<E> a(String fieldName, String value) {
        b.r();
        FieldDescriptor descriptor = d.f(fieldName, RealmFieldType.STRING);
        c.nativeEqual(c.b, descriptor.d(), descriptor.e(), value, true);
        c.c = false;
        return this;
    }

    // findFirst: the managed object of the first matching row, or null
    public E c() {
        b.r();
        c.a();
        long rowIndex = c.nativeFind(c.b);
        if (rowIndex < 0) {
            return null;
        }
        return b.b_3.j.h(clazz, b, new UncheckedRow(c.a, rowIndex), b.i.f.a(clazz), false, Collections.<String>emptyList());
    }
}
