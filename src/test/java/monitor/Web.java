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
