// Stands in for Realm's proxy mediator, in a small Java table store.
package io.realm.internal;

import app.data.ColumnInfo;
import app.data.RealmModel;

import java.util.List;
import java.util.Map;

/**
 * Knows the model classes of a store: their class names, their proxies and their detached copies.
 */
public abstract class RealmProxyMediator {
    // The class name (and so the table) of a model class
    public abstract String getSimpleClassName(Class<? extends RealmModel> clazz);

    // A new proxy of the class bound to the row
    public abstract <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
                                      boolean acceptDefaultValue, List<String> excludeFields);

    // An unmanaged copy of a managed object, with its current values
    public abstract <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache);
}
