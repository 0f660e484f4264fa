/*
 * Handles a two-step choice on the filter screen. The first step picks the school stage from the
 * level views. The second step relabels those same views as the grades of that stage, and
 * completing it moves on to MainActivity. The stage views share one pattern: they call
 * onLevelSelected and then selectView with the chosen view and the other five. The next button
 * reads isSubStage, stage and selectedCode, and treats -1 as "nothing chosen".
 */
package app.filter.listeners;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.activity.filter.FilterActivity;
import com.norvanix.wyn4a.rzw.activity.main.MainActivity;
import com.norvanix.wyn4a.rzw.base.BaseActivity;

import com.blankj.utilcode.util.ToastUtils;
import app.common.ActivityNavigator;

public class FilterClickListener implements BaseActivity.ClickCallback {

    public final FilterActivity activity;

    public FilterClickListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivFilterReturn:
                // isFiltered is written as true even when the user leaves through the return
                // button, just as it is when the first step completes.
                PreferenceUtil.put("isFiltered", true);
                ActivityNavigator.create().startActivity(activity, MainActivity.class);
                activity.finish();
                break;
            case R.id.btnNext:
                // First step picks the school stage, second step the grade
                if (activity.isSubStage && activity.selectedCode != -1) {
                    ActivityNavigator.create().startActivity(activity, MainActivity.class);
                    activity.finish();
                    break;
                }
                if (activity.isSubStage) {
                    ToastUtils.showShort("还未选择年级哦");
                    break;
                }
                // With no stage chosen yet, a toast says that no identity was selected and the
                // step does not advance.
                if (activity.stage == -1) {
                    ToastUtils.showShort("未选择身份");
                    break;
                }
                // isSubStage flips before the relabelling, so the next press of this button takes
                // one of the branches above.
                activity.isSubStage = true;
                PreferenceUtil.put("isFiltered", true);
                int stage = activity.stage;
                // The number of grades decides which views are shown. Stage 0 has six grades, so
                // the fifth and sixth views are shown. Stages 1 and 2 have three, so the fourth
                // view is hidden. Stage 3 uses the first four views as they are.
                if (stage == 0) {
                    activity.mGradeFiveTv.setVisibility(View.VISIBLE);
                    activity.mGradeSixTv.setVisibility(View.VISIBLE);
                } else if (stage == 1 || stage == 2) {
                    activity.mCollegeTv.setVisibility(View.GONE);
                }
                if (stage == 0) {
                    // The list area grows to 340 dp so that six rows fit. applyDimension turns dp
                    // into pixels, so at a density of 3.0 it becomes 1020 px. The cast assumes the
                    // parent is a LinearLayout.
                    ViewGroup.LayoutParams params = activity.mScrollView.getLayoutParams();
                    ((LinearLayout.LayoutParams) params).height = (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 340, activity.getResources().getDisplayMetrics());
                    activity.mScrollView.setLayoutParams(params);
                    // For stage 0 the six views are labelled first grade through sixth grade.
                    activity.mPupilTv.setText("一年级");
                    activity.mJuniorHighTv.setText("二年级");
                    activity.mSeniorHighTv.setText("三年级");
                    activity.mCollegeTv.setText("四年级");
                    activity.mGradeFiveTv.setText("五年级");
                    activity.mGradeSixTv.setText("六年级");
                } else if (stage == 1) {
                    // For stage 1 the three visible views are labelled junior-high years one to
                    // three.
                    activity.mPupilTv.setText("初一");
                    activity.mJuniorHighTv.setText("初二");
                    activity.mSeniorHighTv.setText("初三");
                } else if (stage == 2) {
                    // For stage 2 the labels are senior-high years one to three.
                    activity.mPupilTv.setText("高一");
                    activity.mJuniorHighTv.setText("高二");
                    activity.mSeniorHighTv.setText("高三");
                } else if (stage == 3) {
                    // For stage 3 the four views are labelled university years one to four.
                    activity.mPupilTv.setText("大一");
                    activity.mJuniorHighTv.setText("大二");
                    activity.mSeniorHighTv.setText("大三");
                    activity.mCollegeTv.setText("大四");
                }
                // The next button now reads "done", because the following press completes the
                // flow.
                activity.mNextTextView.setText("完成");
                // Only the four relabelled views are passed; the fifth and sixth grade views are
                // not included.
                activity.resetTextViews(new TextView[]{activity.mPupilTv, activity.mJuniorHighTv, activity.mSeniorHighTv, activity.mCollegeTv});
                break;
            // Each of these cases passes its own view as the selection and the remaining five
            // views as the others.
            case R.id.stagePrimary:
                FilterActivity.onLevelSelected(activity, activity.mPupilTv);
                FilterActivity.selectView(activity, activity.mPupilTv, new TextView[]{activity.mJuniorHighTv, activity.mSeniorHighTv, activity.mCollegeTv, activity.mGradeFiveTv, activity.mGradeSixTv});
                break;
            case R.id.stageMiddle:
                FilterActivity.onLevelSelected(activity, activity.mJuniorHighTv);
                FilterActivity.selectView(activity, activity.mJuniorHighTv, new TextView[]{activity.mPupilTv, activity.mSeniorHighTv, activity.mCollegeTv, activity.mGradeFiveTv, activity.mGradeSixTv});
                break;
            case R.id.stageSenior:
                FilterActivity.onLevelSelected(activity, activity.mSeniorHighTv);
                FilterActivity.selectView(activity, activity.mSeniorHighTv, new TextView[]{activity.mPupilTv, activity.mJuniorHighTv, activity.mCollegeTv, activity.mGradeFiveTv, activity.mGradeSixTv});
                break;
            case R.id.stageCollege:
                FilterActivity.onLevelSelected(activity, activity.mCollegeTv);
                FilterActivity.selectView(activity, activity.mCollegeTv, new TextView[]{activity.mPupilTv, activity.mJuniorHighTv, activity.mSeniorHighTv, activity.mGradeFiveTv, activity.mGradeSixTv});
                break;
            // The two grade views are made visible only in the stage 0 branch above, so in
            // practice they are used only for primary school.
            case R.id.btnFive:
                FilterActivity.onLevelSelected(activity, activity.mGradeFiveTv);
                FilterActivity.selectView(activity, activity.mGradeFiveTv, new TextView[]{activity.mCollegeTv, activity.mPupilTv, activity.mJuniorHighTv, activity.mSeniorHighTv, activity.mGradeSixTv});
                break;
            case R.id.btnSix:
                FilterActivity.onLevelSelected(activity, activity.mGradeSixTv);
                FilterActivity.selectView(activity, activity.mGradeSixTv, new TextView[]{activity.mCollegeTv, activity.mPupilTv, activity.mJuniorHighTv, activity.mSeniorHighTv, activity.mGradeFiveTv});
                break;
            default:
                break;
        }
    }
}
