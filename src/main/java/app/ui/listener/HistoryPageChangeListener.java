package app.ui.listener;

import androidx.viewpager.widget.ViewPager;

import com.norvanix.wyn4a.rzw.fragment.HistoryFragment;

/**
 * Page-change listener for the history pager whose callbacks all do nothing; the fragment passed
 * to the constructor is not stored.
 */
public class HistoryPageChangeListener implements ViewPager.OnPageChangeListener {


    public HistoryPageChangeListener(HistoryFragment fragment) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }
}
