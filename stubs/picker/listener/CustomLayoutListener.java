// Stand-in for the picker library's hook that fills the picker's custom layout.
package picker.listener;

import android.view.View;

public interface CustomLayoutListener {
    void customLayout(View view);
}
