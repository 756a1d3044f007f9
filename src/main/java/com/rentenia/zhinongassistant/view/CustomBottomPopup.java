/*
 * Bottom sheet that shares one list item to WeChat, either to a chat or to Moments, as a web page
 * link with the item's title and a thumbnail built from the given image bytes. Each share button
 * dismisses the sheet and then calls send with its scene; the static entry points let outside
 * click listeners run the same paths. send checks that WeChat is installed and, for Moments, that
 * its API level is high enough, then builds the request and sends it through the application's
 * shared wxApi.
 */
package com.rentenia.zhinongassistant.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rentenia.zhinongassistant.application.MyApplication;
import com.rentenia.zhinongassistant.response.GetAgriculturalInformationListResponse;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.rentenia.zhinongassistant.R;

import java.io.ByteArrayOutputStream;
import util.AppHelper;

/**
 * 自定义底部
 */
public class CustomBottomPopup extends BottomPopupView {
    /**
     * Supplies the link id and the message title; must be non-null by the time a share button is
     * tapped.
     */
    private GetAgriculturalInformationListResponse.RowsDTO item;
    /**
     * Encoded image in any format BitmapFactory reads; null or empty means the launcher icon is
     * used instead.
     */
    private byte[] images;

    public CustomBottomPopup(@NonNull Context context, GetAgriculturalInformationListResponse.RowsDTO item, byte[] images) {
        super(context);
        this.item = item;
        this.images = images;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.share_bottom_popup;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvSession = findViewById(R.id.tvWechat);
        TextView tvCancel = findViewById(R.id.tvCancel);
        TextView tvMoments = findViewById(R.id.tvWechatMoments);

        tvSession.setOnClickListener(this::handleSessionClick);
        tvMoments.setOnClickListener(this::handleMomentsClick);
        tvCancel.setOnClickListener(this::handleCancelClick);
    }

    private void handleSessionClick(View v) {
        dismiss();
        send(SendMessageToWX.Req.WXSceneSession);
    }

    private void handleMomentsClick(View v) {
        dismiss();
        send(SendMessageToWX.Req.WXSceneTimeline);
    }

    private void handleCancelClick(View v) {
        dismiss();
    }

    // Click entry points used by NavigationClickListener (12) and MoreClickListener (13).

    public static void onSessionClick(CustomBottomPopup popup, View v) {
        popup.handleSessionClick(v);
    }

    public static void onMomentsClick(CustomBottomPopup popup, View v) {
        popup.handleMomentsClick(v);
    }

    /**
     * scene is WXSceneSession or WXSceneTimeline; each early return shows a toast and sends
     * nothing.
     */
    private void send(int scene) {
        if (!MyApplication.instance.wxApi.isWXAppInstalled()) {
            AppHelper.showToast(getContext(), "未安装微信");
            return;
        }
        // 分享到朋友圈所需的最低微信 SDK 版本
        if (SendMessageToWX.Req.WXSceneTimeline == scene && MyApplication.instance.wxApi.getWXAppSupportAPI() < Build.TIMELINE_SUPPORTED_SDK_INT) {
            AppHelper.showToast(getContext(), "微信不支持分享到朋友圈");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        // The item id is appended as the id query value of the share page address.
        webpage.webpageUrl = "http://share.example:8029/app/#/pages/article-details/article-details?id=" + item.getId();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = item.getTitle();
        msg.description = "来自" + getContext().getString(R.string.app_name) + "APP";
        Bitmap bitmap = null;
        // Null or empty bytes skip decoding and go straight to the bundled launcher icon.
        if (null == images || 0 == images.length) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        } else {
            bitmap = BitmapFactory.decodeByteArray(images, 0, images.length);
        }
        // Bytes that do not decode fall back to the same bundled drawable.
        if (null == bitmap) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        }
        // The thumbnail is scaled to 150x150 and PNG-encoded; both bitmaps are recycled straight
        // after use.
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        bitmap.recycle();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        thumbBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        thumbBitmap.recycle();
        // toByteArray returns its own array, so closing the stream afterwards leaves thumbData
        // intact.
        msg.thumbData = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds tags each request, distinct unless two are sent in the
        // same millisecond.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        MyApplication.instance.wxApi.sendReq(req);
    }
}
