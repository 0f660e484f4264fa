/*
 * Builds the news screen's title bar by hand and offsets the content below the status bar.
 * initViews inflates the title bar layout into the first child of the window's content view and
 * fills its title, right icon and click listeners from a TitleBarBuilder. It then hides the right
 * icon and sets the back icon. When a status bar height is available, it pads the first child of
 * the content root. `statusBarHeight` and `contentGroup` keep the values measured during
 * initViews.
 */
package com.norvanix.wyn4a.rzw.activity.news;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.EventUtils;
import app.widget.TitleBarBuilder;

import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.base.BaseActivity;

import e.d.a.d.c_2;

public class NewsActivity extends BaseActivity {

    /**
     * -1 means "not measured"; initViews pads the content only after this changes to some other
     * value.
     */
    public int statusBarHeight = -1;
    public ViewGroup contentGroup;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_news;
    }

    @Override
    public void initViews() {
        TitleBarBuilder builder = new TitleBarBuilder(this, null);
        builder.title = "资讯";
        // 标题栏挂在内容区的第一个子布局上
        if (builder.parent == null) {
            // Uses the root view of the activity's own layout, the first child of
            // android.R.id.content, as the bar's parent.
            builder.parent = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        }
        if (builder.parent != null) {
            // Inflated with attachToRoot false so the parent's layout params apply, then inserted
            // at index 0 so it sits above the existing children.
            View titleBar = LayoutInflater.from(builder.context).inflate(R.layout.layout_title_bar, builder.parent, false);
            builder.parent.addView(titleBar, 0);
            String title = builder.title;
            TextView titleView = titleBar.findViewById(R.id.title_tv);
            // An empty or null title leaves the title view's visibility and text as the layout
            // defines them.
            if (!TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
            }
            int rightIconRes = builder.rightIconRes;
            ImageView rightView = titleBar.findViewById(R.id.iv_title_bar_right);
            rightView.setVisibility(View.VISIBLE);
            rightView.setImageResource(rightIconRes);
            titleBar.findViewById(R.id.iv_title_bar_back).setOnClickListener(builder.backClickListener);
            titleBar.findViewById(R.id.iv_title_bar_right).setOnClickListener(builder.rightClickListener);
        }

        // These lookups run after the bar is attached, so the window-wide search can reach the
        // inflated bar's icons; this overrides the right icon made visible above.
        findViewById(R.id.iv_title_bar_right).setVisibility(View.INVISIBLE);
        ((ImageView)findViewById(R.id.iv_title_bar_back)).setImageResource(R.mipmap.icon_return);

        statusBarHeight = EventUtils.getStatusBarHeight(this);
        if (statusBarHeight != -1) {
            // When the bar was added to this same root, child 0 is now the inflated bar, so the
            // padding below pushes the bar itself down.
            contentGroup = (ViewGroup) ((FrameLayout) findViewById(android.R.id.content)).getChildAt(0);
            View childRoot = contentGroup.getChildAt(0);

            // setPadding replaces all four sides: top becomes the status bar height minus
            // c_2.W(10.0F), bottom becomes c_2.W(10.0F), and left and right become zero.
            childRoot.setPadding(0, statusBarHeight - c_2.W(10.0F), 0, c_2.W(10.0F) );
        }

    }
}
