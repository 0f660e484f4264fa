package app.data;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * Base class of the models. A proxy subclass binds itself to its row while it is constructed, so
 * its own constructor already sees its ProxyState.
 */
public abstract class RealmObject implements RealmModel {

    public RealmObject() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * An unmanaged object is always valid; a managed one while its row is still in its table.
     */
    public static boolean isValid(RealmModel object) {
        if (!(object instanceof RealmObjectProxy)) {
            return true;
        }
        Row row = ((RealmObjectProxy) object).realmGet$proxyState().row;
        return row != null && row.isValid();
    }
}
