/*
 * Runs a two-step picker where the user first chooses a stage and then a level within it, and
 * tracks the choice as codes. initViews sends clicks on the return, stage, extra-grade and next
 * buttons to one FilterClickListener bound to this activity. The static helpers take the activity
 * as a parameter and change its public state. selectView and resetTextViews swap text color and
 * background between the selected and unselected looks. onLevelSelected writes stage or
 * selectedCode, depending on isSubStage, which nothing in this class changes, so whoever sets it
 * decides which step a click counts as.
 */
package com.norvanix.wyn4a.rzw.activity.filter;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.norvanix.wyn4a.rzw.R;
import com.norvanix.wyn4a.rzw.base.BaseActivity;

import app.filter.listeners.FilterClickListener;

public class FilterActivity extends BaseActivity {

    @BindView(R.id.scrollFilterChoose)
    public ScrollView mScrollView;
    @BindView(R.id.stagePrimary)
    public TextView mPupilTv;
    @BindView(R.id.stageMiddle)
    public TextView mJuniorHighTv;
    @BindView(R.id.stageSenior)
    public TextView mSeniorHighTv;
    @BindView(R.id.stageCollege)
    public TextView mCollegeTv;
    @BindView(R.id.btnFive)
    public TextView mGradeFiveTv;
    @BindView(R.id.btnSix)
    public TextView mGradeSixTv;
    @BindView(R.id.btnNext)
    public TextView mNextTextView;

    public static final int defaultValue = 0;
    /**
     * Holds -1 until a stage button is handled in the first step, then 0 to 3; the second step
     * reads it to pick the code range.
     */
    public int stage = -1;
    /**
     * Holds -1 until a level is handled in the second step, then one code from 1 to 16.
     */
    public int selectedCode = -1;

    public boolean isSubStage = false; // 级别是否被选择

    @Override
    public void initViews() {
        // All eight ids share one listener instance, which receives this activity.
        setOnClickListeners(new int[]{
                R.id.ivFilterReturn,
                R.id.stagePrimary,
                R.id.stageMiddle,
                R.id.stageSenior,
                R.id.stageCollege,
                R.id.btnFive,
                R.id.btnSix,
                R.id.btnNext,
        }, new FilterClickListener(this));
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_filter;
    }

    /**
     * Paints the given view with the tv_color text and bg_select background, then passes textViews
     * to resetTextViews to give them the unselected look.
     */
    public static void selectView(FilterActivity filterActivity, TextView textView, TextView[] textViews) {
        textView.setTextColor(ResourcesCompat.getColor(filterActivity.getResources(), R.color.tv_color, null));
        textView.setBackgroundResource(R.drawable.bg_select);
        filterActivity.resetTextViews(textViews);
    }

    /**
     * An empty array changes nothing; each element gets the tv_filter_color text and bg_no_select
     * background.
     */
    public final void resetTextViews(TextView[] textViews) {
        for (TextView textView : textViews) {
            textView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.tv_filter_color, null));
            textView.setBackgroundResource(R.drawable.bg_no_select);
        }
    }

    /**
     * Works in two modes: if isSubStage is false a stage button sets stage, and otherwise the
     * clicked id combined with stage sets selectedCode.
     */
    public static void onLevelSelected(FilterActivity filterActivity, TextView textView) {
        if (filterActivity.isSubStage) { // 此时选择的级别
            // Each stage maps to its own block of codes: stage 0 gives 1 to 6 across six buttons,
            // 1 gives 7 to 9, 2 gives 10 to 12, and anything else gives 13 to 16. For example,
            // stage 1 with stageSenior gives 9. An id not listed for the stage leaves selectedCode
            // as it was.
            switch (filterActivity.stage) {
                case 0: // 小学
                    if (textView.getId() == R.id.stagePrimary) {
                        filterActivity.selectedCode = 1;
                    } else if (textView.getId() == R.id.stageMiddle) {
                        filterActivity.selectedCode = 2;
                    } else if (textView.getId() == R.id.stageSenior) {
                        filterActivity.selectedCode = 3;
                    } else if (textView.getId() == R.id.stageCollege) {
                        filterActivity.selectedCode = 4;
                    } else if (textView.getId() == R.id.btnFive) {
                        filterActivity.selectedCode = 5;
                    } else if (textView.getId() == R.id.btnSix) {
                        filterActivity.selectedCode = 6;
                    }
                    break;
                case 1: // 初中
                    if (textView.getId() == R.id.stagePrimary) {
                        filterActivity.selectedCode = 7;
                    } else if (textView.getId() == R.id.stageMiddle) {
                        filterActivity.selectedCode = 8;
                    } else if (textView.getId() == R.id.stageSenior) {
                        filterActivity.selectedCode = 9;
                    }
                    break;
                case 2: // 高中
                    if (textView.getId() == R.id.stagePrimary) {
                        filterActivity.selectedCode = 10;
                    } else if (textView.getId() == R.id.stageMiddle) {
                        filterActivity.selectedCode = 11;
                    } else if (textView.getId() == R.id.stageSenior) {
                        filterActivity.selectedCode = 12;
                    }
                    break;
                // Covers stage 3, and also the starting -1 if isSubStage is already true before
                // any stage was set.
                default: // 大学生
                    if (textView.getId() == R.id.stagePrimary) {
                        filterActivity.selectedCode = 13;
                    } else if (textView.getId() == R.id.stageMiddle) {
                        filterActivity.selectedCode = 14;
                    } else if (textView.getId() == R.id.stageSenior) {
                        filterActivity.selectedCode = 15;
                    } else if (textView.getId() == R.id.stageCollege) {
                        filterActivity.selectedCode = 16;
                    }
                    break;
            }
        } else {
            // Only the four stage buttons set a stage here; btnFive, btnSix or any other id leaves
            // stage unchanged.
            if (textView.getId() == R.id.stagePrimary) {
                filterActivity.stage = 0; // 小学阶段
            } else if (textView.getId() == R.id.stageMiddle) {
                filterActivity.stage = 1; // 初中阶段
            } else if (textView.getId() == R.id.stageSenior) {
                filterActivity.stage = 2; // 高中阶段
            } else if (textView.getId() == R.id.stageCollege) {
                filterActivity.stage = 3; // 大学生阶段
            }
        }
    }

}
