package com.rentenia.zhinongassistant.main.intelligentmonitor;

import com.amap.api.col._3sl.q4_2;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * WebViewMessageActivity 中的 WebViewClient
 */
public final class UrlLoadingClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return q4_2.followLink(view, url);
    }
}
