package service;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentenia.zhinongassistant.R;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;

import phone.Phone;

/** Steps the service tests share: reading a list row, tapping a banner page, the page engine finishing a page. */
final class Screens {
    private Screens() {
    }

    /** The view count shown in the information row with this title. */
    static String viewCountOf(Phone phone, String title) {
        View view = phone.find(title);
        if (view == null) {
            throw new AssertionError("no row " + title + "\n" + phone.screen());
        }
        // The title and its tvView count are children of the same row, so the row is the title's
        // parent.
        ViewGroup row = (ViewGroup) view.getParent();
        return ((TextView) row.findViewById(R.id.tvView)).getText().toString();
    }

    /** Turns the banner to the page of this data index and taps it. */
    static void tapBannerPage(Phone phone, String bannerId, int index) {
        Banner<?, ?> banner = (Banner<?, ?>) phone.find(bannerId);
        // Autoplay is stopped so the page cannot turn between setCurrentItem and the click.
        banner.stop();
        // A looping banner puts one extra page before the data, so data index 0 is adapter
        // position 1.
        banner.setCurrentItem(index + (banner.isInfiniteLoop() ? 1 : 0), false);
        phone.settle(100);
        // ViewPager2 keeps its pages in a RecyclerView, its first child.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
        phone.settle(100);
    }

    /**
     * The browser engine reports the article page as fully loaded (Robolectric loads no pages itself): the app's own
     * page client gets progress 100, as a device would give it.
     */
    static void pageFinished(Phone phone) {
        WebView web = (WebView) phone.find("webView");
        web.getWebChromeClient().onProgressChanged(web, 100);
        phone.settle(1000);
    }
}
