/*
 * A record row that inflates its own layout into itself and caches its child views. It switches
 * between a tall form with extra and footer sections and a short form with two summary lines. The
 * type comes from the first attribute of the RecordItemView styleable and can be changed later
 * with setType. Clicks on the whole view and on its icon, share, icon-text and feature views each
 * go to a separate listener object that is handed this view.
 */
package com.norvanix.wyn4a.rzw.activity.record.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.activity.record.view.range.RangeSeekBar;

import app.gradle.record.view.FeatureClickListener;
import app.gradle.record.view.ItemIconClickListener;
import app.gradle.record.view.PlayClickListener;
import app.gradle.record.view.SelectClickListener;
import app.gradle.record.view.ShareClickListener;

public class RecordItemView extends ConstraintLayout {

    public final LinearLayout contentLayout;

    public final LinearLayout extraLayout;

    public final TextView summaryTextOne, summaryTextTwo;

    public final LinearLayout footerLayout;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView timeText;

    public final RangeSeekBar rangeSeekBar;

    public final ImageView iconView;

    public final TextView iconText;

    public final TextView shareText;

    public final TextView featureText;

    public Listener listener;

    public int type = 0;

    public Context context;

    public long second;

    public RecordItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Passing this as the root attaches the inflated children to this view, which is why
        // findViewById below can reach them.
        LayoutInflater.from(context).inflate(R.layout.layout_record_item, this);

        this.context = context;

        contentLayout = findViewById(R.id.item_content_layout);

        extraLayout = findViewById(R.id.item_extra_layout);

        summaryTextOne = findViewById(R.id.item_summary_text_one);
        summaryTextTwo = findViewById(R.id.item_summary_text_two);

        footerLayout = findViewById(R.id.item_footer_layout);

        titleText = findViewById(R.id.item_title_text);

        subtitleText = findViewById(R.id.item_subtitle_text);

        timeText = findViewById(R.id.item_time_text);

        rangeSeekBar = findViewById(R.id.item_range_seek_bar);
        rangeSeekBar.setEnabled(false);

        iconView = findViewById(R.id.item_icon_view);

        shareText = findViewById(R.id.item_share_text);

        iconText = findViewById(R.id.item_icon_text);

        featureText = findViewById(R.id.item_feature_text);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RecordItemView);

        // Index 0 is the first attribute declared in the RecordItemView styleable. When the XML
        // does not set it, the type stays 0, the tall form.
        type = ta.getInt(0, 0);

        ta.recycle();

        // setType must run after every view lookup above, since it reads and changes
        // contentLayout, the seek bar and the optional sections.
        setType(type);

        setOnClickListener(new SelectClickListener(this));

        iconView.setOnClickListener(new PlayClickListener(this));

        shareText.setOnClickListener(new ShareClickListener(this));

        iconText.setOnClickListener(new ItemIconClickListener(this));

        featureText.setOnClickListener(new FeatureClickListener(this));
    }

    public long getSecond() {
        return second;
    }

    public void setType(int type) {
        this.type = type;

        // Changing the type also resets the seek bar progress to zero.
        rangeSeekBar.setProgress(0.0F);

        ConstraintLayout.LayoutParams lp;

        // Only 0 selects the tall form; any other value, not just 1, selects the short one. The
        // aspect ratio is written back through setLayoutParams so ConstraintLayout re-lays out the
        // content at 335:146 or 335:80.
        if (type == 0) {
            lp = (ConstraintLayout.LayoutParams) contentLayout.getLayoutParams();
            lp.dimensionRatio = "335:146";
            contentLayout.setLayoutParams(lp);

            extraLayout.setVisibility(VISIBLE);

            footerLayout.setVisibility(VISIBLE);

            summaryTextOne.setVisibility(GONE);
            summaryTextTwo.setVisibility(GONE);
        } else {
            lp = (ConstraintLayout.LayoutParams) contentLayout.getLayoutParams();
            lp.dimensionRatio = "335:80";
            contentLayout.setLayoutParams(lp);

            extraLayout.setVisibility(GONE);

            footerLayout.setVisibility(GONE);

            summaryTextOne.setVisibility(VISIBLE);
            summaryTextTwo.setVisibility(VISIBLE);
        }
    }

    public interface Listener {

    }
}
