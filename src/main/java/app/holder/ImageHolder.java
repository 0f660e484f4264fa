/*
 * Holds the single ImageView of a list row, looked up once in the constructor so that binding does
 * not search the view tree again.
 */
package app.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvanix.wyn4a.rzw.R;

/**
 * Row of the material list: one image.
 */
public class ImageHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public ImageHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.iv_item_image);
    }
}
