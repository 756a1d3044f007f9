package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.rentenia.zhinongassistant.main.intelligentmonitor.WebViewMessageActivity;
import com.rentenia.zhinongassistant.main.zhinongservice.WebViewActivity;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Objects;

/**
 * The app's own helpers: toasts, screen starts and web view set-up.
 */
public final class AppHelper {

    private AppHelper() {
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void startActivity(Context context, Class<?> activityClass) {
        // Callers pass an Activity; from any other context Android needs FLAG_ACTIVITY_NEW_TASK,
        // which is not set here.
        context.startActivity(new Intent(context, activityClass));
    }

    /**
     * Opens a web page that can post messages back (WebViewMessageActivity).
     */
    public static void openMessageWebPage(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewMessageActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Opens a web page in WebViewActivity; a type other than 0 gives the page the token bridge.
     */
    public static void openWebPage(Context context, String title, String url, int type) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // WebViewActivity reads type; 0 leaves the page without the token bridge.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Lets the app's web pages run: JavaScript and DOM storage on, links open inside the view.
     */
    public static void setUpWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain client keeps navigation inside the view instead of handing it to a browser.
        webView.setWebViewClient(new WebViewClient());
    }

    /**
     * A link followed from a page: it opens inside the web view only while it stays on the shown
     * page's own site (same scheme, host and port), the site the app's bridges are for; any other
     * address opens in the phone's browser.
     */
    public static boolean followLink(WebView webView, String url) {
        Uri target = Uri.parse(url);
        // Before any page loads, getUrl() is null; String.valueOf turns it into "null", which has
        // no scheme or host, so any link with a scheme opens in the browser.
        Uri shown = Uri.parse(String.valueOf(webView.getUrl()));
        if (Objects.equals(target.getScheme(), shown.getScheme()) && Objects.equals(target.getAuthority(), shown.getAuthority())) {
            webView.loadUrl(url);
        } else {
            webView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, target));
        }
        // True in both branches: the link was handled here, so the caller should not load it.
        return true;
    }
}
