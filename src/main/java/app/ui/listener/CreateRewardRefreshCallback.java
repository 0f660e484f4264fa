package app.ui.listener;

import app.common.EventUtils;

import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.norvanix.wyn4a.rzw.fragment.CreateFragment;

/**
 * Same flow as CreateRewardCallback, but it calls saveEvent without finishing. It uses the same
 * pendingState counter, so errors counted by either callback add up.
 */
public class CreateRewardRefreshCallback implements RewardVideoAdCallBack {
    public final CreateFragment fragment;

    public CreateRewardRefreshCallback(CreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCloseRewardVideo(boolean b) {
        fragment.saveEvent();
    }

    @Override
    public void onGetReward(boolean b, int i, String s, int i1, String s1) {

    }

    @Override
    public void onShowRewardVideo() {
        EventUtils.onEvent(fragment.getActivity(), "006_.1.0.0_ad5");
    }

    @Override
    public void onErrorRewardVideo(boolean countAttempt, String s, int i, boolean b1) {
        // The second counted error saves the event without the video and resets the counter to 0.
        if (countAttempt)
            fragment.pendingState++;
        if (fragment.pendingState > 1) {
            fragment.saveEvent();
            fragment.pendingState = 0;
        }
    }
}
