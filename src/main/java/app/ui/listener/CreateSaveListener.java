package app.ui.listener;

import app.data.DataStore;

import com.norvanix.wyn4a.rzw.bean.MonoResult;
import com.norvanix.wyn4a.rzw.fragment.CreateFragment;

import com.blankj.utilcode.util.TimeUtils;

/**
 * Transaction that copies the create form into a MonoResult. It reads the trimmed event text, the
 * current time as the creation time, the list position, the date and time texts, and the reminder
 * switch.
 */
public final class CreateSaveListener implements DataStore.Transaction {
    public final CreateFragment fragment;
    public final MonoResult result;

    @Override
    public final void execute(DataStore dataStore) {
        result.setEvent(fragment.etEvent.getText().toString().trim());
        result.setCreateTime(System.currentTimeMillis());
        result.setPosition(fragment.position);
        result.setDate(fragment.tvEventDate.getText().toString());
        result.setTime(fragment.tvEventTime.getText().toString());
        result.setRemind(fragment.barSwitch.isChecked());
        if (fragment.barSwitch.isChecked()) {
            // noticeIndex must be a valid index into previous_time.
            result.setNoticeTime(fragment.previous_time[fragment.noticeIndex]);
            result.setNoticeMinutes(fragment.getNoticeMinutes());
        } else {
            // With the reminder off, the notice fields are cleared to an empty string and 0
            // minutes.
            result.setNoticeTime("");
            result.setNoticeMinutes(0);
        }
        // The date text (yyyy.MM.dd), a space and the time text (HH:mm) form the pattern parsed
        // below. If the text does not match, string2Millis returns -1.
        String dateStr = result.getDate() + " " + result.getTime();
        result.setTimestamp(TimeUtils.string2Millis(dateStr, TimeUtils.getSafeDateFormat("yyyy.MM.dd HH:mm")));
    }

    public CreateSaveListener(CreateFragment fragment, MonoResult result) {
        this.fragment = fragment;
        this.result = result;
    }
}
