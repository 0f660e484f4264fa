/*
 * Supplies the selected position and click listener that BaseImageAdapter's binding reads; -1
 * means no row is highlighted yet.
 */
package app.picker;

import android.content.Context;

import app.listener.OnItemClickListener;

import java.util.List;

public class ImageSelectorAdapter extends BaseImageAdapter {
    public OnItemClickListener listener;
    public int selectedPosition = -1;

    public ImageSelectorAdapter(Context context, List items, int layoutId) {
        super(context, items, layoutId);
    }
}
