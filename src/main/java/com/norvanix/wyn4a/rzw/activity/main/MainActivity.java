/*
 * Drives the home screen. initViews places the settings icon below the status bar, picks the daily
 * quote from stored preferences, sends button clicks to MainClickListener and may show a banner
 * ad. initAnylayerShow checks for updates and may show a home pop-up ad, and both ads appear only
 * when ad state is on and review state is off. A successful result for request 17 passes
 * pickedImageUri on to EditTableActivity. Back must be pressed twice within a second to leave.
 */
package com.norvanix.wyn4a.rzw.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.HomePopAdCallback;
import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.activity.edittable.EditTableActivity;
import com.norvanix.wyn4a.rzw.application.App;
import com.norvanix.wyn4a.rzw.base.BaseActivity;

import app.main.callback.UpdateResultListener;
import app.main.callback.BannerAdListener;
import app.main.callback.MainClickListener;
import app.common.ActivityNavigator;
import app.common.QuoteProvider;
import app.common.EventUtils;
import app.base.lib.core.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MainActivity extends BaseActivity {

    public static final int defaultValue = 0;

    /**
     * Starts at 0, so the first back press is always far enough apart to show the toast instead of
     * exiting.
     */
    public long lastBackPressTime; // 用于双击返回键退出

    @BindView(R.id.ivSetting)
    public ImageView mSettingIv;

    @BindView(R.id.tvDailyWord)
    public TextView mDailyWordTv;

    @BindView(R.id.fl_container)
    public FrameLayout fl_container;
    @BindView(R.id.view_red)
    public View mRedPointView;

    @BindView(R.id.ivCloseBanner)
    public ImageView mIvCloseBanner; // 关闭Banner广告

    /**
     * -1 marks that no status bar height is known, and in that case the settings icon keeps its
     * layout margin.
     */
    public int statusBarHeight = -1;
    /**
     * Read in onActivityResult; this class only reads it and never assigns it.
     */
    public Uri pickedImageUri;



    @Override
    public void initViews() {
        setSwipeBackEnable(false);
        int defaultIndex = 0;
        // Clearing fullscreen shows the status bar, so the settings icon's top margin is then set
        // to that bar's height to keep it clear.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        statusBarHeight = EventUtils.getStatusBarHeight(MainActivity.this);
        if (statusBarHeight != -1) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mSettingIv.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;
            mSettingIv.setLayoutParams(layoutParams);
        }

        // Formats the date and strips the slashes, giving an eight-digit year-month-day string
        // that is only compared for equality.
        String currentDate = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date()).replace("/", "");
        String lastDate = PreferenceUtil.getString("lastShowDate", "");
        // Same day as last stored: the saved index is shown again and nothing is written.
        if (currentDate.equals(lastDate)) {

            int savedIndex = PreferenceUtil.getInt("daily_word_index", defaultIndex);
            mDailyWordTv.setText(QuoteProvider.quotes[savedIndex]);

        } else if (lastDate .equals("")){
            // 首次启动，尚无记录，从第一条开始
            mDailyWordTv.setText(QuoteProvider.quotes[0]);
            // First launch: index 0 and today's date are stored, so the next different day moves
            // on to index 1.
            PreferenceUtil.put("lastShowDate", currentDate);
            PreferenceUtil.put("daily_word_index", 0);
        } else {
            // A new day advances by exactly one however many days have passed, and 19 wraps to 0.
            // For example, saved 5 shows 6, and saved 19 gives 20, which becomes 0.
            int index = PreferenceUtil.getInt("daily_word_index", defaultIndex) + 1;
            if (index > 19) {
                index = 0;
            }
            mDailyWordTv.setText(QuoteProvider.quotes[index]);
            PreferenceUtil.put("lastShowDate", currentDate);
            PreferenceUtil.put("daily_word_index", index);
        }

        setOnClickListeners(new int[]{
                R.id.ivSetting,
                R.id.tvCreateChartNow,
                R.id.tvOpenChart,
                R.id.ivCloseBanner,
        }, new MainClickListener(this));

        // 展示Banner广告
        if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
            // The banner is placed in fl_container, and its callbacks go to a BannerAdListener
            // that holds this activity.
            BFYAdMethod.showBannerAd(this, true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), fl_container, new BannerAdListener(this));
        }

    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initAnylayerShow() {
        // 获取版本更新
        BFYMethod.getUpdateType(true, false, new UpdateResultListener(this));

        // 展示首页插屏广告
        if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
            // The PopAd parameter defaults to "off", and all three callbacks are empty, so this
            // activity does nothing in response to pop-up ad events.
            BFYAdMethod.showHomePopAd(this, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), false, BFYConfig.getOtherParamsForKey("PopAd", "off"), new HomePopAdCallback() {
                @Override
                public void getPopAdSuccess() {
                }

                @Override
                public void onShowHomePopAd() {

                }

                @Override
                public void onCompleteHomePopAd() {

                }
            });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, and only request 17 with a non-null pickedImageUri opens the
        // editor.
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode) {
                case 17: {
                    if (pickedImageUri != null) {
                        String imageUri = pickedImageUri.toString();
                        // create() runs first, then the uri string is put into the navigator's
                        // extras under "uri" before the navigator instance starts
                        // EditTableActivity.
                        ActivityNavigator.create();
                        ActivityNavigator.extras.putString("uri", imageUri);
                        ActivityNavigator.instance.startActivity(this, EditTableActivity.class);
                    }
                    break;
                }
            }
        }

    }

    /**
     * For example, a first press at t shows the toast and stores t. A second press at t+800 ms
     * exits, while one at t+1500 ms shows the toast again and stores the new time.
     */
    @Override
    public void onBackPressed() {
        // 当第一次按下返回键时，记录当前时间
        if (System.currentTimeMillis() - lastBackPressTime < 1000) {
            // 当第二次按下返回键时，检查距离第一次按下过去的时间间隔
            super.onBackPressed();
        } else {
            // 将当前时间更新为上一次按下返回键的时间
            lastBackPressTime = System.currentTimeMillis();
            // 提示用户再次按下返回键退出软件
            ToastUtil.show(R.string.back_out);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad library is also notified when this activity is destroyed.
        BFYAdMethod.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the red point view is updated each time the screen returns to
        // the front.
        App.applyPrivacyVisibility(mRedPointView);
    }

}
