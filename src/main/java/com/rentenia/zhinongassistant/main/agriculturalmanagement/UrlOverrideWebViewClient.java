package com.rentenia.zhinongassistant.main.agriculturalmanagement;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public final class UrlOverrideWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView WebView, String url) {
        WebView.loadUrl(url);
        return true;
    }
}
