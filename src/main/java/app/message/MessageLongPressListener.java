/*
 * Long-press handler for a message-type row. It highlights the row and opens an attached
 * three-item menu whose first two labels follow the current top and do-not-disturb flags. The
 * chosen item goes to PopupSelectListener together with the same flags and type.
 */
package app.message;

import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;

import popup.MenuPopup;

public final class MessageLongPressListener implements View.OnLongClickListener {
    public final MessageTypeAdapter owner;
    public final MessageTypeAdapter.MessageTypeViewHolder holder;
    public final String isTop;
    public final String isDisturb;
    public final MenuPopup.MessageMenuInfo menu;
    public final String type;

    public MessageLongPressListener(MessageTypeAdapter owner, MessageTypeAdapter.MessageTypeViewHolder holder, String isTop, String isDisturb, MenuPopup.MessageMenuInfo menu, String type) {
        this.owner = owner;
        this.holder = holder;
        this.isTop = isTop;
        this.isDisturb = isDisturb;
        this.menu = menu;
        this.type = type;
    }

    @Override
    public boolean onLongClick(View v) {
        holder.rootLayout.setSelected(true);
        // The item order must match PopupSelectListener.onSelect: index 0 toggles top, 1 toggles
        // do-not-disturb and 2 deletes.
        String[] items = new String[3];
        // Flag "0" means off; any other value, null included, picks the second label.
        if ("0".equals(isTop)) {
            items[0] = "\u7f6e\u9876";
        } else {
            items[0] = "\u53d6\u6d88\u7f6e\u9876";
        }
        if ("0".equals(isDisturb)) {
            items[1] = "\u8bbe\u4e3a\u514d\u6253\u6270";
        } else {
            items[1] = "\u53d6\u6d88\u514d\u6253\u6270";
        }
        items[2] = "\u5220\u9664";
        PopupSelectListener listener = new PopupSelectListener(owner, isTop, type, isDisturb);
        BasePopupView popupView = new AttachListPopupView(menu.context, 0, 0).setStringData(items, null).setContentGravity(Gravity.CENTER)
                .setOnSelectListener(listener);
        // Reuses the PopupInfo held by menu instead of a fresh one.
        popupView.popupInfo = menu.popupInfo;
        popupView.show();
        // Returning true consumes the long press, so the row's click listener does not fire as
        // well.
        return true;
    }
}
