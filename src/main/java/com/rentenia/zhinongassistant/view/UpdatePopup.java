/*
 * A centred dialog that offers an app update built from the version data. It shows the version
 * name, size and change notes, plus update buttons that depend on whether the update is forced.
 * Both update buttons dismiss the dialog and may first ask for confirmation on mobile data. The
 * download flow then starts on an IO thread: it asks the server for the file length, installs a
 * local copy that matches, or otherwise deletes that copy and enqueues a new download. A shared
 * downloading flag stops overlapping downloads. It is set here, and it is cleared on failure here
 * or by the complete and failed runnables.
 */
package com.rentenia.zhinongassistant.view;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.response.VersionUpdateResponse;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import api.ApiClient;

import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import state.DownloadStatus;

import task.DownloadRunnable;
import util.AppHelper;

/**
 * 版本更新
 */
public class UpdatePopup extends CenterPopupView {
    private VersionUpdateResponse.DataDTO data;
    private static final String CHANNEL_ID = "update";
    private static final String CHANNEL_NAME = "版本更新";
    /**
     * This field is null until initNotification runs. The download completion and failure
     * runnables cancel and post notifications through it, so they depend on that call having been
     * made.
     */
    public NotificationManager notificationManager;
    public Notification notification;
    public NotificationCompat.Builder builder;

    public UpdatePopup(@NonNull Context context, VersionUpdateResponse.DataDTO data) {
        super(context);
        this.data = data;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.update_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView versionTv;
        TextView updateBtn;
        TextView downloadBtn;
        TextView cancelBtn;

        versionTv = findViewById(R.id.tvContent);
        updateBtn = findViewById(R.id.tvForceUpdate);
        cancelBtn = findViewById(R.id.tvCancel);
        downloadBtn = findViewById(R.id.tvWeakUpdate);

        updateBtn.setOnClickListener(v -> onUpdateClicked(v));
        cancelBtn.setOnClickListener(v -> onDismissClicked(v));
        downloadBtn.setOnClickListener(v -> onDownloadClicked(v));

        // Each field of the version data is shown on its own paragraph in one text view.
        versionTv.setText("版本：" + data.getVersionName() + "\n\n更新包体积：" + data.getPackageSize() + "\n\n更新内容：\n" + data.getUpdateContent());
        // 强制更新时只保留更新按钮
        if ("1".equals(data.getUpdateFlag())) {
            downloadBtn.setVisibility(View.GONE);
            cancelBtn.setVisibility(View.GONE);
            updateBtn.setVisibility(View.VISIBLE);
        } else {
            downloadBtn.setVisibility(View.VISIBLE);
            cancelBtn.setVisibility(View.VISIBLE);
            updateBtn.setVisibility(View.GONE);
        }
    }

    private void onUpdateClicked(View v) {
        setTrafficReminder();
    }

    private void onDismissClicked(View v) {
        dismiss();
    }

    private void onDownloadClicked(View v) {
        setTrafficReminder();
    }

    /**
     * This runs on an IO-scheduler thread, which is why both toasts are posted to the UI thread.
     * The emitter is accepted but not used here.
     */
    private void doCheckAndDownload(String url, String path, ObservableEmitter<Object> emitter) {
        try {
            long contentLength = getContentLength(url);

            // compare the remote size with the existing apk file
            long fileLength = 0;
            java.io.File file = FileUtils.getFileByPath(path);
            if (file != null) {
                if (file.isDirectory()) {
                    fileLength = FileUtils.getLength(file);
                } else {
                    boolean isFile = file.exists() && file.isFile();
                    // A path that is missing or is not a regular file gives a length of -1. A
                    // directory is measured by its total size instead.
                    fileLength = isFile ? file.length() : -1;
                }
            }

            // The fileLength > 0 check stops a missing file (-1) from matching an unknown remote
            // size (-1), or an empty file from matching 0. For example, a remote length of 5000000
            // with a local length of 5000000 installs straight away. A local length of 3000000
            // causes the file to be deleted and downloaded again.
            if (fileLength > 0 && contentLength == fileLength) {
                // apk already downloaded, install it directly
                AppUtils.installApp(path);
            } else {
                // apk missing or incomplete, delete existing apk and download
                FileUtils.delete(path);

                // show downloading message
                ThreadUtils.runOnUiThread(() -> AppHelper.showToast(getContext(), R.string.update_background_download));

                // The flag is set before the download is enqueued, so a second tap on update shows
                // the "downloading" toast and does not start another download.
                DownloadStatus.Holder.INSTANCE.downloading = true;
                download(url, path, contentLength);
            }
        } catch (java.io.IOException e) {
            ThreadUtils.runOnUiThread(() -> AppHelper.showToast(getContext(), "下载失败，请检查您的网络。"));
        }
    }

    /**
     * This runs a blocking GET and reads only the declared body length before closing the
     * response. An unsuccessful status returns 0. OkHttp reports -1 when the server gives no
     * length.
     */
    private long getContentLength(String downloadUrl) throws java.io.IOException {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(downloadUrl).build();
        okhttp3.Response response = client.newCall(request).execute();
        if (response.isSuccessful()) {
            long contentLength = response.body().contentLength();
            response.close();
            return contentLength;
        }
        response.close();
        return 0;
    }

    private void download(String url, String path, long contentLength) {
        ApiClient.ApiClientHolder.INSTANCE.apiService.downloadApk(url)
                .enqueue(new DownloadTask.DownloadCallback(this) {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The response body, target path and expected length go to
                        // DownloadRunnable on a new thread, so the file is written outside the
                        // thread that delivers the callback.
                        new Thread(new DownloadRunnable(this, response, path, contentLength)).start();
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                        // When the request itself fails, the flag is cleared so the user can try
                        // again. The failure toast is shown on the UI thread.
                        ThreadUtils.runOnUiThread(() -> {
                            DownloadStatus.Holder.INSTANCE.downloading = false;
                            AppHelper.showToast(getContext(), R.string.update_download_failed);
                        });
                    }
                });
    }

    private void setTrafficReminder() {
        // The dialog is dismissed first, so it closes whichever way the network check turns out.
        dismiss();
        NetworkInfo info = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // 使用移动数据时先提醒流量消耗
        if (info != null && info.isAvailable() && info.getType() == ConnectivityManager.TYPE_MOBILE) {
            // Choosing "下载" runs update. Choosing "取消" does nothing, so no download starts.
            new XPopup.Builder(getContext())
                    .asConfirm("流量提醒", "当前网络为非wifi环境，是否继续使用手机流量下载？",
                            "取消", "下载",
                            this::update, () -> {
                            }, false).show();
        } else {
            update();
        }
    }

    private void update() {
        if (DownloadStatus.Holder.INSTANCE.downloading) {
            AppHelper.showToast(getContext(), R.string.update_downloading);
            return;
        }

        // apk storing path
        String url = data.getUrl();
        File filesDir = Utils.getApp().getFilesDir();
        // The target path is the app files directory plus "/apk" plus the last path segment of the
        // URL. For example, a URL ending in "/v2.apk" gives filesDir + "/apk/v2.apk". If filesDir
        // is null, the path starts at "/apk".
        String path = (filesDir == null ? "" : filesDir.getAbsolutePath()) + "/apk" + url.substring(url.lastIndexOf("/"));

        // Subscribing without any observer just schedules doCheckAndDownload on an IO thread.
        new ObservableCreate<Object>(emitter -> doCheckAndDownload(url, path, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Sets up notificationManager, and on Android 8 and later also creates the "update" channel
     * that both this builder and the failure notice use. It builds an ongoing, non-dismissable
     * progress notification at 0 of 100. It then cancels every notification the app currently
     * shows, which also removes an earlier failure notice with id 2.
     */
    public final void initNotification() {
        notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        builder = new NotificationCompat.Builder(getContext(), CHANNEL_ID)
                .setContentTitle("开始下载")
                .setContentText("下载进度：0%")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(false)
                .setOngoing(true)
                .setProgress(100, 0, false);
        notification = builder.build();
        notificationManager.cancelAll();
    }

    /**
     * These static entry points let outside code, such as the DownloadTask and click-dispatch
     * code, reach the private download and update methods.
     */
    public static void checkAndDownload(UpdatePopup popup, String url, String path, ObservableEmitter<Object> emitter) {
        popup.doCheckAndDownload(url, path, emitter);
    }

    public static void runUpdate(UpdatePopup popup) {
        popup.update();
    }

    public static void onDownloadClick(UpdatePopup popup, View v) {
        popup.onDownloadClicked(v);
    }
}
