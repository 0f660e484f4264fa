/*
 * Draws a colour swatch as a rounded rectangle that fills whatever bounds it is given, and passes
 * alpha and colour filter on to its one Paint.
 */
package app.picker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A colour swatch: the item's colour (text such as "#E59FB3") as a rounded rectangle.
 */
public class ItemDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float radius;

    public ItemDrawable(DpSelectableAdapter adapter, Object item) {
        // item must be a String colour text: another type throws ClassCastException, and text that
        // Color.parseColor cannot read throws IllegalArgumentException.
        paint.setColor(Color.parseColor((String) item));
        radius = adapter.dpToPx(6);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(new RectF(getBounds()), radius, radius, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        // The intrinsic size is the current bounds, so the swatch has no size of its own until its
        // bounds are set.
        return getBounds().width();
    }

    @Override
    public int getIntrinsicHeight() {
        return getBounds().height();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
