// Stands in for Realm's RealmConfiguration, in a small Java table store.
package io.realm;

import io.realm.internal.RealmProxyMediator;

import java.io.File;

/**
 * Where a store lives and which mediator builds its objects.
 */
public class RealmConfiguration {
    // The store file, e.g. <filesDir>/default.realm
    public final String canonicalPath;
    // The mediator: class names, proxies and detached copies of the models
    public final RealmProxyMediator schemaMediator;

    public RealmConfiguration(File file, RealmProxyMediator mediator) {
        this.canonicalPath = file.getAbsolutePath();
        this.schemaMediator = mediator;
    }
}
