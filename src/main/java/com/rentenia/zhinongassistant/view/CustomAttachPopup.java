/*
 * Popup that attaches to an anchor view and shows one line of tip text, supplied as a string
 * resource id and set when the popup is created.
 */
package com.rentenia.zhinongassistant.view;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.rentenia.zhinongassistant.R;

/**
 * 自定义附着
 */
public class CustomAttachPopup extends AttachPopupView {
    /**
     * Passed to setText(int), so it must be a string resource id; any other int throws
     * Resources.NotFoundException.
     */
    private int resId;

    public CustomAttachPopup(@NonNull Context context, int resId) {
        super(context);
        this.resId = resId;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.custom_attach_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvContent = findViewById(R.id.tv_xpopup_tip_content);
        tvContent.setText(resId);
    }
}
