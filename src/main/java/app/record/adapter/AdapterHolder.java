package app.record.adapter;

import e.w.a.k_2;

/**
 * Only holds the RecordAdapter it was created for. It keeps no other state.
 */
public final class AdapterHolder implements k_2 {

    public final RecordAdapter adapter;

    public AdapterHolder(RecordAdapter adapter) {
        this.adapter = adapter;
    }
}
