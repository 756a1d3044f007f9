/*
 * Handles a failed update download. It removes the notification with id 1, clears the shared
 * downloading flag and shows a failure toast. It then posts a "下载失败" notification with id 2.
 * Tapping that notification reopens the activity that is on top at that moment. The new builder
 * and notification are stored on the owning UpdatePopup.
 */
package com.rentenia.zhinongassistant.view;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

import com.rentenia.zhinongassistant.R;

import state.DownloadStatus;
import util.AppHelper;

public final class DownloadFailedRunnable implements Runnable {
    public final DownloadTask download;

    public DownloadFailedRunnable(DownloadTask download) {
        this.download = download;
    }

    @Override
    public final void run() {
        DownloadTask task = this.download;
        task.callback.popup.notificationManager.cancel(1);
        DownloadStatus.Holder.INSTANCE.downloading = false;
        AppHelper.showToast(task.callback.popup.getContext(), R.string.update_download_failed);
        // 点击通知回到当前界面
        Intent intent = new Intent(task.callback.popup.getContext(), com.blankj.utilcode.util.ActivityUtils.getTopActivity().getClass());
        // FLAG_IMMUTABLE keeps the intent unchangeable by whoever fires it. Android 12 and later
        // require either it or FLAG_MUTABLE to be set.
        PendingIntent pendingIntent = PendingIntent.getActivity(task.callback.popup.getContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
        UpdatePopup popup = task.callback.popup;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(popup.getContext(), "update")
                .setContentTitle("下载失败")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(task.callback.popup.getResources(), R.mipmap.ic_launcher))
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // This replaces the popup's progress builder and notification with the failure ones, so
        // later reads of popup.notification see this notice.
        popup.builder = builder;
        popup.notification = popup.builder.build();
        // Id 2 differs from the cancelled id 1, so this notice is a separate entry. Because
        // auto-cancel is on, it disappears once tapped.
        task.callback.popup.notificationManager.notify(2, task.callback.popup.notification);
    }
}
