/*
 * Item-click handler that paints the edit screen's mPicCl view with the clicked colour string.
 */
package app.edittable.listeners;

import android.graphics.Color;
import android.view.View;

import com.norvanix.wyn4a.rzw.activity.edittable.EditTableActivity;

import app.listener.OnItemClickListener;

public class BackgroundColorSetter implements OnItemClickListener {

    public final EditTableActivity activity;

    public BackgroundColorSetter(EditTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, Object item) {
        // The item must be a String that Color.parseColor accepts, such as "#RRGGBB", "#AARRGGBB"
        // or a colour name; anything else throws.
        activity.mPicCl.setBackgroundColor(Color.parseColor((String) item));
    }
}
