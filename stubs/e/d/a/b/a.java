// Stand-in for the picker library's options: the fields the app sets before building a picker.
package e.d.a.b;

import android.content.Context;

import java.util.Calendar;

import picker.listener.CustomLayoutListener;
import picker.listener.OnDateSelectListener;

public class a {
    public final int type;
    public Context i;
    public OnDateSelectListener a;
    /** Selected, first and last date. */
    public Calendar d, e, f;
    public int j;
    public int g;
    public CustomLayoutListener b_3;
    /** Which of year, month, day, hour, minute and second the picker shows. */
    public boolean[] c = {true, true, true, false, false, false};
    public boolean q;
    public int m;
    public float o;

    public a(int type) {
        this.type = type;
    }
}
