/*
 * Maps an integer kind to one click action on a target whose type depends on that kind. The
 * actions are finishing one of several activities, starting the message alarm, about-us or
 * personal-center screen, or forwarding the click and its view to a static handler on a popup or
 * activity. Each target is cast only inside its branch, so a kind paired with the wrong target
 * type throws ClassCastException when clicked, not when the listener is created.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.rentenia.zhinongassistant.main.intelligentmonitor.ScreenshotPreviewActivity;
import com.rentenia.zhinongassistant.main.intelligentmonitor.VideoDetailActivity;
import com.rentenia.zhinongassistant.main.message.MessageAlarmActivity;
import com.rentenia.zhinongassistant.main.message.MessageListActivity;
import com.rentenia.zhinongassistant.main.parkdetection.ListModeActivity;
import com.rentenia.zhinongassistant.main.parkdetection.ParkOverviewPopup;
import com.rentenia.zhinongassistant.main.parkdetection.VideoMonitorActivity;
import com.rentenia.zhinongassistant.main.parkdetection.lotdetails.LotDetailsActivity;
import com.rentenia.zhinongassistant.main.parkdetection.lotdetails.LotDetailsReminderPopup;
import com.rentenia.zhinongassistant.main.zhinongservice.AgriculturalInformationDetailsActivity;
import com.rentenia.zhinongassistant.personalcenter.ActivityAboutUs;
import com.rentenia.zhinongassistant.personalcenter.PersonalCenterActivity;
import com.rentenia.zhinongassistant.view.CustomBottomPopup;
import com.rentenia.zhinongassistant.view.PhotoBottomPopup;

import agri.ui.ZhinongServiceFragment;
import app.message.MessageListAdapter;

/**
 * Click listener that dispatches on kind to screen and popup actions.
 */
public final class NavigationClickListener implements View.OnClickListener {

    /**
     * Values 0 through 12 have their own branches; any other value, including a negative one, runs
     * the photo popup's gallery action.
     */
    public final int kind;
    public final Object target;

    /**
     * The argument order is target then kind, the reverse of ActionClickListener, whose
     * constructor takes kind first.
     */
    public NavigationClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((ScreenshotPreviewActivity) target).finish();
                break;
            case 1: {
                // The activity itself serves as the Context for both the Intent and startActivity.
                Context context = (VideoDetailActivity) target;
                context.startActivity(new Intent(context, MessageAlarmActivity.class));
                break;
            }
            case 2:
                ((MessageListActivity) target).finish();
                break;
            case 3:
                MessageListAdapter adapter = (MessageListAdapter) target;
                // Launches from the adapter's own context field rather than from the clicked
                // view's context.
                adapter.context.startActivity(new Intent(adapter.context, ActivityAboutUs.class));
                break;
            case 4:
                ((ListModeActivity) target).finish();
                break;
            case 5:
                ParkOverviewPopup.closeClicked((ParkOverviewPopup) target, view);
                break;
            case 6:
                ((VideoMonitorActivity) target).finish();
                break;
            case 7:
                LotDetailsActivity.handleBackClick((LotDetailsActivity) target, view);
                break;
            case 8:
                LotDetailsReminderPopup.onDontRemindClick((LotDetailsReminderPopup) target, view);
                break;
            case 9:
                ((AgriculturalInformationDetailsActivity) target).back();
                break;
            case 10: {
                // The Intent is built from the fragment's context but launched through
                // Fragment.startActivity, which requires the fragment to be attached to a host.
                Fragment fragment = (ZhinongServiceFragment) target;
                Context context = fragment.getContext();
                fragment.startActivity(new Intent(context, PersonalCenterActivity.class));
                break;
            }
            case 11:
                ((ActivityAboutUs) target).finish();
                break;
            case 12:
                CustomBottomPopup.onSessionClick((CustomBottomPopup) target, view);
                break;
            default:
                // Kind 13 and every other unlisted value reach this branch.
                PhotoBottomPopup.onGalleryClick((PhotoBottomPopup) target, view);
                break;
        }
    }

}
