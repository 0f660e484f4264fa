// Stands in for Realm's proxy mediator, in a small Java table store.
package f.b.j0;

import app.data.ColumnInfo;
import app.data.v;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.List;
import java.util.Map;

/**
 * Knows the model classes of a store: their class names, their proxies and their detached copies.
 */
public abstract class o {
    // The class name (and so the table) of a model class
    public abstract String f(Class<? extends v> clazz);

    // A new proxy of the class bound to the row
    public abstract <E extends v> E h(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
                                      boolean acceptDefaultValue, List<String> excludeFields);

    // An unmanaged copy of a managed object, with its current values
    public abstract <E extends v> E b(E realmObject, int maxDepth, Map<v, RealmObjectProxy.CacheData<v>> cache);
}
