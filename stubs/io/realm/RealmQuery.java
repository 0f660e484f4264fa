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
 * A query over the table of one model class. Conditions are added to the query and all must hold.
 */
public class RealmQuery<E extends RealmModel> {
    public final Realm realm;
    public final TableQuery query;
    public final RealmObjectSchema schema;
    public final Class<E> clazz;

    public RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.schema = realm.schema.getSchemaForClass(clazz);
        Table table = schema.table;
        this.query = new TableQuery(table.sharedRealm, table, table.nativeWhere(table.nativePtr));
    }

    // equalTo: the String field must hold exactly value (case-sensitive)
    public RealmQuery<E> equalTo(String fieldName, String value) {
        realm.checkIfValid();
        FieldDescriptor descriptor = schema.getFieldDescriptors(fieldName, RealmFieldType.STRING);
        query.nativeEqual(query.nativePtr, descriptor.getColumnKeys(), descriptor.getNativeTablePointers(), value, true);
        query.queryValidated = false;
        return this;
    }

    // findFirst: the managed object of the first matching row, or null
    public E findFirst() {
        realm.checkIfValid();
        query.validateQuery();
        long rowIndex = query.nativeFind(query.nativePtr);
        if (rowIndex < 0) {
            return null;
        }
        return realm.configuration.schemaMediator.newInstance(clazz, realm, new UncheckedRow(query.table, rowIndex), realm.schema.columnIndices.getColumnInfo(clazz), false, Collections.<String>emptyList());
    }
}
