// Stand-in for the picker library's date picker: a bottom dialog with the custom layout above a
// wheel for each field the options show; confirm() reports the chosen date.
package e.d.a.e;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

import e.d.a.b.a;

public class c_2 {
    public static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    public final a options;
    public final Dialog dialog;
    public final View root;
    public final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public c_2(a options) {
        this.options = options;
        LinearLayout layout = new LinearLayout(options.i);
        layout.setOrientation(LinearLayout.VERTICAL);
        View custom = LayoutInflater.from(options.i).inflate(options.g, layout, false);
        layout.addView(custom);
        LinearLayout row = new LinearLayout(options.i);
        row.setBackgroundColor(options.m);
        Calendar selected = options.d != null ? options.d : Calendar.getInstance();
        for (int n = 0; n < FIELDS.length; n++) {
            NumberPicker wheel = new NumberPicker(options.i);
            wheels[n] = wheel;
            int max = n == 0 ? options.f.get(Calendar.YEAR) : selected.getActualMaximum(FIELDS[n]) + (n == 1 ? 1 : 0);
            wheel.setMinValue(n == 0 ? options.e.get(Calendar.YEAR) : n == 1 || n == 2 ? 1 : 0);
            wheel.setMaxValue(max);
            wheel.setValue(selected.get(FIELDS[n]) + (n == 1 ? 1 : 0));
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> fitDays());
            if (options.c[n]) {
                row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        layout.addView(row);
        root = layout;
        dialog = new Dialog(options.i);
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        if (options.b_3 != null) {
            options.b_3.customLayout(custom);
        }
    }

    /** The day wheel ends at the last day of the chosen month. */
    public void fitDays() {
        wheels[2].setMaxValue(chosen(false).getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public Calendar chosen(boolean withDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        for (int n = 2; n < FIELDS.length; n++) {
            if (withDay || n > 2) calendar.set(FIELDS[n], wheels[n].getValue());
        }
        return calendar;
    }

    public void e() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void confirm() {
        if (options.a != null) {
            options.a.onDateSelect(chosen(true).getTime(), root);
        }
    }
}
