package monitor;

import android.view.View;
import android.view.ViewGroup;

import org.robolectric.shadows.ShadowWebView;

import static org.robolectric.Shadows.shadowOf;

/** What the app asked of an X5 web view: Robolectric records it on the system web view X5 falls back to. */
final class Web {
    private Web() {
    }

    static ShadowWebView of(View x5) {
        android.webkit.WebView inner = find(x5);
        if (inner == null) {
            throw new AssertionError("no system web view inside " + x5);
        }
        return shadowOf(inner);
    }

    /**
     * The page in this X5 view follows a link: returns whether the app loaded it in the view, and checks that an
     * address it did not load went to the phone's browser instead.
     */
    static boolean follow(phone.Phone phone, View x5, String url) {
        ShadowWebView web = of(x5);
        String before = web.getLastLoadedUrl();
        int handedOut = phone.outside.size();
        ((com.tencent.smtt.sdk.WebView) x5).getWebViewClient().shouldOverrideUrlLoading((com.tencent.smtt.sdk.WebView) x5, url);
        phone.settle(50);
        if (url.equals(web.getLastLoadedUrl())) {
            return true;
        }
        if (!url.equals(before) && phone.outside.size() == handedOut + 1
                && android.content.Intent.ACTION_VIEW.equals(phone.outside.get(handedOut).getAction())
                && url.equals(phone.outside.get(handedOut).getDataString())) {
            return false;
        }
        throw new AssertionError(url + " neither loaded nor handed to the browser");
    }

    private static android.webkit.WebView find(View v) {
        if (v instanceof android.webkit.WebView) {
            return (android.webkit.WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.webkit.WebView w = find(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
