/*
 * Streams the apk body into the file at path in 8 KB chunks on whatever thread runs it, updating
 * the UpdatePopup's notification as the percentage rises. callback, response, path and
 * contentLength reach DownloadTask through the constructor. The failure runnable is posted to the
 * main thread for a missing body or an IOException. Otherwise the completion runnable is posted
 * once the stream ends.
 */
package task;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.rentenia.zhinongassistant.view.DownloadCompleteRunnable;
import com.rentenia.zhinongassistant.view.DownloadFailedRunnable;
import com.rentenia.zhinongassistant.view.DownloadTask;
import com.rentenia.zhinongassistant.view.UpdatePopup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Writes the downloaded apk to its file on a worker thread, showing the progress in the popup's
 * notification, then installs it (DownloadCompleteRunnable) or reports the failure
 * (DownloadFailedRunnable) on the main thread.
 */
public final class DownloadRunnable extends DownloadTask implements Runnable {

    public DownloadRunnable(DownloadCallback callback, Response<ResponseBody> response, String path, long contentLength) {
        super(callback, response, path, contentLength);
    }

    @Override
    public final void run() {
        UpdatePopup popup = callback.popup;
        ResponseBody body = response.body();
        // With no body, nothing is written and initNotification is never called.
        if (body == null) {
            ThreadUtils.runOnUiThread(new DownloadFailedRunnable(this));
            return;
        }
        popup.initNotification();
        File file = new File(path);
        // The parent directory is created when absent, because FileOutputStream cannot create
        // missing directories.
        FileUtils.createOrExistsDir(file.getParentFile());
        // try-with-resources closes both streams, also when a read or write throws.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long written = 0;
            int shown = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                written += read;
                // Example: contentLength 2,000,000 and written 30,000 give 30,000*100/2,000,000 =
                // 1. When the length is unknown (0 or less), progress stays 0, equals shown, and
                // the notification is never updated.
                int progress = contentLength > 0 ? (int) (written * 100 / contentLength) : 0;
                // 通知栏进度: updated only when the percentage changes
                if (progress != shown) {
                    shown = progress;
                    popup.builder.setProgress(100, progress, false).setContentText("下载进度：" + progress + "%");
                    // Notification ID 1 is reused, so each update replaces the previous one.
                    popup.notificationManager.notify(1, popup.builder.build());
                }
            }
        } catch (IOException e) {
            ThreadUtils.runOnUiThread(new DownloadFailedRunnable(this));
            return;
        }
        ThreadUtils.runOnUiThread(new DownloadCompleteRunnable(this));
    }
}
