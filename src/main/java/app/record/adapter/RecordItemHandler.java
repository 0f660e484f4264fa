package app.record.adapter;

import com.norvanix.wyn4a.rzw.activity.record.view.RecordItemView;

import app.data.z;

/**
 * Per-row listener built in onBindViewHolder. It holds the row's position, its holder and the
 * matching UserRecord results.
 */
public class RecordItemHandler implements RecordItemView.Listener {
    public final RecordAdapter adapter;
    public final int position;
    public final RecordAdapter.RecordViewHolder viewHolder;
    public final z realmResults;

    public RecordItemHandler(RecordAdapter adapter, int position, RecordAdapter.RecordViewHolder viewHolder, z realmResults) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
        this.realmResults = realmResults;
    }
}
