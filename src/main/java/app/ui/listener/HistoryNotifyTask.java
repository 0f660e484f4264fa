package app.ui.listener;

import app.data.DataStore;

import com.norvanix.wyn4a.rzw.bean.MonoResult;
import com.norvanix.wyn4a.rzw.fragment.HistoryFragment;

import java.util.Objects;

/**
 * Transaction that sets a record's state to 1 and makes the history adapter rebind the row at the
 * given position. That position must be the record's index in the adapter, or a different row is
 * redrawn.
 */
public final class HistoryNotifyTask implements DataStore.Transaction {
    public final HistoryFragment fragment;
    public final MonoResult result;
    public final int position;

    @Override
    public final void execute(DataStore dataStore) {
        int position = this.position;
        Objects.requireNonNull(fragment);
        result.setState(1);
        // Called after the state is written, so the rebound row shows the new state.
        fragment.historyAdapter.notifyItemChanged(position);
    }

    public HistoryNotifyTask(HistoryFragment fragment, MonoResult result, int position) {
        this.fragment = fragment;
        this.result = result;
        this.position = position;
    }
}
