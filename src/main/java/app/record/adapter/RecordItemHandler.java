/*
 * Per-row RecordItemView listener created on each bind. It keeps the adapter, row position, view
 * holder and that row's UserRecord query results, which IconListener and ItemProgressListener
 * reach through it.
 */
package app.record.adapter;

import com.norvanix.wyn4a.rzw.activity.record.view.RecordItemView;

import app.data.RealmResults;

public class RecordItemHandler implements RecordItemView.Listener {
    public final RecordAdapter adapter;
    public final int position;
    public final RecordAdapter.RecordViewHolder viewHolder;
    public final RealmResults realmResults;

    public RecordItemHandler(RecordAdapter adapter, int position, RecordAdapter.RecordViewHolder viewHolder, RealmResults realmResults) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
        this.realmResults = realmResults;
    }
}
