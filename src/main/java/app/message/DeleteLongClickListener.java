package app.message;

import android.view.Gravity;
import android.view.View;

import com.google.android.exoplayer2.analytics.DeleteMenuSelectListener;
import com.rentenia.zhinongassistant.response.MessageListResponse;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import popup.MenuPopup.MessageMenuInfo;

public final class DeleteLongClickListener implements View.OnLongClickListener {
    public final MessageListAdapter adapter;
    public final MessageListAdapter.MessageListViewHolder holder;
    public final MessageMenuInfo menu;
    public final int position;
    public final MessageListResponse.RowsDTO row;

    public DeleteLongClickListener(
            MessageListAdapter adapter,
            MessageListAdapter.MessageListViewHolder holder,
            MessageMenuInfo menu,
            int position,
            MessageListResponse.RowsDTO row) {
        this.adapter = adapter;
        this.holder = holder;
        this.menu = menu;
        this.position = position;
        this.row = row;
    }

    @Override
    public final boolean onLongClick(View v) {
        String[] options = {"删除"};
        this.holder.actionLayout.setSelected(true);
        this.holder.divider.setSelected(true);
        this.holder.detailLine.setSelected(true);
        final DeleteMenuSelectListener selectCallback = new DeleteMenuSelectListener(
                this.adapter,
                position,
                row
        );
        BasePopupView popupView = new AttachListPopupView(
                menu.context,
                0,
                0
        ).setStringData(
                options,
                null
        ).setContentGravity(
                Gravity.CENTER
        ).setOnSelectListener(selectCallback);
        popupView.popupInfo = this.menu.popupInfo;
        popupView.show();

        return true;
    }
}
