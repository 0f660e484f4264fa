/*
 * Draws a 6-pixel bar centred vertically: first the grey track across the full width, then a blue
 * part covering progress percent of the width. The progress is kept across instance-state saving.
 */
package com.norvanix.wyn4a.rzw.activity.record.view.range;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A playback bar: a grey track filled in blue from the start up to the progress (0 to 100).
 */
public class RangeSeekBar extends View {
    public float progress;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        // The value is clamped to 0..100, so 150 becomes 100 and -5 becomes 0; invalidate then
        // redraws with it.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getHeight() / 2f - 3;
        paint.setColor(Color.parseColor("#DDE1E6"));
        canvas.drawRect(0, top, getWidth(), top + 6, paint);
        paint.setColor(Color.parseColor("#2E9EEF"));
        // For example, a width of 400 and a progress of 25 give a fill 100 pixels wide.
        canvas.drawRect(0, top, getWidth() * progress / 100f, top + 6, paint);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.rightPosition = progress;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        // The saved value goes back through setProgress, so it is clamped again and the bar is
        // redrawn.
        setProgress(saved.rightPosition);
    }
}
