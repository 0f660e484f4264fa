/*
 * Adds a fixed gap below every RecyclerView item by setting only the bottom of the offset rect to
 * bottomSpace pixels; the other sides are left as passed in.
 */
package app.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView每一条item下方间隔
 */
public class BottomSpaceDecoration extends RecyclerView.ItemDecoration {
    public int bottomSpace;

    public BottomSpaceDecoration(int space) {
        this.bottomSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = bottomSpace;
    }

}
