package message;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import com.rentenia.zhinongassistant.main.message.NotificationSettingsActivity;

import app.message.MessageSettings;

/**
 * The "消息免打扰" switch of the notification settings: turns do-not-disturb on or off for the
 * message type and hands the new state back to the message list as the screen's result.
 */
public final class DisturbSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationSettingsActivity activity;
    public final String type;

    public DisturbSwitchListener(NotificationSettingsActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stored as "1" or "0", the same form the message list reads back under "isDisturb".
        activity.disturbFlag = isChecked ? "1" : "0";
        MessageSettings.setDisturb(activity, type, activity.disturbFlag);
        // The result carries both flags, with the top flag as it stands, so the list gets the full
        // state whichever switch moved last.
        Intent data = new Intent();
        data.putExtra("isTop", activity.topFlag);
        data.putExtra("isDisturb", activity.disturbFlag);
        // Replaced on each change; the last one is what finishing delivers.
        activity.setResult(Activity.RESULT_OK, data);
    }
}
