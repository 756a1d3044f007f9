/*
 * Inflates the service tab's layout and binds its title bar, refresh layout, the two banners, the
 * two "more" links and the article list. inflate resolves seven ids in array order and throws
 * NullPointerException with the resource name of the first one missing. It then casts each found
 * view by its index, and the root must be a LinearLayout. Both banners share the Banner type, so
 * their relative order in the id array decides which becomes imageBanner and which becomes
 * priceBanner.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenia.zhinongassistant.R;
import com.rentenia.zhinongassistant.view.TitleBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * <h2>HomeFragmentBinding</h2>
 * Binding of fragment_zhinong_service, the service tab: image banner, market-price ticker and the
 * latest agricultural information.
 */
public final class HomeFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final TitleBarLayout titleBar;
    public final SmartRefreshLayout refreshLayout;
    /**
     * Hidden until the banner list arrives.
     */
    public final Banner imageBanner;
    public final Banner priceBanner;
    /**
     * The "more" link of the price ticker, hidden until prices arrive.
     */
    public final TextView priceMore;
    public final TextView articlesMore;
    public final RecyclerView recyclerView;

    public HomeFragmentBinding(LinearLayout root, TitleBarLayout titleBar, SmartRefreshLayout refreshLayout,
                               Banner imageBanner, Banner priceBanner, TextView priceMore,
                               TextView articlesMore, RecyclerView recyclerView) {
        this.root = root;
        this.titleBar = titleBar;
        this.refreshLayout = refreshLayout;
        this.imageBanner = imageBanner;
        this.priceBanner = priceBanner;
        this.priceMore = priceMore;
        this.articlesMore = articlesMore;
        this.recyclerView = recyclerView;
    }

    public static HomeFragmentBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_zhinong_service, null, false);
        // By position, banner1 lands in imageBanner and banner2 in priceBanner, while
        // tvViewDetails becomes priceMore and tvMoreArticles becomes articlesMore.
        int[] ids = {R.id.titleBarLayout, R.id.refreshLayout, R.id.banner1, R.id.banner2, R.id.tvViewDetails,
                R.id.tvMoreArticles, R.id.recyclerView};
        View[] views = new View[ids.length];
        // The loop stops at the first missing view. For example, if banner2 is absent, i is 3 and
        // the exception names banner2 without checking the remaining three ids.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                String resourceName = view.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        return new HomeFragmentBinding((LinearLayout) view, (TitleBarLayout) views[0],
                (SmartRefreshLayout) views[1], (Banner) views[2], (Banner) views[3], (TextView) views[4],
                (TextView) views[5], (RecyclerView) views[6]);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
