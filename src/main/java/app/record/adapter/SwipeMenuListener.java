package app.record.adapter;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import app.common.MediaPlayerHolder;

import e.w.a.g_2;
import e.w.a.j_2;

import java.util.Objects;

public final class SwipeMenuListener implements g_2 {

    public final RecordAdapter adapter;

    @Override
    public final void a(j_2 bridge, int position) {
        RecordAdapter recordAdapter = adapter;
        Objects.requireNonNull(recordAdapter);
        SwipeMenuLayout menuLayout = (SwipeMenuLayout) bridge.a;
        menuLayout.e(menuLayout.e);
        // The row is deleted only when bridge.b is -1. Playback is released first, and the delete
        // runs 200 ms later on the main thread.
        if (bridge.b == -1) {
            MediaPlayerHolder.release();
            new Handler(Looper.getMainLooper()).postDelayed(new DeleteRunnable(recordAdapter, position), 200L);
        }
    }

    public SwipeMenuListener(RecordAdapter adapter) {
        this.adapter = adapter;
    }
}
