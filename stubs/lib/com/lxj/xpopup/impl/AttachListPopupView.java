/* Stand-in for XPopup's AttachListPopupView (library not served here): a list of text rows built in code; a tap hands the row to the OnSelectListener and closes the popup. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    private String[] data = new String[0];
    private int contentGravity;
    private OnSelectListener selectListener;

    /** bindLayoutId / bindItemLayoutId 0: the built-in layouts. */
    public AttachListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        // A nonzero layout id is ignored here, whereas XPopup inflates that layout instead.
        super(context);
    }

    /** iconIds are not shown by the stand-in. */
    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data;
        return this;
    }

    public AttachListPopupView setContentGravity(int gravity) {
        this.contentGravity = gravity;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected View createImplView() {
        Context context = getContext();
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = new TextView(context);
            row.setText(data[i]);
            row.setGravity(contentGravity);
            row.setPadding(pad * 2, pad, pad * 2, pad);
            row.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
                dismiss();
            });
            layout.addView(row);
        }
        return layout;
    }
}
