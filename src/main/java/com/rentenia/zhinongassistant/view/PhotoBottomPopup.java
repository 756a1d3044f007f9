/*
 * Bottom sheet that answers a ValueCallback<Uri[]> with one image, taken by the camera or picked
 * from the system gallery. Either choice first shows a full-screen explanation if the matching
 * permission is missing, then sets pickerOpened, dismisses the sheet and opens the picker. The
 * picker's result or cancel closes the explanation and answers the callback. If the sheet is
 * dismissed with no picker open, onDismiss answers null instead. The callback is cleared after
 * each answer it receives.
 */
package com.rentenia.zhinongassistant.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.tencent.smtt.sdk.ValueCallback;
import com.rentenia.zhinongassistant.R;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;

/**
 * 自定义底部
 */
public class PhotoBottomPopup extends BottomPopupView {
    private ValueCallback<Uri[]> valueCallback;
    /**
     * Explanation popup currently or last shown, kept so only one shows at a time and so it can be
     * closed when the picker returns.
     */
    private BasePopupView basePopupView;
    // 已打开相机或相册
    private boolean pickerOpened;

    public PhotoBottomPopup(@NonNull Context context, ValueCallback<Uri[]> valueCallback) {
        super(context);
        this.valueCallback = valueCallback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.photo_bottom_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvCamera = findViewById(R.id.tvTakePhoto);
        TextView tvGallery = findViewById(R.id.tvSelectPhoto);
        TextView tvCancel = findViewById(R.id.tvCancel);

        tvCancel.setOnClickListener(this::handleCancelClick);
        tvCamera.setOnClickListener(this::handleCameraClick);
        tvGallery.setOnClickListener(this::handleGalleryClick);
    }

    private void handleCancelClick(View v) {
        dismiss();
    }

    // Click entry points used by PopupClickListener (6) and NavigationClickListener (default).

    public static void onCameraClick(PhotoBottomPopup popup, View v) {
        popup.handleCameraClick(v);
    }

    public static void onGalleryClick(PhotoBottomPopup popup, View v) {
        popup.handleGalleryClick(v);
    }

    /**
     * Order matters: pickerOpened is set before dismiss so onDismiss doesn't answer null while the
     * gallery is open; the gallery then opens for a single image.
     */
    private void handleGalleryClick(View v) {
        showFullScreenPopup(Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.storage_permission_title, R.string.storage_permission_content);
        pickerOpened = true;
        dismiss();
        PictureSelector.create(getContext())
                .openSystemGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forSystemResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        receiveValue(result);
                    }

                    @Override
                    public void onCancel() {
                        onReceiveNullValue();
                    }
                });
    }

    /**
     * Same order as the gallery path, using the camera permission and the camera picker.
     */
    private void handleCameraClick(View v) {
        showFullScreenPopup(Manifest.permission.CAMERA, R.string.camera_permission_title, R.string.camera_permission_content);
        pickerOpened = true;
        dismiss();
        PictureSelector.create(getContext())
                .openCamera(SelectMimeType.ofImage())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        receiveValue(result);
                    }

                    @Override
                    public void onCancel() {
                        onReceiveNullValue();
                    }
                });
    }

    /**
     * Used on picker cancel and on a plain dismissal; the null check keeps a repeat call from
     * answering again.
     */
    private void onReceiveNullValue() {
        dismissFullScreenPopup();
        pickerOpened = false;
        if (null != valueCallback) {
            valueCallback.onReceiveValue(null);
            valueCallback = null;
        }
    }

    private void receiveValue(ArrayList<LocalMedia> result) {
        dismissFullScreenPopup();
        pickerOpened = false;
        if (null != result && !result.isEmpty()) {
            String realPath = result.get(0).getRealPath();
            Uri uri = Uri.fromFile(new File(realPath));
            valueCallback.onReceiveValue(new Uri[]{uri});
            valueCallback = null;
        }
    }

    /**
     * Shows the explanation only while the permission is not granted and no earlier one is still
     * showing; it does not request the permission.
     */
    private void showFullScreenPopup(String permission, int title, int content) {
        if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
            if (null != basePopupView && basePopupView.isShow()) {
                return;
            }
            PopupInfo popupInfo = new PopupInfo();
            BasePopupView popupView = new CustomFullScreenPopup(getContext(), title, content);
            popupView.popupInfo = popupInfo;
            basePopupView = popupView.show();
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (pickerOpened) {
            return;
        }
        onReceiveNullValue();
    }

    /**
     * Closes the explanation only if it is still showing.
     */
    private void dismissFullScreenPopup() {
        if (null != basePopupView && basePopupView.isShow()) {
            basePopupView.dismiss();
        }
    }
}
