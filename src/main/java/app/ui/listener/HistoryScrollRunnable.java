package app.ui.listener;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvanix.wyn4a.rzw.fragment.HistoryFragment;

/**
 * Scrolls the history list to a position and, when the layout manager is linear, pins that item at
 * the top with offset 0. scrollToPosition alone only brings the item into view.
 */
public final class HistoryScrollRunnable implements Runnable {
    public final HistoryFragment fragment;
    public final int position;

    @Override
    public final void run() {
        int position = this.position;
        fragment.recyclerView.scrollToPosition(position);
        // The cast throws ClassCastException if the list uses a layout manager of another type; a
        // null manager skips the pinning step.
        LinearLayoutManager layoutManager = (LinearLayoutManager) fragment.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    public HistoryScrollRunnable(HistoryFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
