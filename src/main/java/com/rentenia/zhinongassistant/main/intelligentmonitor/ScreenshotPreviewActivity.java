package com.rentenia.zhinongassistant.main.intelligentmonitor;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.ScreenshotPreviewBinding;

import com.amap.api.col._3sl.q4_2;
import com.blankj.utilcode.util.BarUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.analytics.q_2;
import com.rentenia.zhinongassistant.base.BaseActivity;
import com.rentenia.zhinongassistant.view.TitleBarLayout;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.ConfirmPopupView;

import app.callbacks.NavigationClickListener;

import java.io.File;

/**
 * 截图预览
 */
public class ScreenshotPreviewActivity extends BaseActivity implements View.OnClickListener {

    public String imagePath;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final ViewBinding getViewBinding() {
        View view = getLayoutInflater().inflate(2131558464, null, false);
        int id = 2131362244;
        View headerView = q4_2.u0(2131362244, view);
        if (headerView != null) {
            id = 2131362246;
            View dividerView = q4_2.u0(2131362246, view);
            if (dividerView != null) {
                id = 2131362367;
                PhotoView photoView = (PhotoView) q4_2.u0(2131362367, view);
                if (photoView != null) {
                    id = 2131362547;
                    TitleBarLayout titleBar = (TitleBarLayout) q4_2.u0(2131362547, view);
                    if (titleBar != null) {
                        id = 2131362601;
                        TextView deleteText = (TextView) q4_2.u0(2131362601, view);
                        if (deleteText != null) {
                            return new ScreenshotPreviewBinding((ConstraintLayout) view, headerView, dividerView,
                                    photoView, titleBar, deleteText);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(((ScreenshotPreviewBinding) viewBinding).titleBar);
        BarUtils.setStatusBarColor(this, getColor(2131100350));
        BarUtils.setStatusBarLightMode(this, true);
        ((ScreenshotPreviewBinding) viewBinding).titleBar.setLeftImgOnClickListener(new NavigationClickListener(this, 0));
        ((ScreenshotPreviewBinding) viewBinding).deleteText.setOnClickListener(this);
        imagePath = getIntent().getStringExtra("path");
        ((ScreenshotPreviewBinding) viewBinding).photoView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        ((ScreenshotPreviewBinding) viewBinding).titleBar.setTitleText(new File(imagePath).getName());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == 2131362601) {
            PopupInfo popupInfo = new PopupInfo();
            q_2 confirmListener = new q_2(this, 4);
            ConfirmPopupView popupView = new ConfirmPopupView(this, 0);
            popupView.setTitleContent(null, "是否确认删除当前图片？", null);
            popupView.setCancelText(null);
            popupView.setConfirmText(null);
            popupView.setListener(confirmListener, null);
            popupView.isHideCancel = false;
            popupView.popupInfo = popupInfo;
            popupView.show();
        }
    }
}
