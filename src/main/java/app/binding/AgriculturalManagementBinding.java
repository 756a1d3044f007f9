/*
 * Inflates the management screen and binds its title bar and web view. inflate checks the two
 * views in nested order and keeps the id it is currently checking in one variable. The shared
 * throw at the end therefore reports whichever id failed first. The web view is the WebView class
 * from com.tencent.smtt.sdk, not the platform one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.view.TitleBarLayout;
import com.tencent.smtt.sdk.WebView;

/**
 * Binding of fragment_agricultural_management: the title bar over the management web page.
 */
public final class AgriculturalManagementBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TitleBarLayout titleBarLayout;
    /** webView. */
    public final WebView agriculturalManagementWebView;

    public AgriculturalManagementBinding(LinearLayout rootView, TitleBarLayout titleBarLayout,
                                         WebView agriculturalManagementWebView) {
        this.rootView = rootView;
        this.titleBarLayout = titleBarLayout;
        this.agriculturalManagementWebView = agriculturalManagementWebView;
    }

    public static AgriculturalManagementBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_agricultural_management, null, false);
        // id is reassigned before each lookup, so if titleBarLayout is missing, id still holds its
        // value when control falls through to the throw.
        int id = R.id.titleBarLayout;
        TitleBarLayout titleBarLayout = ViewBindings.findChildViewById(view, id);
        if (titleBarLayout != null) {
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(view, id);
            if (webView != null) {
                return new AgriculturalManagementBinding((LinearLayout) view, titleBarLayout, webView);
            }
        }
        // Reached only when a lookup returned null; a successful lookup of both views returns
        // early from inside the nested checks.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
