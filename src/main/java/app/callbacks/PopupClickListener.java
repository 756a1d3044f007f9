/*
 * Dispatches on an integer kind in the same way as NavigationClickListener, over a separate set of
 * eight actions. Kinds 0 and 5 close a video detail screen or step back in a web view screen. The
 * remaining kinds forward the click to static handlers on lot, campus, photo and update popups or
 * on the lot details activity.
 */
package app.callbacks;

import android.view.View;

import com.rentenia.zhinongassistant.main.intelligentmonitor.VideoDetailActivity;
import com.rentenia.zhinongassistant.main.parkdetection.MassifPopup;
import com.rentenia.zhinongassistant.main.parkdetection.SwitchCampusPopup;
import com.rentenia.zhinongassistant.main.parkdetection.lotdetails.LotDetailsActivity;
import com.rentenia.zhinongassistant.main.parkdetection.lotdetails.LotDetailsReminderPopup;
import com.rentenia.zhinongassistant.main.zhinongservice.WebViewActivity;
import com.rentenia.zhinongassistant.view.PhotoBottomPopup;
import com.rentenia.zhinongassistant.view.UpdatePopup;

/**
 * Click listener that dispatches on kind to screen and popup actions.
 */
public final class PopupClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public PopupClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any kind outside 0 to 6 runs the UpdatePopup download action. A target of the wrong type
        // throws ClassCastException only when its branch runs.
        switch (kind) {
            case 0:
                ((VideoDetailActivity) target).finish();
                break;
            case 1:
                MassifPopup.lotDetailsClicked((MassifPopup) target, view);
                break;
            case 2:
                SwitchCampusPopup.onConfirmClick((SwitchCampusPopup) target, view);
                break;
            case 3:
                LotDetailsActivity.handleFullscreenClick((LotDetailsActivity) target, view);
                break;
            case 4:
                LotDetailsReminderPopup.onCloseClick((LotDetailsReminderPopup) target, view);
                break;
            case 5:
                ((WebViewActivity) target).back();
                break;
            case 6:
                PhotoBottomPopup.onCameraClick((PhotoBottomPopup) target, view);
                break;
            default:
                UpdatePopup.onDownloadClick((UpdatePopup) target, view);
                break;
        }
    }

}
