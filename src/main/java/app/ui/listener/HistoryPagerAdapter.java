package app.ui.listener;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norvanix.wyn4a.rzw.fragment.HistoryFragment;

import java.util.ArrayList;

/**
 * Pager adapter over a list of views built in advance. Each page's object is the view itself,
 * which isViewFromObject compares by identity; instantiateItem adds the view to the pager and
 * destroyItem removes it. The list is held by reference, not copied.
 */
public class HistoryPagerAdapter extends PagerAdapter {
    public final ArrayList views;

    public HistoryPagerAdapter(HistoryFragment fragment, ArrayList views) {
        this.views = views;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView((View) views.get(position));
        return views.get(position);
    }
}
