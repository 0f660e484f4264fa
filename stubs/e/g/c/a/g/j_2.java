// Stands in for a small helper of the maker's SDK: the number of saved events.
package e.g.c.a.g;

import app.data.Realm;
import com.norvanix.wyn4a.rzw.bean.MonoResult;

public class j_2 {
    // The number of events (MonoResult rows) in the default store
    public static int W() {
        return (int) Realm.getDefaultInstance().schema.getTable(MonoResult.class).size();
    }
}
