/*
 * Full-screen guide popup. Tapping its single button stores false under "park_detection_guide" in
 * shared preferences and then closes the popup.
 */
package com.rentenia.zhinongassistant.main.parkdetection.guide;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.rentenia.zhinongassistant.R;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class GuidePopup extends FullScreenPopupView {
    public GuidePopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.guide_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        View viewGuide = findViewById(R.id.ivGot);
        viewGuide.setOnClickListener(this::onGotItClick);
    }

    private void onGotItClick(View v) {
        // The flag is written before the dismiss. The popup itself never reads it.
        SPUtils.getInstance().put("park_detection_guide", false);
        dismiss();
    }
}
