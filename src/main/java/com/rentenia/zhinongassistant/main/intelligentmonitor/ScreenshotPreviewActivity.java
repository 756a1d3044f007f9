/*
 * Shows one saved image in a zoomable PhotoView, titled with its file name, and offers to delete
 * it. getViewBinding builds the layout binding, and initView expects viewBinding to already hold
 * that ScreenshotPreviewBinding, because every use casts to it. The image comes from the "path"
 * intent extra, which VideoDetailActivity fills when its screenshot thumbnail is tapped. Tapping
 * the delete text opens a confirmation popup whose confirm action goes to
 * LaunchAndScreenshotCallbacks.
 */
package com.rentenia.zhinongassistant.main.intelligentmonitor;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ScreenshotPreviewBinding;

import com.blankj.utilcode.util.BarUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.analytics.LaunchAndScreenshotCallbacks;
import com.rentenia.zhinongassistant.R;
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

    /**
     * Absolute or relative file path read from the "path" extra in initView. It is null until
     * initView runs.
     */
    public String imagePath;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final ViewBinding getViewBinding() {
        // The view is inflated with no parent, so its root is the ConstraintLayout that the
        // binding wraps.
        View view = getLayoutInflater().inflate(R.layout.activity_screenshot_preview, null, false);
        // id always holds the view currently being looked up. If a lookup fails, the exception
        // below names that view. For example, a layout without line2 reports R.id.line2.
        int id = R.id.line;
        View headerView = ViewBindings.findChildViewById(view, R.id.line);
        if (headerView != null) {
            id = R.id.line2;
            View dividerView = ViewBindings.findChildViewById(view, R.id.line2);
            if (dividerView != null) {
                id = R.id.photoView;
                PhotoView photoView = ViewBindings.findChildViewById(view, R.id.photoView);
                if (photoView != null) {
                    id = R.id.titleBarLayout;
                    TitleBarLayout titleBar = ViewBindings.findChildViewById(view, R.id.titleBarLayout);
                    if (titleBar != null) {
                        id = R.id.tvDelete;
                        TextView deleteText = ViewBindings.findChildViewById(view, R.id.tvDelete);
                        if (deleteText != null) {
                            return new ScreenshotPreviewBinding((ConstraintLayout) view, headerView, dividerView,
                                    photoView, titleBar, deleteText);
                        }
                    }
                }
            }
        }
        // Only reached when one of the required child views is absent from the inflated layout.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        // Pushes the title bar down by the status bar height. It then paints the status bar white
        // with dark icons so they stay visible.
        BarUtils.addMarginTopEqualStatusBarHeight(((ScreenshotPreviewBinding) viewBinding).titleBar);
        BarUtils.setStatusBarColor(this, getColor(R.color.white));
        BarUtils.setStatusBarLightMode(this, true);
        ((ScreenshotPreviewBinding) viewBinding).titleBar.setLeftImgOnClickListener(new NavigationClickListener(this, 0));
        ((ScreenshotPreviewBinding) viewBinding).deleteText.setOnClickListener(this);
        // A missing extra leaves imagePath null, so the File constructor two lines down throws
        // NullPointerException. An unreadable file makes decodeFile return null, and the PhotoView
        // stays empty.
        imagePath = getIntent().getStringExtra("path");
        ((ScreenshotPreviewBinding) viewBinding).photoView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        ((ScreenshotPreviewBinding) viewBinding).titleBar.setTitleText(new File(imagePath).getName());
    }

    @Override
    public void onClick(View v) {
        // The delete text is the only view registered with this listener, so other ids fall
        // through untouched.
        if (v.getId() == R.id.tvDelete) {
            PopupInfo popupInfo = new PopupInfo();
            LaunchAndScreenshotCallbacks confirmListener = new LaunchAndScreenshotCallbacks(this, 4);
            ConfirmPopupView popupView = new ConfirmPopupView(this, 0);
            // Title, cancel text and confirm text are passed as null. Only the content prompt,
            // which asks whether to delete the current image, is set here.
            popupView.setTitleContent(null, "是否确认删除当前图片？", null);
            popupView.setCancelText(null);
            popupView.setConfirmText(null);
            popupView.setListener(confirmListener, null);
            // Keeps the cancel button visible next to confirm.
            popupView.isHideCancel = false;
            popupView.popupInfo = popupInfo;
            popupView.show();
        }
    }
}
