/*
 * Groups the root ConstraintLayout, a divider, the title bar and a web view for one in-app page.
 * The constructor stores the four views unchecked, there is no inflate or bind, and getRoot
 * returns rootView as given.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rentenia.zhinongassistant.view.TitleBarLayout;
import com.tencent.smtt.sdk.WebView;

/**
 * Binding of activity_web_view: an in-app web page (agreements, plans).
 */
public final class WebBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /** line. */
    public final View divider;
    public final TitleBarLayout titleBar;
    /**
     * Comes from com.tencent.smtt.sdk, so its API is that SDK's, not android.webkit.WebView's.
     */
    public final WebView webView;

    public WebBinding(ConstraintLayout rootView, View divider, TitleBarLayout titleBar, WebView webView) {
        this.rootView = rootView;
        this.divider = divider;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
