/*
 * Shows a list of image resource ids in a RecyclerView, with one ImageHolder per row inflated from
 * layoutId, and keeps one row highlighted. Binding reads selectedPosition from the
 * ImageSelectorAdapter subclass and gives each row a SelectorClickListener. That listener updates
 * the position and refreshes the list, so the highlight and the click share the subclass's state.
 */
package app.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.holder.ImageHolder;

import com.norvanix.wyn4a.rzw.R;

import java.util.List;

public abstract class BaseImageAdapter<T> extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public List<T> items;
    public int layoutId;
    public Context context;

    public BaseImageAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.layoutId = layoutId;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageHolder imageHolder = (ImageHolder)holder;
        T item = items.get(position);

        // Binding requires this adapter to be an ImageSelectorAdapter and each item to be an
        // Integer resource id for setImageResource; otherwise a cast throws ClassCastException.
        ImageSelectorAdapter adapter = (ImageSelectorAdapter) this;
        imageHolder.image.setImageResource((Integer) item);
        // 选中项使用高亮背景，其余透明
        if (position == adapter.selectedPosition) {
            imageHolder.itemView.setBackgroundResource(R.drawable.bg_select);
        } else {
            imageHolder.itemView.setBackgroundColor(0);
        }
        imageHolder.itemView.setOnClickListener(new SelectorClickListener(adapter, position, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(layoutId, parent, false);
        return new ImageHolder(itemView);
    }
}
