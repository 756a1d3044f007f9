/*
 * Receives the banner list response from an RxJava stream for ZhinongServiceFragment. On code 200
 * it fills the fragment's image banner with an ImageBannerAdapter, ties the banner to the activity
 * lifecycle, adds a rectangle indicator, sets a click listener and makes the banner visible. The
 * subscription goes into the fragment's composite disposable so it is disposed with the others.
 * Other codes and stream errors leave the banner as it was.
 */
package agri.ui;

import android.view.View;

import com.google.android.exoplayer2.analytics.LaunchAndScreenshotCallbacks;
import com.rentenia.zhinongassistant.response.GetBannerListResponse;
import com.youth.banner.indicator.RectangleIndicator;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public final class BannerObserver implements Observer {

    public final ZhinongServiceFragment fragment;

    public BannerObserver(ZhinongServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The disposable is added only while the container exists and is not yet disposed;
        // otherwise this subscription is not tracked.
        if (fragment.compositeDisposable != null
                && !fragment.compositeDisposable.isDisposed()) {
            fragment.compositeDisposable.add(d);
        }
    }

    @Override
    public void onNext(Object value) {
        GetBannerListResponse response = (GetBannerListResponse) value;
        if (response.getCode() == 200 /* 成功状态码 */) {
            List<GetBannerListResponse.RowsDTO> rows = response.getRows();
            // The same rows list is passed twice: once as the adapter's data and once as the list
            // from which ImageBannerAdapter reads image paths.
            fragment.viewBinding
                    .imageBanner
                    .setAdapter(new ImageBannerAdapter(this, rows, rows))
                    .addBannerLifecycleObserver(fragment.requireActivity())
                    .setIndicator(new RectangleIndicator(fragment.getContext()));
            fragment.viewBinding.imageBanner
                    .setOnBannerListener(new LaunchAndScreenshotCallbacks(this, 9));
            fragment.viewBinding.imageBanner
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
