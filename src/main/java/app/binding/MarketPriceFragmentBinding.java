/*
 * Holds the typed views of a market-price list page: the list, its pull-to-refresh container and
 * the empty-state text, under a LinearLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * <h2>MarketPriceFragmentBinding</h2>
 * Binding of fragment_market_condistions, the price list of one variety tab.
 */
public final class MarketPriceFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView emptyView;

    /**
     * Takes views the caller has already looked up and keeps them unchecked, so a null argument
     * stays null in its field.
     */
    public MarketPriceFragmentBinding(
            LinearLayout root,
            RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout,
            TextView emptyView
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
