package app.record.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

/**
 * Only holds the RecordAdapter it was created for. It gives every row a right-hand delete item,
 * which SwipeMenuListener acts on.
 */
public final class AdapterHolder implements SwipeMenuCreator {

    public final RecordAdapter adapter;

    public AdapterHolder(RecordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
        rightMenu.addMenuItem(new SwipeMenuItem(adapter.activity).setText("删除").setTextColor(Color.WHITE)
                .setBackgroundColor(Color.parseColor("#F25050")).setTextSize(16)
                .setWidth(adapter.activity.getResources().getDimensionPixelSize(com.norvanix.wyn4a.rzw.R.dimen.swipe_menu_width))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
