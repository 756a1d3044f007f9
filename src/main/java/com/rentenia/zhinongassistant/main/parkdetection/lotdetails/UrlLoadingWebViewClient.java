package com.rentenia.zhinongassistant.main.parkdetection.lotdetails;

import com.amap.api.col._3sl.q4_2;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 本站链接在页面内跳转，其他地址交给系统浏览器
 */

public final class UrlLoadingWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String s) {
        return q4_2.followLink(webView, s);
    }
}
