/*
 * Hides the screenshot image in a VideoDetailActivity's binding on every emitted item. On
 * subscription it stores the Disposable in activity.disposable so the activity can cancel the
 * stream later. Errors and completion are ignored.
 */
package app.callbacks;

import android.view.View;

import app.binding.VideoDetailBinding;

import com.rentenia.zhinongassistant.main.intelligentmonitor.VideoDetailActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class HideProgressObserver implements Observer {
    public final VideoDetailActivity activity;

    public HideProgressObserver(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object aLong) {
        ((VideoDetailBinding) VideoDetailActivity.getBinding(activity)).screenshotImage.setVisibility(View.GONE);
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.disposable = d;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
