// Stand-in for the picker library's date callback.
package picker.listener;

import android.view.View;

import java.util.Date;

public interface OnDateSelectListener {
    void onDateSelect(Date date, View view);
}
