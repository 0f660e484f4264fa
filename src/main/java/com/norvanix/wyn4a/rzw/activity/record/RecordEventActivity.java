/*
 * Hosts the two-tab record home screen. initViews opens the default Realm and builds an unfiltered
 * query over every MonoResult row through Realm's internal table API. It forces that query to
 * load, records a preference flag when rows exist, and then opens the mono tab. switchTab swaps
 * the fragment in fl_tab_container and restyles the tab icons and labels. Which mono fragment
 * appears depends on the loaded results and j_2.W(). If the ad state allows it, an interstitial is
 * posted for three seconds later. Result code 1588 refreshes the history fragment, and permission
 * results are forwarded to the create fragment.
 */
package com.norvanix.wyn4a.rzw.activity.record;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.common.EventUtils;
import app.common.MediaPlayerHolder;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.InterstitialCallback;
import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.bean.MonoResult;
import com.norvanix.wyn4a.rzw.fragment.CalendarFragment;
import com.norvanix.wyn4a.rzw.fragment.CreateFragment;
import com.norvanix.wyn4a.rzw.fragment.HistoryFragment;

import e.g.c.a.g.j_2;
import com.gyf.immersionbar.ImmersionBar;

import app.data.Realm;
import app.data.RealmModel;
import app.data.RealmResults;

import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

public class RecordEventActivity extends com.norvanix.wyn4a.rzw.base.BaseActivity {

    @BindView(R.id.iv_tab_mono)
    public ImageView ivTabMono;
    @BindView(R.id.tv_tab_mono)
    public TextView tvTabMono;
    @BindView(R.id.iv_tab_calendar)
    public ImageView ivTabCalendar;
    @BindView(R.id.tv_tab_calendar)
    public TextView tvTabCalendar;

    /**
     * Each is set only when switchTab creates it and keeps pointing at the last instance created,
     * even after the calendar tab replaces it.
     */
    public HistoryFragment historyFragment;
    public CreateFragment createFragment;
    public FragmentManager fragmentManager;
    public Realm realm;
    /**
     * Every MonoResult row; switchTab checks isEmpty on it to choose between the create and
     * history fragments.
     */
    public RealmResults<MonoResult> monoResults;
    /** Holds the delayed interstitial; its pending task is dropped when the screen goes. */
    public final Handler adHandler = new Handler();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_record;
    }

    @Override
    public void initViews() {
        getSwipeBackLayout().setEnableGesture(false);
        ImmersionBar.with(this).fitsSystemWindows(false);
        realm = Realm.getDefaultInstance();
        // Realm throws here if the instance is closed or used off its thread.
        realm.checkIfValid();
        // 查询全部 MonoResult
        DescriptorOrdering ordering = new DescriptorOrdering();
        TableQuery query;
        if (!RealmModel.class.isAssignableFrom(MonoResult.class)) {
            query = null;
        } else {
            // A query with no conditions on MonoResult's table matches every row.
            Table table = realm.schema.getSchemaForClass(MonoResult.class).table;
            long nativeWhere = table.nativeWhere(table.nativePtr);
            query = new TableQuery(table.sharedRealm, table, nativeWhere);
        }
        realm.checkIfValid();
        OsSharedRealm sharedRealm = realm.sharedRealm;
        query.validateQuery();
        long nativeCreateResults = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), query.nativePtr, ordering.nativePtr);
        OsResults osResults = new OsResults(sharedRealm, query.table, nativeCreateResults);
        RealmResults<MonoResult> results = new RealmResults<>(realm, osResults, MonoResult.class);
        results.realm.checkIfValid();
        OsResults loadedResults = results.osResults;
        // Forces evaluation now and notifies listeners, so the size check below sees real data
        // instead of an unloaded result set.
        if (!loadedResults.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(loadedResults.nativePtr, false);
            loadedResults.notifyChangeListeners(0L);
        }
        monoResults = results;
        // Any stored row sets "cancelTextAd" to true; nothing here ever sets it back to false.
        if (monoResults.size() > 0){
            PreferenceUtil.put("cancelTextAd", true);
        }
        // Must be set before switchTab, which opens its transaction on this manager.
        fragmentManager = getSupportFragmentManager();
        switchTab(R.id.cl_tab_mono_container);

        if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
            // Posted through adHandler so the pending show can be removed; it fires 3000 ms after
            // initViews. All three callbacks are empty.
            adHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BFYAdMethod.showInterstitialAd(RecordEventActivity.this, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson",""), true, new InterstitialCallback() {
                        @Override
                        public void onInterstitialSuccess() {

                        }

                        @Override
                        public void onInterstitialError(int adType, String message) {

                        }

                        @Override
                        public void onInterstitialClose() {

                        }
                    });
                }
            },3000);
        }
    }

    /**
     * Resets both tabs to their unselected icon and grey text; switchTab then highlights only the
     * chosen tab.
     */
    public final void updateTabIcons() {
        ivTabMono.setImageResource(R.mipmap.monologue_ic_home_nor);
        ivTabCalendar.setImageResource(R.mipmap.monologue_ic_classify_nor);
        tvTabMono.setTextColor(Color.parseColor("#5B6273"));
        tvTabCalendar.setTextColor(Color.parseColor("#5B6273"));
    }

    /**
     * `index` is a view id, not a position. An unmatched id leaves both tabs grey and commits an
     * empty transaction.
     */
    public final void switchTab(@IdRes int index) {
        updateTabIcons();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (index) {
            case R.id.cl_tab_mono_container:
                ivTabMono.setImageResource(R.mipmap.monologue_ic_home_sel);
                tvTabMono.setTextColor(Color.parseColor("#2E9EEF"));
                // CreateFragment appears only when there are no rows and j_2.W() returns 0. With
                // one stored row, or any other return value, HistoryFragment is shown instead.
                if (monoResults.isEmpty() && j_2.W() == 0){
                    transaction.replace(R.id.fl_tab_container, createFragment = new CreateFragment());
                }else {
                    transaction.replace(R.id.fl_tab_container, historyFragment = new HistoryFragment());
                }
                break;
            case R.id.cl_tab_calendar_container:
                EventUtils.onEvent(this, "012_.1.0.0_function5");
                // The shared player is released before the mono tab's fragment is replaced.
                MediaPlayerHolder.release();

                ivTabCalendar.setImageResource(R.mipmap.monologue_ic_classify_sel);
                tvTabCalendar.setTextColor(Color.parseColor("#2E9EEF"));
                // A fresh CalendarFragment is created on every switch and no reference is kept.
                transaction.replace(R.id.fl_tab_container, new CalendarFragment());
                break;
            default:
                break;
        }

        // Unlike commit, this does not throw when the activity state is already saved; the change
        // may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 1588 is handled, whatever the request code.
        if (resultCode != 1588) {
            return;
        }
        Log.e("asf", "1");
        // Null when the mono tab has only ever shown CreateFragment.
        if (historyFragment != null) {
            if (historyFragment.swipeAdapter != null) {
                historyFragment.swipeAdapter.notifyDataSetChanged();
            }
            // Index 1 is the pager's second page.
            historyFragment.viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards to the last CreateFragment created, if any.
        if (createFragment != null){
            createFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        adHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
