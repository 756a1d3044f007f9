package agri.ui;

import android.view.View;

import app.binding.HomeFragmentBinding;

import com.google.android.exoplayer2.offline.SettingsResultAndBannerCallbacks;
import com.rentenia.zhinongassistant.response.MarketPriceListResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import listeners.DismissClickListener;

import java.util.List;

/**
 * Fills the home price banner once a successful, non-empty list arrives. Any other outcome leaves
 * the banner and the "more" link untouched.
 */
public final class MarketPriceObserver implements Observer {

    public final BannerPresenter fragment;

    public MarketPriceObserver(BannerPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The disposable is registered only while the fragment's container is live, so that the
        // request is disposed along with the fragment.
        if (BannerPresenter.marketDisposables(fragment) != null
                && !BannerPresenter.marketDisposableState(fragment).isDisposed()) {
            BannerPresenter.marketDisposableTarget(fragment).add(d);
        }
    }

    @Override
    public void onNext(Object response) {
        MarketPriceListResponse response1 = (MarketPriceListResponse) response;
        if (response1.getCode() == 200) {
            List<MarketPriceListResponse.RowsDTO> rows = response1.getRows();
            // getRows is dereferenced without a null check, so a 200 response with no rows list
            // throws here.
            if (!rows.isEmpty()) {
                ((HomeFragmentBinding) BannerPresenter.marketBannerBinding(fragment))
                        .priceBanner
                        .setAdapter(new MarketPriceBannerAdapter(rows))
                        .addBannerLifecycleObserver(fragment.requireActivity());

                ((HomeFragmentBinding) BannerPresenter.marketListenerBinding(fragment)).priceBanner
                        .setOnBannerListener(new SettingsResultAndBannerCallbacks(this, 4));
                ((HomeFragmentBinding) BannerPresenter.marketInputBinding(fragment)).priceBanner
                        .setUserInputEnabled(false);
                ((HomeFragmentBinding) BannerPresenter.moreVisibilityBinding(fragment)).priceMore
                        .setVisibility(View.VISIBLE);
                ((HomeFragmentBinding) BannerPresenter.moreClickBinding(fragment))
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
