package message;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import com.rentenia.zhinongassistant.main.message.NotificationSettingsActivity;

import app.message.MessageSettings;

/**
 * The "置顶" switch of the notification settings: pins or unpins the message type and hands the new
 * state back to the message list as the screen's result.
 */
public final class TopSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationSettingsActivity activity;
    public final String type;

    public TopSwitchListener(NotificationSettingsActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stored as "1" or "0", the same form the message list reads back under "isTop".
        activity.topFlag = isChecked ? "1" : "0";
        MessageSettings.setTop(activity, type, activity.topFlag);
        // The result carries both flags, with the disturb flag as it stands, so the list gets the
        // full state whichever switch moved last.
        Intent data = new Intent();
        data.putExtra("isTop", activity.topFlag);
        data.putExtra("isDisturb", activity.disturbFlag);
        // Replaced on each change; the last one is what finishing delivers.
        activity.setResult(Activity.RESULT_OK, data);
    }
}
