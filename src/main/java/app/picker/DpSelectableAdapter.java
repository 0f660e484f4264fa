/*
 * Holds the selected row and the click listener that BaseListAdapter's binding reads, and converts
 * dp to pixels for the drawable bounds.
 */
package app.picker;

import android.content.Context;
import android.util.TypedValue;

import app.listener.OnItemClickListener;

import java.util.List;

public class DpSelectableAdapter extends BaseListAdapter {
    /**
     * -1 matches no position, so no row is marked until a click.
     */
    public int selectedPosition = -1;
    public OnItemClickListener listener;

    public DpSelectableAdapter(Context context, List items, int layoutId) {
        super(context, items, layoutId);
    }

    public final int dpToPx(int dp) {
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
