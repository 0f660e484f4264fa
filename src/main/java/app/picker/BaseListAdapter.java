/*
 * Binds each list item to a PhotoHolder row whose image is an ItemDrawable built from the item,
 * and marks the one row at selectedPosition. The selection state, dp conversion and click listener
 * all come from the DpSelectableAdapter subclass. Clicking a row through ItemClickListener changes
 * selectedPosition and rebinds every row, which moves the mark.
 */
package app.picker;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.holder.PhotoHolder;

import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public List<T> items;
    public int layoutId;
    public Context context;

    public BaseListAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.layoutId = layoutId;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PhotoHolder photoHolder = (PhotoHolder)holder;
        T item = items.get(position);

        // Binding requires this adapter to be a DpSelectableAdapter; any other subclass fails this
        // cast.
        DpSelectableAdapter adapter = (DpSelectableAdapter) this;
        Drawable drawable = new ItemDrawable(adapter, item);
        // The bounds are 50 by 75 dp in pixels; for example, at density 1.5 that gives 75 by 112
        // after truncating 112.5.
        drawable.setBounds(new Rect(0, 0, adapter.dpToPx(50), adapter.dpToPx(75)));
        photoHolder.image.setImageDrawable(drawable);
        if (position == adapter.selectedPosition) {
            photoHolder.selectedMark.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the mark's space, so selected and unselected rows
            // lay out alike.
            photoHolder.selectedMark.setVisibility(View.INVISIBLE);
        }
        photoHolder.itemView.setOnClickListener(new ItemClickListener(adapter, position, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(layoutId, parent, false);
        return new PhotoHolder(itemView);
    }
}
