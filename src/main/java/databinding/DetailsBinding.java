/*
 * Groups the details screen's root LinearLayout, its TitleBarLayout and a WebView from
 * com.tencent.smtt.sdk rather than android.webkit. There is no inflate or bind here, so whoever
 * constructs it must pass views already found; getRoot returns the root exactly as passed.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rentenia.zhinongassistant.view.TitleBarLayout;
import com.tencent.smtt.sdk.WebView;

/**
 * <h2>DetailsBinding</h2>
 * Binding of activity_agricultural_information_details: a title bar over the article web view.
 */
public final class DetailsBinding implements ViewBinding {
    public final LinearLayout root;
    public final TitleBarLayout titleBar;
    public final WebView webView;

    public DetailsBinding(LinearLayout root, TitleBarLayout titleBar, WebView webView) {
        this.root = root;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
