package com.rentenia.zhinongassistant.view;

import okhttp3.ResponseBody;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * One apk download of UpdatePopup: the request's callback (which leads back to the popup), the
 * server's reply and the file the apk is written to.
 */
public class DownloadTask {
    public final DownloadCallback callback;
    /**
     * An OkHttp body is a one-shot stream: it is read once while writing to path and must be
     * closed afterwards.
     */
    public final Response<ResponseBody> response;
    public final String path;
    public final long contentLength;

    public DownloadTask(DownloadCallback callback, Response<ResponseBody> response, String path, long contentLength) {
        this.callback = callback;
        this.response = response;
        this.path = path;
        this.contentLength = contentLength;
    }

    /**
     * The callback of the download request, holding the popup whose notification shows the progress.
     */
    public abstract static class DownloadCallback implements Callback<ResponseBody> {
        /**
         * Final, so each callback stays bound to the one popup it was made with.
         */
        public final UpdatePopup popup;

        public DownloadCallback(UpdatePopup popup) {
            this.popup = popup;
        }
    }
}
