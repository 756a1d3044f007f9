/*
 * Routes title-bar clicks by the integer kind given at construction, casting target to the
 * activity that kind expects. Kinds 4, 6 and 8 are handled, and any other kind makes the click do
 * nothing. A kind paired with a target of the wrong class fails with ClassCastException at click
 * time.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.rentenia.zhinongassistant.main.message.MessageAlarmActivity;
import com.rentenia.zhinongassistant.main.message.NotificationSettingsActivity;
import com.rentenia.zhinongassistant.main.zhinongservice.AgriculturalInformationDetailsActivity;
import com.rentenia.zhinongassistant.personalcenter.AccountSecurityActivity;

/**
 * Click listener that dispatches on kind to title-bar actions.
 */
public final class BackClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    /**
     * The arguments are in the order target, then kind, the reverse of the field order.
     */
    public BackClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4:
                // The switches have already set the screen's result for the message list.
                ((NotificationSettingsActivity) target).finish();
                break;
            case 6: {
                AgriculturalInformationDetailsActivity activity = (AgriculturalInformationDetailsActivity) target;
                // Opens the message list on top of the details screen, which is not finished here.
                activity.startActivity(new Intent(activity, MessageAlarmActivity.class));
                break;
            }
            case 8: {
                AccountSecurityActivity activity = (AccountSecurityActivity) target;
                // Does the same as kind 6, from the account security screen.
                activity.startActivity(new Intent(activity, MessageAlarmActivity.class));
                break;
            }
        }
    }

}
