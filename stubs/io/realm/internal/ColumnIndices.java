// Stands in for Realm's ColumnIndices, in a small Java table store.
package io.realm.internal;

import app.data.ColumnInfo;
import app.data.v;

import java.util.Map;

/**
 * The ColumnInfo of each model class of an open store, by class name.
 */
public class ColumnIndices {
    public final f.b.j0.o mediator;
    public final Map<String, ColumnInfo> byClassName;

    public ColumnIndices(f.b.j0.o mediator, Map<String, ColumnInfo> byClassName) {
        this.mediator = mediator;
        this.byClassName = byClassName;
    }

    public ColumnInfo a(Class<? extends v> clazz) {
        return a(mediator.f(clazz));
    }

    public ColumnInfo a(String className) {
        return byClassName.get(className);
    }
}
