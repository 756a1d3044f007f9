package app.message;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Takes the highlight off a message-type row when its long-press menu closes.
 */
public final class MessageTypeDismissListener extends SimpleCallback {
    /**
     * This is the row whose selected state is cleared.
     */
    public final MessageTypeAdapter.MessageTypeViewHolder holder;

    public MessageTypeDismissListener(MessageTypeAdapter.MessageTypeViewHolder holder) {
        this.holder = holder;
    }

    /**
     * This runs before the popup closes, so the row loses its highlight while the menu is still
     * going away.
     */
    @Override
    public final void beforeDismiss() {
        this.holder.rootLayout.setSelected(false);
    }
}
