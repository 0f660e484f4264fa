package app.record.adapter;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;

import app.common.MediaPlayerHolder;

import java.util.Objects;

public final class SwipeMenuListener implements OnItemMenuClickListener {

    public final RecordAdapter adapter;

    @Override
    public final void onItemClick(SwipeMenuBridge bridge, int position) {
        RecordAdapter recordAdapter = adapter;
        Objects.requireNonNull(recordAdapter);
        bridge.closeMenu();
        // The row is deleted only from the right-hand menu (direction -1). Playback is released first, and the delete
        // runs 200 ms later on the main thread.
        if (bridge.getDirection() == -1) {
            MediaPlayerHolder.release();
            new Handler(Looper.getMainLooper()).postDelayed(new DeleteRunnable(recordAdapter, position), 200L);
        }
    }

    public SwipeMenuListener(RecordAdapter adapter) {
        this.adapter = adapter;
    }
}
