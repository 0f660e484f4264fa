/*
 * Wraps a RecordActivity as a BaseActivity.Listener, so RecordClickListener can take the listener
 * type and cast back to reach the activity.
 */
package app.record.callback;

import com.norvanix.wyn4a.rzw.activity.record.BaseActivity;
import com.norvanix.wyn4a.rzw.activity.record.RecordActivity;

public final class RecordActivityRef implements BaseActivity.Listener {

    public final RecordActivity activity;

    public RecordActivityRef(RecordActivity activity) {
        this.activity = activity;
    }
}
