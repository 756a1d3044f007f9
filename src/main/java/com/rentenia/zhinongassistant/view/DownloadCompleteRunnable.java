/*
 * Finishes a successful update download: it removes the notification with id 1, clears the shared
 * downloading flag, and shows a completion toast. It then starts installing the file at the task's
 * path.
 */
package com.rentenia.zhinongassistant.view;

import com.blankj.utilcode.util.AppUtils;
import com.rentenia.zhinongassistant.R;

import state.DownloadStatus;
import util.AppHelper;

public final class DownloadCompleteRunnable implements Runnable {
    public final DownloadTask download;

    public DownloadCompleteRunnable(DownloadTask download) {
        this.download = download;
    }

    @Override
    public final void run() {
        DownloadTask task = this.download;
        task.callback.popup.notificationManager.cancel(1);
        // Clearing this flag lets UpdatePopup.update() start a new download; while it is true,
        // update() only shows a "downloading" toast.
        DownloadStatus.Holder.INSTANCE.downloading = false;
        AppHelper.showToast(task.callback.popup.getContext(), R.string.update_download_completed);
        // 下载完成后安装
        AppUtils.installApp(task.path);
    }
}
