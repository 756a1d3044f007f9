/*
 * Holds the typed views of the web page screen: the title bar, a rule view and the page's WebView.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rentenia.zhinongassistant.view.TitleBarLayout;
import com.tencent.smtt.sdk.WebView;

/**
 * Binding of activity_web_view_message: a web page opened from a message or a web tab.
 */
public final class WebViewMessageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /** line. */
    public final View headerView;
    public final TitleBarLayout titleBar;
    /**
     * This is the WebView from com.tencent.smtt.sdk, not android.webkit.WebView, so settings and
     * clients must use that SDK's types.
     */
    public final WebView webView;

    public WebViewMessageBinding(ConstraintLayout rootView, View headerView, TitleBarLayout titleBar, WebView webView) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
