package app.picker;

import android.content.Context;

import e.o.a.a.listener.ItemClickListener;

import java.util.List;

public class ImageSelectorAdapter extends BaseImageAdapter {
    public ItemClickListener listener;
    /**
     * -1 means no item is highlighted until the first tap.
     */
    public int selectedPosition = -1;

    public ImageSelectorAdapter(Context context, List items, int layoutId) {
        super(context, items, layoutId);
    }
}
