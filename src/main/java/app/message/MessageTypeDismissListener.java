package app.message;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Takes the highlight off a message-type row when its long-press menu closes.
 */
public final class MessageTypeDismissListener implements XPopupCallback {
    public final MessageTypeAdapter.MessageTypeViewHolder holder;

    public MessageTypeDismissListener(MessageTypeAdapter.MessageTypeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCreated() {}

    @Override
    public final void beforeShow() {}

    @Override
    public final void onShow() {}

    @Override
    public final void afterShow() {}

    @Override
    public final void beforeDismiss() {
        this.holder.rootLayout.setSelected(false);
    }

    @Override
    public final void afterDismiss() {}

    @Override
    public final void onClickOutside() {}

    @Override
    public final void onBackPressed() {}

    @Override
    public final void onDismiss() {}
}
