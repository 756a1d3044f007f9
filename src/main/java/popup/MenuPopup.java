package popup;

import android.content.Context;

import com.lxj.xpopup.core.PopupInfo;

/**
 * Long-press menus of the message screens.
 */
public final class MenuPopup {

    private MenuPopup() {
    }

    /**
     * Remembers what a row's long-press menu is built with: the context and the popup options
     * (touch point, shadow, dismiss callback) that are filled in before the menu is shown.
     */
    public static final class MessageMenuInfo {
        public final Context context;
        /**
         * One options object per menu, filled in place (touch point included) before the menu is
         * shown.
         */
        public final PopupInfo popupInfo = new PopupInfo();

        public MessageMenuInfo(Context context) {
            this.context = context;
        }
    }
}
