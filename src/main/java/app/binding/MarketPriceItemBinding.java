/*
 * Holds the four text views of one market-price row (time, market, price, name) under its
 * ConstraintLayout root, for an adapter to fill per row.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * <h2>MarketPriceItemBinding</h2>
 * Binding of layout_market_conditions_item, one market-price row.
 */
public final class MarketPriceItemBinding implements ViewBinding {
    /**
     * Returned by getRoot, so this is the view the list shows as the row.
     */
    public final ConstraintLayout rootView;
    public final TextView timeView;
    public final TextView marketView;
    public final TextView priceView;
    public final TextView nameView;

    public MarketPriceItemBinding(
            ConstraintLayout rootView,
            TextView timeView,
            TextView marketView,
            TextView priceView,
            TextView nameView
    ) {
        this.rootView = rootView;
        this.timeView = timeView;
        this.marketView = marketView;
        this.priceView = priceView;
        this.nameView = nameView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
