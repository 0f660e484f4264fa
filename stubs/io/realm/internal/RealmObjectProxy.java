// Stands in for Realm's RealmObjectProxy, in a small Java table store.
package io.realm.internal;

import app.data.ProxyState;

/**
 * A model object bound to a stored row.
 */
public interface RealmObjectProxy {
    // Binds the proxy to the realm, row and column info in BaseRealm.objectContext
    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();

    /**
     * A detached copy already made of one object, so a copy shares it instead of making another.
     */
    class CacheData<E> {
        public final int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
