package app.message;

import com.lxj.xpopup.interfaces.XPopupCallback;

public final class PopupDismissListener implements XPopupCallback {
    public final MessageListAdapter.MessageListViewHolder holder;

    public PopupDismissListener(MessageListAdapter.MessageListViewHolder holder) {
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
        this.holder.actionLayout.setSelected(false);
        this.holder.divider.setSelected(false);
        this.holder.detailLine.setSelected(false);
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
