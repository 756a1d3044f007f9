package com.rentenia.zhinongassistant.main.intelligentmonitor;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * WebViewMessageActivity 中的 WebViewClient
 */
public final class UrlLoadingClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
