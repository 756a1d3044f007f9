/*
 * Shared click listener that runs one behaviour chosen by an integer action code, casting the
 * stored target to the type that code expects. Each instance holds one target and one code, so the
 * pair must agree or the click throws ClassCastException. Most codes start an activity, finish the
 * target, or forward the click to a static handler on the target's class. Code 0 instead resends
 * the user-info request from the no-network screen.
 */
package app.launcher;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.rentenia.zhinongassistant.launcher.NoNetworkActivity;
import com.rentenia.zhinongassistant.main.intelligentmonitor.WebViewMessageActivity;
import com.rentenia.zhinongassistant.main.message.MessageAlarmActivity;
import com.rentenia.zhinongassistant.main.message.MessageListActivity;
import com.rentenia.zhinongassistant.main.message.NotificationSettingsActivity;
import com.rentenia.zhinongassistant.main.parkdetection.ListModeActivity;
import com.rentenia.zhinongassistant.main.parkdetection.MassifPopup;
import com.rentenia.zhinongassistant.main.parkdetection.ParkOverviewPopup;
import com.rentenia.zhinongassistant.main.parkdetection.VideoMonitorActivity;
import com.rentenia.zhinongassistant.main.parkdetection.lotdetails.LotDetailsActivity;
import com.rentenia.zhinongassistant.main.parkdetection.lotdetails.LotDetailsReminderPopup;
import com.rentenia.zhinongassistant.main.zhinongservice.marketconditions.MarketConditionsActivity;
import com.rentenia.zhinongassistant.personalcenter.AccountSecurityActivity;
import com.rentenia.zhinongassistant.personalcenter.ActivityAboutUs;
import com.rentenia.zhinongassistant.view.CustomBottomPopup;
import com.rentenia.zhinongassistant.view.ProvinceBottomPopup;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import api.ApiClient;
import agri.ui.ZhinongServiceFragment;

public final class MoreClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: codes 0 to 13 have their own case, and every other value goes
     * to the default branch.
     */
    public final int action;
    /**
     * Screen, fragment or popup that the action works on, and its runtime type must match the
     * class that the chosen case casts to.
     */
    public final LifecycleOwner target;

    public MoreClickListener(LifecycleOwner target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                NoNetworkActivity activity = (NoNetworkActivity) target;
                // show() runs before the request, and NoNetworkObserver calls dismiss() on both
                // the result path and the error path. The request runs on the io scheduler and is
                // delivered on the main thread, where the observer works with the activity.
                activity.show();
                // reload the user info with the stored token
                ApiClient.ApiClientHolder.INSTANCE.apiService.getInfo(SPUtils.getInstance().getString("token")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NoNetworkObserver(activity));
                break;
            case 1:
                WebViewMessageActivity.onBackClicked((WebViewMessageActivity) target, view);
                break;
            case 2:
                MessageListActivity listActivity = (MessageListActivity) target;
                Intent intent = new Intent(listActivity, NotificationSettingsActivity.class);
                // Passes the list's messageType, topFlag and disturbFlag under the keys type,
                // isTop and isDisturb.
                intent.putExtra("type", listActivity.messageType);
                intent.putExtra("isTop", listActivity.topFlag);
                intent.putExtra("isDisturb", listActivity.disturbFlag);
                // Started through the activity's result launcher, so the list receives the
                // settings screen's result back.
                listActivity.activityResultLauncher.launch(intent);
                break;
            case 3:
                ListModeActivity listModeActivity = (ListModeActivity) target;
                // Codes 3, 6, 9 and 12 all open MessageAlarmActivity, each from a different host
                // type.
                listModeActivity.startActivity(new Intent(listModeActivity, MessageAlarmActivity.class));
                break;
            case 4:
                MassifPopup.editPlanClicked((MassifPopup) target, view);
                break;
            case 5:
                ParkOverviewPopup.notOpenClicked((ParkOverviewPopup) target, view);
                break;
            case 6:
                VideoMonitorActivity videoMonitorActivity = (VideoMonitorActivity) target;
                videoMonitorActivity.startActivity(new Intent(videoMonitorActivity, MessageAlarmActivity.class));
                break;
            case 7:
                LotDetailsActivity.handleMessageClick((LotDetailsActivity) target, view);
                break;
            case 8:
                LotDetailsReminderPopup.onAlarmSettingClick((LotDetailsReminderPopup) target, view);
                break;
            case 9:
                // Only a ZhinongServiceFragment passes this cast, even though the variable is
                // typed as a plain Fragment.
                Fragment fragment = (ZhinongServiceFragment) target;
                // A fragment is not a Context, so the intent is built from the context of the
                // fragment's host.
                fragment.startActivity(new Intent(fragment.getContext(), MessageAlarmActivity.class));
                break;
            case 10:
                MarketConditionsActivity marketConditionsActivity = (MarketConditionsActivity) target;
                // Codes 10 and 11 only close their own screen.
                marketConditionsActivity.finish();
                break;
            case 11:
                AccountSecurityActivity accountSecurityActivity = (AccountSecurityActivity) target;
                accountSecurityActivity.finish();
                break;
            case 12:
                ActivityAboutUs activityAboutUs = (ActivityAboutUs) target;
                activityAboutUs.startActivity(new Intent(activityAboutUs, MessageAlarmActivity.class));
                break;
            case 13:
                CustomBottomPopup.onMomentsClick((CustomBottomPopup) target, view);
                break;
            default:
                // The default branch receives every code outside 0 to 13 and requires a
                // ProvinceBottomPopup target.
                ProvinceBottomPopup.onCancelClick((ProvinceBottomPopup) target, view);
                break;
        }
    }
}
