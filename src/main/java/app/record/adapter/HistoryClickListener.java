/*
 * Handles the click on one HistoryAdapter row. It casts the adapter's listener to HistoryFragment
 * and, when the row's timestamp is not in the future, runs a HistoryNotifyTask for that result and
 * position inside a transaction on the fragment's realm.
 */
package app.record.adapter;

import android.view.View;

import com.norvanix.wyn4a.rzw.activity.record.adapter.HistoryAdapter;
import com.norvanix.wyn4a.rzw.bean.MonoResult;
import com.norvanix.wyn4a.rzw.fragment.HistoryFragment;

import app.ui.listener.HistoryNotifyTask;

public final class HistoryClickListener implements View.OnClickListener {

    public final HistoryAdapter adapter;
    public final int position;
    public final MonoResult result;

    @Override
    public final void onClick(View v) {
        HistoryAdapter historyAdapter = adapter;
        int pos = position;
        MonoResult monoResult = result;
        HistoryAdapter.Listener listener = historyAdapter.listener;
        // With no listener set, the click does nothing. A timestamp one minute ahead of the clock
        // gives a negative difference, so that click is ignored too.
        if (listener != null) {
            HistoryFragment fragment = (HistoryFragment) listener;
            //控制跳转，只能跳转到当前时间为止的内容
            if (System.currentTimeMillis() - monoResult.getTimestamp() >= 0) {
                fragment.realm.executeTransaction(new HistoryNotifyTask(fragment, monoResult, pos));
            }
        }
    }

    public HistoryClickListener(HistoryAdapter adapter, int position, MonoResult result) {
        this.adapter = adapter;
        this.position = position;
        this.result = result;
    }
}
