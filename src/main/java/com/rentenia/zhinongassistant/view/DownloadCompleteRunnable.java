package com.rentenia.zhinongassistant.view;

import com.amap.api.col._3sl.q4_2;
import com.blankj.utilcode.util.AppUtils;

import state.DownloadStatus;

public final class DownloadCompleteRunnable implements Runnable {
    public final DownloadTask download;

    public DownloadCompleteRunnable(DownloadTask download) {
        this.download = download;
    }

    @Override
    public final void run() {
        DownloadTask task = this.download;
        task.callback.popup.notificationManager.cancel(1);
        DownloadStatus.Holder.INSTANCE.downloadingExecutor = false;
        q4_2.M0(task.callback.popup.getContext(), 2131886442);
        // 下载完成后安装
        AppUtils.installApp(task.path);
    }
}
