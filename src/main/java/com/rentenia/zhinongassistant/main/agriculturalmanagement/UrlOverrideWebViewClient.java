package com.rentenia.zhinongassistant.main.agriculturalmanagement;

import com.amap.api.col._3sl.q4_2;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public final class UrlOverrideWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView WebView, String url) {
        return q4_2.followLink(WebView, url);
    }
}
