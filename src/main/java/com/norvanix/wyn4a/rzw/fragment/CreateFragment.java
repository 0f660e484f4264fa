/*
 * Lets the user enter an event text, a date, a time and an optional reminder lead, then stores it
 * as a MonoResult in Realm or edits an existing one. initView picks the mode from the host: inside
 * RecordEventActivity it creates new events, and anywhere else it reads a monoResult extra to
 * edit. Creating passes a calendar permission gate and a duplicate check, then saves directly or
 * shows a reward video ad handled by a callback class. saveEvent writes the row in a write
 * transaction and hands a detached copy to CalendarReminderTask on a new thread. realm is opened
 * in initView and must exist before any query or save.
 */
package com.norvanix.wyn4a.rzw.fragment;

import android.Manifest;
import android.animation.Animator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.activity.record.RecordEventActivity;
import com.norvanix.wyn4a.rzw.bean.MonoResult;

import e.a.a.d_2;
import e.d.a.e.c_2;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import e.v.a.e.a.k_2;
import app.base.fragment.BaseFragment;
import app.model.calendar.Placeholder;
import app.model.calendar.BooleanHolder;
import app.ui.listener.CreateViewInitializer;
import app.ui.listener.CreateFragmentHolder;
import app.ui.listener.CreateSaveListener;
import app.ui.listener.CreateDateSelectListener;
import app.ui.listener.CreateBannerCallback;
import app.ui.listener.CreateRewardCallback;
import app.ui.listener.CreateRewardRefreshCallback;
import app.common.CalendarReminderTask;
import app.common.EventUtils;

import app.data.RealmSchema;
import app.data.DynamicRealmObject;
import app.data.Realm;
import app.data.RealmModel;
import app.data.RealmObject;

import io.realm.RealmFieldType;
import io.realm.RealmQuery;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectStore;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.UncheckedRow;
import io.realm.internal.fields.FieldDescriptor;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateFragment extends BaseFragment {

    @BindView(R.id.barSwitch)
    public Switch barSwitch;

    @BindView(R.id.et_event)
    public EditText etEvent;

    @BindView(R.id.iv_page_back)
    public ImageView ivPageBack;

    @BindView(R.id.iv_sure)
    public LinearLayout ivSure;

    @BindView(R.id.fl_container)
    public FrameLayout fl_container;

    @BindView(R.id.mIvAdFlag)
    public ImageView mIvAdFlag;

    @BindView(R.id.mIvAdFlag2)
    public ImageView mIvAdFlag2;

    @BindView(R.id.iv_close_banner)
    public ImageView mIvCloseBanner;

    @BindView(R.id.tv_event_date)
    public TextView tvEventDate;

    @BindView(R.id.tv_event_time)
    public TextView tvEventTime;

    @BindView(R.id.fl_notice_time)
    public FrameLayout flNoticeTime;

    /**
     * Labels for the reminder lead; the chosen index is kept in noticeIndex and turned into
     * minutes by getNoticeMinutes.
     */
    @BindArray(R.array.previous_time)
    public String[] previous_time;

    @BindView(R.id.tv_create_mono)
    public LinearLayout tvCreateMono;

    @BindView(R.id.tv_notice_time)
    public TextView tvNoticeTime;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create;
    }

    /**
     * Starts at 2, so a new event shows previous_time[2] and getNoticeMinutes returns 15 through
     * its default branch.
     */
    public int noticeIndex = 2;
    /**
     * Null when creating; when set, the iv_sure tap edits the stored row instead of creating one.
     */
    public MonoResult monoResult;
    public static final int defaultCode = 0;
    /**
     * Built on the first date tap and reused afterwards, so its range and layout are fixed at that
     * point.
     */
    public c_2 timePicker;
    public Date eventDate = new Date();
    /**
     * Snapshot taken in initView and compared against a fresh value in onResume.
     */
    public int lastCheckTime;
    public int pendingState = defaultCode;

    @Override
    public void initView(Bundle savedInstanceState) {
        // The ad badges are hidden whenever ads are off or the review state is on; the banner
        // further down uses the same two checks.
        if (BFYMethod.isReviewState() || !BFYMethod.isShowAdState()) {
            mIvAdFlag.setVisibility(View.GONE);
            mIvAdFlag2.setVisibility(View.GONE);
        }
        // Everything below needs a host activity; while detached, the views keep their layout
        // defaults and realm stays null.
        if (isAdded() && getActivity() != null) {
            EventBus.getDefault().register(this);
            if (requireActivity() instanceof RecordEventActivity) {
                tvCreateMono.setVisibility(View.VISIBLE);
            } else {
                // Outside RecordEventActivity the host's intent may carry the event to edit, and
                // the back and confirm buttons are shown for that mode.
                monoResult = requireActivity().getIntent().getParcelableExtra("monoResult");
                tvCreateMono.setVisibility(View.INVISIBLE);
                ivPageBack.setVisibility(View.VISIBLE);
                ivSure.setVisibility(View.VISIBLE);
            }
            // Every query and save in this class goes through this instance, so they must run
            // after initView.
            realm = Realm.getDefaultInstance();
            if (monoResult != null) {
                etEvent.setText(monoResult.getEvent());
                tvEventDate.setText(monoResult.getDate());
                tvEventTime.setText(monoResult.getTime());
                barSwitch.setChecked(monoResult.isRemind());
                // Puts the cursor after the prefilled text, which requires getEvent() to be
                // non-null.
                etEvent.setSelection(monoResult.getEvent().length());
                tvNoticeTime.setText(monoResult.getNoticeTime());
            } else {
                // New events default to the current time, formatted in the same two patterns that
                // saveEvent later joins and parses.
                String date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd");
                String time = TimeUtils.millis2String(System.currentTimeMillis(), "HH:mm");
                tvEventDate.setText(date);
                tvEventTime.setText(time);
                tvNoticeTime.setText(previous_time[noticeIndex]);
            }
            lastCheckTime = e.g.c.a.g.j_2.W();
            if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
                BFYAdMethod.showBannerAd(getActivity(), true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), fl_container, new CreateBannerCallback(this));
            }
        }
    }

    /**
     * An event counts as a duplicate only when the trimmed text, the date text and the time text
     * all match one stored row. The text is trimmed exactly as saveEvent trims it, while date and
     * time are compared as displayed.
     */
    public final boolean isEventUnique() {
        realm.checkIfValid();
        RealmQuery<MonoResult> query = new RealmQuery<>(realm, MonoResult.class);
        query.equalTo("event", etEvent.getText().toString().trim());
        query.equalTo("date", tvEventDate.getText().toString());
        query.equalTo("time", tvEventTime.getText().toString());
        MonoResult sameEvent = query.findFirst();
        return sameEvent == null;
    }

    /**
     * After saving, a RecordEventActivity host is switched to its mono tab instead of being
     * closed; any other host finishes.
     */
    public final void saveEventAndFinish() {
        EventUtils.onEvent(getActivity(), "007_.1.0.0_ad6");
        saveEvent();
        if (requireActivity() instanceof RecordEventActivity) {
            ((RecordEventActivity) requireActivity()).switchTab(R.id.cl_tab_mono_container);
        } else requireActivity().finish();
    }

    public Realm realm;

    /**
     * Maps noticeIndex to minutes: 0 gives 5, 1 gives 10, 3 gives 30, and 2 or any other value
     * falls through to 15.
     */
    public final int getNoticeMinutes() {
        switch (noticeIndex) {
            case 0: {
                return 5;
            }
            case 1: {
                return 10;
            }
            case 3: {
                return 30;
            }
            default: {
                return 15;
            }
        }
    }

    /**
     * Builds a new MonoResult row from the current form inside one write transaction. Afterwards,
     * only while the fragment is attached, it starts the reminder task with a copy of that row.
     */
    public final void saveEvent() {
        EventUtils.onEvent(getActivity(), "007_.1.0.0_ad6");
        realm.checkIfValid();
        // The transaction has to open before OsObject.create and the setters, because managed rows
        // can only be created and changed inside a write transaction.
        realm.sharedRealm.beginTransaction();
        // Creates a new managed MonoResult row inside the open transaction
        realm.checkIfValid();
        List<String> excludeFields = Collections.emptyList();
        Table table = realm.schema.getTable(MonoResult.class);
        // This creation path only suits classes without a primary key; otherwise it throws before
        // any row is made.
        if (OsObjectStore.getPrimaryKeyForObject(realm.sharedRealm, realm.configuration.schemaMediator.getSimpleClassName(MonoResult.class)) != null) {
            throw new RealmException(String.format(Locale.US,
                    "'%s' has a primary key, use 'createObject(Class<E>, Object)' instead.", table.getClassName()));
        }
        RealmProxyMediator mediator = realm.configuration.schemaMediator;
        UncheckedRow row = OsObject.create(table);
        RealmSchema schema = realm.schema;
        schema.checkIndices();
        // newInstance wraps the native row in a managed proxy, so each setter below writes
        // straight into the open transaction.
        MonoResult event = mediator.newInstance(MonoResult.class, realm, row, schema.columnIndices.getColumnInfo(MonoResult.class), true, excludeFields);
        event.setEvent(etEvent.getText().toString().trim());
        event.setCreateTime(System.currentTimeMillis());
        event.setPosition(position);
        event.setDate(tvEventDate.getText().toString());
        event.setTime(tvEventTime.getText().toString());
        event.setRemind(barSwitch.isChecked());
        // Date and time text are joined with one space to fit the pattern yyyy.MM.dd HH:mm, and
        // the parsed milliseconds are stored as the timestamp.
        String dateTime = event.getDate() + " " + event.getTime();
        event.setTimestamp(TimeUtils.string2Millis(dateTime, TimeUtils.getSafeDateFormat("yyyy.MM.dd HH:mm")));
        // With the switch off, the notice label is empty and the minutes are 0, so a stored 0
        // marks an event without a reminder lead.
        if (barSwitch.isChecked()) {
            event.setNoticeTime(previous_time[noticeIndex]);
            event.setNoticeMinutes(getNoticeMinutes());
        } else {
            event.setNoticeTime("");
            event.setNoticeMinutes(0);
        }
        realm.checkIfValid();
        realm.sharedRealm.commitTransaction();
        // When the fragment is detached, the row is still committed but no task starts.
        if (isAdded()) {
            Context context = requireContext();
            // Detached copy of the saved row for the background task
            if (!(event instanceof RealmObjectProxy) || !RealmObject.isValid(event)) {
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            }
            if ((Object) event instanceof DynamicRealmObject) {
                throw new IllegalArgumentException("DynamicRealmObject cannot be copied from Realm.");
            }
            // The cache lets createDetachedCopy reuse the copy of an object reached more than
            // once, and a depth of Integer.MAX_VALUE copies the whole object graph.
            HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache = new HashMap<>();
            realm.checkIfValid();
            MonoResult eventCopy = realm.configuration.schemaMediator.createDetachedCopy(event, Integer.MAX_VALUE, cache);
            // The copy is passed instead of the managed event because Realm objects are confined
            // to the thread of their Realm instance.
            new Thread(new CalendarReminderTask(context, eventCopy)).start();
        }
    }


    private static final int SELECT_MONO = 1;
    public int position;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK together with SELECT_MONO and non-null data updates position. Any other
        // combination leaves it unchanged, and saveEvent stores whatever position holds.
        switch (resultCode) {
            case AppCompatActivity.RESULT_OK: {
                switch (requestCode) {
                    case SELECT_MONO: {
                        if (data == null) break;
                        position = data.getIntExtra("position", 0);
                    }
                    default: {
                    }
                }
                break;
            }
            default: {
            }
        }
    }

    @OnClick({R.id.iv_page_back, R.id.iv_sure, R.id.tv_event_date, R.id.tv_event_time, R.id.fl_notice_time, R.id.tv_create_mono, R.id.tv_create, R.id.iv_close_banner})
    public void onClick(View view) {
        // Runs for every handled id, including back and banner close.
        KeyboardUtils.hideSoftInput(requireActivity());
        switch (view.getId()) {
            case R.id.iv_sure: {
                // Empty or whitespace-only event text stops both the create and the edit path.
                if (TextUtils.isEmpty(etEvent.getText().toString().trim())) {
                    ToastUtils.showShort(R.string.add_input_hint);
                    return;
                } else {
                    if (monoResult == null) {
                        EventUtils.onEvent(getActivity(), "011_.1.0.0_function4");
                        if (TextUtils.isEmpty(etEvent.getText().toString().trim())) {
                            ToastUtils.showShort(R.string.add_input_hint);
                        } else {
                            // Without calendar write access, the request code routes back to
                            // saveWithAdThenFinish in onRequestPermissionsResult; the host closes
                            // once the event is saved.
                            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                                if (PreferenceUtil.getBoolean("calendarPermissionState", true)) {
                                    showCalendarPermissionDialog(17);
                                } else {
                                    ToastUtils.showShort("如需使用请到系统设置中开启相关权限");
                                }
                            } else {
                                saveWithAdThenFinish();
                            }
                        }
                    } else {
                        // Edit mode looks up the stored row by the original createTime and event
                        // text; if nothing matches, the tap does nothing.
                        realm.checkIfValid();
                        RealmQuery<MonoResult> query = new RealmQuery<>(realm, MonoResult.class);
                        Long createTime = monoResult.getCreateTime();
                        // Matches "createTime" against the stored value, or null
                        query.realm.checkIfValid();
                        // The createTime condition is added at the native level: a null createTime
                        // matches rows whose createTime is null, otherwise rows holding that exact
                        // value. queryValidated is reset so the query is validated again before it
                        // runs.
                        FieldDescriptor descriptor = query.schema.getFieldDescriptors("createTime", RealmFieldType.INTEGER);
                        if (createTime == null) {
                            TableQuery tableQuery = query.query;
                            long[] columnKeys = descriptor.getColumnKeys();
                            long[] tablePointers = descriptor.getNativeTablePointers();
                            tableQuery.nativeIsNull(tableQuery.nativePtr, columnKeys, tablePointers);
                            tableQuery.queryValidated = false;
                        } else {
                            TableQuery tableQuery = query.query;
                            long[] columnKeys = descriptor.getColumnKeys();
                            long[] tablePointers = descriptor.getNativeTablePointers();
                            long createTimeValue = createTime;
                            tableQuery.nativeEqual(tableQuery.nativePtr, columnKeys, tablePointers, createTimeValue);
                            tableQuery.queryValidated = false;
                        }
                        query.equalTo("event", monoResult.getEvent());
                        MonoResult mono = query.findFirst();
                        if (mono == null) {
                            return;
                        }
                        // CreateSaveListener applies the change inside executeTransaction. The row
                        // is then returned to the caller in the result intent, and
                        // BooleanHolder(true) is posted on EventBus before the activity closes.
                        realm.executeTransaction(new CreateSaveListener(this, mono));
                        Intent intent = new Intent();
                        intent.putExtra("monoResult", mono);
                        requireActivity().setResult(AppCompatActivity.RESULT_OK, intent);
                        EventBus.getDefault().post(new BooleanHolder(true));
                        requireActivity().finish();
                    }
                }
                break;
            }
            case R.id.iv_page_back: {
                requireActivity().finish();
                break;
            }
            case R.id.tv_create_mono: {
                // isFastClick drops quick repeat taps so the same event is not saved twice.
                if (isFastClick()) {
                    return;
                }
                EventUtils.onEvent(getActivity(), "011_.1.0.0_function4");
                if (TextUtils.isEmpty(etEvent.getText().toString().trim())) {
                    ToastUtils.showShort(R.string.add_input_hint);
                } else {
                    // Same gate as the iv_sure create path: once granted, request code 17 leads to
                    // saveWithAdThenFinish. While calendarPermissionState is false, only the toast
                    // appears.
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                        if (PreferenceUtil.getBoolean("calendarPermissionState", true)) {
                            showCalendarPermissionDialog(17);
                        } else {
                            ToastUtils.showShort("如需使用请到系统设置中开启相关权限");
                        }
                    } else {
                        saveWithAdThenFinish();
                    }
                }
                break;
            }
            case R.id.tv_event_date: {
                if (timePicker == null) {
                    Calendar selectedDate = Calendar.getInstance();
                    selectedDate.setTime(eventDate);
                    Calendar startDate = Calendar.getInstance();
                    // Calendar months are zero-based, so the month value 1 is February. Calendar
                    // is lenient by default, so month 12 on the end date rolls into January of the
                    // following year.
                    startDate.set(2014, 1, 23);
                    Calendar endDate = Calendar.getInstance();
                    endDate.set(2029, 12, 30);
                    Context context = requireContext();
                    CreateDateSelectListener selectListener = new CreateDateSelectListener(this);
                    // The options are filled field by field and handed to the c_2 constructor; the
                    // select listener and the view initializer both receive this fragment.
                    e.d.a.b.a options = new e.d.a.b.a(2);
                    options.i = context;
                    options.a = selectListener;
                    options.d = selectedDate;
                    options.e = startDate;
                    options.f = endDate;
                    options.j = 20;
                    CreateViewInitializer viewInitializer = new CreateViewInitializer(this);
                    options.g = R.layout.view_date_picker_common;
                    options.b_3 = viewInitializer;
                    options.c = new boolean[]{true, true, true, false, false, false};
                    options.q = false;
                    options.m = getResources().getColor(R.color.c_F0F0F0);
                    options.o = 3.0f;
                    timePicker = new c_2(options);

                }
                timePicker.e();
                break;
            }
            case R.id.tv_event_time: {
                // Unlike the date picker, this is rebuilt on every tap and seeded with eventDate.
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                startDate.set(2018, 0, 1);
                endDate.set(2025, 0, 1);
                d_2.a builder = new d_2.a();
                builder.a = new int[]{8, 16};
                builder.b = eventDate;
                builder.c = new CreateFragmentHolder(this);
                new d_2(requireContext(), builder, null).show();
                break;
            }
            case R.id.fl_notice_time: {
                // The reminder lead time is picked from previous_time; its index gives the minutes.
                new AlertDialog.Builder(requireContext()).setItems(previous_time, (dialog, which) -> {
                    // The index is kept for getNoticeMinutes; picking index 3, for example, later
                    // stores 30 minutes.
                    noticeIndex = which;
                    tvNoticeTime.setText(previous_time[which]);
                }).show();
                break;
            }
            case R.id.iv_close_banner: {
                // Closing hides the icon, empties and hides the banner container, and releases the
                // ad through BFYAdMethod.onDestroy.
                mIvCloseBanner.setVisibility(View.GONE);
                fl_container.removeAllViews();
                fl_container.setVisibility(View.GONE);
                BFYAdMethod.onDestroy();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
        BFYAdMethod.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Placeholder event) {
        throw null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which for the dialog's request is WRITE_CALENDAR; an
        // empty result array counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                // Code 17 saves and then leaves or switches the screen, while code 18 saves and
                // stays.
                case 17:
                    saveWithAdThenFinish();
                    break;
                case 18:
                    saveWithAd();
                    break;
                default:
                    break;
            }
        } else {
            // The denial is remembered, so later taps show the toast instead of the explanation
            // dialog.
            PreferenceUtil.put("calendarPermissionState", false);
            ToastUtils.showShort("如需使用请到系统设置中开启相关权限");
        }
    }

    /**
     * The duplicate check runs before any ad is shown. When ads are off or the review state is on,
     * the event is saved and the host closed or switched at once; otherwise CreateRewardCallback
     * receives the fragment.
     */
    public final void saveWithAdThenFinish() {
        if (isEventUnique()) {
            EventUtils.onEvent(getActivity(), "005_.1.0.0_ad4");
            if (!BFYMethod.isShowAdState() || BFYMethod.isReviewState()) {
                saveEventAndFinish();
            } else {
                BFYAdMethod.showRewardVideoAd(getActivity(), true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new CreateRewardCallback(this));
            }
        } else {
            ToastUtils.showShort(R.string.add_same_event_hint);

        }
    }

    /**
     * Works like saveWithAdThenFinish but calls saveEvent, which leaves the screen open, and hands
     * the ad to CreateRewardRefreshCallback; it is reached through request code 18.
     */
    public final void saveWithAd() {
        if (isEventUnique()) {
            EventUtils.onEvent(getActivity(), "011_.1.0.0_function4");
            EventUtils.onEvent(getActivity(), "005_.1.0.0_ad4");
            if (!BFYMethod.isShowAdState() || BFYMethod.isReviewState()) {
                saveEvent();
            } else {
                BFYAdMethod.showRewardVideoAd(getActivity(), true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new CreateRewardRefreshCallback(this));
            }
        } else {
            ToastUtils.showShort(R.string.add_same_event_hint);
        }
    }

    /**
     * Shows an explanation before the system request. Agree asks for both calendar permissions
     * with the given code, which onRequestPermissionsResult switches on, and disagree records the
     * refusal in calendarPermissionState.
     */
    public final void showCalendarPermissionDialog(final int requestCode) {
        FragmentActivity activity = requireActivity();
        l.a.a.c_2 dialog = new l.a.a.c_2(activity);
        dialog.f(R.layout.dialog_hint_calendar);
        dialog.d(false);
        dialog.c(false);
        dialog.a(getResources().getColor(R.color._00000000));
        dialog.h(Gravity.CENTER);
        dialog.g(200L);
        dialog.e(new l.a.a.p.a() {
            @Override
            public Animator a(View view) {
                return k_2.c0(view, 0.5f, 0.5f);
            }

            @Override
            public Animator b(View view) {
                return k_2.b0(view, 0.5f, 0.5f);
            }
        });
        dialog.j(R.id.tv_agree, new l.a.a.p.c_2() {
            @Override
            public void a(l.a.a.c_2 layer, View view) {
                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, requestCode);
            }
        });
        dialog.j(R.id.tv_disagree, new l.a.a.p.c_2() {
            @Override
            public void a(l.a.a.c_2 layer, View view) {
                PreferenceUtil.put("calendarPermissionState", false);
                ToastUtils.showShort("如需使用请到系统设置中开启相关权限");
            }
        });
        dialog.k();
    }


    @Override
    public void onResume() {
        super.onResume();
        // When j_2.W() has grown since initView and the host is RecordEventActivity, a preference
        // flag is set and the mono tab is selected.
        if (e.g.c.a.g.j_2.W() > lastCheckTime) {
            // requireContext() is the host activity, so this test matches the same hosts that
            // initView treats as create mode.
            if (requireContext() instanceof RecordEventActivity) {
                RecordEventActivity activity = (RecordEventActivity) requireContext();
                PreferenceUtil.put("asf13as8", true);
                activity.switchTab(R.id.cl_tab_mono_container);
            }
        }
    }

}
