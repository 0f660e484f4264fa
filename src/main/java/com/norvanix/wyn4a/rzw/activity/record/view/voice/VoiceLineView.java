/*
 * Keeps the last 40 levels in a fixed array, shifting them one place left for each new level, and
 * draws each level as a bar centred on the middle line.
 */
package com.norvanix.wyn4a.rzw.activity.record.view.voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The recorder's level line: a row of bars whose height follows the last microphone levels
 * (0 to 100), newest on the right.
 */
public class VoiceLineView extends View {
    public final int[] levels = new int[40];
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#2E9EEF"));
    }

    public void setVolume(int level) {
        // The oldest level, at index 0, drops out, and the new clamped level takes the last slot.
        System.arraycopy(levels, 1, levels, 0, levels.length - 1);
        levels[levels.length - 1] = Math.max(0, Math.min(100, level));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each level gets an equal slot, and its bar covers the middle half of it. For example, a
        // width of 400 gives a step of 10, so bar 0 runs from 2.5 to 7.5.
        float step = getWidth() / (float) levels.length;
        float middle = getHeight() / 2f;
        for (int i = 0; i < levels.length; i++) {
            // The half-height is at least 2 pixels, so a level of 0 still draws a bar 4 pixels
            // tall.
            float half = Math.max(2, middle * levels[i] / 100f);
            canvas.drawRect(i * step + step / 4, middle - half, i * step + step * 3 / 4, middle + half, paint);
        }
    }
}
