package app.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvanix.wyn4a.rzw.R;

/**
 * Row of the colour list: the swatch and the mark shown on the selected one.
 */
public class PhotoHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final View selectedMark;

    public PhotoHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.iv_item_image);
        selectedMark = itemView.findViewById(R.id.iv_item_mark);
    }
}
