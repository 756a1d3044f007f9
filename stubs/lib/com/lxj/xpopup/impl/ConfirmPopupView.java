/*
 * Stand-in for XPopup's ConfirmPopupView (library not served here): a centred dialog built in code with an
 * optional title, the content text and cancel / confirm buttons ("取消" / "确定" unless set); the buttons call
 * the listeners and close the dialog.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    public boolean isHideCancel;

    private CharSequence title;
    private CharSequence content;
    private CharSequence hint;
    private CharSequence cancelText;
    private CharSequence confirmText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    /** bindLayoutId 0: the built-in layout. */
    public ConfirmPopupView(Context context, int bindLayoutId) {
        // bindLayoutId is ignored here, so a custom layout still gets the built-in dialog; XPopup
        // inflates the given layout instead.
        super(context);
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    protected View createImplView() {
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        layout.setPadding(pad, pad, pad, pad);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        layout.addView(titleView);

        TextView contentView = new TextView(context);
        contentView.setText(content);
        contentView.setHint(hint);
        contentView.setPadding(0, pad / 2, 0, pad);
        layout.addView(contentView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        TextView cancelView = new TextView(context);
        cancelView.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
        cancelView.setPadding(pad, pad / 2, pad, pad / 2);
        cancelView.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        cancelView.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        });
        buttons.addView(cancelView);
        TextView confirmView = new TextView(context);
        confirmView.setText(TextUtils.isEmpty(confirmText) ? "确定" : confirmText);
        confirmView.setTextColor(0xFF1E88E5);
        confirmView.setPadding(pad, pad / 2, pad, pad / 2);
        confirmView.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            // The confirm button always dismisses here; XPopup leaves the dialog open when its
            // autoDismiss option is off.
            dismiss();
        });
        buttons.addView(confirmView);
        layout.addView(buttons);
        return layout;
    }
}
