package com.rentenia.zhinongassistant.main.parkdetection.guide;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.rentenia.zhinongassistant.R;
import com.lxj.xpopup.impl.FullScreenPopupView;

/**
 * Full-screen first-use guide for park detection.
 */
public class GuidePopup extends FullScreenPopupView {
    public GuidePopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_guide;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        View viewGuide = findViewById(R.id.view_guide);
        viewGuide.setOnClickListener(this::onGotItClick);
    }

    private void onGotItClick(View v) {
        // Storing false under "park_detection_guide" is what keeps the guide from showing again.
        SPUtils.getInstance().f("park_detection_guide", false);
        dismiss();
    }
}
