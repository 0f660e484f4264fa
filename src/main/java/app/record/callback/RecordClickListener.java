/*
 * Handles the recording screen's buttons by view id: back, finish, start, pause, resume and reset.
 * It reaches RecordActivity by casting its BaseActivity.Listener to RecordActivityRef and drives
 * activity.recorder. Through showPause it keeps the pause and resume buttons from showing at the
 * same time.
 */
package app.record.callback;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.activity.record.BaseActivity;
import com.norvanix.wyn4a.rzw.activity.record.RecordActivity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.Date;
import java.util.Objects;

public final class RecordClickListener implements View.OnClickListener {

    public final BaseActivity.Listener callback;

    @Override
    public final void onClick(View v) {
        // The callback must be a RecordActivityRef; any other listener type throws
        // ClassCastException.
        RecordActivity activity = ((RecordActivityRef) callback).activity;
        Objects.requireNonNull(activity);
        int id = v.getId();
        if (id == R.id.layout_record_top_back) {
            // Back is ignored when BaseActivity.isFastClick reports a rapid repeat tap.
            if (!BaseActivity.isFastClick()) {
                activity.finish();
            }
        } else if (id == R.id.layout_record_top_function1) {
            Date newDate = new Date();
            long date = newDate.getTime();
            // 完成: the take is kept under the time it was finished (as FileTimeComparator reads
            // it) and result 1588 refreshes the memo list.
            activity.recorder.stop();
            // stop runs before the rename. The file gets a name of the pattern "yyyy-MM-dd
            // HH:mm:ss.mp3", which matches what FileTimeComparator parses.
            FileUtils.rename(activity.filePath, TimeUtils.millis2String(date, "yyyy-MM-dd HH:mm:ss") + ".mp3");
            activity.setResult(1588);
            activity.finish();
        } else if (id == R.id.rl_start2) {
            // Without the microphone permission it is asked for; the next tap starts.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            } else {
                activity.recorder.start();
                showPause(activity, true);
            }
        } else if (id == R.id.tv_pause) {
            // Pause and resume only flip recorder.paused; the recorder is neither stopped nor
            // restarted.
            activity.recorder.paused = true;
            showPause(activity, false);
        } else if (id == R.id.tv_resume) {
            activity.recorder.paused = false;
            showPause(activity, true);
        } else if (id == R.id.rl_reset) {
            // The take is thrown away; start begins a new one.
            activity.recorder.reset();
            activity.tv_time.setText("00:00:00");
            showPause(activity, true);
        }
    }

    /** Shows tv_pause while recording and tv_resume while paused. */
    public static void showPause(RecordActivity activity, boolean pause) {
        // Exactly one of the two buttons is visible after each call.
        activity.tv_pause.setVisibility(pause ? View.VISIBLE : View.GONE);
        activity.findViewById(R.id.tv_resume).setVisibility(pause ? View.GONE : View.VISIBLE);
    }

    public RecordClickListener(BaseActivity.Listener callback) {
        this.callback = callback;
    }
}
