package com.rentenia.zhinongassistant.main.parkdetection.lotdetails;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 链接跳转和防止在页面内加载时拉出系统浏览器
 */

public final class UrlLoadingWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String s) {
        webView.loadUrl(s);
        return true;
    }
}
