package agri.ui;

import android.view.View;

import app.binding.HomeFragmentBinding;

import com.google.android.exoplayer2.analytics.LaunchAndScreenshotCallbacks;
import com.rentenia.zhinongassistant.response.GetBannerListResponse;
import com.youth.banner.indicator.RectangleIndicator;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Builds the home image banner with a rectangle indicator on a 200 response. Any other response
 * leaves the banner hidden.
 */
public final class BannerObserver implements Observer {

    public final BannerPresenter fragment;

    public BannerObserver(BannerPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The subscription is tracked only while the fragment's container exists and has not been
        // disposed.
        if (BannerPresenter.bannerDisposables(fragment) != null
                && !BannerPresenter.bannerDisposableState(fragment).isDisposed()) {
            BannerPresenter.bannerDisposableTarget(fragment).add(d);
        }
    }

    @Override
    public void onNext(Object response) {
        GetBannerListResponse response1 = (GetBannerListResponse) response;
        if (response1.getCode() == 200 /* 成功状态码 */) {
            // The same list is passed twice, so ImageBannerAdapter's position lookup always
            // matches the banner's own data.
            List<GetBannerListResponse.RowsDTO> rows = response1.getRows();
            ((HomeFragmentBinding) BannerPresenter.bannerAdapterBinding(fragment))
                    .imageBanner
                    .setAdapter(new ImageBannerAdapter(this, rows, rows))
                    .addBannerLifecycleObserver(fragment.requireActivity())
                    .setIndicator(new RectangleIndicator(fragment.getContext()));
            ((HomeFragmentBinding) BannerPresenter.bannerListenerBinding(fragment)).imageBanner
                    .setOnBannerListener(new LaunchAndScreenshotCallbacks(this, 9));
            ((HomeFragmentBinding) BannerPresenter.bannerVisibilityBinding(fragment)).imageBanner
                    .setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
