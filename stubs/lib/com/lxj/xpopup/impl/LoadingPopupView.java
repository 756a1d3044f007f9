/* Stand-in for XPopup's LoadingPopupView (library not served here): a centred spinner built in code, with the title below it when one is set. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {

    public enum Style {
        Spinner,
        ProgressBar
    }

    private CharSequence title;
    private Style style = Style.Spinner;
    private TextView titleView;

    /** bindLayoutId 0: the built-in layout. */
    public LoadingPopupView(Context context, int bindLayoutId) {
        // bindLayoutId is ignored here; XPopup inflates a non-zero one instead of its built-in
        // layout.
        super(context);
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public LoadingPopupView setStyle(Style style) {
        // The style is kept but never read, so the dialog is always a ProgressBar spinner, unlike
        // XPopup, which draws a different indicator per style.
        this.style = style;
        return this;
    }

    @Override
    protected View createImplView() {
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(0xCC000000);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        titleView = new TextView(context);
        titleView.setTextColor(0xFFFFFFFF);
        layout.addView(titleView);
        setTitle(title);
        return layout;
    }
}
