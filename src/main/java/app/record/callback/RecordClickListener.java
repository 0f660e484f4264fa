package app.record.callback;

import android.app.Activity;
import android.view.View;

import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.activity.record.BaseActivity;

import java.util.Date;
import java.util.Objects;

public final class RecordClickListener implements View.OnClickListener {

    public final BaseActivity.Listener callback;

    @Override
    public final void onClick(View v) {
        // The callback must be a RecordActivityRef, or this cast throws ClassCastException. A null
        // activity throws NullPointerException.
        Activity activity = ((RecordActivityRef) callback).activity;
        Objects.requireNonNull(activity);
        int id = v.getId();
        if (id == R.id.layout_record_top_back) {
            // Back finishes the activity unless the click follows the previous one too quickly.
            if (!BaseActivity.isFastClick()) {
                activity.finish();
            }
        } else if (id == R.id.layout_record_top_function1) {
            Date newDate = new Date();
            long date = newDate.getTime();
        }
    }

    public RecordClickListener(BaseActivity.Listener callback) {
        this.callback = callback;
    }
}
