package app.ui.listener;

import app.common.EventUtils;

import com.bfy.adlibrary.impl.RewardVideoAdCallBack;
import com.norvanix.wyn4a.rzw.fragment.CreateFragment;

/**
 * Reward-video callback on the create screen. Closing the video saves the event and finishes, and
 * showing it sends an analytics event with a fixed id.
 */
public class CreateRewardCallback implements RewardVideoAdCallBack {
    public final CreateFragment fragment;

    public CreateRewardCallback(CreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCloseRewardVideo(boolean b) {
        fragment.saveEventAndFinish();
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
        // Only errors flagged countAttempt raise the fragment's pendingState. At the second
        // counted error (pendingState 2), the event is saved and finished anyway and the counter
        // is reset to 0.
        if (countAttempt)
            fragment.pendingState++;
        if (fragment.pendingState > 1) {
            fragment.saveEventAndFinish();
            fragment.pendingState = 0;
        }
    }
}
