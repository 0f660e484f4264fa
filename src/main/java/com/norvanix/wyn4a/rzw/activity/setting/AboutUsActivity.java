package com.norvanix.wyn4a.rzw.activity.setting;

import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.base.BaseActivity;

/**
 * About us: the app's name and version. Opening it clears the red point on the home screen's
 * settings icon.
 */
public class AboutUsActivity extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initViews() {
        TextView title = findViewById(R.id.title_tv);
        title.setText(R.string.about_us);
        findViewById(R.id.iv_title_bar_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_version)).setText(getString(R.string.version_name, e.d.a.d.c_2.c0()));
        PreferenceUtil.put("aboutUsSeen", true);
    }
}
