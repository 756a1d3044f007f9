/*
 * Acts on the long-press menu choice for one message type. Positions 0 and 1 flip the top and
 * do-not-disturb flags through MessageSettings, position 2 asks for confirmation before deleting,
 * and any other position is ignored.
 */
package app.message;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.ConfirmPopupView;

import com.lxj.xpopup.interfaces.OnSelectListener;

public final class PopupSelectListener implements OnSelectListener {
    public final MessageTypeAdapter owner;
    public final String isTop;
    public final String type;
    public final String isDisturb;

    public PopupSelectListener(MessageTypeAdapter owner, String isTop, String type, String isDisturb) {
        this.owner = owner;
        this.isTop = isTop;
        this.type = type;
        this.isDisturb = isDisturb;
    }

    @Override
    public void onSelect(int position, String text) {
        if (position == 0) {
            // "0" becomes "1" and any other value becomes "0"; for example, isTop "1" gives "0",
            // and a null isTop also gives "0".
            MessageSettings.setTop(owner.context, type, "0".equals(isTop) ? "1" : "0");
        } else if (position == 1) {
            MessageSettings.setDisturb(owner.context, type, "0".equals(isDisturb) ? "1" : "0");
        } else if (position == 2) {
            // The confirmation popup gets a fresh PopupInfo. Only confirming triggers
            // DeleteConfirmListener, and isHideCancel set to false keeps the cancel option shown.
            PopupInfo popupInfo = new PopupInfo();
            DeleteConfirmListener confirmListener = new DeleteConfirmListener(owner, type);
            ConfirmPopupView view = new ConfirmPopupView(owner.context, 0);
            view.setTitleContent(null, "是否删除该类型所有消息？", null);
            view.setCancelText(null);
            view.setConfirmText(null);
            view.setListener(confirmListener, null);
            view.isHideCancel = false;
            view.popupInfo = popupInfo;
            view.show();
        }
    }
}
