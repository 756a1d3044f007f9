/*
 * Routes a click to one of three actions chosen by the integer kind, reading an owner and an extra
 * payload whose types depend on that kind. Kind 0 puts a monitor row's player into fullscreen,
 * kind 1 opens a message item's detail through its adapter, and every other value toggles a bottom
 * popup on an agricultural information details screen.
 */
package app.callbacks;

import android.view.View;

import com.rentenia.zhinongassistant.main.zhinongservice.AgriculturalInformationDetailsActivity;
import com.rentenia.zhinongassistant.response.GetAgriculturalInformationListResponse;
import com.rentenia.zhinongassistant.response.MessageListResponse;
import com.rentenia.zhinongassistant.view.CustomBottomPopup;
import com.lxj.xpopup.core.PopupInfo;

import app.message.MessageListAdapter;

/**
 * Click listener that dispatches on kind.
 * extra must be cast to the appropriate type per kind.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick. Only 0 and 1 have their own branches; any other value,
     * including a negative one, falls into the popup branch.
     */
    public final int kind;
    public final Object owner;
    public final Object extra;

    public ActionClickListener(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MonitorVideoAdapter adapter = (MonitorVideoAdapter) owner;
                MonitorVideoAdapter.MonitorViewHolder viewHolder = (MonitorVideoAdapter.MonitorViewHolder) extra;
                // The adapter's shared OrientationUtils is resolved before this holder's player
                // goes fullscreen in the adapter's activity.
                adapter.orientationUtils.resolveByClick();
                viewHolder.player.startWindowFullscreen(adapter.activity, false, true);
                break;
            }
            case 1: {
                MessageListAdapter messageAdapter = (MessageListAdapter) owner;
                MessageListResponse.RowsDTO item = (MessageListResponse.RowsDTO) extra;
                // TypedClickListener calls the same method with 2 for the same item type.
                messageAdapter.openDetail(1, item);
                break;
            }
            default: {
                AgriculturalInformationDetailsActivity activity = (AgriculturalInformationDetailsActivity) owner;
                GetAgriculturalInformationListResponse.RowsDTO item = (GetAgriculturalInformationListResponse.RowsDTO) extra;
                // The popup is built once and cached on the activity, so later clicks only show or
                // dismiss that instance and keep the item and image bytes from the first click.
                if (activity.popupView == null) {
                    PopupInfo popupInfo = new PopupInfo();
                    popupInfo.isLightStatusBar = 1;
                    CustomBottomPopup customBottomPopup = new CustomBottomPopup(activity, item, activity.imageBytes);
                    customBottomPopup.popupInfo = popupInfo;
                    activity.popupView = customBottomPopup.show();
                } else if (activity.popupView.isShow()) {
                    activity.popupView.dismiss();
                } else {
                    activity.popupView.show();
                }
                break;
            }
        }
    }

}
