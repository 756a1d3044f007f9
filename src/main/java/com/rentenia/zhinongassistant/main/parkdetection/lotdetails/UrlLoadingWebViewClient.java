/*
 * Passes each URL the page tries to load to AppHelper.followLink and returns its answer; true
 * means the web view does not load that URL itself.
 */
package com.rentenia.zhinongassistant.main.parkdetection.lotdetails;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import util.AppHelper;

/**
 * 本站链接在页面内跳转，其他地址交给系统浏览器
 */

public final class UrlLoadingWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return AppHelper.followLink(webView, url);
    }
}
