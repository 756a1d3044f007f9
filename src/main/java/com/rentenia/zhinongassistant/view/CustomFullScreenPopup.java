/*
 * Full-screen popup showing a title and a body text, both given as string resource ids and set in
 * onCreate; PhotoBottomPopup uses it to explain a missing permission while a picker is open.
 */
package com.rentenia.zhinongassistant.view;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.rentenia.zhinongassistant.R;

/**
 * 自定义全屏
 */
public class CustomFullScreenPopup extends FullScreenPopupView {
    /**
     * Resource ids, not text; setText(int) resolves them, so invalid ids throw in onCreate.
     */
    private int title;
    private int content;

    public CustomFullScreenPopup(@NonNull Context context, int title, int content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.custom_fullscreen_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tvContent);
        tvTitle.setText(title);
        tvContent.setText(content);

    }
}
