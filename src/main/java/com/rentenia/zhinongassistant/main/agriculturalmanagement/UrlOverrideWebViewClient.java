/*
 * A WebView client that hands each navigation request to AppHelper.followLink and returns its
 * override decision.
 */
package com.rentenia.zhinongassistant.main.agriculturalmanagement;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import util.AppHelper;

public final class UrlOverrideWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return AppHelper.followLink(webView, url);
    }
}
