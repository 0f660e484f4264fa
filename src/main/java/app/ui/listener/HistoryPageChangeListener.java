package app.ui.listener;

import androidx.viewpager.widget.ViewPager;

import com.norvanix.wyn4a.rzw.fragment.HistoryFragment;

/**
 * Page scroll and selection events cause no action here.
 */
public class HistoryPageChangeListener implements ViewPager.OnPageChangeListener {


    public HistoryPageChangeListener(HistoryFragment fragment) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
    }
}
