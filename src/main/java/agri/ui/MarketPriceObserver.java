/*
 * Fills ZhinongServiceFragment's price banner when the market price response has code 200 and at
 * least one row. It sets a MarketPriceBannerAdapter tied to the activity lifecycle, adds a banner
 * click listener, turns off user swiping, then shows the "more" view and gives it its own click
 * listener. An empty list, another code or a stream error leaves both the banner and the "more"
 * view unchanged. The subscription is tracked in the fragment's composite disposable.
 */
package agri.ui;

import android.view.View;

import com.google.android.exoplayer2.offline.SettingsResultAndBannerCallbacks;
import com.rentenia.zhinongassistant.response.MarketPriceListResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import listeners.DismissClickListener;

import java.util.List;

public final class MarketPriceObserver implements Observer {

    public final ZhinongServiceFragment fragment;

    public MarketPriceObserver(ZhinongServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (fragment.compositeDisposable != null
                && !fragment.compositeDisposable.isDisposed()) {
            fragment.compositeDisposable.add(d);
        }
    }

    @Override
    public void onNext(Object value) {
        MarketPriceListResponse response = (MarketPriceListResponse) value;
        if (response.getCode() == 200) {
            List<MarketPriceListResponse.RowsDTO> rows = response.getRows();
            // The banner and the "more" view are set up only when there is at least one row to
            // show.
            if (!rows.isEmpty()) {
                fragment.viewBinding
                        .priceBanner
                        .setAdapter(new MarketPriceBannerAdapter(rows))
                        .addBannerLifecycleObserver(fragment.requireActivity());

                fragment.viewBinding.priceBanner
                        .setOnBannerListener(new SettingsResultAndBannerCallbacks(this, 4));
                // With user input off, the pages cannot be swiped by hand.
                fragment.viewBinding.priceBanner
                        .setUserInputEnabled(false);
                fragment.viewBinding.priceMore
                        .setVisibility(View.VISIBLE);
                fragment.viewBinding
                        .priceMore
                        .setOnClickListener(new DismissClickListener(this, 7));
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
