/*
 * Builds a two-page pager in initView: an events list over the host activity's event list, and a
 * swipeable list of recordings backed by the default data-store instance. Event rows open the edit
 * screen on long press with the event in the monoResult extra, and the add and record buttons open
 * their screens. The events list is redrawn on resume and whenever a BooleanHolder is posted on
 * the event bus.
 */
package com.norvanix.wyn4a.rzw.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.activity.record.RecordActivity;
import com.norvanix.wyn4a.rzw.activity.record.RecordEventActivity;
import com.norvanix.wyn4a.rzw.activity.record.activity.CreateActivity;
import com.norvanix.wyn4a.rzw.activity.record.adapter.HistoryAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import app.base.fragment.BaseFragment;
import app.common.BottomSpaceDecoration;
import app.data.Realm;
import app.model.calendar.BooleanHolder;
import app.record.adapter.RecordAdapter;
import app.ui.listener.HistoryBannerCallback;
import app.ui.listener.HistoryPageChangeListener;
import app.ui.listener.HistoryPagerAdapter;
import app.ui.listener.HistoryScrollRunnable;

/**
 * The events tab once events exist: page 0 lists the events (add, edit by long press, tap a past
 * one to mark it done), page 1 the voice memos and the way to record one.
 */
public class HistoryFragment extends BaseFragment implements HistoryAdapter.Listener {
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.fl_container)
    public FrameLayout fl_container;
    @BindView(R.id.iv_close_banner)
    public ImageView mIvCloseBanner;

    public RecyclerView recyclerView;
    public HistoryAdapter historyAdapter;
    public RecordAdapter swipeAdapter;
    public Realm realm;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Registering lets onMessageEvent receive posted BooleanHolder events.
        EventBus.getDefault().register(this);
        realm = Realm.getDefaultInstance();
        // The host must be RecordEventActivity, because its event list and its activity result
        // handling are used; any other host makes the cast throw.
        RecordEventActivity activity = (RecordEventActivity) requireActivity();
        LayoutInflater inflater = LayoutInflater.from(activity);

        // Inflated with the pager as parent only for layout parameters; the page is not attached
        // here.
        View events = inflater.inflate(R.layout.page_history_events, viewPager, false);
        recyclerView = events.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new BottomSpaceDecoration(getResources().getDimensionPixelSize(R.dimen.item_space)));
        // The adapter works on the activity's own list, so changes to that list show after
        // notifyDataSetChanged.
        historyAdapter = new HistoryAdapter(activity, activity.monoResults, this);
        recyclerView.setAdapter(historyAdapter);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // Set on each row as it attaches; getChildAdapterPosition maps the row back to its
                // index in the adapter data, whose event is parceled into the edit screen's
                // intent.
                view.setOnLongClickListener(v -> {
                    Intent intent = new Intent(activity, CreateActivity.class);
                    intent.putExtra("monoResult", historyAdapter.data.get(recyclerView.getChildAdapterPosition(v)));
                    startActivity(intent);
                    return true;
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
        events.findViewById(R.id.tv_add_event).setOnClickListener(v -> startActivity(new Intent(activity, CreateActivity.class)));
        // Posted so the scroll runs after the list has been laid out; the target index is computed
        // now.
        recyclerView.post(new HistoryScrollRunnable(this, firstUpcoming()));

        View records = inflater.inflate(R.layout.page_history_records, viewPager, false);
        SwipeRecyclerView recordList = records.findViewById(R.id.swipe_recycler_view);
        swipeAdapter = new RecordAdapter(activity, realm, recordList);
        recordList.setLayoutManager(new LinearLayoutManager(activity));
        recordList.setSwipeMenuCreator(swipeAdapter.adapterHolder);
        recordList.setOnItemMenuClickListener(swipeAdapter.swipeListener);
        recordList.setAdapter(swipeAdapter);
        // RecordActivity answers with result 1588, which RecordEventActivity turns into a refresh.
        records.findViewById(R.id.tv_record).setOnClickListener(v -> activity.startActivityForResult(new Intent(activity, RecordActivity.class), 1));

        // Page order sets the pager indices: events are page 0, recordings page 1.
        ArrayList<View> views = new ArrayList<>();
        views.add(events);
        views.add(records);
        viewPager.setAdapter(new HistoryPagerAdapter(this, views));
        viewPager.addOnPageChangeListener(new HistoryPageChangeListener(this));

        mIvCloseBanner.setOnClickListener(v -> {
            mIvCloseBanner.setVisibility(View.GONE);
            fl_container.removeAllViews();
            fl_container.setVisibility(View.GONE);
            BFYAdMethod.onDestroy();
        });
        // As on the calendar tab, the banner is requested only while ads are on and the app is not
        // in review state.
        if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
            BFYAdMethod.showBannerAd(getActivity(), true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), fl_container, new HistoryBannerCallback(this));
        }
    }

    /** The first event still to come, else the last one, so the list opens at what is next. */
    public final int firstUpcoming() {
        long now = System.currentTimeMillis();
        // Scans in list order, so the result is the first later event in that order. Example:
        // timestamps 100, 200, 300 with now 250 give index 2; with now 400 none is later and the
        // last index, 2, is returned; an empty list gives max(-1, 0) = 0.
        for (int i = 0; i < historyAdapter.data.size(); i++) {
            if (historyAdapter.data.get(i).getTimestamp() > now) {
                return i;
            }
        }
        return Math.max(historyAdapter.data.size() - 1, 0);
    }

    /** An event edited in CreateActivity; new ones show when the tab comes back (onResume). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BooleanHolder event) {
        // Delivered on the main thread, so the adapter can be notified directly.
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the shared list each time the tab returns.
        historyAdapter.notifyDataSetChanged();
    }
}
