/*
 * Renders a strip of DateItem day cells, each with a weekday label, the day number and a marker,
 * inflated from item_rect_calender. Colours come from the constructor: a cell flagged selected
 * gets the selected background and text colour, and a cell flagged isToday shows its marker in
 * markerColor. Each bind attaches a DateClickListener for its position, which turns a tap into a
 * selectDate call on the calendar view reached through listener. The adapter only reads these
 * flags, so changing the selection means updating days and rebinding.
 */
package app.picker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvanix.wyn4a.rzw.R;

import app.common.EventUtils;
import app.model.calendar.DateItem;

import java.util.List;

public class WeekHeaderAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<DateItem> days;
    /**
     * The interface has no methods; DateClickListener casts the listener to CalendarDayListener,
     * so a listener set here must be that type for taps to work.
     */
    public ItemListener listener;
    public int selectedBackgroundColor,weekTextColor,textColor,markerColor,backgroundResId,selectedTextColor;

    public interface ItemListener {
    }

    /**
     * The parameters come in a different order from the field declaration, so callers must follow
     * this signature.
     */
    public WeekHeaderAdapter(Context context, List<DateItem> days,
                             int selectedTextColor, int textColor, int selectedBackgroundColor,
                             int weekTextColor, int backgroundResId, int markerColor
    ) {
        this.days = days;
        this.context = context;
        this.selectedTextColor = selectedTextColor;
        this.textColor = textColor;
        this.selectedBackgroundColor = selectedBackgroundColor;
        this.weekTextColor = weekTextColor;
        this.backgroundResId = backgroundResId;
        this.markerColor = markerColor;
    }

    @Override
    public int getItemCount() {
        return days == null ? 0 : days.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WeekViewHolder weekViewHolder = ((WeekViewHolder) holder);

        // 星期下标：0 为周日
        switch (days.get(position).week) {
            default:
                break;
            case 0:
                weekViewHolder.weekLabel.setText("SUN");
                break;
            case 1:
                weekViewHolder.weekLabel.setText("MON");
                break;
            case 2:
                weekViewHolder.weekLabel.setText("TUE");
                break;
            case 3:
                weekViewHolder.weekLabel.setText("WED");
                break;
            case 4:
                weekViewHolder.weekLabel.setText("THU");
                break;
            case 5:
                weekViewHolder.weekLabel.setText("FRI");
                break;
            case 6:
                weekViewHolder.weekLabel.setText("SAT");
                break;
        }

// 设置，已选择和非选择颜色
        GradientDrawable shape = (GradientDrawable) weekViewHolder.dayNumber.getBackground();
        // The background may be absent. When it is present, the cast requires a GradientDrawable.
        // Cells share the drawable's state until mutate(), so each cell mutates its own before
        // colouring it.
        if (shape != null) {
            shape.mutate();
            if (days.get(position).selected) {
                shape.setColor(selectedBackgroundColor);
            } else {
                shape.setColor(Color.TRANSPARENT);
            }
        }
        // The marker's background goes through the same mutate-then-colour steps, keyed on isToday
        // instead of selected.
        GradientDrawable shape1 = (GradientDrawable) weekViewHolder.marker.getBackground();

        if (shape1 != null) {
            shape1.mutate();
            if (days.get(position).isToday) {
                shape1.setColor(markerColor);
            } else {
                shape1.setColor(Color.TRANSPARENT);
            }
        }
        weekViewHolder.container.setBackgroundResource(backgroundResId);
        weekViewHolder.weekLabel.setTextColor(weekTextColor);
        weekViewHolder.dayNumber.setText("" + days.get(position).day);
        // The text colour follows the same selected flag as the background, so the number and its
        // fill change together.
        weekViewHolder.dayNumber.setTextColor(days.get(position).selected ? selectedTextColor : textColor);
        // The marker is hidden as well as made transparent when the day is not today.
        weekViewHolder.marker.setVisibility(days.get(position).isToday ? View.VISIBLE : View.INVISIBLE);
        // The position is fixed at bind time and DateClickListener reads days at that index when
        // tapped, so days must not shrink without rebinding.
        weekViewHolder.container.setOnClickListener(new DateClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, View.inflate returns the layout's root view; its container child is
        // passed to EventUtils.adjustViewGroup before the holder is built.
        View itemView = View.inflate(parent.getContext(), R.layout.item_rect_calender, null);
        EventUtils.adjustViewGroup(itemView.findViewById(R.id.container));
        return new WeekViewHolder(itemView);
    }

    /**
     * Caches the four child views found by id so that binding does not search the tree again.
     */
    public static class WeekViewHolder extends RecyclerView.ViewHolder {

        public View container;
        public TextView weekLabel;
        public TextView dayNumber;
        public View marker;

        public WeekViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.container);
            weekLabel = itemView.findViewById(R.id.week_label);
            dayNumber = itemView.findViewById(R.id.day_number);
            marker = itemView.findViewById(R.id.marker);
        }
    }
}
