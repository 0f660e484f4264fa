// Stands in for Realm's ColumnIndices, in a small Java table store.
package io.realm.internal;

import app.data.ColumnInfo;
import app.data.RealmModel;

import java.util.Map;

/**
 * The ColumnInfo of each model class of an open store, by class name.
 */
public class ColumnIndices {
    public final RealmProxyMediator mediator;
    public final Map<String, ColumnInfo> byClassName;

    public ColumnIndices(RealmProxyMediator mediator, Map<String, ColumnInfo> byClassName) {
        this.mediator = mediator;
        this.byClassName = byClassName;
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return getColumnInfo(mediator.getSimpleClassName(clazz));
    }

    public ColumnInfo getColumnInfo(String className) {
        return byClassName.get(className);
    }
}
