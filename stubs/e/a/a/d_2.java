// Stand-in for the time dialog library: hours and minutes, starting at the builder's time; the
// confirm button reports the chosen time to the builder's listener.
package e.a.a;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class d_2 extends Dialog {
    public final a builder;
    public final TimePicker timePicker;
    public final TextView confirm;

    public static class a {
        public int[] a;
        public Date b;
        public OnTimeSelectListener c;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date time);
    }

    public d_2(Context context, a builder, DialogInterface.OnDismissListener dismissListener) {
        super(context);
        this.builder = builder;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(builder.b != null ? builder.b : new Date());
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));
        confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setTextSize(18);
        confirm.setPadding(40, 20, 40, 20);
        confirm.setOnClickListener(v -> {
            calendar.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            calendar.set(Calendar.MINUTE, timePicker.getMinute());
            if (builder.c != null) builder.c.onTimeSelect(calendar.getTime());
            dismiss();
        });
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(timePicker);
        layout.addView(confirm);
        setContentView(layout);
        setOnDismissListener(dismissListener);
    }
}
