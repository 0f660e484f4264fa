package app.data;

import io.realm.internal.Row;

import java.util.List;

/**
 * The store binding of one proxy: its realm and row, and how setters behave while it is built.
 */
public class ProxyState<E> {
    public final E model;
    // Cleared by the proxy's constructor once it is built
    public boolean underConstruction = true;
    public BaseRealm realm;
    public Row row;
    // While under construction, setters write only when this is set
    public boolean acceptDefaultValue;
    public List<String> excludeFields;

    public ProxyState(E model) {
        this.model = model;
    }
}
