/*
 * Item-click handler that sets the clicked drawable resource as the background of the edit
 * screen's mPicCl view.
 */
package app.edittable.listeners;

import android.view.View;

import com.norvanix.wyn4a.rzw.activity.edittable.EditTableActivity;

import app.listener.OnItemClickListener;

public class BackgroundResourceSetter implements OnItemClickListener {

    public final EditTableActivity activity;

    public BackgroundResourceSetter(EditTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, Object item) {
        // The item must be a non-null Integer resource id, because the cast and unboxing throw on
        // other values.
        activity.mPicCl.setBackgroundResource((Integer) item);
    }
}
