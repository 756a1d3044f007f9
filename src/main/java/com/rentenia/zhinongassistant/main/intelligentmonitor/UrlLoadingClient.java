/*
 * Routes every URL load in the web view through AppHelper.followLink, whose boolean result decides
 * whether the WebView itself loads it.
 */
package com.rentenia.zhinongassistant.main.intelligentmonitor;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import util.AppHelper;

/**
 * WebViewMessageActivity 中的 WebViewClient
 */
public final class UrlLoadingClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return AppHelper.followLink(view, url);
    }
}
